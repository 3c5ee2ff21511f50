/*
 * An input filter that discards an edit whose inserted text is exactly one space; returning null
 * keeps any other edit as typed.
 */
package com.yc.chat.util;

import android.text.InputFilter;
import android.text.Spanned;

public class SpaceExcludeFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (" ".contentEquals(source)) {
            return "";
        }
        return null;
    }
}

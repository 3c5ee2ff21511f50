/*
 * Blocks typed or pasted text that holds surrogate or other-symbol characters, such as emoji.
 */
package app.chat.ui.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 拦截代理对字符和其他符号（如表情）的输入
 */
public class EmojiInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        for (int index = start; index < end; index++) {
            int type = Character.getType(source.charAt(index));
            if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                // One such character drops the whole insertion. Returning null keeps the insertion
                // unchanged.
                return "";
            }
        }
        return null;
    }
}

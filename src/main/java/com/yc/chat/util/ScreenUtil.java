/*
 * Converts dp to pixels from the system screen density, truncating the fraction: at 480 dpi, 10 dp
 * is 30 px.
 */
package com.yc.chat.util;

import android.content.res.Resources;

public class ScreenUtil {
    public static int dip2px(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().densityDpi / 160f;
        return (int) (dpValue * scale);
    }
}

package io.rong.imkit.emoticon;

import android.text.Spannable;

/**
 * Stand-in for the RongCloud IM SDK (not served): emoji in text. The system font draws emoji, so
 * a text needs no image spans; ensure leaves it as it is.
 */
public final class AndroidEmoji {
    private AndroidEmoji() {
    }

    public static void ensure(Spannable spannable) {
    }

    public static boolean isEmoji(String text) {
        if (text == null || text.isEmpty()) return false;
        int cp = text.codePointAt(0);
        return cp >= 0x1F300 && cp <= 0x1FAFF || cp >= 0x2600 && cp <= 0x27BF;
    }
}

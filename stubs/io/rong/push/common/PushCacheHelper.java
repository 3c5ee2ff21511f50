package io.rong.push.common;

import android.content.Context;

/** Stand-in for the RongCloud IM SDK (not served): push preferences kept in SharedPreferences. */
public class PushCacheHelper {
    private static final PushCacheHelper INSTANCE = new PushCacheHelper();
    private static final String PREFS = "rong_push";

    public static PushCacheHelper getInstance() {
        return INSTANCE;
    }

    /** Whether notifications show the message text (false: a generic line). */
    public void setPushContentShowStatus(Context context, boolean show) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean("showContent", show).apply();
    }

    public boolean getPushContentShowStatus(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean("showContent", true);
    }
}

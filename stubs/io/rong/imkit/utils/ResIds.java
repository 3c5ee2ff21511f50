package io.rong.imkit.utils;

import android.content.Context;

/**
 * Stand-in helper for the RongCloud IM SDK (not served): the kit's views take their ids from the
 * app's resources by name (e.g. "rc_list"), so app code that looks them up by R.id finds them.
 */
public final class ResIds {
    private ResIds() {
    }

    /** The app's id resource of this name, or 0 when the app defines none. */
    public static int id(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }
}

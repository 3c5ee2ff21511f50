package io.rong.common;

import android.content.Context;

import java.io.File;

/** Stand-in for the RongCloud IM SDK (not served): where downloaded media files are kept. */
public final class LibStorageUtils {
    private LibStorageUtils() {
    }

    /** App-private folder "rong_media" (external files dir when present, else internal). */
    public static String getMediaDownloadDir(Context context) {
        File base = context.getExternalFilesDir(null);
        if (base == null) base = context.getFilesDir();
        File dir = new File(base, "rong_media");
        if (!dir.exists()) dir.mkdirs();
        return dir.getAbsolutePath();
    }
}

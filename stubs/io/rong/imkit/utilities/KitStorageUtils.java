package io.rong.imkit.utilities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Stand-in for the RongCloud IM SDK (not served): saving received media where the gallery sees it. */
public final class KitStorageUtils {
    private KitStorageUtils() {
    }

    /**
     * Copies the file into the public Pictures (type "image") or Movies ("video") folder, under an
     * app sub-folder, and tells the media scanner. False when it could not be written.
     */
    @SuppressWarnings("deprecation")
    public static boolean saveMediaToPublicDir(Context context, File file, String type) {
        if (file == null || !file.isFile()) return false;
        String dirType = "video".equals(type) ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES;
        File dir = new File(Environment.getExternalStoragePublicDirectory(dirType), context.getPackageName());
        if (!dir.exists() && !dir.mkdirs()) return false;
        File out = new File(dir, file.getName());
        try (InputStream in = new FileInputStream(file); OutputStream os = new FileOutputStream(out)) {
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; ) os.write(b, 0, n);
        } catch (IOException | SecurityException e) {
            return false;
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(out)));
        return true;
    }
}

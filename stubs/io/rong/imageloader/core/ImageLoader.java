package io.rong.imageloader.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import io.rong.imlib.ImRelay;
import io.rong.imlib.RongIMClient;

/**
 * Stand-in for the RongCloud IM SDK's image loader (not served): shows pictures from files,
 * content URIs and http(s) URLs in ImageViews, keeping downloads in a disk cache
 * (cache dir "rong_image", one file per URL).
 */
public class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();
    private final DiskCache diskCache = new DiskCache();
    private final ExecutorService pool = Executors.newFixedThreadPool(2, r -> {
        Thread t = new Thread(r, "image-loader");
        t.setDaemon(true);
        return t;
    });

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public DiskCache getDiskCache() {
        return diskCache;
    }

    /** Shows the picture at uri in view, scaled down to about 1024 px (later calls for the view win). */
    public void displayImage(final String uri, final ImageView view) {
        view.setTag(uri);
        final Context context = view.getContext().getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        pool.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = load(context, uri);
                if (bitmap == null) return;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (uri.equals(view.getTag())) view.setImageBitmap(bitmap);
                    }
                });
            }
        });
    }

    /** Loads (downloading into the disk cache first for http URLs); null when it cannot be read. */
    public Bitmap loadImageSync(Context context, String uri) {
        return load(context, uri);
    }

    private Bitmap load(Context context, String uri) {
        try {
            Uri u = Uri.parse(uri);
            String scheme = u.getScheme() == null ? "file" : u.getScheme();
            if (scheme.startsWith("http")) {
                File f = diskCache.fileFor(uri);
                if (f == null) return null;
                if (!f.isFile()) ImRelay.download(uri, f);
                return decode(f.getPath());
            }
            if ("file".equals(scheme)) return decode(u.getPath());
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inSampleSize = 2;
            try (InputStream in = context.getContentResolver().openInputStream(u)) {
                return in == null ? null : BitmapFactory.decodeStream(in, null, o);
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private static Bitmap decode(String path) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        int sample = 1;
        while (Math.max(o.outWidth, o.outHeight) / sample > 1024) sample *= 2;
        BitmapFactory.Options real = new BitmapFactory.Options();
        real.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, real);
    }

    /** The downloaded pictures, one file per URL. */
    public static class DiskCache {
        /** The cached file of this URL, or null when it was not downloaded. */
        public File get(String uri) {
            File f = fileFor(uri);
            return f != null && f.isFile() ? f : null;
        }

        File fileFor(String uri) {
            Context c = RongIMClient.getContext();
            if (c == null || uri == null) return null;
            File dir = new File(c.getCacheDir(), "rong_image");
            if (!dir.exists()) dir.mkdirs();
            try {
                byte[] d = java.security.MessageDigest.getInstance("MD5").digest(uri.getBytes("UTF-8"));
                StringBuilder hex = new StringBuilder();
                for (byte b : d) hex.append(String.format("%02x", b));
                return new File(dir, hex.toString());
            } catch (java.security.NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}

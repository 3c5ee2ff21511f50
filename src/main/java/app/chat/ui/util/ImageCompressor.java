/*
 * Shrinks images over 200 KB with the Luban library and writes the results to a picture_cache
 * folder in app storage. executeCompress runs compressImage for each path on ThreadUtils' CPU pool
 * and hands the list back through a callback. compressImage keeps recompressing its own output for
 * as long as each pass makes the file smaller.
 */
package app.chat.ui.util;

import android.os.Environment;
import android.text.TextUtils;

import com.blankj.utilcode.util.ThreadUtils;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.LogUtils;

import java.io.File;
import java.util.List;

public class ImageCompressor {
    public interface CompressCallback<T> {
        void onFinish(T t);
    }

    private ImageCompressor() {
    }


    /**
     * Replaces each entry of the caller's list in place with its compressed path; on failure the
     * same list, possibly only partly replaced, is still passed to the callback when one is given.
     */
    public static void executeCompress(final List<String> paths, final CompressCallback<List<String>> callback) {
        ThreadUtils.executeByCpu(new ThreadUtils.SimpleTask<List<String>>() {
            @Override
            public List<String> doInBackground() throws Throwable {
                for (int i = 0; i < paths.size(); i++) {
                    String src = paths.get(i);
                    paths.set(i, compressImage(src));
                }
                return paths;
            }

            @Override
            public void onFail(Throwable e) {
                super.onFail(e);
                if (null != callback) {
                    callback.onFinish(paths);
                }
            }

            @Override
            public void onSuccess(List<String> result) {
                if (null != callback) {
                    callback.onFinish(result);
                }
            }
        });

    }

    /**
     * Recurses on the output while it is smaller than its input: a 900 KB image compressed to 300
     * KB is compressed again, and a 150 KB result stops the loop because it is under the 200 KB
     * threshold. A pass that does not shrink the file, an empty result or an exception returns the
     * current path unchanged.
     */
    public static String compressImage(String path) {
        if (needCompress(200, path)) {
            try {
                LogUtils.e("压缩");
                List<File> files = top.zibin.luban.Luban.with(Utils.getApp())
                        .load(path)
                        .setTargetDir(getTempCacheDir())
                        .get();
                if (null != files && !files.isEmpty()) {
                    File file = files.get(0);
                    File origin = new File(path);
                    if (file.length() < origin.length()) {
                        return compressImage(file.getAbsolutePath());
                    } else {
                        LogUtils.e("size", origin.length(), file.length());
                        return path;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.e("压缩报错     IOException     " + e.getMessage());
            }
        } else {
            LogUtils.e("压缩     已完成     " + path);
        }
        return path;
    }


    private static String getTempCacheDir() {
        // Prefers the app's external DCIM folder and falls back to internal files storage when
        // external storage is unavailable; the picture_cache subfolder is created if it is
        // missing.
        File cacheDir = Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_DCIM);
        if (cacheDir == null) {
            cacheDir = Utils.getApp().getFilesDir();
        } else {
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
        }
        cacheDir = new File(cacheDir, "picture_cache");
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return cacheDir.getAbsolutePath();
    }

    /**
     * 是否需要进行压缩
     *
     * @param minLen 压缩的阀值
     */
    public static boolean needCompress(int minLen, File file) {
        // A non-positive threshold or a null file means compress; minLen << 10 turns KB into
        // bytes, so 200 means more than 204800 bytes.
        if (minLen <= 0 || null == file) {
            return true;
        }
        // A file that cannot be read, which includes one that does not exist, returns true before
        // the size check is reached.
        if (!file.canRead()) {
            return true;
        }
        return file.exists() && (file.length() > (minLen << 10));
    }

    /**
     * 是否需要进行压缩
     *
     * @param minLen 压缩的阀值
     */
    public static boolean needCompress(int minLen, String srcPath) {
        // Unlike the File overload, this one has no readability check, so a path to a missing file
        // returns false and the image is left as it is.
        if (minLen <= 0 || TextUtils.isEmpty(srcPath)) {
            return true;
        }
        File file = new File(srcPath);
        return file.exists() && (file.length() > (minLen << 10));
    }
}

/*
 * Downloads a URL into the app's media folder under a caller-given name, reporting start, progress
 * and outcome through a DownloadListener. downloadFile first rejects names that resolve outside
 * the media folder, and returns early when a readable file of that name already exists. Otherwise
 * it streams the response body into a uniquely named file in the temp folder and moves that file
 * to the final name only once writing ends. The singleton holds no per-download state: each call
 * has its own Call, temp file and listener, and the later callbacks run on OkHttp's worker threads
 * rather than the caller's.
 */
package app.chat.ui.util;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

import com.blankj.utilcode.util.FileUtils;

import okhttp3.Call;
import okhttp3.Callback;
import com.yc.chat.retrofit.ApiManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class FileDownloader {

    public static FileDownloader instance;

    private FileDownloader() {
    }

    /**
     * Creates the shared instance lazily on first call; the second null check inside the lock
     * keeps two racing threads from each constructing one.
     */
    public static FileDownloader getInstance() {
        if (null == instance) {
            synchronized (FileDownloader.class) {
                if (null == instance) {
                    instance = new FileDownloader();
                }
            }
        }
        return instance;
    }

    /**
     * Callers see onStart first, then zero or more onProgress percentages, then onSuccess or
     * onError; the early outcomes arrive on the calling thread and the later ones on OkHttp's
     * callback thread.
     */
    public interface DownloadListener {
        /**
         * 下载开始
         */
        void onStart();

        /**
         * 下载进度更新
         */
        void onProgress(int p);

        /**
         * 下载成功
         */
        void onSuccess(File localFile);

        /**
         * 下载失败
         */
        void onError(String error);

    }


    /**
     * Returns a value from 1000 to 9999: nextInt(9999) yields 0–9998, modulo 9000 gives 0–8999,
     * and adding 1000 shifts that range up; a fresh Random is built on each call.
     */
    private static int getRandom() {
        Random r = new Random();
        return r.nextInt(9999) % (9999 - 1000 + 1) + 1000;
    }

    /**
     * Compares canonical paths, so ".." segments and symlinks are resolved before the check;
     * appending the separator stops a sibling such as /media2/x from matching the folder /media,
     * and any IOException while resolving counts as outside.
     */
    private static boolean isInsideFolder(File folder, File file) {
        try {
            String folderPath = folder.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            return filePath.startsWith(folderPath.endsWith(File.separator) ? folderPath : folderPath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Builds a yyyyMMdd_HHmmss timestamp, an underscore, a four-digit random number and ext, so
     * two downloads started in the same second are unlikely to share a temp file.
     */
    public static String getTempFileName(String ext) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
        return format.format(new Date()) + "_" + getRandom() + ext;
    }


    public Call downloadFile(Context context, @NonNull String url, String name, DownloadListener listener) {
        if (null != listener) {
            listener.onStart();
        }

        String mediaPath = MediaFileUtils.getMediaFolder(context).getAbsolutePath();
        String tempFolder = MediaFileUtils.getTempFolder(context).getAbsolutePath();

        File file = new File(mediaPath, name);
        // Rejects names such as ../x that would escape the media folder before any file or network
        // work happens; null is returned because no request was made.
        if (!isInsideFolder(new File(mediaPath), file)) {
            if (null != listener) {
                listener.onError("文件名无效");
            }
            return null;
        }
        // A readable file already at the target name counts as downloaded, with no comparison
        // against the URL's content, and no Call is returned.
        if (file.exists() && file.isFile() && file.canRead()) {
            if (null != listener) {
                listener.onSuccess(file);
            }
            return null;
        }

        // Data is written to a temp file and moved into place afterwards, so a partial download
        // never sits under the final name.
        File tempFile = new File(tempFolder, getTempFileName(".temp"));
        if (tempFile.exists()) {
            tempFile.delete();
        }

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(ApiManager.serverRewrite());// setting yc.server
        builder.build();
        OkHttpClient client = builder.build();
        Request request = new Request.Builder()
                .url(url)
                .build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                if (null != listener) {
                    listener.onError(e.getMessage());
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                ResponseBody body = response.body();
                if (body == null) {
                    if (null != listener) {
                        listener.onError("no data");
                    }
                    return;
                }
                // A non-2xx status closes the body and reports the code, for example "HTTP 404",
                // without creating the temp file.
                if (!response.isSuccessful()) {
                    body.close();
                    if (null != listener) {
                        listener.onError("HTTP " + response.code());
                    }
                    return;
                }
                File resultFile = null;
                // 输入流读取
                InputStream inputStream = null;
                // 输出流写入
                FileOutputStream outputStream = null;
                try {
                    // 定义每次读写的大小为2KB
                    byte[] bytes = new byte[2 * 1024];
                    inputStream = body.byteStream();
                    // 计算文件总大小
                    long totalSize = body.contentLength();
                    // 当前写入的总大小
                    long totalWriteCount = 0;
                    // 本次读取的长度
                    int currentWriteCount = 0;
                    // 写入临时文件
                    outputStream = new FileOutputStream(tempFile);
                    // read returns up to 2 KB per call and -1 at end of stream; each chunk is
                    // appended to the temp file and added to the running total.
                    while ((currentWriteCount = inputStream.read(bytes)) != -1) {
                        // 通过输出流将读取的数据写入文件中
                        outputStream.write(bytes, 0, currentWriteCount);
                        // 当前下载总大小
                        totalWriteCount += currentWriteCount;
                        // 下载进度
                        int progress = (int) (1.0f * totalWriteCount / totalSize * 100);
                        // contentLength() is -1 when the server sends no length, which would make
                        // the percentage negative, so progress is reported only for a known size;
                        // with 10240 bytes expected and 2048 written, the value is (int)(2048 /
                        // 10240 * 100) = 20.
                        if (null != listener && totalSize > 0) {
                            listener.onProgress(progress);
                        }
                    }
                    outputStream.flush();
                } catch (Exception ex) {
                    // On any read or write failure the temp file is deleted; the finally block
                    // reads its absence as failure and reports onError instead of moving a partial
                    // file.
                    ex.printStackTrace();
                    if (tempFile.exists()) {
                        tempFile.delete();
                    }
                } finally {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    // Runs after both streams are closed; an existing file at the target name is
                    // removed first so the move can take its place, and only a successful move
                    // sets resultFile.
                    if (tempFile.exists()) {
                        if (file.exists()) {
                            file.delete();
                        }
                        boolean t = FileUtils.moveFile(tempFile, file, null);
                        if (t) {
                            resultFile = file;
                        }
                    }

                    // 下载完成
                    if (null != resultFile) {
                        if (null != listener) {
                            listener.onSuccess(resultFile);
                        }
                    } else {
                        if (null != listener) {
                            listener.onError("无法找到文件");
                        }
                    }

                }
            }
        });
        // Callers can cancel the download through this Call; a cancel ends in onError, either
        // through onFailure or, mid-stream, through the failed read being caught.
        return call;
    }
}

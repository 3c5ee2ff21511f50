/*
 * Downloads one file at a time into the public Downloads folder, then hands it to the system
 * installer. downloadFile streams the body into a randomly named temp file on an OkHttp worker
 * thread, renames it to the requested name and calls installApp. The isLoading flag blocks a
 * second start and is cleared on every exit path. onStart runs on the caller's thread, and
 * onProgress, onError and onSuccess are posted to the main thread through handler.
 */
package com.yc.chat.retrofit;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import app.chat.contact.ToastUtils2;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 下载管理器，下载app,下载过程在其他线程中进行,
 * 一点点写入到临时文件,最后处理该文件进行安装 <p>
 */
public class DownloadManager {

    /**
     * Lazily created by getInstance; its isLoading flag is therefore shared by all callers.
     */
    private static DownloadManager instance;
    /**
     * Bound to the main looper, so all posted listener callbacks and toasts run on the UI thread.
     */
    private final Handler handler;
    /**
     * Set on the caller's thread in downloadFile and cleared on OkHttp's callback thread when the
     * download ends.
     */
    private boolean isLoading;
    /**
     * Holds the most recently enqueued download call.
     */
    private Call call;

    private DownloadManager() {
        handler = new Handler(Looper.getMainLooper());
    }

    public static DownloadManager getInstance() {
        if (instance == null) {
            synchronized (DownloadManager.class) {
                if (instance == null) {
                    instance = new DownloadManager();
                }
            }
        }
        return instance;
    }

    /**
     * 下载文件
     * @param url 下载地址
     * @param fileName 文件名称
     * @param listener 下载进度监听
     */
    public void downloadFile(@NonNull String url, @NonNull String fileName, DownloadListener listener) {
        // A second call while a download is running only shows a toast; its listener gets no
        // callbacks at all.
        if (isLoading) {
            ToastUtils2.getInstance().show("正在下载中");
            return;
        }
        isLoading = true;
        if (listener != null) {
            listener.onStart();
        }
        // All downloads land in the shared public Downloads directory, which is created if it is
        // missing.
        final String filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        File dir = new File(filePath);
        if (!dir.exists()) {
            boolean mkdirs = dir.mkdirs();
        }
        // Temp name pattern: timestamp yyyyMMdd_HHmmss, an underscore, a four-digit random number,
        // then ".temp". This makes a clash with an earlier leftover unlikely, and any clash is
        // deleted.
        File tempFile = new File(dir, getTempFileName(".temp"));
        if (tempFile.exists()) {
            boolean delete = tempFile.delete();
        }
        // A fresh client per download carries the yc.server rewrite from ApiManager but none of
        // its other interceptors, and keeps the builder's default timeouts.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(ApiManager.serverRewrite());// setting yc.server
        OkHttpClient mOkHttpClient = builder.build();

        call = mOkHttpClient.newCall(new Request.Builder().url(url).build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                isLoading = false;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onError(e.getMessage());
                        }
                        ToastUtils2.getInstance().show("下载失败");
                    }
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                ResponseBody body = response.body();
                // A missing body or a non-2xx status ends the download with "no data" before any
                // temp file is written.
                if (body == null || !response.isSuccessful()) {
                    isLoading = false;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.onError("no data");
                            }
                            ToastUtils2.getInstance().show("下载失败");
                        }
                    });
                    return;
                }
                InputStream inputStream = null;
                FileOutputStream fileOutputStream = null;
                File resultFile = null;
                Exception error = null;
                try {
                    byte[] buf = new byte[2048];
                    int len;
                    inputStream = body.byteStream();
                    // contentLength is -1 when the server sends no length. In that case the
                    // progress expression below always reports 0.
                    long total = body.contentLength();
                    fileOutputStream = new FileOutputStream(tempFile);
                    long sum = 0;
                    while ((len = inputStream.read(buf)) != -1) {
                        fileOutputStream.write(buf, 0, len);
                        sum += len;
                        // Float percentage of bytes written so far; e.g. 512000 of 1024000 bytes
                        // gives 0.5 * 100 = 50.
                        int progress = total > 0 ? (int) (sum * 1.0f / total * 100) : 0;
                        // One Runnable is posted for each 2048-byte read, so fast downloads queue
                        // many progress updates on the main thread.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null) {
                                    listener.onProgress(progress);
                                }
                            }
                        });
                    }
                    fileOutputStream.flush();
                } catch (Exception e) {
                    e.printStackTrace();
                    error = e;
                    if (tempFile.exists()) {
                        boolean delete = tempFile.delete();
                    }
                } finally {
                    try {
                        if (inputStream != null) {
                            inputStream.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    try {
                        if (fileOutputStream != null) {
                            fileOutputStream.close();
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // The temp file still exists only if no exception was caught. Any file already
                    // using the target name is deleted first so the move can take its place.
                    if (tempFile.exists()) {
                        File file = new File(dir, fileName);
                        if (file.exists()) {
                            boolean delete = file.delete();
                        }
                        boolean success = FileUtils.moveFile(tempFile, file, null);
                        if (success) {
                            resultFile = file;
                        }
                    }
                    // Installation starts from the OkHttp thread right away. onSuccess follows 300
                    // ms later on the main thread.
                    if (resultFile != null) {
                        isLoading = false;
                        AppUtils.installApp(resultFile);
                        final File finalFileFinal = resultFile;
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null) {
                                    listener.onSuccess(finalFileFinal);
                                }
                            }
                        }, 300);

                    } else {
                        isLoading = false;
                        // When the move fails with no exception, the listener gets the "file not
                        // found" message instead.
                        final String message = error != null ? error.getMessage() : "无法找到文件";
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null) {
                                    listener.onError(message);
                                }
                                ToastUtils2.getInstance().show("下载失败,无法找到文件");
                            }
                        });

                    }
                }

            }
        });


    }

    /**
     * nextInt(9999) gives 0..9998, and % 9000 folds 9000..9998 back onto 0..998. Adding 1000 gives
     * 1000..9999, always four digits, with 1000..1998 twice as likely as the rest.
     */
    private static int getRandom() {
        Random i = new Random();
        return i.nextInt(9999) % 9000 + 1000;
    }

    //获得一个随机文件名
    public static String getTempFileName(String extension) {
        // Uses the device's default locale for the timestamp digits.
        Format format = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
        return format.format(new Date()) + "_" + getRandom() + extension;
    }

    public static class TrustAllCerts implements X509TrustManager {
        private TrustAllCerts() {
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }

    public static class TrustAllHostnameVerifier implements HostnameVerifier {
        private TrustAllHostnameVerifier() {
        }

        @Override
        public boolean verify(String hostname, SSLSession session) {
            return true;
        }
    }

    /**
     * onStart runs on the thread that called downloadFile. The other three callbacks run on the
     * main thread.
     */
    public interface DownloadListener {

        void onStart();

        void onProgress(int progress);

        void onError(String message);

        void onSuccess(File file);

    }

    public boolean isLoading() {
        return isLoading;
    }
}

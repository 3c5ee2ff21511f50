/*
 * Adds images and videos to the user's favorites through the API, downloads a file into a local
 * media folder with progress reporting, and copies a file into public storage. Both favorite
 * methods build a request map and hand it to collect, which closes the loading state and toasts
 * the result. download does its blocking work inside an Observable. It reuses a readable cached
 * file named after the URL's last path segment; otherwise it streams the body into a timestamped
 * temp file, moves that file into place, and reports start, progress and finish to the listener.
 */
package com.yc.chat.circle.viewmodel;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.google.gson.Gson;
import com.yc.chat.base.BaseModel;
import com.yc.chat.base.BaseViewModel;
import com.yc.chat.retrofit.ApiManager;
import com.yc.chat.retrofit.BaseOb;
import com.yc.chat.retrofit.EntityOb;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;

import io.rong.imkit.utilities.KitStorageUtils;

import app.chat.contact.ToastUtils2;
import app.chat.contact.UserManager;
import app.chat.ui.util.MediaFileUtils;
import app.circle.listener.FileDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

public class ImageOptViewModel extends BaseViewModel {
    public ImageOptViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Shared by both favorite paths. The subscription goes through subscribe so the base view
     * model holds it. On any outcome the loading state is closed and either the success text or
     * the server message is shown.
     */
    private void collect(Map<String, Object> map) {
        Observable<BaseModel<Object>> observable = ApiManager.getApiServer().collectAddOb(map);
        new EntityOb<Object>() {
            @Override
            public void onDataDeal(boolean isSuccess, int errCode, Object data, String message) {
                closeLoading();
                ToastUtils2.getInstance().show(isSuccess ? "收藏成功" : message);
            }

            @Override
            public void onSubscribe(Disposable d) {
                subscribe(d);
            }
        }.bindObed(observable);
    }

    public void collectImage(String title, String fileId, long createTime, String url) {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("gdAccount", UserManager.getInstance().getGDAccount());
        // An empty or null title falls back to the same default text the video path uses.
        map.put("title", TextUtils.isEmpty(title) ? "视频" : title);
        // A non-positive createTime, such as 0, is replaced by the current time in milliseconds.
        map.put("createtime", createTime > 0 ? createTime : System.currentTimeMillis());
        map.put("sourceFrom", fileId);
        map.put("mediaType", 1);
        map.put("avatar", url);
        collect(map);
    }

    public void collectVideo(String title, String fileId, long createTime, String url, long duration, String firstPhotoUrl) {
        Map<String, Object> map = new HashMap<>();
        map.put("gdAccount", UserManager.getInstance().getGDAccount());
        map.put("title", TextUtils.isEmpty(title) ? "视频" : title);
        map.put("createtime", createTime > 0 ? createTime : System.currentTimeMillis());
        map.put("sourceFrom", fileId);
        // The duration is wrapped in a JSON object and sent as the content string, so a duration
        // of 15 is sent as {"duration":15}.
        Map videoMap = new HashMap<>();
        videoMap.put("duration", duration);
        String gson = new Gson().toJson(videoMap);
        map.put("content", gson);
        map.put("mediaType", 2);
        map.put("videoAvatar", firstPhotoUrl);
        map.put("avatar", url);
        collect(map);
    }

    public void download(String url, FileDownloadListener downloadListener) {
        Observable<File> observable = Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<File> emitter) throws Exception {
                // The last path segment of the URL names the cached file, so two URLs ending in
                // the same segment share one local file.
                String fileName = Uri.parse(url).getLastPathSegment();
                String fileFolderPath = MediaFileUtils.getMediaFolder(getApplication()).getAbsolutePath();
                String parentPath = MediaFileUtils.getTempFolder(getApplication()).getAbsolutePath();
                File contentFile = new File(fileFolderPath, fileName);
                // Rejects a segment whose canonical path does not sit directly in the media
                // folder, such as one that resolves to the parent directory, so the target is
                // always a direct child of that folder.
                if (!new File(fileFolderPath).getCanonicalPath().equals(contentFile.getCanonicalFile().getParent())) {
                    emitter.onError(new Exception("无法获取该文件"));
                    return;
                }
                //判断本地缓存文件是否存在
                if (contentFile.exists() && contentFile.isFile() && contentFile.canRead()) {
                    emitter.onNext(contentFile);
                    emitter.onComplete();
                    return;
                }
                // The temp name combines a second-resolution timestamp with a random number, and
                // any leftover file of that name is removed before writing.
                File tempFile = new File(parentPath, getTempFileName(".temp"));
                if (tempFile.exists()) {
                    tempFile.delete();
                }
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                builder.build();
                OkHttpClient client = builder.build();
                Request.Builder requestBuilder = new Request.Builder();
                Request request = requestBuilder.url(url).build();
                okhttp3.Call call = client.newCall(request);
                // Runs the request synchronously on the subscribing thread; an exception thrown
                // here escapes subscribe, and Observable.create passes it to onError.
                okhttp3.Response response = call.execute();
                if (!response.isSuccessful()) {
                    response.close();
                    emitter.onError(new Exception("无法获取该文件"));
                    return;
                }
                ResponseBody body = response.body();
                if (body == null) {
                    emitter.onError(new Exception("无法获取该文件"));
                    return;
                }
                // contentLength is -1 when the length is unknown, and in that case progress is
                // never reported.
                long fileLength = body.contentLength();
                byte[] buf = new byte[2048];
                int len;
                int progress;
                long mCurrentSize = 0;
                InputStream ins = null;
                FileOutputStream fos = null;
                try {
                    ins = body.byteStream();
                    fos = new FileOutputStream(tempFile);
                    while ((len = ins.read(buf)) != -1) {
                        mCurrentSize += len;
                        // The percentage is computed as a float and then truncated, so 1024 of
                        // 4096 bytes gives 25.
                        float value = mCurrentSize * 1.0f / fileLength * 100;
                        progress = (int) value;
                        fos.write(buf, 0, len);
                        if (null != downloadListener && fileLength > 0) {
                            downloadListener.progress(progress);
                        }
                    }
                    fos.flush();
                } catch (Exception e) {
                    e.printStackTrace();
                    if (tempFile.exists()) {
                        tempFile.delete();
                    }
                } finally {
                    if (null != ins) {
                        try {
                            ins.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (null != fos) {
                        try {
                            fos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    // Any existing target is removed before the move. If the move fails or no temp
                    // file remains, the emitter gets an error; otherwise it gets the moved file.
                    if (tempFile.exists()) {
                        if (contentFile.exists()) contentFile.delete();
                        boolean moveSuccess = FileUtils.moveFile(tempFile, contentFile, null);
                        if (!moveSuccess) {
                            contentFile = null;
                        }
                    } else {
                        contentFile = null;
                    }
                    if (null != contentFile) {
                        emitter.onNext(contentFile);
                        emitter.onComplete();
                    } else {
                        emitter.onError(new Exception("无法找到该文件"));
                    }
                }
            }
        });
        new BaseOb<File>() {
            @Override
            public void onStart() {
                downloadListener.start();
            }

            @Override
            public void onSubscribe(Disposable d) {
                subscribe(d);
            }

            @Override
            public void onDataDeal(File file, Throwable throwable) {
                // The message is the error text when there is a throwable and a fixed failure text
                // otherwise, so a message is passed along even on success.
                String msg = throwable != null ? throwable.getMessage() : "文件下载失败";
                downloadListener.finish(file, msg);
            }
        }.bindObed(observable);
    }

    public void save(Context context, File file, String msg, String extension) {
        // Success toasts the caller's msg; failure toasts a fixed save-failed text.
        boolean success = KitStorageUtils.saveMediaToPublicDir(context, file, extension);
        if (success) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
        }
    }

    private static int getRandom() {
        Random rand = new Random();
        // nextInt(9999) yields 0 to 9998. The modulo by 9000 folds 9000 to 9998 down to 0 to 998,
        // and adding 1000 keeps the result within 1000 to 9999; for example, 9500 becomes 1500.
        return rand.nextInt(9999) % (9999 - 1000 + 1) + 1000;
    }

    public static String getTempFileName(String suffix) {
        // Produces names shaped like yyyyMMdd_HHmmss_NNNN followed by the suffix, formatting the
        // date with the default locale.
        String format = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        return format + "_" + getRandom() + suffix;
    }

}

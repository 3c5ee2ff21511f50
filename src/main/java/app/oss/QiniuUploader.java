package app.oss;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.yc.chat.BuildConfig;
import com.yc.chat.oss.FileType;
import com.yc.chat.oss.FolderType;
import com.yc.chat.oss.ParamsThree;
import com.yc.chat.oss.Status;
import com.yc.chat.retrofit.ApiManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.chat.contact.UserManager;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads files to the file store at BuildConfig.oss_domain, one after another on a worker
 * thread: each file is PUT to oss_domain + key (key = folder/type/yyyyMMdd/uuid.ext) with the
 * session token in the appToken header, and is then served from that same URL. A path that is
 * already an http(s) URL is not uploaded again (Skip, ossUrl = the path). Under the setting
 * "yc.server" the file goes to that server instead, and the URL handed back is the one it serves
 * the file from (ApiManager.serverUrl), so every client can load it.
 */
public class QiniuUploader {
    private static volatile QiniuUploader instance;

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(25, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static QiniuUploader getInstance() {
        if (instance == null) {
            synchronized (QiniuUploader.class) {
                if (instance == null) {
                    instance = new QiniuUploader();
                }
            }
        }
        return instance;
    }

    /**
     * Each entry is (key, FileType, local path or URL). The listener gets the results on the main
     * thread once every entry has been tried.
     */
    public void upload(FolderType folder, List<ParamsThree> list, UploadListener listener) {
        worker.execute(() -> {
            Map<FileType, Map<String, UploadResult>> results = new EnumMap<>(FileType.class);
            for (FileType type : FileType.values()) {
                results.put(type, new HashMap<>());
            }
            int done = 0;
            for (ParamsThree<?, FileType, String> item : list) {
                String key = String.valueOf(item.first);
                FileType type = item.second;
                UploadResult result = upload(folder, type, item.third);
                results.get(type).put(key, result);
                String msg = (++done) + "/" + list.size() + " " + key + " " + result.status.msg;
                main.post(() -> listener.progress(msg));
            }
            main.post(() -> listener.onComplete(results.get(FileType.File), results.get(FileType.Video),
                    results.get(FileType.Audio), results.get(FileType.Image), results.get(FileType.Gif)));
        });
    }

    private UploadResult upload(FolderType folder, FileType type, String path) {
        if (path == null || path.isEmpty()) {
            return new UploadResult(Status.Error_File, null);
        }
        String lower = path.toLowerCase(Locale.ROOT);
        if (lower.startsWith("http://") || lower.startsWith("https://")) {
            return new UploadResult(Status.Skip, path);
        }
        RequestBody body;
        String name;
        try {
            if (lower.startsWith("content://")) {
                Uri uri = Uri.parse(path);
                name = uri.getLastPathSegment() == null ? "" : uri.getLastPathSegment();
                body = RequestBody.create(mediaType(name), read(uri));
            } else {
                File file = new File(lower.startsWith("file://") ? path.substring(7) : path);
                if (!file.isFile()) {
                    return new UploadResult(Status.Error_File, null);
                }
                name = file.getName();
                body = RequestBody.create(mediaType(name), file);
            }
        } catch (IOException | RuntimeException e) {
            return new UploadResult(Status.Error_File, null);
        }
        int dot = name.lastIndexOf('.');
        String ext = dot >= 0 && name.length() - dot <= 6 ? name.substring(dot).toLowerCase(Locale.ROOT) : "";
        String key = folder.path + "/" + type.path + "/"
                + new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date()) + "/"
                + UUID.randomUUID().toString().replace("-", "") + ext;
        // Under the setting yc.server the file is served from there, so that is the URL handed back.
        HttpUrl url = ApiManager.serverUrl(HttpUrl.get(BuildConfig.oss_domain + key));
        String token = UserManager.getInstance().getToken();
        Request request = new Request.Builder().url(url).header("appToken", token == null ? "" : token).put(body).build();
        try (Response response = client.newCall(request).execute()) {
            return response.isSuccessful() ? new UploadResult(Status.Success, url.toString()) : new UploadResult(Status.Error_Oss, null);
        } catch (IOException e) {
            return new UploadResult(Status.Error_Oss, null);
        }
    }

    private static MediaType mediaType(String name) {
        String type = URLConnection.guessContentTypeFromName(name);
        return MediaType.parse(type == null ? "application/octet-stream" : type);
    }

    private static byte[] read(Uri uri) throws IOException {
        try (InputStream in = Utils.getApp().getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}

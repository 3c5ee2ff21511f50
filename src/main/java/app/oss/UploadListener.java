package app.oss;

import java.util.Map;

/**
 * Callbacks of QiniuUploader.upload, both on the main thread. onComplete gets one map per file
 * type, keyed by the key each file was listed under, in this order: File, Video, Audio, Image, Gif.
 */
public interface UploadListener {
    void progress(String msg);

    void onComplete(Map<String, UploadResult> files, Map<String, UploadResult> videos,
                    Map<String, UploadResult> audios, Map<String, UploadResult> images,
                    Map<String, UploadResult> gifs);
}

package app.oss;

import com.yc.chat.oss.Status;

/**
 * Outcome of one file of a QiniuUploader batch: its status and, on Success or Skip, the URL the
 * file is served from.
 */
public class UploadResult {
    public final Status status;
    public final String ossUrl;

    public UploadResult(Status status, String ossUrl) {
        this.status = status;
        this.ossUrl = ossUrl;
    }
}

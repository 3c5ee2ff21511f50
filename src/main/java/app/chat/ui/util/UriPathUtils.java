package app.chat.ui.util;

import android.content.Context;
import android.net.Uri;

/**
 * File path of a picked image: a bare path or a file Uri as it is, a content or document Uri
 * through MediaFileUtils (null when it cannot be resolved).
 */
public class UriPathUtils {

    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (uri.getScheme() == null) {
            return uri.getPath();
        }
        return MediaFileUtils.getRealFilePath(context, uri);
    }
}

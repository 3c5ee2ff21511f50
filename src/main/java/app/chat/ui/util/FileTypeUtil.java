/*
 * Finds Word, Excel, PowerPoint and PDF documents on external storage and supplies display helpers
 * for file paths. getFilesByType asks MediaStore for rows whose mime type matches seven
 * extensions. It then keeps only the rows whose path still exists and ends with one of those
 * extensions, and wraps each as a FileBean holding path and size. The static helpers map a path or
 * a type tag to a short type name or a drawable, format byte counts, and take the file name from a
 * path.
 */
package app.chat.ui.util;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.yc.chat.R;
import com.yc.chat.bean.FileBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileTypeUtil {

    public static FileTypeUtil instance;

    /**
     * Lazily creates the shared instance, which is needed only for getFilesByType because every
     * other method is static.
     */
    public static FileTypeUtil getInstance() {
        if (null == instance) {
            synchronized (FileTypeUtil.class) {
                if (null == instance) {
                    instance = new FileTypeUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Lowercases first, so "Report.PDF" matches; path must not be null. Only these seven
     * extensions are accepted, whereas the type and icon helpers below also recognise .txt.
     */
    public static boolean containType(String path) {
        path = path.toLowerCase();
        return isExists(path)
                && (path.endsWith(".doc")
                || path.endsWith(".docx")
                || path.endsWith(".xls")
                || path.endsWith(".xlsx")
                || path.endsWith(".ppt")
                || path.endsWith(".pptx")
                || path.endsWith(".pdf"));
    }

    public static boolean isExists(String path) {
        File f = new File(path);
        return f.exists();
    }

    public List<FileBean> getFilesByType(Context activity) {
        ContentResolver contentResolver = activity.getContentResolver();
        List<FileBean> filesData = new ArrayList<>();
        Cursor cursor = null;
        try {
            Uri fileUri = MediaStore.Files.getContentUri("external");
            String[] projection = new String[]{
                    MediaStore.Files.FileColumns._ID,
                    MediaStore.Files.FileColumns.DATA,
                    MediaStore.Files.FileColumns.SIZE
            };
            // Each extension is turned into its mime type through MimeTypeMap; the array must stay
            // at seven entries to match the seven placeholders in the selection.
            String[] types = new String[]{"doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf"};
            List mimeTypes = new ArrayList();
            for (String type : types) {
                String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(type);
                mimeTypes.add(mimeType);
            }
            cursor = contentResolver.query(fileUri, projection, "mime_type in (?,?,?,?,?,?,?) ", (String[]) mimeTypes.toArray(new String[0]), null);
            // A null cursor from query makes this line throw, and the catch below then returns the
            // still-empty list.
            int data_index = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA);
            int size_index = cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE);
            while (cursor.moveToNext()) {
                String path = cursor.getString(data_index);
                // MediaStore rows can point at files that are gone, so existence and extension are
                // checked again before a row is added.
                if (containType(path)) {
                    long size = cursor.getLong(size_index);
                    filesData.add(new FileBean(path, size));
                }
            }
        } catch (Exception e) {
            // Any failure is logged and the files gathered so far are returned, so the result is
            // never null.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return filesData;
    }

    @SuppressLint("DefaultLocale")
    public static String convertFileSize(long size) {
        long kb = 1024;
        long mb = kb * 1024;
        long gb = mb * 1024;
        if (size < kb) {
            return String.format("%.2f B", (float) size);
        } else if (size < mb) {
            return String.format("%.2f KB", (float) size / kb);
        } else if (size < gb) {
            return String.format("%.2f MB", (float) size / mb);
        } else {
            return String.format("%.2f G", (float) size / gb);
        }
    }

    /**
     * Returns doc, xls, ppt, txt or pdf by suffix, folding .docx, .xlsx and .pptx into the shorter
     * names, and returns file for an empty or unknown path.
     */
    public static String getFileTypeByPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return "file";
        }
        String t = "file";
        path = path.toLowerCase();
        if (path.endsWith(".doc") || path.endsWith(".docx")) {
            t = "doc";
        } else if (path.endsWith(".xls") || path.endsWith(".xlsx")) {
            t = "xls";
        } else if (path.endsWith(".ppt") || path.endsWith(".pptx")) {
            t = "ppt";
        } else if (path.endsWith(".txt")) {
            t = "txt";
        } else if (path.endsWith(".pdf")) {
            t = "pdf";
        }
        return t;
    }

    /**
     * Checks suffixes in the same order as getFileTypeByPath, so both methods agree on which type
     * a path has.
     */
    public static int getFileIconByPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return R.drawable.ic_file_other;
        }
        int t = R.drawable.ic_file_other;
        path = path.toLowerCase();
        if (path.endsWith(".doc") || path.endsWith(".docx")) {
            t = R.drawable.ic_file_doc;
        } else if (path.endsWith(".xls") || path.endsWith(".xlsx")) {
            t = R.drawable.ic_file_xls;
        } else if (path.endsWith(".ppt") || path.endsWith(".pptx")) {
            t = R.drawable.ic_file_ppt;
        } else if (path.endsWith(".txt")) {
            t = R.drawable.ic_file_txt;
        } else if (path.endsWith(".pdf")) {
            t = R.drawable.ic_file_pdf;
        }
        return t;
    }

    /**
     * Takes a type tag rather than a path and matches it whole, ignoring case; "docx" and "doc"
     * both give the Word icon.
     */
    public static int getFileIconByType(String type) {
        if (TextUtils.isEmpty(type)) {
            return R.drawable.ic_file_other;
        }
        int t = R.drawable.ic_file_other;
        type = type.toLowerCase();
        if (TextUtils.equals(type, "doc") || TextUtils.equals(type, "docx")) {
            t = R.drawable.ic_file_doc;
        } else if (TextUtils.equals(type, "xls") || TextUtils.equals(type, "xlsx")) {
            t = R.drawable.ic_file_xls;
        } else if (TextUtils.equals(type, "ppt") || TextUtils.equals(type, "pptx")) {
            t = R.drawable.ic_file_ppt;
        } else if (TextUtils.equals(type, "txt")) {
            t = R.drawable.ic_file_txt;
        } else if (TextUtils.equals(type, "pdf")) {
            t = R.drawable.ic_file_pdf;
        }
        return t;
    }

    public static String getFileNameByPath(String path) {
        // Parses the path as a Uri and returns its last segment, so "/storage/docs/plan.pdf"
        // yields "plan.pdf".
        Uri uri = Uri.parse(path);
        return uri.getLastPathSegment();
    }
}

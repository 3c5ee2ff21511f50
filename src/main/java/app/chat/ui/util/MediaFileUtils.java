/*
 * Static helpers for the chat's media files. They copy files, delete them recursively, and build
 * timestamped paths under Chat/Media or Chat/Temp on external storage, falling back to app-private
 * storage when that root is missing. They also resolve content, document and file Uris to
 * filesystem paths, read video thumbnails and durations, format times, and save images so the
 * media scanner indexes them. saveImage chains several of them: it finds the source, asks for
 * storage permissions, makes a new Media path with getMediaFile, copies with copyFile, then scans
 * the copy.
 */
package app.chat.ui.util;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import io.rong.imageloader.core.ImageLoader;
import io.rong.imkit.utilities.PermissionCheckUtil;
import com.yc.chat.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Random;

public class MediaFileUtils {

    /**
     * Copies in 1 KB chunks and overwrites an existing target. Any IOException, including a
     * missing source, returns false, and try-with-resources closes both streams either way.
     */
    public static boolean copyFile(File srcFile, File desFile) {
        try (FileInputStream in = new FileInputStream(srcFile);
             FileOutputStream out = new FileOutputStream(desFile)) {
            byte[] buffer = new byte[1024];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            out.flush();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Deletes depth-first, because File.delete cannot remove a non-empty directory. A null
     * listFiles result is treated like an empty folder, and failed deletes are not reported.
     */
    public static void deleteFile(File file) {
        if (file == null || !file.exists()) return;
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files == null || files.length == 0) {
                file.delete();
                return;
            }
            for (int i = 0; i < files.length; i++)
                deleteFile(files[i]);
            file.delete();
        } else if (file.isFile())
            file.delete();
    }

    /**
     * Values above 1000 ms go through timeParseMinute, so 65000 gives "01:05". Values up to 1000
     * are built here behind a leading "0": 600 gives minute 0 and second round(0.6) = 1, so
     * "00:01", while 400 rounds down to "00:00".
     */
    public static String formatMilliSecond(long milliSecond) {
        String Minute = "0";

        if (milliSecond > 1000) {
            Minute = timeParseMinute(milliSecond);
        } else {
            long minute = milliSecond / 60000;
            long second = Math.round((float) (milliSecond % 60000) / 1000);
            Minute += minute + ":";
            if (second < 10) Minute += "0";
            Minute += second;
        }

        return Minute;
    }

    /**
     * Returns a MINI_KIND video thumbnail. http and https URLs, matched case-insensitively, go to
     * VideoThumbnails and local paths to ThumbnailUtils; an empty or null url returns null.
     */
    public static Bitmap getBitmap(String url) {
        if (TextUtils.isEmpty(url))
            return null;
        if (url.toLowerCase().startsWith("http://") || url.toLowerCase().startsWith("https://"))
            return VideoThumbnails.createVideoThumbnail(url, MediaStore.Video.Thumbnails.MINI_KIND);
        else
            return ThumbnailUtils.createVideoThumbnail(url, MediaStore.Video.Thumbnails.MINI_KIND);
    }

    /**
     * Queries only the _data column and returns its value from the first row. It returns null when
     * the cursor is null or empty, and the finally block closes the cursor even if the column
     * lookup throws.
     */
    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        String column = "_data";
        String[] projection = {column};
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(index);
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return null;
    }

    /**
     * Returns the duration in milliseconds as reported by the retriever, or -1 for an empty path
     * or any failure. A missing duration makes parseInt throw, and the catch turns that into -1.
     */
    public static int getDuration(String filePath) {
        if (TextUtils.isEmpty(filePath)) return -1;

        MediaMetadataRetriever media = new MediaMetadataRetriever();
        int length = -1;
        try {
            if (filePath.toLowerCase().startsWith("http://") || filePath.toLowerCase().startsWith("https://")) {
                media.setDataSource(filePath, new HashMap<String, String>());
            } else {
                media.setDataSource(filePath);
            }
            String duration = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            length = Integer.parseInt(duration);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Release errors are swallowed so they cannot replace the result already read.
            try {
                media.release();
            } catch (RuntimeException | IOException ex) {
            }
        }
        return length;
    }

    /**
     * The second argument becomes the whole file name inside dirName; it is not appended to
     * anything. Unlike getNewFile, an existing file at that path is left in place.
     */
    public static File getFile(Context context, String dirName, String extension) {
        File folder = getFolder(context, dirName);
        return new File(folder, extension);
    }

    public static File getFolder(Context context, String dirName) {
        File folder = new File(getStorageDir(context), dirName);
        if (!folder.exists()) folder.mkdirs();
        return folder;
    }

    /**
     * The name is a second-resolution timestamp, an underscore, a four-digit number from getRandom
     * and the extension, placed in Chat/Media. Any file already at that path is deleted so the
     * caller starts with none.
     */
    public static File getMediaFile(Context context, String extension) {
        String unique = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date())
                + "_" + getRandom() + extension;

        File folder = getMediaFolder(context);
        File file = new File(folder, unique);
        if (file.exists()) file.delete();
        return file;
    }

    public static File getMediaFolder(Context context) {
        File folder = new File(getStorageDir(context), "Chat/Media");
        if (!folder.exists()) folder.mkdirs();
        return folder;
    }

    public static File getNewFile(Context context, String dirName, String extension) {
        File folder = getFolder(context, dirName);
        File file = new File(folder, extension);
        if (file.exists()) file.delete();
        return file;
    }

    private static int getRandom() {
        Random random = new Random();
        // nextInt(9999) gives 0..9998, % 9000 folds that to 0..8999, and + 1000 gives 1000..9999,
        // so the value always has four digits.
        return random.nextInt(9999) % 9000 + 1000;
    }

    /**
     * Resolution order: document Uris on API 19 and up by provider authority, then other content
     * Uris through the _data column, then file Uris by path. Anything else gives null, as do
     * document Uris from other providers and external-storage documents whose volume is not
     * primary.
     */
    public static String getRealFilePath(final Context context, final Uri uri) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)) {
            // ExternalStorageProvider
            if (isExternalStorageDocument(uri)) {
                String docId = DocumentsContract.getDocumentId(uri);
                // Ids have the form volume:relative/path. For the primary volume, the part after
                // the colon is appended to the external storage root.
                String[] split = docId.split(":");
                String type = split[0];
                if ("primary".equalsIgnoreCase(type))
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
            }
            // DownloadsProvider
            else if (isDownloadsDocument(uri)) {
                String id = DocumentsContract.getDocumentId(uri);
                // A "raw:" id carries the path itself. Other ids are parsed as a long and appended
                // to the public downloads Uri; ids that are not numeric give null.
                if (id.startsWith("raw:"))
                    return id.substring(4);
                try {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
                    return getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            }
            // MediaProvider
            else if (isMediaDocument(uri)) {
                String id = DocumentsContract.getDocumentId(uri);
                // An id such as image:42 picks the images table by its prefix and looks up row 42
                // through the _id=? selection.
                String[] split = id.split(":");
                String type = split[0];
                Uri contentUri = null;
                if ("image".equals(type))
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                else if ("video".equals(type))
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                else if ("audio".equals(type))
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                String selection = "_id=?";
                String[] selectionArgs = {split[1]};
                return getDataColumn(context, contentUri, selection, selectionArgs);
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // For this authority the last path segment is returned as the path, without querying
            // _data.
            if (isGooglePhotosUri(uri))
                return uri.getLastPathSegment();

            return getDataColumn(context, uri, null, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme()))
            return uri.getPath();

        return null;
    }

    /**
     * Falls back to the app's internal files directory when the external storage root does not
     * exist.
     */
    private static File getStorageDir(Context context) {
        File storage = Environment.getExternalStorageDirectory();
        if (storage.exists()) return storage;
        return context.getFilesDir();
    }

    public static File getTempFile(Context context, String extension) {
        String unique = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date())
                + "_" + getRandom() + extension;

        File folder = getTempFolder(context);
        File file = new File(folder, unique);
        if (file.exists()) file.delete();
        return file;
    }

    public static File getTempFolder(Context context) {
        File folder = new File(getStorageDir(context), "Chat/Temp");
        if (!folder.exists()) folder.mkdirs();
        return folder;
    }

    private static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    private static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    private static boolean isGooglePhotosUri(Uri uri) {
        return "com.google.android.apps.photos.content".equals(uri.getAuthority());
    }

    private static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    /**
     * Returns early when the storage permissions are not yet granted. Otherwise the file is
     * scanned where it is, without a copy, so it shows up in the media store, and the saved toast
     * appears.
     */
    public static void save2Image(Activity activity, File file) {
        String[] writeExternalStorage = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
        };
        if (!PermissionCheckUtil.requestPermissions(activity, writeExternalStorage)) return;

        MediaScannerConnection.scanFile(activity, new String[]{file.getAbsolutePath()}, null, null);
        Toast.makeText(activity, activity.getString(R.string.rc_save_picture_at), Toast.LENGTH_SHORT).show();
    }


    public static void saveImage(Activity activity, String path) {
        File srcFile;
        // Remote paths are looked up in the image loader's disk cache and are not downloaded, so
        // an image that is not yet cached ends in the not-found toast.
        if (path.startsWith("http") || path.startsWith("https")) {
            srcFile = ImageLoader.getInstance().getDiskCache().get(path);
        } else {
            srcFile = new File(path);
        }

        String[] writeExternalStorage = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
        };
        if (!PermissionCheckUtil.requestPermissions(activity, writeExternalStorage))
            return;

        File desFile = MediaFileUtils.getMediaFile(activity, ".png");
        // The source check runs first, so a missing cache entry or file skips copyFile; a failed
        // copy also lands in the not-found branch.
        boolean result = srcFile != null && srcFile.exists() && copyFile(srcFile, desFile);
        if (result) {
            MediaScannerConnection.scanFile(activity, new String[]{desFile.getAbsolutePath()}, null, null);
            Toast.makeText(activity, activity.getString(R.string.rc_save_picture_at), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, activity.getString(com.yc.chat.R.string.rc_src_file_not_found), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Encodes the whole bitmap as PNG in memory, writes it to a new Chat/Temp file and returns
     * that file's absolute path, or null if writing fails.
     */
    public static String tempImage(Context context, Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);

        try {
            File desFile = getTempFile(context, ".png");
            try (FileOutputStream fos = new FileOutputStream(desFile)) {
                fos.write(baos.toByteArray());
            }
            return desFile.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 毫秒数转换为 mm:ss 格式化后的字符串
     *
     * @param time 毫秒
     * @return mm:ss分钟
     */
    public static String timeParseMinute(long time) {
        try {
            // Minutes are not wrapped at 60, and seconds are the remainder: 125000 gives 2 and 5,
            // so "02:05".
            return String.format(Locale.getDefault(), "%02d:%02d", time / 60000, (time / 1000) % 60);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0:00";
    }

    public static void updateFile(Context context, File file) {
        // On API 19 and up the single file is scanned; older versions broadcast a media-mounted
        // intent carrying the file's Uri.
        if (Build.VERSION.SDK_INT >= 19) {
            MediaScannerConnection.scanFile(context,
                    new String[]{file.getAbsolutePath()}, null, null);
        } else {
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED,
                    Uri.parse("file://" + file.getAbsolutePath())));
        }
    }

    /**
     * 毫秒转换为秒，不足1秒按1秒算
     */
    public static int getDuration(long milliSeconds) {
        // Rounds any leftover part up: 1500 gives 1 and then 2, 2000 stays 2, and 0 gives 0.
        int duration = (int) (milliSeconds / 1000);
        if (milliSeconds % 1000 > 0) duration++;
        return duration;
    }
}

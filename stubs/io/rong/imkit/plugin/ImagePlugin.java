package io.rong.imkit.plugin;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.rong.common.LibStorageUtils;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.GIFMessage;
import io.rong.message.ImageMessage;

/**
 * Stand-in for the RongCloud IM SDK (not served): "picture" plugin. Picks pictures with the
 * system picker (ACTION_GET_CONTENT image/*), copies them into the app's media folder and sends
 * them (GIF files as GIF messages).
 */
public class ImagePlugin implements IPluginModule {
    protected Conversation.ConversationType conversationType;
    protected String targetId;
    protected Context context;

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, android.R.drawable.ic_menu_gallery);
    }

    @Override
    public String obtainTitle(Context context) {
        // The title is a fixed Chinese string in this stub, whereas the SDK's own image plugin
        // reads it from a localized string resource.
        return "图片";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        conversationType = extension.getConversationType();
        targetId = extension.getTargetId();
        context = extension.getContext();
        // Unlike the SDK's image plugin, which starts the kit's own picture-selector screen, this
        // stub hands the pick to any app that answers a system content request, through a chooser.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        extension.startActivityForPluginResult(Intent.createChooser(intent, obtainTitle(context)), 1, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null || context == null) return;
        for (Uri uri : picked(data)) {
            File f = copyToMedia(context, uri);
            if (f == null) {
                Toast.makeText(context, "无法读取所选文件", Toast.LENGTH_SHORT).show();
                continue;
            }
            Uri local = Uri.fromFile(f);
            if (f.getName().toLowerCase(Locale.ROOT).endsWith(".gif")) {
                RongIM.getInstance().sendMediaMessage(Message.obtain(targetId, conversationType, GIFMessage.obtain(local)), null, null, null);
            } else {
                RongIM.getInstance().sendImageMessage(Message.obtain(targetId, conversationType, ImageMessage.obtain(local, local, false)), null, null, null);
            }
        }
    }

    /** The URIs a picker returned (one, or several through the clip data). */
    public static List<Uri> picked(Intent data) {
        List<Uri> out = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) for (int i = 0; i < clip.getItemCount(); i++) if (clip.getItemAt(i).getUri() != null) out.add(clip.getItemAt(i).getUri());
        if (out.isEmpty() && data.getData() != null) out.add(data.getData());
        return out;
    }

    /** The display name of a picked document (or the URI's last segment). */
    public static String displayName(Context context, Uri uri) {
        String name = null;
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            try (Cursor c = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (c != null && c.moveToFirst()) name = c.getString(0);
            } catch (RuntimeException ignored) {
            }
        }
        if (name == null) name = uri.getLastPathSegment();
        return name == null ? "file" : name.replace('/', '_');
    }

    /** Copies a picked document into the media folder; null when it cannot be read. */
    public static File copyToMedia(Context context, Uri uri) {
        if ("file".equals(uri.getScheme()) && uri.getPath() != null && new File(uri.getPath()).isFile()) return new File(uri.getPath());
        File dir = new File(LibStorageUtils.getMediaDownloadDir(context), "sent");
        dir.mkdirs();
        File out = new File(dir, System.currentTimeMillis() + "_" + displayName(context, uri));
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            if (in == null) return null;
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; ) os.write(b, 0, n);
            return out;
        } catch (IOException | RuntimeException e) {
            out.delete();
            return null;
        }
    }
}

package io.rong.imkit.widget.provider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.io.File;

import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.plugin.ImagePlugin;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.FileMessage;

/**
 * Stand-in for the RongCloud IM SDK (not served): "file" plugin. Picks documents with the system
 * picker, copies them into the app's media folder and sends them as file messages.
 */
public class FilePlugin implements IPluginModule {
    protected Conversation.ConversationType conversationType;
    protected String targetId;
    protected Context context;

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, android.R.drawable.ic_menu_upload);
    }

    @Override
    public String obtainTitle(Context context) {
        return "文件";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        conversationType = extension.getConversationType();
        targetId = extension.getTargetId();
        context = extension.getContext();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        extension.startActivityForPluginResult(Intent.createChooser(intent, obtainTitle(context)), 1, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null || context == null) return;
        for (Uri uri : ImagePlugin.picked(data)) {
            String name = ImagePlugin.displayName(context, uri);
            File f = ImagePlugin.copyToMedia(context, uri);
            if (f == null) {
                Toast.makeText(context, "无法读取所选文件", Toast.LENGTH_SHORT).show();
                continue;
            }
            FileMessage content = FileMessage.obtain(Uri.fromFile(f));
            content.setName(name);
            RongIM.getInstance().sendMediaMessage(Message.obtain(targetId, conversationType, content), null, null, null);
        }
    }
}

/*
 * onClick saves the conversation type, target and context for onActivityResult, which copies the
 * returned video with ImagePlugin.copyToMedia and reads its length in whole seconds (12500 ms
 * gives 12, under a second gives 1, unreadable gives 0). It then sends the video as a SightMessage
 * with push text [小视频]; recording is capped at 10 seconds.
 */
package io.rong.sight;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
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
import io.rong.message.SightMessage;

/**
 * Stand-in for the RongCloud IM SDK's short-video recorder (not served). Recording is a device
 * feature: this asks the system camera app for a video (MediaStore.ACTION_VIDEO_CAPTURE) and sends
 * what it returns; without a camera app it says so and sends nothing.
 */
public class SightPlugin implements IPluginModule {
    protected Conversation.ConversationType conversationType;
    protected String targetId;
    protected Context context;

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, android.R.drawable.ic_media_play);
    }

    @Override
    public String obtainTitle(Context context) {
        return "小视频";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        conversationType = extension.getConversationType();
        targetId = extension.getTargetId();
        context = extension.getContext();
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10);
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            Toast.makeText(context, "无法录制视频", Toast.LENGTH_SHORT).show();
            return;
        }
        extension.startActivityForPluginResult(intent, 1, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null || context == null) return;
        File f = ImagePlugin.copyToMedia(context, data.getData());
        if (f == null) return;
        int seconds = 0;
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        try {
            r.setDataSource(f.getPath());
            String ms = r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (ms != null) seconds = (int) Math.max(1, Long.parseLong(ms) / 1000);
        } catch (RuntimeException ignored) {
        } finally {
            try {
                r.release();
            } catch (Exception ignored) {
            }
        }
        SightMessage content = SightMessage.obtain(Uri.fromFile(f), seconds);
        RongIM.getInstance().sendMediaMessage(Message.obtain(targetId, conversationType, content), "[小视频]", null, null);
    }
}

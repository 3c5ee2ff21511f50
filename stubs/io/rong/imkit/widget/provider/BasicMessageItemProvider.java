package io.rong.imkit.widget.provider;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.util.Locale;
import java.util.regex.Matcher;

import io.rong.calllib.message.CallSTerminateMessage;
import io.rong.imageloader.core.ImageLoader;
import io.rong.imkit.RongIM;
import io.rong.imkit.manager.AudioPlayManager;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.utils.FileTypeUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.location.message.RealTimeLocationStartMessage;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.FileMessage;
import io.rong.message.GIFMessage;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.LocationMessage;
import io.rong.message.MediaMessageContent;
import io.rong.message.ReferenceMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

/**
 * Stand-in for the RongCloud IM SDK (not served): the bubble for every content type that has no
 * provider of its own (text, pictures, voice, video, files, places, links...): a text line and, for
 * pictures, the picture.
 */
@ProviderTag(messageContent = MessageContent.class)
public class BasicMessageItemProvider extends IContainerItemProvider.MessageProvider<MessageContent> {

    @Override
    public View newView(Context context, ViewGroup group) {
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        int pad = dp(context, 8);
        box.setPadding(pad, pad, pad, pad);
        box.setBackgroundColor(Color.rgb(0xF2, 0xF2, 0xF2));
        ImageView image = new ImageView(context);
        image.setAdjustViewBounds(true);
        image.setMaxWidth(dp(context, 160));
        image.setMaxHeight(dp(context, 160));
        box.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView text = new TextView(context);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        text.setTextColor(Color.BLACK);
        box.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return box;
    }

    static int dp(Context c, int v) {
        return Math.round(v * c.getResources().getDisplayMetrics().density);
    }

    @Override
    public void bindView(View v, int position, MessageContent content, UIMessage message) {
        LinearLayout box = (LinearLayout) v;
        ImageView image = (ImageView) box.getChildAt(0);
        TextView text = (TextView) box.getChildAt(1);
        Uri picture = null;
        if (content instanceof ImageMessage) {
            ImageMessage m = (ImageMessage) content;
            picture = existing(m.getLocalPath()) != null ? m.getLocalPath() : existing(m.getThumUri()) != null ? m.getThumUri() : m.getMediaUrl();
        } else if (content instanceof GIFMessage) {
            GIFMessage m = (GIFMessage) content;
            picture = existing(m.getLocalPath()) != null ? m.getLocalPath() : m.getMediaUrl();
        }
        if (picture != null) {
            image.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(picture.toString(), image);
            text.setVisibility(View.GONE);
        } else {
            image.setVisibility(View.GONE);
            image.setImageDrawable(null);
            text.setVisibility(View.VISIBLE);
            text.setText(summary(content));
        }
    }

    static File existing(Uri uri) {
        if (uri == null || uri.getPath() == null || (uri.getScheme() != null && !"file".equals(uri.getScheme()))) return null;
        File f = new File(uri.getPath());
        return f.isFile() ? f : null;
    }

    /** One line describing the content. */
    public static String summary(MessageContent c) {
        if (c instanceof TextMessage) return ((TextMessage) c).getContent();
        if (c instanceof ReferenceMessage) return ((ReferenceMessage) c).getEditSendText();
        if (c instanceof GIFMessage) return "[动画表情]";
        if (c instanceof ImageMessage) return "[图片]";
        if (c instanceof VoiceMessage) return "[语音] " + ((VoiceMessage) c).getDuration() + "\"";
        if (c instanceof HQVoiceMessage) return "[语音] " + ((HQVoiceMessage) c).getDuration() + "\"";
        if (c instanceof SightMessage) return "[小视频] " + ((SightMessage) c).getDuration() + "\"";
        if (c instanceof FileMessage) return "[文件] " + ((FileMessage) c).getName() + " (" + size(((FileMessage) c).getSize()) + ")";
        if (c instanceof LocationMessage) return "[位置] " + ((LocationMessage) c).getPoi();
        if (c instanceof RichContentMessage) return "[链接] " + ((RichContentMessage) c).getTitle();
        if (c instanceof RealTimeLocationStartMessage) return "[位置共享]";
        if (c instanceof CallSTerminateMessage) return (((CallSTerminateMessage) c).getMediaType() == 2 ? "[视频通话] " : "[语音通话] ")
                + ((CallSTerminateMessage) c).getReason();
        return "[暂不支持的消息]";
    }

    static String size(long bytes) {
        if (bytes < 1024) return bytes + "B";
        if (bytes < 1024 * 1024) return String.format(Locale.US, "%.1fKB", bytes / 1024f);
        return String.format(Locale.US, "%.1fMB", bytes / 1024f / 1024f);
    }

    @Override
    public Spannable getContentSummary(MessageContent data) {
        return new SpannableString(summary(data));
    }

    @Override
    public void onItemClick(View view, int position, MessageContent content, UIMessage message) {
        final Context context = view.getContext();
        Message m = message.getMessage();
        if (content instanceof TextMessage || content instanceof RichContentMessage) {
            String text = content instanceof TextMessage ? ((TextMessage) content).getContent() : ((RichContentMessage) content).getUrl();
            if (text == null) return;
            Matcher url = Patterns.WEB_URL.matcher(text);
            if (!url.find()) return;
            String link = url.group();
            RongIM.ConversationClickListener l = RongIM.getConversationClickListener();
            if (l == null || !l.onMessageLinkClick(context, link, m)) open(context, Uri.parse(link.contains("://") ? link : "http://" + link), null);
        } else if (content instanceof ImageMessage) {
            Intent i = new Intent(context, io.rong.imkit.activity.PicturePagerActivity.class);
            i.setPackage(context.getPackageName());
            i.putExtra("message", m);
            open(context, null, i);
        } else if (content instanceof VoiceMessage) {
            AudioPlayManager.getInstance().startPlay(context, ((VoiceMessage) content).getUri());
        } else if (content instanceof LocationMessage) {
            LocationMessage l = (LocationMessage) content;
            open(context, Uri.parse("geo:" + l.getLat() + "," + l.getLng() + "?q=" + Uri.encode(String.valueOf(l.getPoi()))), null);
        } else if (content instanceof MediaMessageContent) {
            final MediaMessageContent media = (MediaMessageContent) content;
            File local = existing(media.getLocalPath());
            if (local != null) {
                openMedia(context, media, local);
            } else if (media.getMediaUrl() != null) {
                RongIMClient.getInstance().downloadMedia(m.getConversationType(), m.getTargetId(), RongIMClient.MediaType.FILE,
                        media.getMediaUrl().toString(), new RongIMClient.DownloadMediaCallback() {
                            @Override
                            public void onSuccess(String localPath) {
                                media.setLocalPath(Uri.fromFile(new File(localPath)));
                                openMedia(context, media, new File(localPath));
                            }

                            @Override
                            public void onProgress(int progress) {
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {
                                android.widget.Toast.makeText(context, errorCode.getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                            }
                        });
            }
        }
    }

    static void openMedia(Context context, MediaMessageContent media, File file) {
        if (media instanceof HQVoiceMessage) {
            AudioPlayManager.getInstance().startPlay(context, Uri.fromFile(file));
        } else if (media instanceof FileMessage || media instanceof SightMessage) {
            String name = media.getName() != null ? media.getName() : file.getName();
            Intent i = FileTypeUtils.getOpenFileIntent(context, name, Uri.fromFile(file));
            if (i != null) open(context, null, i);
        }
    }

    static void open(Context context, Uri uri, Intent intent) {
        Intent i = intent != null ? intent : new Intent(Intent.ACTION_VIEW, uri);
        if (!(context instanceof android.app.Activity)) i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(i);
        } catch (ActivityNotFoundException | SecurityException e) {
            android.widget.Toast.makeText(context, "没有可以打开的应用", android.widget.Toast.LENGTH_SHORT).show();
        }
    }
}

/*
 * Shows EmojiMessage content as an image in the conversation list. The message's image name is
 * looked up at runtime as a drawable in the app package. newView caches the ImageView in an
 * EmojiViewHolder tag for bindView. getSummary returns the same bracketed label whichever image
 * was sent.
 */
package chat.message.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.yc.chat.im.message.EmojiMessage;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import com.yc.chat.R;

/**
 * 会话页面自定义表情消息 UI 展示模板类
 */
@ProviderTag(
        messageContent = EmojiMessage.class,
        showProgress = false,
        showReadState = true)
public class EmojiProvider extends IContainerItemProvider.MessageProvider<EmojiMessage> {
    public static class EmojiViewHolder {
        public ImageView image;
        public View root;

        private EmojiViewHolder() {}
    }

    @Override
    public Spannable getSummary(UIMessage uiMessage) {
        EmojiMessage message = (EmojiMessage) uiMessage.getContent();
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
        // The message content is not read, so every emoji message appears in the list with this
        // fixed label.
        return spanBuilder.append("[如意表情]");
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.rc_message_emoji_tpl, null);

        EmojiViewHolder holder = new EmojiViewHolder();
        holder.root = view;
        holder.image = (ImageView) view.findViewById(com.yc.chat.R.id.rc_img);

        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View v, int position, EmojiMessage content, UIMessage message) {
        String name = content.optImageName();
        EmojiViewHolder holder = (EmojiViewHolder) v.getTag();
        // getIdentifier searches this package's drawable resources by name. A name with no
        // matching drawable yields 0.
        int resId = v.getContext().getResources().getIdentifier(name, "drawable", v.getContext().getPackageName());
        holder.image.setImageResource(resId);
    }

    @Override
    public Spannable getContentSummary(EmojiMessage data) {
        // Returns null; the list text for this type comes from getSummary above.
        return null;
    }

    @Override
    public void onItemClick(View view, int position, EmojiMessage content, UIMessage message) {
    }
}

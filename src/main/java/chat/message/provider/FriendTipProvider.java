/*
 * Renders LocalOptMessage as a centred alert saying the user is not the other party's friend, with
 * a tappable "添加好友" link. newView caches the TextView in a FriendTipViewHolder tag. bindView
 * rebuilds the whole text on every bind using SpanUtils. Tapping the link only posts a
 * FriendApplyEvent on the default EventBus, so whichever subscriber receives it decides what
 * happens next.
 */
package chat.message.provider;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SpanUtils;
import com.yc.chat.im.message.LocalOptMessage;

import com.yc.chat.im.FriendApplyEvent;

import io.rong.eventbus.EventBus;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import com.yc.chat.R;

/**
 * 非好友提示消息的展示模板，点击“添加好友”时通过 EventBus 发出事件
 */
@ProviderTag(
        messageContent = LocalOptMessage.class,
        showProgress = false,
        showWarning = false,
        showPortrait = false,
        showSummaryWithName = false,
        centerInHorizontal = true)
public class FriendTipProvider extends IContainerItemProvider.MessageProvider<LocalOptMessage> {
    public static class FriendTipViewHolder {
        public TextView text;

        private FriendTipViewHolder() {}
    }

    @Override
    public Spannable getContentSummary(LocalOptMessage messageContent) {
        // The summary uses the same prompt sentence as the first line of the row.
        return new SpannableStringBuilder()
                .append("您不是Ta的好友，请先添加好友");
    }

    @Override
    public Spannable getContentSummary(Context cxt, LocalOptMessage qcmsg) {
        // Returns null, so the one-argument overload above is this class's only source of summary
        // text.
        return null;
    }

    @Override
    public View newView(Context cxt, ViewGroup parent) {
        View view = LayoutInflater.from(cxt).inflate(com.yc.chat.R.layout.rc_item_alert_message, parent, false);
        FriendTipViewHolder tag = new FriendTipViewHolder();
        tag.text = (TextView) view.findViewById(R.id.rc_msg);
        view.setTag(tag);
        return view;
    }

    @Override
    public void bindView(View v, int position, LocalOptMessage content, UIMessage message) {
        FriendTipViewHolder h = (FriendTipViewHolder) v.getTag();
        // SpanUtils.with ties the builder to h.text, and create() sets the finished text on it.
        // The click span and the foreground colour apply to the segment appended just before them,
        // "添加好友", so the prompt line is not clickable.
        SpanUtils.with(h.text)
                .append("您不是Ta的好友，请先添加好友")
                .append("\n")
                .append("添加好友")
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // Posts a FriendApplyEvent carrying this row's message, and an EventBus
                        // subscriber handles it.
                        EventBus.getDefault().post(new FriendApplyEvent(message.getMessage()));
                    }

                    // Overriding updateDrawState removes the default link underline. It also
                    // paints the link in the same colour that setForegroundColor is given below.
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#5194EB"));
                        ds.setUnderlineText(false);
                    }
                }).setForegroundColor(Color.parseColor("#5194EB"))
                .create();

        // A highlight colour of 0 is transparent, so no highlight is drawn behind the link while
        // it is pressed.
        h.text.setHighlightColor(0);
    }

    /**
     * Row clicks and long clicks do nothing, so the link span is the only part that reacts to
     * touch.
     */
    @Override
    public void onItemClick(View v, int position, LocalOptMessage content, UIMessage message) {

    }

    @Override
    public void onItemLongClick(View v, int position, LocalOptMessage content, UIMessage message) {

    }
}

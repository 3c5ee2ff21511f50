/*
 * Renders LocalOptMessage as a centered notice with no portrait, progress or warning. Each bound
 * item shows a fixed not-a-friend prompt followed by a blue, non-underlined "添加好友" link. Tapping
 * the link posts a FriendApplyEvent carrying that item's message on the Rong EventBus, for a
 * subscriber to handle. The message's own stored text is never displayed; the one-argument
 * getContentSummary returns the same fixed prompt.
 */
package com.yc.chat.im;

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

import com.blankj.utilcode.util.SpanUtils;
import com.yc.chat.R;

import io.rong.eventbus.EventBus;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

@ProviderTag(messageContent = LocalOptMessage.class,
        showPortrait = false,
        centerInHorizontal = true,
        showProgress = false,
        showWarning = false,
        showSummaryWithName = false)
public class LocalOptMessageProvider extends IContainerItemProvider.MessageProvider<LocalOptMessage> {

    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.message_opt_message, group, false);
        // The holder is stored in the view's tag so bindView can get the TextView again without
        // another lookup when the row is reused.
        ViewHolder holder = new ViewHolder();
        holder.rc_msg = view.findViewById(R.id.rc_msg);
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View view, int i, LocalOptMessage localOptMessage, UIMessage uiMessage) {
        ViewHolder holder = (ViewHolder) view.getTag();
        // In SpanUtils, setClickSpan and setForegroundColor apply to the segment appended just
        // before them, here "添加好友". create then sets the built text on rc_msg.
        SpanUtils.with(holder.rc_msg)
                .append("您不是Ta的好友，请先添加好友")
                .append("\n")
                .append("添加好友")
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        // uiMessage is captured from this bind, so each link posts the message of
                        // the row it was drawn for.
                        EventBus.getDefault().post(new FriendApplyEvent(uiMessage.getMessage()));
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#5194EB"));
                        ds.setUnderlineText(false);
                    }
                })
                .setForegroundColor(Color.parseColor("#5194EB"))
                .create();
        // A highlight color of 0 is fully transparent, so tapping the link draws no highlight box
        // behind it.
        holder.rc_msg.setHighlightColor(0);
    }

    @Override
    public Spannable getContentSummary(LocalOptMessage localOptMessage) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("您不是Ta的好友，请先添加好友");
        return spannableStringBuilder;
    }

    @Override
    public Spannable getContentSummary(Context context, LocalOptMessage localOptMessage) {
        // This overload returns null; only the one-argument overload above supplies summary text.
        return null;
    }

    @Override
    public void onItemClick(View view, int i, LocalOptMessage localOptMessage, UIMessage uiMessage) {

    }

    @Override
    public void onItemLongClick(View view, int i, LocalOptMessage localOptMessage, UIMessage uiMessage) {

    }

    private static class ViewHolder {
        TextView rc_msg;

    }
}

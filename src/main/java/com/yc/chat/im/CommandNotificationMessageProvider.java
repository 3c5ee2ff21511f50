/*
 * Draws command notification messages as a centred text line with no portrait or progress, and
 * gives each one a summary text. newView inflates the row and stores a ViewHolder in its tag.
 * bindView is later called with that same row, reads the holder back and fills it with the message
 * data.
 */
package com.yc.chat.im;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yc.chat.R;

import io.rong.imkit.emoticon.AndroidEmoji;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.message.CommandNotificationMessage;

@ProviderTag(messageContent = CommandNotificationMessage.class, showPortrait = false, centerInHorizontal = true, showProgress = false, showSummaryWithName = false)
public class CommandNotificationMessageProvider extends IContainerItemProvider.MessageProvider<CommandNotificationMessage> {

    /**
     * Caches the text view so that bindView does not need a findViewById for each row.
     */
    private static class ViewHolder {
        TextView contentTextView;
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.rc_item_group_information_notification_message, null);
        ViewHolder holder = new ViewHolder();
        holder.contentTextView = (TextView) view.findViewById(R.id.rc_msg);
        // Setting a movement method makes links clickable. It also makes the TextView store its
        // text as a Spannable, which the cast in bindView relies on.
        holder.contentTextView.setMovementMethod(LinkMovementMethod.getInstance());
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View view, int i, CommandNotificationMessage commandNotificationMessage, UIMessage uiMessage) {
        ViewHolder holder = (ViewHolder) view.getTag();
        holder.contentTextView.setText(commandNotificationMessage.getData());
        AndroidEmoji.ensure((Spannable) holder.contentTextView.getText());
    }

    @Override
    public Spannable getContentSummary(CommandNotificationMessage commandNotificationMessage) {
        // Only the "invite" command shows its data as the summary; every other name gets a fixed
        // placeholder text.
        String content = commandNotificationMessage.getName().equals("invite") ? commandNotificationMessage.getData() :
                "这是一条自定义消息";
        return new SpannableString(content);
    }

    @Override
    public void onItemClick(View view, int i, CommandNotificationMessage commandNotificationMessage, UIMessage uiMessage) {

    }
}

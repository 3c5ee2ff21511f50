/*
 * Renders CommandNotificationMessage rows as centred text with no portrait, and builds their list
 * summary. newView inflates the layout and stores a CommandViewHolder as the view's tag. bindView
 * reads that tag back, so every view passed to bindView must come from newView. The row shows the
 * message's data string, with emoji spans applied to the displayed text in place.
 */
package chat.message.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.rong.imkit.emoticon.AndroidEmoji;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.message.CommandNotificationMessage;

/**
 * 会话界面中命令通知的展示模板。 该模板用于将收到的 CommandNotificationMessage 消息内嵌的通知内容，显示到会话界面的列表中
 */
@ProviderTag(messageContent = CommandNotificationMessage.class, showPortrait = false,
    centerInHorizontal = true, showProgress = false, showSummaryWithName = false)
public class CommandNotificationProvider extends IContainerItemProvider.MessageProvider<CommandNotificationMessage> {
    public static class CommandViewHolder {
        public TextView text;

        private CommandViewHolder() {}
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(com.yc.chat.R.layout.rc_item_group_information_notification_message, null);
        CommandViewHolder holder = new CommandViewHolder();
        holder.text = (TextView) view.findViewById(com.yc.chat.R.id.rc_msg);
        // The link movement method makes clickable spans in the bound text respond to taps.
        holder.text.setMovementMethod(LinkMovementMethod.getInstance());
        view.setTag(holder);
        return view;

    }

    @Override
    public void bindView(View v, int position, CommandNotificationMessage data, UIMessage message) {
        CommandViewHolder holder = (CommandViewHolder) v.getTag();
        holder.text.setText(data.getData());
        // A movement method was set in newView, so the TextView keeps its text as a Spannable.
        // That is what lets this cast work and lets AndroidEmoji.ensure edit the shown text
        // directly.
        Spannable spannable = (Spannable) holder.text.getText();
        AndroidEmoji.ensure(spannable);
    }

    @Override
    public Spannable getContentSummary(CommandNotificationMessage data) {
        String string;
        // Only messages named "invite" use their data as the summary. Any other name, for example
        // "kick", gets the fixed placeholder text.
        if (data.getName().equals("invite")) {
            string = data.getData();
        } else {
            string = "这是一条自定义消息";
        }
        return new SpannableString(string);
    }

    @Override
    public void onItemClick(View view, int position, CommandNotificationMessage content, UIMessage message) {
    }
}

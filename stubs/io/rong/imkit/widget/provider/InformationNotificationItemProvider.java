package io.rong.imkit.widget.provider;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ContactNotificationMessage;
import io.rong.message.GroupNotificationMessage;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.RecallNotificationMessage;

/**
 * Stand-in for the RongCloud IM SDK (not served): the centred grey line for notices (information,
 * recall, group and contact notices).
 */
@ProviderTag(messageContent = InformationNotificationMessage.class, showPortrait = false, centerInHorizontal = true,
        showProgress = false, showWarning = false, showSummaryWithName = false)
public class InformationNotificationItemProvider extends IContainerItemProvider.MessageProvider<MessageContent> {

    @Override
    public View newView(Context context, ViewGroup group) {
        TextView t = new TextView(context);
        t.setGravity(Gravity.CENTER);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        t.setTextColor(Color.WHITE);
        t.setBackgroundColor(Color.rgb(0xC8, 0xC8, 0xC8));
        int pad = BasicMessageItemProvider.dp(context, 6);
        t.setPadding(pad, pad / 2, pad, pad / 2);
        return t;
    }

    @Override
    public void bindView(View v, int position, MessageContent content, UIMessage message) {
        ((TextView) v).setText(text(content, message.getConversationType() == Conversation.ConversationType.GROUP ? message.getTargetId() : null));
    }

    static String text(MessageContent c, String groupId) {
        if (c instanceof InformationNotificationMessage) return ((InformationNotificationMessage) c).getMessage();
        if (c instanceof RecallNotificationMessage) {
            String op = ((RecallNotificationMessage) c).getOperatorId();
            if (op != null && op.equals(RongIMClient.getInstance().getCurrentUserId())) return "你撤回了一条消息";
            return RongUserInfoManager.getInstance().getDisplayName(groupId, op) + " 撤回了一条消息";
        }
        if (c instanceof GroupNotificationMessage) {
            String msg = ((GroupNotificationMessage) c).getMessage();
            return msg != null && !msg.isEmpty() ? msg : "[群通知]";
        }
        if (c instanceof ContactNotificationMessage) {
            String msg = ((ContactNotificationMessage) c).getMessage();
            return msg != null && !msg.isEmpty() ? msg : "[好友通知]";
        }
        return BasicMessageItemProvider.summary(c);
    }

    @Override
    public Spannable getContentSummary(MessageContent data) {
        return new SpannableString(text(data, null));
    }

    @Override
    public void onItemClick(View view, int position, MessageContent content, UIMessage message) {
    }

    @Override
    public void onItemLongClick(View view, int position, MessageContent content, UIMessage message) {
    }
}

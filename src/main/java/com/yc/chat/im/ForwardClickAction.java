/*
 * Adds a multi-select forward action to the conversation screen. Clicking it shows a confirmation
 * dialog. On confirm, it collects the fragment's checked messages, keeps the contents of those
 * that canForward accepts, and starts ForWardActivity with them as a parcelable list under
 * "forward_message_list". It then resets the fragment's multi-select state.
 */
package com.yc.chat.im;

import com.yc.chat.im.message.ContactMessage;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import com.yc.chat.R;
import com.yc.chat.activity.ForWardActivity;
import com.yc.chat.viewholder.BaseDialog;
import com.yc.chat.viewholder.NoticeDialog;

import io.rong.imkit.actions.IClickActions;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.GIFMessage;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.LocationMessage;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.util.ArrayList;
import java.util.List;

public class ForwardClickAction implements IClickActions {

    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(R.drawable.rc_selector_multi_forward);
    }

    @Override
    public void onClick(final Fragment currentFragment) {
        // The cast requires the host fragment to be a ConversationFragment; any other fragment
        // throws ClassCastException before the dialog appears.
        final ConversationFragment chatFragment = (ConversationFragment) currentFragment;
        NoticeDialog noticeDialog = new NoticeDialog(currentFragment.getContext());
        noticeDialog.setTitle("转发提示");
        noticeDialog.setMessage("只能转发文本,图片,语音,小视频,个人名片,位置信息等消息,其它消息将不会转发,确认继续转发吗?");
        noticeDialog.setCancelClickListener(new NoticeDialog.ClickListener() {
            @Override
            public void click(BaseDialog dialog) {
                dialog.dismiss();
            }
        });

        noticeDialog.setEnterClickListener(new NoticeDialog.ClickListener() {
            @Override
            public void click(BaseDialog dialog) {
                dialog.dismiss();
                // If nothing is checked or the list is null, an empty list is still passed to
                // ForWardActivity.
                List<Message> checkedMessages = chatFragment.getCheckedMessages();
                Intent intent = new Intent(currentFragment.getContext(), ForWardActivity.class);
                ArrayList<MessageContent> messageContents = new ArrayList<>();
                if (checkedMessages != null) {
                    for (Message message : checkedMessages) {
                        MessageContent messageContent = message.getContent();
                        // Messages that fail canForward are dropped without notice, as the dialog
                        // text warns.
                        if (canForward(message)) {
                            messageContents.add(messageContent);
                        }
                    }
                }
                intent.putParcelableArrayListExtra("forward_message_list", messageContents);
                chatFragment.startActivity(intent);
                // Runs after startActivity so the selection mode is cleared once the forward
                // screen has been launched.
                chatFragment.resetMoreActionState();
            }
        });
        noticeDialog.show();

        //只允许转发TextMessage,ImageMessage,GIFMessage,VoiceMessage,HQVoiceMessage,SightMessage;
        //LocationMessage,ContactMessage
    }

    /**
     * Accepts only the eight listed content types, and rejects sends that failed or were canceled
     * and any message from an encrypted conversation. For example, a sent ImageMessage passes,
     * while a TextMessage with status FAILED returns false.
     */
    private boolean canForward(Message message) {
        MessageContent messageContent = message.getContent();
        return (messageContent instanceof TextMessage ||
                messageContent instanceof ImageMessage ||
                messageContent instanceof GIFMessage ||
                messageContent instanceof VoiceMessage ||
                messageContent instanceof HQVoiceMessage ||
                messageContent instanceof SightMessage ||
                messageContent instanceof ContactMessage ||
                messageContent instanceof LocationMessage)
                && message.getSentStatus() != Message.SentStatus.FAILED
                && message.getSentStatus() != Message.SentStatus.CANCELED
                && !message.getConversationType().equals(Conversation.ConversationType.ENCRYPTED);
    }
}

/*
 * Adds a forward action to the chat's multi-select mode. On click it shows a confirmation dialog
 * listing the message kinds that can be forwarded. Once the user confirms, it filters the checked
 * messages with canForward and opens ForWardActivity with the contents that pass. It then resets
 * the fragment's multi-select state.
 */
package app.chat.extension;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import com.yc.chat.activity.ForWardActivity;
import com.yc.chat.dialog.BaseDialog;
import com.yc.chat.dialog.NoticeDialog;
import com.yc.chat.im.message.ContactMessage;

import app.chat.ui.util.NoticeDialogHelper;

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
import com.yc.chat.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ForwardClickActions implements IClickActions {
    /**
     * A message passes only if its content is one of eight kinds: text, image, GIF, voice, HQ
     * voice, sight, contact card or location. It must also not have failed or been canceled, and
     * it must not sit in an encrypted conversation.
     */
    private boolean canForward(Message message) {
        MessageContent content = message.getContent();
        if (content instanceof TextMessage || content instanceof ImageMessage || content instanceof GIFMessage
                || content instanceof VoiceMessage || content instanceof HQVoiceMessage || content instanceof SightMessage
                || content instanceof ContactMessage || content instanceof LocationMessage) {

            if (message.getSentStatus() == Message.SentStatus.FAILED || message.getSentStatus() == Message.SentStatus.CANCELED) {
                return false;
            }
            if (message.getConversationType().equals(Conversation.ConversationType.ENCRYPTED)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(R.drawable.rc_selector_multi_forward);
    }

    @Override
    public void onClick(Fragment currentFragment) {
        // The cast assumes the action is only ever attached to a Rong ConversationFragment; any
        // other fragment type throws ClassCastException here.
        final ConversationFragment conversationFragment = (ConversationFragment) currentFragment;

        NoticeDialogHelper.createNoticeDialog(currentFragment.getContext(), "只能转发文本,图片,语音,小视频,个人名片,位置信息等消息,其它消息将不会转发,确认继续转发吗?", "转发提示", new NoticeDialog.ClickListener() {
            @Override
            public void click(BaseDialog dialog) {
                // The checked list is read when the user confirms, not when the icon is clicked,
                // so it reflects the selection at that moment.
                List<Message> checkedMessages = conversationFragment.getCheckedMessages();
                Intent intent = new Intent(currentFragment.getContext(), ForWardActivity.class);
                ArrayList<MessageContent> contentLists = new ArrayList<>();
                if (checkedMessages != null) {
                    Iterator<Message> iterator = checkedMessages.iterator();
                    while (iterator.hasNext()) {
                        Message contentMsg = iterator.next();
                        MessageContent messageContent = contentMsg.getContent();
                        // Messages that fail the check are dropped without notice; for example, a
                        // sent text, a file message and a failed image give a list with the text
                        // only.
                        if (canForward(contentMsg)) {
                            contentLists.add(messageContent);
                        }
                    }
                }
                // The activity opens even when nothing passes or the checked list is null, in
                // which case it receives an empty list under this key.
                intent.putParcelableArrayListExtra("forward_message_list", contentLists);
                conversationFragment.startActivity(intent);
                conversationFragment.resetMoreActionState();
            }
        });

    }


}

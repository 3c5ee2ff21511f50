/*
 * First stage of the chain started by IMManager.clearConversationAndMessage. Once the conversation
 * lookup succeeds, it clears the local messages and hands off to ClearMessagesCallback. A lookup
 * error is ignored, so nothing is cleared.
 */
package app.chat.contact;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

public class ClearConversationCallback extends RongIMClient.ResultCallback<Conversation> {

    public final Conversation.ConversationType conversationType;
    public final String targetId;
    public final IMManager imManager;

    public ClearConversationCallback(IMManager imManager, Conversation.ConversationType conversationType, String targetId) {
        this.imManager = imManager;
        this.conversationType = conversationType;
        this.targetId = targetId;
    }

    @Override
    public void onSuccess(Conversation conversation) {
        RongIM.getInstance().clearMessages(conversationType, targetId, new ClearMessagesCallback(this));
        // The server-side history is cleaned up to the current time with no callback, independent
        // of whether the local clear succeeds.
        RongIMClient.getInstance().cleanRemoteHistoryMessages(conversationType, targetId, System.currentTimeMillis(), null);
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {

    }
}

/*
 * Second stage of the clear chain: once the local messages are cleared, it removes the
 * conversation whose type and target id the linked ClearConversationCallback holds. A failed clear
 * is ignored and the conversation stays.
 */
package app.chat.contact;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

public class ClearMessagesCallback extends RongIMClient.ResultCallback<Boolean> {

    public final ClearConversationCallback conversationCallback;

    public ClearMessagesCallback(ClearConversationCallback conversationCallback) {
        this.conversationCallback = conversationCallback;
    }

    @Override
    public void onSuccess(Boolean aBoolean) {
        RongIM.getInstance().removeConversation(conversationCallback.conversationType, conversationCallback.targetId, null);
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {

    }
}

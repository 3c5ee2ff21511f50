package app.chat.unread;

import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imlib.model.Conversation;

/**
 * An unread-count observer that remembers which conversation types it counts and whether
 * blocked (muted) conversations are included.
 */
public abstract class UnreadMessageObserver implements IUnReadMessageObserver {
    private Conversation.ConversationType[] conversationTypes;
    private boolean containBlocked;

    public void setConversationTypes(Conversation.ConversationType[] conversationTypes) {
        this.conversationTypes = conversationTypes;
    }

    public Conversation.ConversationType[] getConversationTypes() {
        return conversationTypes;
    }

    public void setContainBlocked(boolean containBlocked) {
        this.containBlocked = containBlocked;
    }

    public boolean isContainBlocked() {
        return containBlocked;
    }
}

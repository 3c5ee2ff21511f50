package io.rong.imkit.mention;

import io.rong.imlib.model.Conversation;

/** Stand-in for the RongCloud IM SDK (not served): hears "@" typed in a group's input field. */
public interface IMentionedInputListener {
    /** Returns true when the app shows its own member picker. */
    boolean onMentionedInput(Conversation.ConversationType conversationType, String targetId);
}

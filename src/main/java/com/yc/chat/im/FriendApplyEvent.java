/*
 * Immutable event posted by LocalOptMessageProvider when its add-friend link is tapped, carrying
 * that message.
 */
package com.yc.chat.im;

import io.rong.imlib.model.Message;

public class FriendApplyEvent {
    private final Message message;

    public FriendApplyEvent(Message message) {
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }
}

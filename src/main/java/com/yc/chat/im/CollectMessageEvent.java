/*
 * Immutable holder carrying one Message object, which is fixed once at construction.
 */
package com.yc.chat.im;

import io.rong.imlib.model.Message;

public class CollectMessageEvent {
    private final Message message;

    public CollectMessageEvent(Message message) {
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }
}

/*
 * Immutable event holding one message, set at construction and read through getMessage.
 */
package com.yc.chat.im;

import io.rong.imlib.model.Message;

public class ForwardMessageEvent {
    private final Message message;

    public ForwardMessageEvent(Message message) {
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }
}

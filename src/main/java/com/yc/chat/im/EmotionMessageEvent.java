/*
 * Immutable holder for one Message, set once in the constructor.
 */
package com.yc.chat.im;

import io.rong.imlib.model.Message;

public class EmotionMessageEvent {
    private final Message message;

    public EmotionMessageEvent(Message message) {
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }
}

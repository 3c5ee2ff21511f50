/*
 * Holds one IM Message, fixed at construction, for passing around as an event object.
 */
package com.yc.chat.im;

import io.rong.imlib.model.Message;

public class PackStatusChangeEvent {
    private final Message message;

    public PackStatusChangeEvent(Message message) {
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }

}

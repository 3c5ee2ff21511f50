/*
 * Carries a target id string, which the getter returns as a CharSequence.
 */
package com.yc.chat.im;

public class DeletedEvent {
    private String targetId;

    public DeletedEvent(String targetId) {
        this.targetId = targetId;
    }

    public CharSequence getTargetId() {
        return targetId;
    }
}

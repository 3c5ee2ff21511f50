/*
 * Event carrying a target id, which getTargetId returns typed as CharSequence, unchanged.
 */
package com.yc.chat.im;

public class KickedEvent {
    private String targetId;

    public KickedEvent(String targetId) {
        this.targetId = targetId;
    }

    public CharSequence getTargetId() {
        return targetId;
    }
}

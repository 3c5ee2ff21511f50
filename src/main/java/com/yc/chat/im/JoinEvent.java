/*
 * Event carrying a target id, which getTargetId returns typed as CharSequence.
 */
package com.yc.chat.im;

public class JoinEvent {
    private String targetId;
    public JoinEvent(String targetId) {
        this.targetId = targetId;
    }
    public CharSequence getTargetId() {
        return targetId;
    }
}

package com.yc.chat.im;

public class NeedFinishEvent {
    private String targetId;
    public NeedFinishEvent(String targetId) {
        this.targetId = targetId;
    }
    public CharSequence getTargetId() {
        return targetId;
    }
}

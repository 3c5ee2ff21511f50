package com.yc.chat.im.event;

/**
 * Posted on the EventBus when a group notice changes a group; the open chat of that group (and
 * its host screen) react to it.
 */
public class GroupOptEvent {
    public enum OptType {
        RefreshData
    }

    private final String targetId;
    private final OptType opt;

    public GroupOptEvent(String targetId, OptType opt) {
        this.targetId = targetId;
        this.opt = opt;
    }

    public String getTargetId() {
        return targetId;
    }

    public OptType getOpt() {
        return opt;
    }
}

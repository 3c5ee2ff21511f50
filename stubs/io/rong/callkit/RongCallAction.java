package io.rong.callkit;

/** Stand-in for the RongCloud IM SDK (not served): why the call screen opens (extra "callAction"). */
public enum RongCallAction {
    ACTION_OUTGOING_CALL("ACTION_OUTGOING_CALL"), ACTION_INCOMING_CALL("ACTION_INCOMING_CALL"),
    ACTION_ADD_MEMBER("ACTION_ADD_MEMBER"), ACTION_RESUME_CALL("ACTION_RESUME_CALL");
    private final String name;

    RongCallAction(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}

package io.rong.imlib.model;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the RongCloud IM SDK (not served): who a group message mentions (@). */
public class MentionedInfo {
    public enum MentionedType {
        NONE(0), ALL(1), PART(2);
        private final int value;

        MentionedType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static MentionedType valueOf(int value) {
            for (MentionedType t : values()) if (t.value == value) return t;
            return NONE;
        }
    }

    private MentionedType type;
    private List<String> userIdList;
    private String mentionedContent;

    public MentionedInfo() {
        this(MentionedType.NONE, null, null);
    }

    public MentionedInfo(MentionedType type, List<String> userIdList, String mentionedContent) {
        this.type = type == null ? MentionedType.NONE : type;
        this.userIdList = userIdList == null ? new ArrayList<String>() : userIdList;
        this.mentionedContent = mentionedContent;
    }

    public MentionedType getType() {
        return type;
    }

    public List<String> getMentionedUserIdList() {
        return userIdList;
    }

    public String getMentionedContent() {
        return mentionedContent;
    }

    /** True when this mention is for everyone or names the given user. */
    public boolean mentions(String userId) {
        return type == MentionedType.ALL || (type == MentionedType.PART && userIdList.contains(userId));
    }
}

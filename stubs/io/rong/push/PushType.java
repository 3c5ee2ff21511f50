package io.rong.push;

/** Stand-in for the RongCloud IM SDK (not served): which push channel delivered a notification. */
public enum PushType {
    RONG("RONG"), HUAWEI("HW"), XIAOMI("MI"), GOOGLE_FCM("FCM"), GOOGLE_GCM("GCM"), MEIZU("MEIZU"), VIVO("VIVO"), OPPO("OPPO"), UNKNOWN("UNKNOWN");
    private final String name;

    PushType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** The type of this name (RONG for null or unknown names, so local notifications work). */
    public static PushType getType(String name) {
        if (name == null) return RONG;
        for (PushType t : values()) if (t.name.equalsIgnoreCase(name) || t.name().equalsIgnoreCase(name)) return t;
        return RONG;
    }
}

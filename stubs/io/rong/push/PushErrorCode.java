package io.rong.push;

/** Stand-in for the RongCloud IM SDK (not served): results of registering with a vendor push channel. */
public enum PushErrorCode {
    SUCCESS(0), UNKNOWN(-1), NOT_REGISTER_IN_ADMIN(-2), PARAMETER_ERROR(-3);
    private final long code;

    PushErrorCode(long code) {
        this.code = code;
    }

    public long getCode() {
        return code;
    }
}

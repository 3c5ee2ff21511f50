package io.rong.calllib;

/** Stand-in for the RongCloud IM SDK (not served): call constants. */
public class RongCallCommon {
    public enum CallMediaType {
        AUDIO(0), VIDEO(1);
        private final int value;

        CallMediaType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static CallMediaType valueOf(int value) {
            return value == 1 ? VIDEO : AUDIO;
        }
    }
}

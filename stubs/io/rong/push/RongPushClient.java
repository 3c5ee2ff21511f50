package io.rong.push;

import io.rong.push.common.RLog;
import io.rong.push.notification.PushNotificationMessage;
import io.rong.push.pushconfig.PushConfig;

/** Stand-in for the RongCloud IM SDK (not served): push settings. */
public class RongPushClient {
    private static PushConfig config;

    public static void setPushConfig(PushConfig pushConfig) {
        config = pushConfig;
    }

    public static PushConfig getPushConfig() {
        return config;
    }

    /** Notes that a notification was opened (logged). */
    public static void recordNotificationEvent(PushNotificationMessage message) {
        RLog.i("RongPushClient", "notification opened: " + (message == null ? null : message.getPushId()));
    }
}

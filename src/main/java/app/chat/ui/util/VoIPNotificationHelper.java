/*
 * Creates the high-importance channel for call notifications once, on Android 8.0 and later.
 */
package app.chat.ui.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/**
 * The notification channel that incoming-call notifications are posted on (PushCallReceiver
 * moves call invites to "high_custom_1").
 */
public class VoIPNotificationHelper {
    public static final String CHANNEL_ID = "high_custom_1";

    public static void createVoIPNotificationChannel(Context context) {
        // Notification channels exist only from API 26, and older versions post without one.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // If the channel already exists it is left as it is, so calling this on every start is
        // harmless.
        if (manager == null || manager.getNotificationChannel(CHANNEL_ID) != null) {
            return;
        }
        // The Chinese name is the label users see in system settings. High importance lets call
        // notifications appear as heads-up.
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "音视频通话", NotificationManager.IMPORTANCE_HIGH);
        channel.enableVibration(true);
        manager.createNotificationChannel(channel);
    }
}

package io.rong.push.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * Stand-in for the RongCloud IM SDK (not served): posts message notifications through Android's
 * NotificationManager, on channel "rc_notification_id". Tapping one broadcasts
 * io.rong.push.intent.MESSAGE_CLICKED (extra "message") to the app's own receivers.
 */
public class RongNotificationInterface {
    public static final String CHANNEL_ID = "rc_notification_id";

    public enum SoundType {
        DEFAULT, SILENT, VOIP
    }

    static void ensureChannel(Context context) {
        if (Build.VERSION.SDK_INT < 26) return;
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null || nm.getNotificationChannel(CHANNEL_ID) != null) return;
        int name = context.getResources().getIdentifier("rc_notification_channel_name", "string", context.getPackageName());
        nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, name != 0 ? context.getString(name) : "消息通知",
                NotificationManager.IMPORTANCE_HIGH));
    }

    static int smallIcon(Context context) {
        int icon = context.getApplicationInfo().icon;
        return icon != 0 ? icon : android.R.drawable.stat_notify_chat;
    }

    public static Notification createNotification(Context context, String title, PendingIntent intent, String content, SoundType sound,
                                                  boolean showDetail) {
        ensureChannel(context);
        NotificationCompat.Builder b = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(smallIcon(context))
                .setContentTitle(title)
                .setContentText(showDetail ? content : "你收到了一条新消息")
                .setContentIntent(intent)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH);
        if (sound == SoundType.VOIP) b.setCategory(NotificationCompat.CATEGORY_CALL);
        else if (sound == SoundType.DEFAULT) b.setDefaults(NotificationCompat.DEFAULT_ALL);
        return b.build();
    }

    public static void sendNotification(Context context, PushNotificationMessage message, int notificationId) {
        Intent click = new Intent("io.rong.push.intent.MESSAGE_CLICKED");
        click.setPackage(context.getPackageName());
        click.putExtra("message", message);
        click.putExtra("pushType", "RONG");
        PendingIntent pi = PendingIntent.getBroadcast(context, notificationId, click,
                PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0));
        String title = message.getPushTitle() != null ? message.getPushTitle() : message.getTargetUserName();
        Notification n = createNotification(context, title, pi, message.getPushContent(), SoundType.DEFAULT, message.isShowDetail());
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) nm.notify(notificationId, n);
    }
}

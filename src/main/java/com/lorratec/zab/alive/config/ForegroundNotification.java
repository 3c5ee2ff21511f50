package com.lorratec.zab.alive.config;

/**
 * The keep-alive library's foreground notification; NotificationClickReceiver hands clicks on it
 * to its listener.
 */
public class ForegroundNotification {
    private ForegroundNotificationClickListener foregroundNotificationClickListener;

    public ForegroundNotification(ForegroundNotificationClickListener foregroundNotificationClickListener) {
        this.foregroundNotificationClickListener = foregroundNotificationClickListener;
    }

    public ForegroundNotificationClickListener getForegroundNotificationClickListener() {
        return foregroundNotificationClickListener;
    }
}

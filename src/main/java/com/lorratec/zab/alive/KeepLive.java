package com.lorratec.zab.alive;

import com.lorratec.zab.alive.config.ForegroundNotification;

/**
 * Holds the keep-alive library's foreground notification, whose click listener
 * NotificationClickReceiver calls.
 */
public final class KeepLive {
    public static ForegroundNotification foregroundNotification = null;
}

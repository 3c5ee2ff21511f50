/*
 * Forwards foreground notification clicks to the listener held by KeepLive.foregroundNotification,
 * if one is registered.
 */
package com.lorratec.zab.alive.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lorratec.zab.alive.KeepLive;
import com.lorratec.zab.alive.config.ServerConfig;

/**
 * 点击广播接收器
 */
public final class NotificationClickReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // getAction may be null for an intent without an action, which would throw here.
        if (intent.getAction().equals(ServerConfig.Action.CLICK_NOTIFICATION)) {
            /**
             * 确保不为空 以及 确保监听不为空
             */
            if (KeepLive.foregroundNotification != null
                    && KeepLive.foregroundNotification.getForegroundNotificationClickListener() != null) {
                KeepLive.foregroundNotification.getForegroundNotificationClickListener().foregroundNotificationClick(context,intent);
            }
        }
    }
}

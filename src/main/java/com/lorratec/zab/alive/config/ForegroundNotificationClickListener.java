/*
 * Callback invoked when the foreground notification is clicked.
 */
package com.lorratec.zab.alive.config;

import android.content.Context;
import android.content.Intent;

public interface ForegroundNotificationClickListener {
    void foregroundNotificationClick(Context context, Intent intent);
}

// Stand-in for the HelloDaemon library (not served): starts a service and keeps it started by starting it
// again on a timer (a started service that is still running only gets onStartCommand again).
package com.xdandroid.hellodaemon;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public final class DaemonEnv {

    private static final int DEFAULT_WAKE_UP_INTERVAL = 6 * 60 * 1000;
    private static final int MIN_WAKE_UP_INTERVAL = 60 * 1000;

    private static Context app;
    private static int wakeUpInterval = DEFAULT_WAKE_UP_INTERVAL;
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static final Map<Class<? extends Service>, Runnable> keepers = new HashMap<>();

    private DaemonEnv() {
    }

    /** The interval is in milliseconds; null keeps the default, values under a minute become a minute. */
    public static void initialize(Context context, Class<? extends Service> serviceClass, Integer wakeUpIntervalMs) {
        if (app != context.getApplicationContext()) {
            // a new process (or test Application): the old keepers belong to the previous one
            for (Runnable keeper : keepers.values()) handler.removeCallbacks(keeper);
            keepers.clear();
        }
        app = context.getApplicationContext();
        if (wakeUpIntervalMs != null) {
            wakeUpInterval = Math.max(wakeUpIntervalMs, MIN_WAKE_UP_INTERVAL);
        }
    }

    /** Starts the service now and again every interval; does nothing before initialize. */
    public static void startServiceMayBind(final Class<? extends Service> serviceClass) {
        if (app == null || keepers.containsKey(serviceClass)) {
            return;
        }
        Runnable keeper = new Runnable() {
            @Override
            public void run() {
                try {
                    app.startService(new Intent(app, serviceClass));
                } catch (RuntimeException e) {
                    // Background start limits: the next tick tries again.
                    Log.w("DaemonEnv", "start " + serviceClass.getName() + " failed: " + e);
                }
                handler.postDelayed(this, wakeUpInterval);
            }
        };
        keepers.put(serviceClass, keeper);
        keeper.run();
    }
}

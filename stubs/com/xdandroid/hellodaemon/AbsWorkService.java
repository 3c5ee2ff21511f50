// Stand-in for the HelloDaemon library (not served): base of a kept-alive service. Each start runs the
// work unless it is running already; the service asks to be restarted when killed; destroying it stops
// the work.
package com.xdandroid.hellodaemon;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class AbsWorkService extends Service {

    protected abstract void startWork();

    protected abstract void stopWork();

    protected abstract boolean isWorkRunning();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (!isWorkRunning()) {
            startWork();
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        stopWork();
        super.onDestroy();
    }
}

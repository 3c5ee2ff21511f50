package com.yc.chat.util;

import com.xdandroid.hellodaemon.AbsWorkService;

/**
 * The service that Application hands to the keep-alive library, so that the app's process (and
 * with it the IM connection) stays up while the user is away.
 */
public class AutoRunServices extends AbsWorkService {
    private boolean running;

    @Override
    protected void startWork() {
        running = true;
    }

    @Override
    protected void stopWork() {
        running = false;
    }

    @Override
    protected boolean isWorkRunning() {
        return running;
    }
}

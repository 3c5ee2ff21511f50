/*
 * Callbacks that report when keep-alive work starts and stops.
 */
package com.lorratec.zab.alive.config;

public interface KeepLiveService {
    void onWorking();

    void onStop();
}

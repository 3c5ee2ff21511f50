// Stand-in for GSYVideoPlayer (not served): error log line.
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public final class Debuger {

    private Debuger() {
    }

    public static void printfError(String message) {
        Log.e("GSYVideoPlayer", message);
    }
}

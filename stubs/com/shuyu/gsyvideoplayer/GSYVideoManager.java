// Stand-in for GSYVideoPlayer (not served): the shared manager; knows the player in use and the one in
// window fullscreen.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class GSYVideoManager {

    private static StandardGSYVideoPlayer current;
    private static StandardGSYVideoPlayer fullscreen;

    private GSYVideoManager() {
    }

    /** Called by the stand-in player when it starts. */
    public static void setCurrent(StandardGSYVideoPlayer player) {
        current = player;
    }

    /** Called by the stand-in player when it enters window fullscreen. */
    public static void setFullscreen(StandardGSYVideoPlayer player) {
        fullscreen = player;
    }

    /** Leaves window fullscreen if a player is in it; true when it did. */
    public static boolean backFromWindowFull(Context context) {
        StandardGSYVideoPlayer player = fullscreen;
        if (player == null) {
            return false;
        }
        fullscreen = null;
        player.quitWindowFullscreen();
        return true;
    }

    public static void releaseAllVideos() {
        if (current != null) {
            current.release();
        }
        current = null;
        fullscreen = null;
    }
}

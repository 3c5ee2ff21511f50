package io.rong.imkit.manager;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

/** Stand-in for the RongCloud IM SDK (not served): plays one voice message at a time. */
public class AudioPlayManager {
    private static final AudioPlayManager INSTANCE = new AudioPlayManager();
    private MediaPlayer player;
    private Uri playing;

    public static AudioPlayManager getInstance() {
        return INSTANCE;
    }

    public Uri getPlayingUri() {
        return playing;
    }

    public boolean isPlaying() {
        return playing != null;
    }

    /** Starts playing (a second call with the playing clip stops it). */
    public void startPlay(Context context, Uri uri) {
        boolean same = uri != null && uri.equals(playing);
        stopPlay();
        if (uri == null || same) return;
        try {
            MediaPlayer p = new MediaPlayer();
            p.setDataSource(context, uri);
            p.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stopPlay();
                }
            });
            p.prepare();
            p.start();
            player = p;
            playing = uri;
        } catch (Exception e) {
            Log.w("AudioPlayManager", "cannot play " + uri + ": " + e);
        }
    }

    public void stopPlay() {
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException ignored) {
            }
            player.release();
        }
        player = null;
        playing = null;
    }
}

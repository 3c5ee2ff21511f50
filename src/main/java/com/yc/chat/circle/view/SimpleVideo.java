/*
 * Extends the standard GSY video player so that long presses detected by the player's own gesture
 * handling reach a listener set through setOnLongClickListener.
 */
package com.yc.chat.circle.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 标准播放
 */
public class SimpleVideo extends StandardGSYVideoPlayer {

    public View.OnLongClickListener clickListener;

    public SimpleVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public SimpleVideo(Context context) {
        super(context);
    }

    public SimpleVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnLongClickListener(@Nullable OnLongClickListener clickListener) {
        // The listener is stored instead of being registered with View, so only touchLongPress
        // ever calls it.
        this.clickListener = clickListener;
    }

    @Override
    public void touchLongPress(MotionEvent e) {
        super.touchLongPress(e);
        if (clickListener != null) {
            // Called after the player's own long-press handling; the boolean result is ignored.
            clickListener.onLongClick(this);
        }

    }
}

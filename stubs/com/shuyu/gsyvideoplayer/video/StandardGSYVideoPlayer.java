// Stand-in for GSYVideoPlayer (not served): a player view with a cover, a title, a back and a fullscreen
// button. There is no decoder: playing keeps the cover shown and reports no onPrepared. Window fullscreen
// is a state that GSYVideoManager.backFromWindowFull leaves again (reporting onQuitFullscreen).
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

public class StandardGSYVideoPlayer extends FrameLayout {

    private final FrameLayout thumbContainer;
    private final TextView titleView;
    private final ImageView backButton;
    private final ImageView fullscreenButton;
    private final GestureDetector gestures;
    private String url;
    private String title;
    private VideoAllCallBack callBack;
    private boolean windowFullscreen;

    public StandardGSYVideoPlayer(Context context) {
        this(context, (AttributeSet) null);
    }

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        // fullFlag is ignored; in GSYVideoPlayer it marks the player as a fullscreen copy.
        this(context, (AttributeSet) null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        thumbContainer = new FrameLayout(context);
        addView(thumbContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        addView(titleView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        backButton = button(android.R.drawable.ic_menu_revert, Gravity.TOP | Gravity.START);
        fullscreenButton = button(android.R.drawable.ic_menu_crop, Gravity.BOTTOM | Gravity.END);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                touchLongPress(e);
            }
        });
    }

    private ImageView button(int icon, int gravity) {
        ImageView view = new ImageView(getContext());
        view.setImageResource(icon);
        addView(view, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.title = title;
        titleView.setText(title);
        return true;
    }

    public void setThumbImageView(View view) {
        thumbContainer.removeAllViews();
        thumbContainer.addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public TextView getTitleTextView() {
        return titleView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        this.callBack = callBack;
    }

    /** Settings that only shape real playback; accepted and dropped. */
    public void setIsTouchWiget(boolean touch) {
    }

    public void setLooping(boolean looping) {
    }

    public void setFullHideStatusBar(boolean hide) {
    }

    public void setAutoFullWithSize(boolean auto) {
    }

    public void startPlayLogic() {
        GSYVideoManager.setCurrent(this);
        thumbContainer.setVisibility(VISIBLE);
    }

    public void onVideoPause() {
    }

    public void onVideoResume() {
    }

    public void onVideoResume(boolean seek) {
    }

    public void release() {
    }

    public StandardGSYVideoPlayer getCurrentPlayer() {
        // Always this, even in window fullscreen, where GSYVideoPlayer returns its separate
        // fullscreen player.
        return this;
    }

    /** Landscape enters window fullscreen, portrait leaves it. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!windowFullscreen) {
                startWindowFullscreen(activity, hideActionBar, hideStatusBar);
            }
        } else if (windowFullscreen) {
            GSYVideoManager.backFromWindowFull(activity);
        }
    }

    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean hideActionBar, boolean hideStatusBar) {
        // Only the flag and the manager change. GSYVideoPlayer builds a separate player in the
        // window's content view and returns that one, but here no view changes and this same
        // player is returned.
        windowFullscreen = true;
        GSYVideoManager.setFullscreen(this);
        return this;
    }

    /** Called by GSYVideoManager.backFromWindowFull. */
    public void quitWindowFullscreen() {
        windowFullscreen = false;
        if (callBack != null) {
            callBack.onQuitFullscreen(url, title, this);
        }
    }

    protected void touchLongPress(MotionEvent e) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestures.onTouchEvent(event);
        // Consumes every touch only to detect long presses; unlike GSYVideoPlayer, taps and drags
        // do not show controls or seek.
        return true;
    }
}

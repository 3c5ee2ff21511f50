/*
 * Plays one video from a url passed in the launching intent, with a full-screen button, a lock
 * control and orientation handling. preview() puts the url and thumbnail url into extras. onCreate
 * reads them, closes the screen when the url is empty, builds the player options and starts
 * playback. The isPlay and isPause flags are set by the prepared callback and by onPause/onResume,
 * and together they decide whether configuration changes reach the player. orientationUtils is
 * shared by back handling, the lock listener, the full-screen button and onDestroy, and it is
 * non-null only after onCreate passes the url check.
 */
package com.yc.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.yc.chat.R;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.databinding.ActivityVideoPreviewBinding;
import com.yc.chat.viewholder.NoViewHolder;

import app.chat.contact.ToastUtils2;

public class VideoPreviewActivity extends BaseBindingActivity<ActivityVideoPreviewBinding, NoViewHolder> {

    /**
     * Created in onCreate with rotation handling off; it is enabled once the video is prepared and
     * toggled by the lock control.
     */
    private OrientationUtils orientationUtils;
    /**
     * Set true by onPrepared and not reset anywhere in this class; configuration changes are
     * forwarded to the player only after it is set.
     */
    private boolean isPlay;
    private boolean isPause;

    /**
     * The url must be non-empty, or onCreate shows a toast and finishes right away.
     */
    public static void preview(Context context, String url, String urlThumb) {
        Intent intent = new Intent(context, VideoPreviewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("urlThumb", urlThumb);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Restores portrait before the full-screen check; the null check covers a screen whose
        // onCreate returned early.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        // When the player is in window full screen, this call leaves it and the back press stops
        // here instead of closing the activity.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwards rotation only while a prepared video is not paused; a change that arrives
        // before preparation or while paused gets only the super handling.
        if (isPlay && !isPause) {
            binding.player.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_preview);

        getHeader().getTextView(R.id.titleName).setText("预览");
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        String thumbUrl = intent.getStringExtra("urlThumb");
        // An empty or null url shows a toast and finishes; returning here leaves orientationUtils
        // null, which the null checks in onBackPressed and onDestroy rely on.
        if (TextUtils.isEmpty(url)) {
            ToastUtils2.getInstance().show("视频地址不存在");
            finish();
            return;
        }
        if (TextUtils.isEmpty(thumbUrl)) {
        }
        //初始化不打开外部的旋转
        ImageView thumbImg = new ImageView(this);
        thumbImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        orientationUtils = new OrientationUtils(this, binding.player);
        orientationUtils.setEnable(false);
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // Rotation is not automatic and full screen may follow the video size. With
        // startAfterPrepared the video plays as soon as it is prepared, and nothing is cached
        // while playing.
        gsyVideoOption.setThumbImageView(thumbImg)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(url)
                .setCacheWithPlay(false)
                .setStartAfterPrepared(true)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // Rotation handling is switched on only once the video is prepared. isPlay
                        // also gates onConfigurationChanged.
                        orientationUtils.setEnable(true);
                        isPlay = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[0]);
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[1]);
                        // On leaving full screen, the screen is put back to portrait.
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).setLockClickListener(new LockClickListener() {
                    @Override
                    public void onClick(View view, boolean lock) {
                        // Locking the controls turns rotation handling off, and unlocking turns it
                        // back on.
                        if (orientationUtils != null) {
                            orientationUtils.setEnable(!lock);
                        }
                    }
                }).build(binding.player);

        //设置全屏键
        binding.player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Orientation is resolved before the window full-screen player is opened.
                orientationUtils.resolveByClick();
                binding.player.startWindowFullscreen(getContext(), true, true);
            }
        });
        // The player's own title and back button are hidden.
        binding.player.getTitleTextView().setVisibility(View.GONE);
        binding.player.getBackButton().setVisibility(View.GONE);
        binding.player.startPlayLogic();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released whenever it was set up in onCreate, prepared or not.
        if (orientationUtils != null) {
            binding.player.getCurrentPlayer().release();
        }
        if (orientationUtils != null) orientationUtils.releaseListener();
    }

    @Override
    public void onPause() {
        // Playback is paused before the activity pauses; isPause then blocks rotation forwarding
        // until onResume.
        binding.player.getCurrentPlayer().onVideoPause();
        super.onPause();
        isPause = true;
    }

    @Override
    public void onResume() {
        // isPause is cleared after resuming, so rotation forwarding can start again.
        binding.player.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        isPause = false;
    }

}

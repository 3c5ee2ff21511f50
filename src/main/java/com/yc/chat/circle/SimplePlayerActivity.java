/*
 * Plays one video, looping, with its cover shown until playback starts, using the values passed to
 * startVideoActivity. onCreate reads the extras into fields, sets up the SimpleVideo player and an
 * OrientationUtils helper that both track the rotation state, and then starts playback. onPause,
 * onResume and onDestroy keep the player in step with the activity lifecycle. A long press opens a
 * bottom menu. "收藏" goes straight to the view model; the other choices first request storage
 * permission, then download the video through the view model and forward or save the downloaded
 * file.
 */
package com.yc.chat.circle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.yc.chat.activity.ForWardActivity;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.circle.view.BottomChoosePopupView;
import com.yc.chat.circle.view.SimpleVideo;
import com.yc.chat.circle.viewmodel.ImageOptViewModel;
import com.yc.chat.databinding.ActivitySimplePlayBinding;

import app.chat.contact.ImageDisplayHelper;
import app.chat.contact.ToastUtils2;
import app.chat.ui.util.MediaFileUtils;
import app.circle.listener.FileDownloadListener;
import com.blankj.utilcode.util.FileUtils;

import com.yc.chat.R;
import io.rong.message.SightMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 普通播放，没有其它复杂操作的
 */
public class SimplePlayerActivity extends BaseBindingActivity<ActivitySimplePlayBinding, ImageOptViewModel> {
    private String url;//视频地址
    private String coverUrl;
    private String title;//视频标题
    private String source;//视频来源  
    private long time;
    /**
     * Defaults to 0 when the extra is absent; it is passed to collectVideo and converted to whole
     * seconds for the forwarded message.
     */
    private int duration;//视频时长 单位毫秒 
    private boolean isMute;//是否静音播放  

    /**
     * Intent keys written by startVideoActivity and read back in onCreate. If a key is renamed in
     * only one place, the field falls back to its default: null, 0 or false.
     */
    private static final String extra_url = "extra_url";
    private static final String extra_coverUrl = "extra_coverUrl";
    private static final String extra_title = "extra_title";
    private static final String extra_source = "extra_source";
    private static final String extra_time = "extra_time";
    private static final String extra_duration = "extra_duration";
    private static final String extra_isMute = "extra_isMute";

    /**
     * Both are assigned in onCreate; onBackPressed, onPause and onResume use them without a null
     * check.
     */
    public SimpleVideo videoPlayer;
    public OrientationUtils orientationUtils;

    /**
     * Every argument becomes an intent extra under the matching key above, and onCreate reads each
     * one back.
     */
    public static void startVideoActivity(Context context, String url, String coverUrl, int duration, String title, String source, long time, boolean isMute) {
        Intent intent = new Intent(context, SimplePlayerActivity.class);
        intent.putExtra(extra_url, url);
        intent.putExtra(extra_coverUrl, coverUrl);
        intent.putExtra(extra_title, title);
        intent.putExtra(extra_source, source);
        intent.putExtra(extra_time, time);
        intent.putExtra(extra_duration, duration);
        intent.putExtra(extra_isMute, isMute);
        context.startActivity(intent);
    }


    @Override
    public boolean insertHeader() {
        return false;
    }

    @Override
    public ImageOptViewModel initViewModel() {
        return createViewModel(ImageOptViewModel.class);
    }

    @Override
    public void onBackPressed() {
        // A screen type of 0 equals Android's landscape orientation constant, so Back first leaves
        // full screen by clicking the fullscreen button. That click goes through resolveByClick
        // and does not close the activity.
        if (orientationUtils.getScreenType() == 0) {
            videoPlayer.getFullscreenButton().performClick();
            return;
        }
        // Detaching the callback stops further player events, such as onPrepared changing the
        // volume, from reaching this activity while it finishes.
        videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.yc.chat.R.layout.activity_simple_play);

        Intent intent = getIntent();
        // Missing string extras stay null; time, duration and isMute fall back to 0, 0 and false.
        url = intent.getStringExtra(extra_url);
        coverUrl = intent.getStringExtra(extra_coverUrl);
        title = intent.getStringExtra(extra_title);
        source = intent.getStringExtra(extra_source);
        time = intent.getLongExtra(extra_time, 0);
        duration = intent.getIntExtra(extra_duration, 0);
        isMute = intent.getBooleanExtra(extra_isMute, false);

        videoPlayer = binding.videoPlayer;

        //设置播放地址
        videoPlayer.setUp(url, true, "");


        // A center-cropped ImageView serves as the thumbnail. It shows a gray placeholder while
        // the cover loads and an error icon if loading fails.
        ImageView view = new ImageView(this);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageDisplayHelper.getInstance().load(getContext(), coverUrl, view, new RequestOptions().placeholder(com.yc.chat.R.drawable.bg_corner_gray).error(com.yc.chat.R.drawable.icon_error_load));
        videoPlayer.setThumbImageView(view);

        // The title bar is hidden and only the back button stays visible; its click is routed to
        // onBackPressed below.
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);


        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, videoPlayer);

        // Every fullscreen toggle goes through the orientation helper, so the rotation state it
        // holds matches the player. onBackPressed relies on that state when it clicks this button.
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
            }
        });

        //是否可以滑动调整
        videoPlayer.setIsTouchWiget(true);

        //返回键
        videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        // Playback restarts at the end, the status bar is hidden in full screen, and the player
        // picks the full-screen orientation from the video's size.
        videoPlayer.setLooping(true);
        videoPlayer.setFullHideStatusBar(true);
        videoPlayer.setAutoFullWithSize(true);
        videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                // This sets the device-wide music stream. Muted play sets it to 0; otherwise it
                // becomes a third of the maximum, rounded down, so a maximum of 15 gives 5. Flag 0
                // shows no volume UI.
                AudioManager audioManager = (AudioManager) getContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
                if (isMute) {
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                } else {
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 3, 0);
                }
                // The volume is set before the base callback runs, so it is already in place when
                // playback proceeds.
                super.onPrepared(url, objects);
            }
        });
        // Returning false leaves the long press unconsumed after the menu is opened.
        videoPlayer.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showOptDialog();
                return false;
            }
        });
        // Playback starts only after the callback and every option above are set, so onPrepared
        // sees the volume rule.
        videoPlayer.startPlayLogic();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This releases every GSY player held by the shared manager, not just this activity's
        // player; the orientation listener is released afterwards.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        videoPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    private void showOptDialog() {
        // Each long press builds a new popup, which is destroyed when dismissed. The three labels
        // passed at the end are the item strings compared in onSelect.
        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .asCustom(new BottomChoosePopupView(getContext(), new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String item) {
                        // Choices are matched by their label text. Any label other than "收藏" goes
                        // down the permission-then-download path.
                        if (TextUtils.equals("收藏", item)) {
                            viewModel.collectVideo(title, source, time, url, duration, coverUrl);
                        } else {
                            // The message shows the chosen label in blue, followed by the prompt
                            // in dark gray. It is built before the permission request so the
                            // callback can pass it to the settings dialog.
                            CharSequence permissionMessage = SpanUtils
                                    .with(null)
                                    .append(item).setForegroundColor(Color.parseColor("#5194EB"))
                                    .append("需要打开存储权限\r\n是否前往设置打开?").setForegroundColor(Color.parseColor("#333333"))
                                    .create();
                            // The storage group is requested. Only when every permission in it is
                            // granted does the download run; any denial shows the dialog instead.
                            PermissionUtils.permission("STORAGE").callback(new PermissionUtils.SingleCallback() {
                                @Override
                                public void callback(boolean isAllGranted, @NonNull List<String> granted, @NonNull List<String> deniedForever, @NonNull List<String> denied) {
                                    if (isAllGranted) {
                                        // The listener drives the loading view: it opens on start,
                                        // shows the percentage while downloading, and closes on
                                        // finish before the result is checked.
                                        viewModel.download(url, new FileDownloadListener() {
                                            @Override
                                            public void start() {
                                                showLoading();
                                            }

                                            @Override
                                            public void progress(int progress) {
                                                // For example, a progress of 42 shows as "42%".
                                                showLoading(progress + "%");
                                            }

                                            @Override
                                            public void finish(File file, String error) {
                                                closeLoading();
                                                // error is never empty, even on success, so only
                                                // a missing file marks a failed download.
                                                if (file == null) {
                                                    ToastUtils2.getInstance().show(TextUtils.isEmpty(error) ? "下载失败" : error);
                                                    return;
                                                }
                                                // Runs after every successful finish call; a label with
                                                // no case only closes the loading view.
                                                switch (item) {
                                                    case "发送给朋友":
                                                        forward(file);
                                                        break;
                                                    case "编辑":
                                                        edit(file);
                                                        break;
                                                    case "保存视频":
                                                        // Saves the downloaded file as a video and shows the
                                                        // success string from resources.
                                                        viewModel.save(context, file, context.getString(R.string.rc_save_video_success), "video");
                                                        break;
                                                }
                                            }
                                        });
                                    } else {
                                        showPermissionDialog(permissionMessage);
                                    }
                                }
                            }).request();
                        }
                    }
                }, "发送给朋友", "收藏", "保存视频"))
                .show();
    }

    private void edit(File file) {
        ToastUtils2.getInstance().show("转发成功");
    }

    /**
     * The file is first copied to a new temp file with a ".temp" suffix. If the copy fails, a
     * toast is shown and nothing is forwarded.
     */
    private void forward(File file) {
        File copyFile = MediaFileUtils.getTempFile(getContext(), ".temp");
        boolean copy = FileUtils.copy(file, copyFile);
        if (copy) {
            // Duration is in milliseconds and uses integer division, so 12500 becomes 12 seconds.
            SightMessage message = SightMessage.obtain(Uri.fromFile(file), duration / 1000);
            Intent forward = new Intent(getContext(), ForWardActivity.class);
            ArrayList<SightMessage> messages = new ArrayList<>();
            messages.add(message);
            // The extra holds a list, so the single message is wrapped in a one-element ArrayList.
            forward.putParcelableArrayListExtra("forward_message_list", messages);
            launcher.launch(forward);
        } else {
            ToastUtils2.getInstance().show("文件无法发送");
        }
    }

    /**
     * Registration happens as the activity is constructed, because result launchers must be
     * registered before the activity starts. forward can then launch it at any later point.
     */
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), getActivityResultRegistry(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // A toast appears only for RESULT_OK; a cancelled or failed forward returns silently.
            if (result.getResultCode() == Activity.RESULT_OK) {
                ToastUtils2.getInstance().show("转发成功");
            }
        }
    });

}

/*
 * Shows a swipeable pager of image URLs passed in the launch intent, with a row of dots marking
 * the current page, and a long-press menu on each image. One allList feeds both the adapter and
 * the dot row, so it is filled from the intent before either is built. Every menu action except
 * collecting goes through checkPermission, which asks for storage permission, downloads the URL
 * through the view model and only then hands the file to the chosen action. Forwarding returns
 * through the activity result launcher, and the title, source and time extras are kept only to
 * pass along when an image is collected.
 */
package com.yc.chat.circle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.yc.chat.R;
import com.yc.chat.activity.ForWardActivity;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.circle.adapter.ImageOptAdapter;
import com.yc.chat.circle.view.BottomChoosePopupView;
import com.yc.chat.circle.viewmodel.ImageOptViewModel;
import com.yc.chat.databinding.ActivityCircleImagepagerBinding;
import com.yc.chat.retrofit.BaseOb;
import com.yc.chat.util.YCRouterUtil;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import app.chat.contact.ToastUtils2;
import app.chat.ui.util.MediaFileUtils;
import app.chat.ui.util.QrCodeUtils;
import app.circle.listener.FileDownloadListener;
import app.circle.listener.ItemLongClickListener;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observable;

import io.rong.message.ImageMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImagePagerViewActivity extends BaseBindingActivity<ActivityCircleImagepagerBinding, ImageOptViewModel> {
    /**
     * Intent extra keys shared by startImagePagerActivity and onCreate; if a key is absent,
     * onCreate falls back to defaults such as position 0, time 0 and a null title.
     */
    private final static String extra_position = "extra_position";
    private final static String extra_imageList = "extra_imageList";
    private final static String extra_title = "extra_title";
    private final static String extra_source = "extra_source";
    private final static String extra_time = "extra_time";

    /**
     * Backing list for the adapter and for the dot count; it is filled from the intent before the
     * adapter is built and is not changed afterwards.
     */
    private final ArrayList<String> allList = new ArrayList<>();

    private String title, source;
    private long time;
    private LinearLayout dotContainer;
    /**
     * Dot diameter in pixels, converted from 8dp in onCreate; half of it is the margin on each
     * side, so at a density of 3 a dot is 24 px with 12 px on each side and neighbouring dots sit
     * 24 px apart.
     */
    private int dotSize;

    /**
     * Packs the list, the start index, and the title, source and time used for collecting into the
     * intent. No FLAG_ACTIVITY_NEW_TASK is set, so the context passed in should be an Activity.
     */
    public static void startImagePagerActivity(Context context, ArrayList<String> imgList, int position, String title, String source, long time) {
        Intent intent = new Intent(context, ImagePagerViewActivity.class);
        intent.putStringArrayListExtra(extra_imageList, imgList);
        intent.putExtra(extra_position, position);
        intent.putExtra(extra_title, title);
        intent.putExtra(extra_source, source);
        intent.putExtra(extra_time, time);
        context.startActivity(intent);
    }

    @Override
    public ImageOptViewModel initViewModel() {
        return createViewModel(ImageOptViewModel.class);
    }

    /**
     * Returns false; this screen uses the titleBack button from its own layout, wired in onCreate.
     */
    @Override
    public boolean insertHeader() {
        return false;
    }

    /**
     * Registered in a field initializer, so registration happens during construction, before the
     * activity is started, as registerForActivityResult requires. It receives the result of the
     * forward screen opened by forward; only RESULT_OK shows the success toast, and a cancel is
     * silent.
     */
    private final ActivityResultLauncher<Intent> launcher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), getActivityResultRegistry(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result1) {
                    if (result1.getResultCode() == Activity.RESULT_OK) {
                        ToastUtils2.getInstance().show("转发成功");
                    }
                }
            });

    /**
     * Any exception thrown while dispatching a touch is printed and the event is reported as not
     * consumed, instead of propagating out of the activity.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_imagepager);
        binding.titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ViewPager viewPager = findViewById(R.id.viewPager);
        dotContainer = findViewById(R.id.dotContainer);
        dotSize = com.blankj.utilcode.util.SizeUtils.dp2px(8.0F);

        //初始化数据
        Intent intent = getIntent();
        // A missing or null image list leaves allList empty, which gives an empty pager and no
        // dots.
        int startPos = intent.getIntExtra(extra_position, 0);
        title = intent.getStringExtra(extra_title);
        source = intent.getStringExtra(extra_source);
        time = intent.getLongExtra(extra_time, 0);
        ArrayList<String> imageList = intent.getStringArrayListExtra(extra_imageList);
        if (imageList != null) {
            allList.addAll(imageList);
        }
        // Long-pressing a page passes that page's URL to showOptDialog.
        ImageOptAdapter adapter = new ImageOptAdapter(context, allList);
        adapter.setOnLongClickListener(new ItemLongClickListener() {
            @Override
            public void itemLongClick(String url) {
                showOptDialog(url);
            }
        });
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                updateDot(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // The dots are built only after setCurrentItem, so any onPageSelected it triggers finds no
        // dots to tint; the explicit updateDot(startPos) below colours the first one. For example,
        // startPos 2 with five images leaves the third dot white and the other four dark gray.
        viewPager.setCurrentItem(startPos);
        addDotListView();
        updateDot(startPos);
    }

    private void addDotListView() {
        dotContainer.removeAllViews();
        int size = allList.size();
        // With zero or one image no dots are added, and updateDot then loops over no children.
        if (allList.size() <= 1) {
            return;
        }
        for (int i = 0; i < size; i++) {
            View view = new View(this);
            view.setBackgroundResource(R.drawable.circle_shape_image_dot);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dotSize, dotSize);
            layoutParams.setMargins(dotSize / 2, 0, dotSize / 2, 0);
            dotContainer.addView(view, layoutParams);
        }
    }

    /**
     * Tints the dot at position white and every other child dark gray; a position outside the
     * child range leaves all of them gray.
     */
    private void updateDot(int position) {
        int count = dotContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            View dot = dotContainer.getChildAt(i);
            if (i == position) {
                dot.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
            } else {
                dot.setBackgroundTintList(ColorStateList.valueOf(Color.DKGRAY));
            }
        }
    }

    private void edit(File file) {
        ToastUtils2.getInstance().show("转发成功");
    }

    private void showInfoDialog(Context context, String text) {
        ConfirmPopupView view = new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asConfirm("", TextUtils.isEmpty(text) ? "没有识别到二维码" : text, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        if (!TextUtils.isEmpty(text)) {
                            ClipboardUtils.copyText(text);
                            ToastUtils2.getInstance().show("已复制到粘贴板");
                        }
                    }
                });
        view.setConfirmText(TextUtils.isEmpty(text) ? "知道了" : "复制到粘贴板");
        view.isHideCancel = true;
        view.show();
    }

    /**
     * The four labels at the end of the builder call are matched by text in onSelect, not by
     * position, so each string must be spelled the same in both places. Collecting needs only the
     * URL, while the other three actions wait for permission and a finished download before they
     * receive the file.
     */
    private void showOptDialog(String url) {
        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .asCustom(new BottomChoosePopupView(getContext(), new com.lxj.xpopup.interfaces.OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        if (TextUtils.equals("收藏", text)) {
                            viewModel.collectImage(title, source, time, url);
                        } else if (TextUtils.equals("发送给朋友", text)) {//转发
                            checkPermission(getContext(), text, url, new FileActionCallback() {
                                @Override
                                public void run(File file, String name) {
                                    forward(file);
                                }
                            });
                        } else if (TextUtils.equals("保存图片", text)) {
                            checkPermission(getContext(), text, url, new FileActionCallback() {
                                @Override
                                public void run(File file, String name) {
                                    viewModel.save(context, file, context.getString(com.yc.chat.R.string.rc_save_picture_at), "image");
                                }
                            });
                        } else if (TextUtils.equals("识别二维码", text)) {
                            checkPermission(getContext(), text, url, new FileActionCallback() {
                                @Override
                                public void run(File file, String name) {
                                    // The decode result from QrCodeUtils.analyzeImage is emitted
                                    // once and handed through BaseOb to YCRouterUtil.parseCode in
                                    // onDataDeal.
                                    Observable<String> qrDecode = Observable.create(new ObservableOnSubscribe<String>() {
                                        @Override
                                        public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                                            emitter.onNext(QrCodeUtils.analyzeImage(file.getAbsolutePath()));
                                            emitter.onComplete();
                                        }
                                    });
                                    BaseOb<String> observer = new BaseOb<String>() {
                                        @Override
                                        public void onDataDeal(String s, Throwable throwable) {
                                            YCRouterUtil.parseCode(context, s);
                                        }
                                    };
                                    observer.bindObed(qrDecode);
                                }
                            });
                        }
                    }
                }, "发送给朋友", "收藏", "保存图片", "识别二维码"))
                .show();

    }

    /**
     * Copies the downloaded file into a new temp file with a .temp suffix and forwards that copy
     * as a single ImageMessage, using the same file URI for both of its URIs. ForWardActivity
     * receives the list under the key forward_message_list and is launched through launcher, so
     * its result reaches the toast callback above. If the copy fails, only a toast is shown.
     */
    private void forward(File f) {
        File file = MediaFileUtils.getTempFile(getContext(), ".temp");
        if (FileUtils.copy(f, file)) {
            Uri imageUri = Uri.fromFile(file);
            ImageMessage imageMessage = ImageMessage.obtain(imageUri, imageUri, true);
            Intent intent = new Intent(getContext(), ForWardActivity.class);
            ArrayList<ImageMessage> forwardList = new ArrayList<>();
            forwardList.add(imageMessage);
            intent.putParcelableArrayListExtra("forward_message_list", forwardList);
            launcher.launch(intent);
        } else {
            ToastUtils2.getInstance().show("文件无法发送");
        }
    }

    /**
     * Requests the STORAGE permission group. When it is fully granted, the URL is downloaded,
     * loading shows the percentage, and the callback gets the file and its path after loading
     * closes; a failed download only shows its message. Any denial, not only a permanent one, opens the settings prompt.
     */
    public void checkPermission(Context context, String action, String url, FileActionCallback callback) {
        // The prompt text is built before the request, with the action label in blue followed by
        // the settings question in dark gray. It is used only when permission is not fully
        // granted.
        CharSequence message = SpanUtils.with(null)
                .append(action).setForegroundColor(Color.parseColor("#5194EB"))
                .append("需要打开存储权限\r\n是否前往设置打开?").setForegroundColor(Color.parseColor("#333333"))
                .create();
        PermissionUtils.permission("STORAGE")
                .callback(new PermissionUtils.SingleCallback() {
                    @Override
                    public void callback(boolean isAllGranted, @NonNull List<String> granted, @NonNull List<String> deniedForever, @NonNull List<String> denied) {
                        if (isAllGranted) {
                            // start, progress and finish drive the loading dialog; for example,
                            // progress 45 updates it to show 45%. finish closes the dialog before
                            // checking the file, so it is gone even when the download fails.
                            viewModel.download(url, new FileDownloadListener() {
                                @Override
                                public void start() {
                                    showLoading();
                                }

                                @Override
                                public void progress(int progress) {
                                    showLoading(progress + "%");
                                }

                                @Override
                                public void finish(File file, String path) {
                                    closeLoading();
                                    if (file == null) {
                                        // A null file means failure; a non-empty path is then
                                        // shown as the error text, and otherwise a generic
                                        // download-failed message is shown.
                                        ToastUtils2.getInstance().show(TextUtils.isEmpty(path) ? "下载失败" : path);
                                        return;
                                    }
                                    callback.run(file, path);
                                }
                            });
                        } else {
                            showPermissionDialog(context, message);
                        }
                    }
                })
                .request();
    }

    /**
     * The dialog cannot be closed by an outside touch but can be closed with the back key.
     * Confirming opens the app details settings page for the fixed package name com.yc.chat.
     */
    public void showPermissionDialog(Context context, CharSequence content) {
        new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(true)
                .isDestroyOnDismiss(true)
                .asConfirm("权限申请", content, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        Intent intent = IntentUtils.getLaunchAppDetailsSettingsIntent("com.yc.chat");
                        context.startActivity(intent);
                    }
                })
                .show();
    }

    /**
     * Receives the downloaded file and the path string reported by the download listener;
     * checkPermission calls it only when the file is non-null.
     */
    public interface FileActionCallback {
        void run(File file, String path);
    }

}

/*
 * Runs the discovery tab: it opens the circle feed, launches a QR scanner after a permission
 * check, and shows a badge or avatar for unviewed circle notices. Scan results return through an
 * activity-result launcher and are passed to the router utility. Notice data is read once when the
 * view is created, turned into a pair of the notice list and the count of notices that involve the
 * user, and that pair decides whether the numeric badge or the latest poster's avatar is shown.
 */
package com.yc.chat.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.request.RequestOptions;
import com.yc.chat.R;
import com.yc.chat.activity.QRCodeCaptureActivity;
import com.yc.chat.base.BaseBindingFragment;
import com.yc.chat.circle.CircleMainNormalActivity;
import com.yc.chat.databinding.FragmentCircleBinding;
import com.yc.chat.db.entity.CircleTip;
import com.yc.chat.oss.ParamsTwo;
import com.yc.chat.retrofit.BaseOb;
import com.yc.chat.util.YCRouterUtil;
import com.yc.chat.viewholder.NoViewHolder;

import com.blankj.utilcode.util.CollectionUtils;
import app.circle.text.CircleTipRepository;
import app.chat.contact.ImageDisplayHelper;
import app.chat.ui.util.AdHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CircleFragment extends BaseBindingFragment<FragmentCircleBinding, NoViewHolder> {

    /**
     * Registered in a field initializer because AndroidX requires result launchers to be
     * registered before the fragment is created; registering later throws.
     */
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // Cancelled scans or results without an intent are ignored, so the router only sees
            // codes actually returned by the scanner.
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                String code = result.getData().getStringExtra("EXTRA_KEY_QRCODE");
                YCRouterUtil.parseCode(getContext(), code);
            }
        }
    });

    @Override
    public int onCreateView() {
        return R.layout.fragment_circle;
    }

    /**
     * Returning true asks the base fragment for a header, which onViewCreated later uses to set
     * the title.
     */
    @Override
    public boolean insertHeader() {
        return true;
    }

    private void checkPermission() {
        // Both permission groups must be granted; if even one is denied, whether once or for good,
        // the dialog asking the user to open settings is shown instead of the scanner.
        PermissionUtils.permission("STORAGE", "CAMERA").callback(new PermissionUtils.SingleCallback() {
            @Override
            public void callback(boolean isAllGranted, @NonNull List<String> granted, @NonNull List<String> deniedForever, @NonNull List<String> denied) {
                if (isAllGranted) {
                    Intent intent = new Intent(getContext(), QRCodeCaptureActivity.class);
                    launcher.launch(intent);
                } else {
                    // The prompt is built as one spannable with the feature name in a distinct
                    // color between two plain-colored parts.
                    SpannableStringBuilder builder = SpanUtils.with(null)
                            .append("使用").setForegroundColor(Color.parseColor("#333333"))
                            .append("扫一扫").setForegroundColor(Color.parseColor("#5194EB"))
                            .append("需要打开摄像机、文件存储权限\r\n是否前往设置打开?").setForegroundColor(Color.parseColor("#333333"))
                            .create();
                    showPermissionDialog(builder);
                }
            }
        }).request();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AdHelper.loadBannerAd(getActivity(), binding.adContainer);
        getHeader().getTextView(R.id.titleName).setText("发现");
        binding.vCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the notices as viewed on the io thread; the empty completion action means
                // the result is not awaited, and the circle screen opens right away.
                CircleTipRepository.getInstance().markNotWithMeView().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                });
                Intent intent = new Intent(getContext(), CircleMainNormalActivity.class);
                startActivity(intent);
            }
        });
        binding.vScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPermission();
            }
        });
        // Runs once per view creation, so the badge reflects the notices at that moment.
        loadCircleTips();
    }


    private void loadCircleTips() {
        // The count covers only notices for which withMe() is true; an empty or missing list maps
        // to (null, 0).
        Observable<ParamsTwo<List<CircleTip>, Integer>> list = CircleTipRepository.getInstance().getUnViewTips().map(new Function<List<CircleTip>, ParamsTwo<List<CircleTip>, Integer>>() {
            @Override
            public ParamsTwo<List<CircleTip>, Integer> apply(@NonNull List<CircleTip> circleTips) throws Exception {
                if (CollectionUtils.isEmpty(circleTips)) {
                    return ParamsTwo.create(null, 0);
                }
                int count = 0;
                for (CircleTip tip : circleTips) {
                    if (tip.withMe()) {
                        count++;
                    }
                }
                return ParamsTwo.create(circleTips, count);
            }
        });
        new BaseOb<ParamsTwo<List<CircleTip>, Integer>>() {
            @Override
            public void onDataDeal(ParamsTwo<List<CircleTip>, Integer> data, Throwable throwable) {
                List<CircleTip> circleTips = data.first;
                Integer integer = data.second;
                // Example: 3 unviewed notices with 1 involving the user shows badge "1" and hides
                // the avatar; counts above 999 use a fixed capped string resource.
                if (integer > 0) {
                    String text = integer > 999 ? getResources().getString(com.yc.chat.R.string.rc_message_unread_count) : String.valueOf(integer);
                    binding.tvBadge.setText(text);
                    binding.tvBadge.setVisibility(View.VISIBLE);
                    binding.vTip.setVisibility(View.GONE);
                } else {
                    binding.tvBadge.setVisibility(View.GONE);
                    // With no notices involving the user but at least one unviewed, the first
                    // notice's avatar is shown, falling back to the default portrait on load or
                    // error.
                    if (!CollectionUtils.isEmpty(circleTips)) {
                        CircleTip circleTip = circleTips.get(0);
                        binding.vTip.setVisibility(View.VISIBLE);
                        ImageDisplayHelper.getInstance().load(getContext(), circleTip.userAvatar, binding.ivTip, new RequestOptions[]{new RequestOptions().centerCrop()
                                .placeholder(com.yc.chat.R.drawable.rc_default_portrait)
                                .error(com.yc.chat.R.drawable.rc_default_portrait)});
                    } else {
                        binding.vTip.setVisibility(View.GONE);
                    }
                }
            }
        }.bindObed(list);

    }
}

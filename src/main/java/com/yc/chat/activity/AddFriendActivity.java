/*
 * Add-friend screen with three entries: a user search, a QR scan and a SIM contacts list. Scanning
 * first needs both the storage and camera permissions. Request code 999 returns the scanned
 * string, which goes to YCRouterUtil.parseCode. Request code 101 comes back from the app's
 * settings page and runs the permission check again, so the user stays in that loop until they
 * grant access or cancel.
 */
package com.yc.chat.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.yc.chat.R;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.base.BaseViewModel;
import com.yc.chat.databinding.ActivityAddFriendBinding;
import com.yc.chat.dialog.BaseDialog;
import com.yc.chat.dialog.NoticeDialog;
import com.yc.chat.util.YCRouterUtil;

import app.chat.ui.util.NoticeDialogHelper;

import com.blankj.utilcode.util.IntentUtils;

import java.util.List;

public class AddFriendActivity extends BaseBindingActivity<ActivityAddFriendBinding, BaseViewModel> {
    private void checkPermission() {
        // Scanning opens only if every requested permission is granted. A partial grant takes the
        // denial path.
        PermissionUtils.permission("STORAGE", "CAMERA").callback(new PermissionUtils.SingleCallback() {

            @Override
            public void callback(boolean isAllGranted, @NonNull List<String> granted, @NonNull List<String> deniedForever, @NonNull List<String> denied) {
                if (isAllGranted) {
                    Intent i = new Intent(getContext(), QRCodeCaptureActivity.class);
                    // Request code 999 is the one onActivityResult matches for a scan result.
                    startActivityForResult(i, 999);
                } else {
                    SpannableStringBuilder sb = SpanUtils.with(null)
                            .append("使用")
                            .setForegroundColor(Color.parseColor("#333333"))
                            .append("二维码扫描")
                            .setForegroundColor(Color.parseColor("#5194EB"))
                            .append("需要打开摄像机、文件存储权限\r\n是否前往设置打开?")
                            .setForegroundColor(Color.parseColor("#333333")).create();
                    NoticeDialogHelper.createNoticeDialog(getContext(), sb,
                            "权限申请",
                            new NoticeDialog.ClickListener() {
                                @Override
                                public void click(BaseDialog dialog) {
                                    // The settings page is opened for the fixed package
                                    // "com.yc.chat" rather than getPackageName(), and it returns
                                    // with request code 101.
                                    Intent intent = IntentUtils.getLaunchAppDetailsSettingsIntent("com.yc.chat");
                                    startActivityForResult(intent, 101);
                                }
                            }, new NoticeDialog.ClickListener() {
                                @Override
                                public void click(BaseDialog dialog) {
                                    // Cancelling the permission notice closes the whole activity,
                                    // not just the dialog.
                                    finish();
                                }
                            });
                }
            }
        }).request();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from settings re-runs the check whatever the result code is. If access is
        // still denied, the notice appears again.
        if (requestCode == 101) {
            checkPermission();
        } else {
            // A scan result is handled only for code 999 with RESULT_OK, so a cancelled scan does
            // nothing.
            if (resultCode == Activity.RESULT_OK && requestCode == 999) {
                // A missing result intent is ignored. A missing extra still passes a null code on
                // to parseCode.
                if (data == null) return;
                String code = data.getStringExtra("EXTRA_KEY_QRCODE");

                YCRouterUtil.parseCode(context, code);
            }
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_friend);
        getContainer().setBackgroundResource(R.drawable.c_bg_v2);
        getHeader().getTextView(R.id.titleName).setText("添加好友");
        binding.vSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), SearchUserActivity.class);
                startActivity(intent);
            }
        });

        binding.vScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPermission();
            }
        });
        binding.vPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), SIMUserActivity.class);
                startActivity(intent);
            }
        });
    }
}

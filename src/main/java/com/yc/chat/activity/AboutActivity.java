/*
 * About screen with two actions. Tapping the version row fetches version info and compares it with
 * the hard-coded current version "1.3.9". If an update is needed it shows an UpdateDialog, and
 * that dialog's download only starts once storage access is granted. The way access is checked
 * depends on the API level: all-files access from 30 upward, the runtime STORAGE group below that.
 * The contact row dials the number stored in a string resource.
 */
package com.yc.chat.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.yc.chat.R;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.base.BaseModel;
import com.yc.chat.base.BaseViewModel;
import com.yc.chat.bean.VersionBean;
import com.yc.chat.databinding.ActivityAboutBinding;
import com.yc.chat.dialog.UpdateDialog;
import com.yc.chat.retrofit.ApiManager;

import app.chat.contact.ToastUtils2;
import app.chat.ui.util.CommonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AboutActivity extends BaseBindingActivity<ActivityAboutBinding, BaseViewModel> {

    private void check() {
        // The version request is sent with an empty parameter map.
        Map map = new HashMap();
        // The result is observed with this activity as lifecycle owner, so the callback only
        // arrives while the screen is active.
        ApiManager.getApiServer().versionInfo(map).observe(getLifecycleOwner(), new Observer<BaseModel<VersionBean>>() {
            @Override
            public void onChanged(BaseModel<VersionBean> model) {

                VersionBean bean = model.data;
                // A response with null data is reported the same way as being up to date.
                if (bean == null) {
                    ToastUtils2.getInstance().show("已经是最新版本");
                    return;
                }
                // The current version is hard-coded here and again in the label set in onCreate,
                // so both must be changed together.
                if (bean.needUpdate("1.3.9")) {
                    UpdateDialog dialog = new UpdateDialog(getContext(), bean.getVersionName(), bean.getNote(), bean.getUrl(), bean.getIfForce());
                    dialog.setListener(new UpdateDialog.UpdateActionListener() {
                        @Override
                        public void download() {
                            // The download button goes through the permission check, and
                            // dialog.download runs only once access is granted.
                            requestPermission(dialog);
                        }

                        @Override
                        public void forceOrNot(boolean isForce) {

                        }

                    });
                    dialog.show();
                } else {
                    ToastUtils2.getInstance().show("已经是最新版本");
                }

            }

        });
    }

    private void requestPermission(UpdateDialog dialog) {
        // From API 30, the check is for all-files access. If it is missing, the user is sent to
        // this app's all-files-access settings screen through showPermissionDialog, and no
        // download starts.
        if (Build.VERSION.SDK_INT >= 30) {
            if (!Environment.isExternalStorageManager()) {
                SpannableStringBuilder sb = SpanUtils.with(null)
                        .append("下载新版本")
                        .setForegroundColor(Color.parseColor("#5194EB"))
                        .append("需要打开存储权限\r\n是否前往设置打开?")
                        .setForegroundColor(Color.parseColor("#333333")).create();
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                // The package URI points the settings screen at this app's own entry.
                intent.setData(Uri.parse("package:" + context.getPackageName()));
                showPermissionDialog(sb, intent);
            } else {
                dialog.download();
            }
        } else {
            // Below API 30, the STORAGE group is requested at runtime. A full grant downloads at
            // once. Otherwise the notice is shown through the showPermissionDialog overload that
            // takes no intent.
            PermissionUtils.permission("STORAGE").callback(new PermissionUtils.SingleCallback() {
                @Override
                public void callback(boolean isAllGranted, @NonNull List<String> granted, @NonNull List<String> deniedForever, @NonNull List<String> denied) {
                    if (isAllGranted) {
                        dialog.download();
                    } else {
                        SpannableStringBuilder sb = SpanUtils.with(null)
                                .append("下载新版本")
                                .setForegroundColor(Color.parseColor("#5194EB"))
                                .append("需要打开存储权限\r\n是否前往设置打开?")
                                .setForegroundColor(Color.parseColor("#333333")).create();
                        showPermissionDialog(sb);
                    }
                }

            }).request();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        getContainer().setBackgroundResource(R.drawable.c_bg_v1);
        binding.vVersion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check();
            }
        });
        binding.vCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.gotoCallPhone(getContext(), getString(R.string.live_custom_mobile));
            }
        });

        // Display label for the current version. Keep it in step with the version passed to
        // needUpdate.
        binding.tvVersionCurrent.setText("Version1.3.9");

    }
}

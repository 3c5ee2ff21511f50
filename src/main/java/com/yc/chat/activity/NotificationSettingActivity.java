/*
 * Shows the notification settings screen, where every row sends the user to the system's per-app
 * notification settings through launchNotificationSetting(). The top row first checks
 * NotificationUtils.areNotificationsEnabled() and only shows a toast when notifications are
 * already on. The banner, lock-screen and sound rows open the settings directly.
 */
package com.yc.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.yc.chat.R;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.base.BaseViewModel;
import com.yc.chat.databinding.ActivitySettingNotificationBinding;

import app.chat.contact.ToastUtils2;
import com.blankj.utilcode.util.NotificationUtils;
import com.blankj.utilcode.util.RomUtils;

/**
 * 通知设置
 */
public class NotificationSettingActivity extends BaseBindingActivity<ActivitySettingNotificationBinding, BaseViewModel> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_notification);
        getContainer().setBackgroundResource(R.color.bg);
        getHeader().getTextView(R.id.titleName).setText(R.string.notification);

        // 通知栏显示
        binding.vNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NotificationUtils.areNotificationsEnabled()) {
                    launchNotificationSetting();
                } else {
                    ToastUtils2.getInstance().show("通知栏显示权限已开启");
                }
            }
        });
        // 仅小米机型显示重要通知设置
        if (RomUtils.isXiaomi()) {
            binding.vImportant.setVisibility(View.VISIBLE);
        } else {
            binding.vImportant.setVisibility(View.GONE);
        }
        // 横幅通知
        binding.vHengFu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchNotificationSetting();
            }
        });

        // 锁定展示通知
        binding.vLockShowLayout.setVisibility(View.VISIBLE);
        // The lock-screen and sound rows are forced visible on every device, unlike the
        // important-notification row above.
        binding.vLockShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchNotificationSetting();
            }
        });

        // 声音与震动
        binding.vRingAndVibrateLayout.setVisibility(View.VISIBLE);
        binding.vRingAndVibrate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchNotificationSetting();
            }
        });
    }

    private void launchNotificationSetting() {
        // Builds an ACTION_APP_NOTIFICATION_SETTINGS intent that names this app by package and uid
        // under several extra keys, so settings screens that read different keys can still find
        // the app.
        try {
            Intent intent = new Intent();
            intent.setAction(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, getPackageName());
            intent.putExtra("android.intent.extra.CHANNEL_ID", getApplicationInfo().uid);
            intent.putExtra("app_package", getPackageName());
            intent.putExtra("app_uid", getApplicationInfo().uid);
            startActivity(intent);
        } catch (Exception e) {
            // If no activity accepts the intent, startActivity throws and the user is sent to the
            // general app details screen instead.
            PermissionUtils.launchAppDetailsSettings();
        }
    }
}

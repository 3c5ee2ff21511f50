/*
 * Each row starts another screen through open, with no extras. The pay-password row picks between
 * the change screen and the first-time screen from UserManager at the moment of the click. The
 * logout row acts only after the notice dialog's confirming click.
 */
package com.yc.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.yc.chat.R;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.base.BaseViewModel;
import com.yc.chat.databinding.ActivitySettingBinding;
import com.yc.chat.dialog.BaseDialog;
import com.yc.chat.dialog.NoticeDialog;

import app.chat.contact.UserManager;
import app.chat.ui.util.NoticeDialogHelper;

/**
 * 设置: login password, pay password (set or change), privacy, about, and logout. Logout only
 * returns RESULT_OK: the me tab that started this screen logs out and opens the login screen.
 */
public class SettingActivity extends BaseBindingActivity<ActivitySettingBinding, BaseViewModel> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        getHeader().getTextView(R.id.titleName).setText("设置");

        binding.vPassword.setOnClickListener(v -> open(UpdatePasswordActivity.class));
        // The flag is checked on each click rather than once in onCreate, so the choice follows
        // its current value.
        binding.vPayPassword.setOnClickListener(v -> open(UserManager.getInstance().isPaySetting()
                ? UpdatePayPasswordActivity.class : SetPayPasswordActivity.class));
        binding.vSecret.setOnClickListener(v -> open(SecretSettingActivity.class));
        binding.vAbout.setOnClickListener(v -> open(AboutActivity.class));
        binding.vExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NoticeDialogHelper.createNoticeDialog(getContext(), "确定要退出登录吗?", new NoticeDialog.ClickListener() {
                    @Override
                    public void click(BaseDialog dialog) {
                        // Set only from the dialog's click listener, so the result stays unset
                        // unless that click happens.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
            }
        });
    }

    /**
     * Starts a plain explicit intent from this activity's context.
     */
    private void open(Class<?> screen) {
        startActivity(new Intent(getContext(), screen));
    }
}

package com.yc.chat.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.yc.chat.R;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.databinding.ActivitySplashBinding;
import com.yc.chat.viewholder.NoViewHolder;

import app.chat.contact.UserManager;

import com.blankj.utilcode.util.SPUtils;

/**
 * Launcher. The first run of this version opens the guide (with the agreement dialog) for a
 * result; declining it closes the app. Then the main screen when logged in, else the login
 * screen, both receiving the extras a push handed in (optType / optData).
 */
public class SplashActivity extends BaseBindingActivity<ActivitySplashBinding, NoViewHolder> {

    private static final int REQUEST_GUIDE = 100;

    @Override
    public boolean insertHeader() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        if ("1.3.9".equals(SPUtils.getInstance().getString("welcomeVersion"))) {
            goNext();
        } else {
            startActivityForResult(new Intent(this, GuideActivity.class), REQUEST_GUIDE);
        }
    }

    private void goNext() {
        Intent intent = new Intent(this, UserManager.getInstance().isLogin() ? MainActivity.class : LoginActivity.class);
        intent.putExtras(getIntent());
        startActivity(intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_GUIDE) {
            if (resultCode == RESULT_OK) {
                goNext();
            } else {
                finish();
            }
        }
    }
}

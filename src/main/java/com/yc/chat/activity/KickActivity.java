/*
 * Shows the text passed in the "message" extra on a screen that neither Back nor an outside touch
 * can close. The only way out is its button, which opens LoginActivity as a fresh task.
 */
package com.yc.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.yc.chat.R;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.databinding.ActivityKickBinding;
import com.yc.chat.viewholder.NoViewHolder;

public class KickActivity extends BaseBindingActivity<ActivityKickBinding, NoViewHolder> {

    @Override
    public boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    public boolean insertHeader() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kick);
        String msg = getIntent().getStringExtra("message");
        // This stops an outside touch from closing the screen when it is shown with a dialog-style
        // window.
        setFinishOnTouchOutside(false);
        binding.tvMessage.setText(msg);
        binding.enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
    }

    //禁止返回键关闭
    @Override
    public void onBackPressed() {
    }

    private void login() {//前往登录,登录成功后返回主界面
        Intent intent2 = new Intent(context, LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity from the task, this one
        // included. That is why no finish() call is needed and Back cannot return here.
        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent2.setPackage(context.getPackageName());
        startActivity(intent2);
    }
}

/*
 * The SMS button and the submit button are the two request paths. The SMS path starts a shared
 * 60-second countdown, disables the button and asks for a code with type "4"; a failed answer
 * stops the countdown early. The submit path checks both password fields and the code locally,
 * then sends them with type "2" and platform "RY"; a successful answer runs paySet and closes the
 * screen. The countdown is the only state kept across clicks, and onDestroy cancels it.
 */
package com.yc.chat.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.yc.chat.R;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.base.BaseSettlementModel;
import com.yc.chat.base.BaseViewModel;
import com.yc.chat.bean.UserBean;
import com.yc.chat.databinding.ActivitySetPayPasswordBinding;
import com.yc.chat.retrofit.ApiManager;

import app.chat.contact.ToastUtils2;
import app.chat.contact.UserManager;
import app.chat.ui.util.CommonUtils;
import com.yc.chat.util.SpaceExcludeFilter;
import app.chat.ui.util.PasswordVisibility;

import java.util.HashMap;
import java.util.Map;

/*
 * 设置支付密码: the first pay password, confirmed with an SMS code (the same request as
 * UpdatePayPasswordActivity), typed twice. On success the user's pay flag is set.
 */
public class SetPayPasswordActivity extends BaseBindingActivity<ActivitySetPayPasswordBinding, BaseViewModel> {

    /**
     * Ticks once a second for 60 seconds; the label shows whole seconds by integer division, so
     * 42700 ms left reads as 42.
     */
    private final CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            binding.tvSMS.setText("发送验证码(" + millisUntilFinished / 1000 + ")");
        }

        @Override
        public void onFinish() {
            binding.tvSMS.setText("发送验证码");
            // Re-enables the button once the full minute has run.
            binding.tvSMS.setEnabled(true);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_pay_password);
        getHeader().getTextView(R.id.titleName).setText("设置支付密码");

        binding.tvSMS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling before start restarts the count from 60, even if a previous count is
                // still running.
                countDownTimer.cancel();
                countDownTimer.start();
                binding.tvSMS.setEnabled(false);

                Map<String, Object> map = new HashMap<>();
                map.put("loginName", UserManager.getInstance().getGDAccount());
                map.put("type", "4");
                ApiManager.getApiServer().getVerificationCode(map).observe(getLifecycleOwner(), new Observer<BaseSettlementModel<String>>() {
                    @Override
                    public void onChanged(BaseSettlementModel<String> model) {
                        // A null model is treated the same as an unsuccessful one.
                        if (model != null && model.isSuccess()) {
                            ToastUtils2.getInstance().show("验证码发送成功");
                        } else {
                            ToastUtils2.getInstance().show("验证码发送失败");
                            // Stops the countdown and restores the label and button by hand,
                            // because onFinish is not called after cancel.
                            countDownTimer.cancel();
                            binding.tvSMS.setText("发送验证码");
                            binding.tvSMS.setEnabled(true);
                        }
                    }
                });
            }
        });

        binding.editAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button shows only while the account field holds text.
                binding.vClear.setVisibility(CommonUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }
        });
        binding.vClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.editAccount.setText("");
                binding.editAccount.requestFocus();
            }
        });

        binding.buttonPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String password = binding.editPassword.getText().toString().trim();
                // Requires exactly six characters after trimming. Only the length is checked here,
                // so "12345" is refused while any six characters pass.
                if (password.length() != 6) {
                    ToastUtils2.getInstance().show("请输入6位支付密码");
                    return;
                }
                // The repeat field is trimmed the same way before the two are compared.
                if (!TextUtils.equals(password, binding.editPasswordRepeat.getText().toString().trim())) {
                    ToastUtils2.getInstance().show("两次输入的密码不一致");
                    return;
                }
                String code = binding.editCode.getText().toString().trim();
                // Accepts 4 to 6 characters inclusive; a 3-character code is refused before any
                // request is sent.
                if (code.length() < 4 || code.length() > 6) {
                    ToastUtils2.getInstance().show("请输入4-6位验证码");
                    return;
                }
                // closeLoading in the callback below ends this loading state whatever the answer.
                showLoading();
                Map<String, Object> map = new HashMap<>();
                map.put("loginName", UserManager.getInstance().getGDAccount());
                map.put("newPwd", password);
                map.put("code", code);
                map.put("platform", "RY");
                map.put("type", "2");
                ApiManager.getApiServer().updatePassword(map).observe(getLifecycleOwner(), new Observer<BaseSettlementModel<String>>() {
                    @Override
                    public void onChanged(BaseSettlementModel<String> model) {
                        closeLoading();
                        // The server's description is shown for success and failure alike.
                        ToastUtils2.getInstance().show(model.resDesc);
                        if (model.isSuccess()) {
                            // The cached user is marked before the screen closes.
                            paySet();
                            finish();
                        }
                    }
                });
            }
        });

        binding.editAccount.setText(UserManager.getInstance().getPhone());
        // Spaces are filtered out first, then input is capped at six characters, matching the
        // length check on submit.
        binding.editPassword.setFilters(new InputFilter[]{new SpaceExcludeFilter(), new InputFilter.LengthFilter(6)});
        // Only editPassword is tied to the checkbox; the repeat field is left as it is.
        PasswordVisibility.setOnCheckedChangeListener(binding.checkboxPassword, binding.editPassword);
        binding.editCode.requestFocus();
    }

    /** The user now has a pay password: UserManager's flag follows. */
    public static void paySet() {
        // With no cached user, nothing is changed.
        UserBean user = UserManager.getInstance().getInfo();
        if (user != null) {
            user.hasPayPwd = 1;
            UserManager.getInstance().updateInfo(user);
        }
    }

    @Override
    public void onDestroy() {
        // Stops further ticks from writing to the views of a destroyed screen.
        countDownTimer.cancel();
        super.onDestroy();
    }
}

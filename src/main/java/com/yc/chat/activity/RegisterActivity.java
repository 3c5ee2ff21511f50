/*
 * Runs a phone-number sign-up screen. The user asks for an SMS verification code, enters a
 * password and the code, ticks the agreement box, and submits. The SMS button and the shared
 * countDownTimer work as a pair: a click starts a 60-second countdown that relabels and disables
 * the button, and either the timer finishing or a failed send enables it again. A successful
 * register call hands the typed phone number back to the calling activity as the "account" extra
 * with RESULT_OK and closes the screen. Both server calls are observed against the activity's
 * lifecycle owner.
 */
package com.yc.chat.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.SpanUtils;
import com.yc.chat.R;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.base.BaseSettlementModel;
import com.yc.chat.base.BaseViewModel;
import com.yc.chat.bean.LoginBean;
import com.yc.chat.databinding.ActivitySignUpBinding;
import com.yc.chat.retrofit.ApiManager;

import app.chat.contact.ToastUtils2;
import app.chat.ui.util.EmojiInputFilter;
import com.yc.chat.util.SpaceExcludeFilter;
import app.chat.ui.util.PasswordVisibility;
import com.blankj.utilcode.util.RegexUtils;

import java.util.HashMap;
import java.util.Map;

public class RegisterActivity extends BaseBindingActivity<ActivitySignUpBinding, BaseViewModel> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sign_up);

        getHeader().rootView().setBackgroundResource(R.color.header_colorful);
        getHeader().getImageView(R.id.titleBack).setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.header_icon_tint)));

        binding.tvSMS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The number is trimmed and checked here just as the submit button checks it, so
                // no code is requested for an empty or badly formed number.
                String account = binding.editAccount.getText().toString().trim();
                if (TextUtils.isEmpty(account)) {
                    ToastUtils2.getInstance().show("请输入手机号");
                    return;
                }
                if (!RegexUtils.isMobileSimple(account)) {
                    ToastUtils2.getInstance().show("请输入正确的手机号");
                    return;
                }
                // Cancelling before starting makes a repeat tap restart the count from a full 60
                // seconds. Disabling the button at once blocks a second send while the request is
                // in flight.
                countDownTimer.cancel();
                countDownTimer.start();
                binding.tvSMS.setEnabled(false);

                Map<String, Object> params = new HashMap<>();
                params.put("phoneNumber", account);
                // This sign-up screen sends type "1". The password-reset screen calls the same
                // endpoint with "3".
                params.put("type", "1");
                ApiManager.getApiServer().getRegSMS(params).observe(getLifecycleOwner(), new Observer<BaseSettlementModel<String>>() {
                    @Override
                    public void onChanged(BaseSettlementModel<String> data) {
                        // A null result is handled like a server failure. Because
                        // CountDownTimer.cancel() does not call onFinish(), this branch puts back
                        // the label and the enabled state itself.
                        if (data != null && data.isSuccess()) {
                            ToastUtils2.getInstance().show("验证码发送成功");
                        } else {
                            ToastUtils2.getInstance().show("验证码发送失败");
                            countDownTimer.cancel();
                            binding.tvSMS.setText("发送验证码");
                            binding.tvSMS.setEnabled(true);
                        }
                    }
                });
            }
        });
        // Both filters run, in array order, on every edit of the password field, so the submit
        // checks see only text that has passed them.
        binding.editPassword.setFilters(new InputFilter[]{new SpaceExcludeFilter(), new EmojiInputFilter()});

        // The checks run in a fixed order, and the first one that fails shows its own toast and
        // stops. The order is: phone empty, phone format, password empty, password under 6, code
        // empty, code length outside 4 to 6, agreement box not ticked.
        binding.buttonPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String account = binding.editAccount.getText().toString().trim();
                if (TextUtils.isEmpty(account)) {
                    ToastUtils2.getInstance().show("请输入手机号");
                    return;
                }
                if (!RegexUtils.isMobileSimple(account)) {
                    ToastUtils2.getInstance().show("请输入正确的手机号");
                    return;
                }
                String password = binding.editPassword.getText().toString().trim();
                if (TextUtils.isEmpty(password)) {
                    ToastUtils2.getInstance().show("请输入密码");
                    return;
                }
                // Length is counted after trim(). For example, "  abcde " is 5 characters and is
                // rejected.
                if (password.length() < 6) {
                    ToastUtils2.getInstance().show("密码不能少于6位");
                    return;
                }
                String code = binding.editCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils2.getInstance().show("请输入验证码");
                    return;
                }
                // Only the length is checked, not the characters. A 3-character code stops here, a
                // 7-character code stops at the next check, and both show the same message.
                if (code.length() < 4) {
                    ToastUtils2.getInstance().show("请输入4-6位验证码");
                    return;
                }
                if (code.length() > 6) {
                    ToastUtils2.getInstance().show("请输入4-6位验证码");
                    return;
                }

                if (!binding.checkBoxUrl.isChecked()) {
                    ToastUtils2.getInstance().show("请阅读并同意用户协议和隐私协议");
                    return;
                }

                // The loading indicator opened here is closed first thing in the callback,
                // whatever the result.
                showLoading();
                Map<String, Object> params = new HashMap<>();
                // The phone number is sent as both loginName and phoneNumber. The password goes
                // under onePwd exactly as typed.
                params.put("loginName", account);
                params.put("phoneNumber", account);
                params.put("onePwd", password);
                params.put("code", code);
                ApiManager.getApiServer().register(params).observe(getLifecycleOwner(), new Observer<BaseSettlementModel<LoginBean>>() {
                    @Override
                    public void onChanged(BaseSettlementModel<LoginBean> data) {
                        closeLoading();
                        // A null result only closes the loading indicator and leaves the form as
                        // it is, with no toast.
                        if (data == null) return;
                        if (data.isSuccess()) {
                            ToastUtils2.getInstance().show("注册成功");
                            Intent intent = new Intent();
                            // account was captured when the button was clicked. The value returned
                            // is therefore the number that passed validation, even if the field
                            // was edited while the request ran.
                            intent.putExtra("account", account);
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            ToastUtils2.getInstance().show(data.resDesc);
                        }
                    }
                });
            }
        });


        // Builds the agreement line with two clickable segments. Each setClickSpan applies to the
        // text appended just before it, so the spans cover only the two bracketed titles.
        SpanUtils.with(binding.tvTip)
                .append("注册即同意").append("【用户协议】")
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        // Opens the user agreement page in WebViewActivity, titled with the same
                        // words as the clicked segment.
                        WebViewActivity.launcher(RegisterActivity.this.getContext(), "用户协议", "http://agreements.example/html/protocol.html");
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // Keeps the default span drawing, then sets the link colour to #333333 and
                        // removes the underline.
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#333333"));
                        ds.setUnderlineText(false);
                    }
                })
                .append("和").append("【隐私政策】")
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        WebViewActivity.launcher(RegisterActivity.this.getContext(), "隐私政策", "http://agreements.example/html/privacy_policy_android.html");
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#333333"));
                        ds.setUnderlineText(false);
                    }
                })
                .create();
        // A transparent highlight stops the TextView from painting a coloured background over a
        // span while it is pressed.
        binding.tvTip.setHighlightColor(Color.TRANSPARENT);

        PasswordVisibility.setOnCheckedChangeListener(binding.checkboxPassword, binding.editPassword);
        binding.editAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown only while the account field holds text.
                binding.ivClear.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }
        });
        binding.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text triggers the watcher above, which hides the clear icon again.
                binding.editAccount.setText("");
                binding.editAccount.requestFocus();
                binding.editAccount.setSelection(binding.editAccount.getText().length());
            }
        });
        binding.editAccount.requestFocus();
        // setFlags replaces the paint's existing flags with the underline flag alone, and
        // anti-aliasing is then added back on the next line.
        binding.tvSMS.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.tvSMS.getPaint().setAntiAlias(true);//抗锯齿
    }

    /**
     * Runs for 60,000 ms and ticks every 1,000 ms. It is shared by the SMS click handler, the
     * send-failure callback and onDestroy.
     */
    private final CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // The long division drops the fraction before Math.round sees it. For example, 59,400
            // ms left gives 59, and the label shows (59).
            int second = Math.round(millisUntilFinished / 1000L);
            binding.tvSMS.setText("发送验证码" + "(" + second + ")");
        }

        @Override
        public void onFinish() {
            // This runs only when the full minute has passed. cancel() skips it, which is why the
            // failure callback resets the button itself.
            binding.tvSMS.setText("发送验证码");
            binding.tvSMS.setEnabled(true);
        }
    };


    @Override
    public void onDestroy() {
        // Cancelling stops any further ticks from writing to the binding once the activity is
        // being destroyed.
        countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public boolean isDarkFont() {
        return true;
    }

    @Override
    public boolean showKeyboardWhenInit() {
        return true;
    }

    @Override
    public boolean insertHeader() {
        return true;
    }
}

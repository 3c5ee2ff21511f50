/*
 * Resets the payment password with an SMS code. The send-code label requests a code (type "4") and
 * starts a 60-second countdown that keeps the label disabled. The submit button checks the new
 * password and the code, then posts to the same updatePassword endpoint with type "2". On success
 * it calls SetPayPasswordActivity.paySet() and closes the screen. One timer is shared by the
 * send-code click, its failure callback and onDestroy. Both requests send getGDAccount as the
 * login name, so the editable account field is never read by them.
 */
package com.yc.chat.activity;

import android.content.res.ColorStateList;
import android.graphics.Paint;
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
import com.yc.chat.databinding.ActivityUpdatePayPasswordBinding;
import com.yc.chat.retrofit.ApiManager;

import app.chat.contact.ToastUtils2;
import app.chat.contact.UserManager;
import com.yc.chat.util.SpaceExcludeFilter;
import app.chat.ui.util.PasswordVisibility;
import app.chat.ui.util.EmojiInputFilter;
import app.chat.ui.util.CommonUtils;

import java.util.HashMap;
import java.util.Map;

/*
* 修改支付密码
* */
public class UpdatePayPasswordActivity extends BaseBindingActivity<ActivityUpdatePayPasswordBinding, BaseViewModel> {


    /**
     * One timer instance lasts for the whole activity: 60,000 ms in total, ticking every 1,000 ms.
     */
    private final CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Long division truncates: with 59,987 ms left the label shows 59.
            int count = Math.round(millisUntilFinished / 1000);
            binding.tvSMS.setText("发送验证码(" + count + ")");
        }
        @Override
        public void onFinish() {
            // The label is enabled again only here, when the timer ends, or in the failure branch
            // below.
            binding.tvSMS.setText("发送验证码");
            binding.tvSMS.setEnabled(true);
        }
    };


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_pay_password);
        getHeader().rootView().setBackgroundResource(R.color.header_colorful);
        getHeader().getImageView(R.id.titleBack).setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.header_icon_tint)));

        binding.tvSMS.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.tvSMS.getPaint().setAntiAlias(true);
        binding.tvSMS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel before start makes the countdown begin again from 60 seconds instead of
                // running two countdowns.
                countDownTimer.cancel();
                countDownTimer.start();

                // The label is disabled at once, before the server answers, so a second code
                // request cannot start while one is pending.
                binding.tvSMS.setEnabled(false);

                Map<String, Object> map = new HashMap<>();
                map.put("loginName", UserManager.getInstance().getGDAccount());
                map.put("type", "4");

                ApiManager.getApiServer().getVerificationCode(map).observe(getLifecycleOwner(), new Observer<BaseSettlementModel<String>>() {
                    @Override
                    public void onChanged(BaseSettlementModel<String> stringBaseModel) {
                        // A null response counts as a failure; in that case the countdown stops
                        // and the label is restored at once rather than after 60 seconds.
                        if (stringBaseModel!=null&&stringBaseModel.isSuccess()){
                            ToastUtils2.getInstance().show("验证码发送成功");
                        }else {
                            ToastUtils2.getInstance().show("验证码发送失败");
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
                // The clear icon is hidden whenever CommonUtils.isEmpty reports the account text
                // as empty.
                binding.vClear.setVisibility(CommonUtils.isEmpty(s) ?View.GONE: View.VISIBLE);
            }
        });

        binding.vClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clear icon empties both the account and the new password fields; after
                // clearing, the length is 0, so the cursor goes to position 0.
                binding.editAccount.setText("");
                binding.editPassword.setText("");
                binding.editAccount.requestFocus();
                binding.editAccount.setSelection(binding.editAccount.getText().length());
            }
        });

        binding.buttonPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Length is measured after trimming, so a value of five characters padded with
                // spaces is rejected as shorter than 6.
                String password = binding.editPassword.getText().toString().trim();
                if (TextUtils.isEmpty(password)){
                    ToastUtils2.getInstance().show("请输入密码");
                    return;
                }
                if (password.length()<6){
                    ToastUtils2.getInstance().show("密码不能少于6位");
                    return;
                }

                String code = binding.editCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)){
                    ToastUtils2.getInstance().show("请输入验证码");
                    return;
                }
                // Only codes of 4 to 6 characters pass: "12345" is accepted, while "123" and
                // "1234567" both get the same message.
                if (code.length()<4){
                    ToastUtils2.getInstance().show("请输入4-6位验证码");
                    return;
                }
                if (code.length()>6){
                    ToastUtils2.getInstance().show("请输入4-6位验证码");
                    return;
                }

                // The loading indicator appears only after every check has passed.
                showLoading();

                Map<String, Object> map = new HashMap<>();
                map.put("loginName", UserManager.getInstance().getGDAccount());
                map.put("newPwd", password);
                map.put("code",code);
                map.put("platform", "RY");
                // Type "2" marks a payment-password reset on the shared endpoint; the
                // login-password screen sends "1".
                map.put("type", "2");

                ApiManager.getApiServer().updatePassword(map).observe(getLifecycleOwner(), new Observer<BaseSettlementModel<String>>() {
                    @Override
                    public void onChanged(BaseSettlementModel<String> objectBaseModel) {
                        closeLoading();
                        ToastUtils2.getInstance().show(objectBaseModel.resDesc);
                        if (objectBaseModel.isSuccess()){
                            // The paySet call and finish happen only when isSuccess() is true; on
                            // failure the screen stays open with the server's message shown.
                            SetPayPasswordActivity.paySet();
                            finish();
                        }
                    }
                });
            }
        });


        // The account is filled in after the TextWatcher is attached, so afterTextChanged runs and
        // the clear icon shows whenever the stored phone is non-empty.
        binding.editAccount.setText(UserManager.getInstance().getPhone());
        // Only the new-password field gets these filters; the account and code fields keep their
        // layout settings.
        binding.editPassword.setFilters(new InputFilter[]{new SpaceExcludeFilter(), new EmojiInputFilter()});
        PasswordVisibility.setOnCheckedChangeListener(binding.checkboxPassword, binding.editPassword);


        binding.editAccount.requestFocus();
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled before super.onDestroy so no later tick or finish callback
        // updates the label of a destroyed screen.
        countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public boolean showKeyboardWhenInit() {
        return true;
    }

    @Override
    public boolean isDarkFont() {
        return true;
    }
}

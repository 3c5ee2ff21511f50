/*
 * Runs a password-reset screen. The user asks for an SMS code for a phone number, enters a new
 * password and the code, and submits. The SMS button and countDownTimer work in the same 60-second
 * pattern as sign-up, here with request type "3". Submitting validates the number, then
 * resetPassword checks the password and code and calls the server. On success a confirmation
 * dialog stores the account and returns it to the caller. When the server replies with a list of
 * accounts instead, a bottom picker shows them, and choosing one runs resetPassword again with
 * that account name.
 */
package com.yc.chat.activity;

import android.content.Intent;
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

import com.google.gson.JsonSyntaxException;
import com.yc.chat.R;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.base.BaseSettlementModel;
import com.yc.chat.base.BaseViewModel;
import com.yc.chat.circle.view.BottomChooseView;
import com.yc.chat.databinding.ActivityResetPasswordBinding;
import com.yc.chat.dialog.BaseDialog;
import com.yc.chat.dialog.TipDialog;
import com.yc.chat.retrofit.ApiManager;

import app.chat.contact.ToastUtils2;
import app.chat.ui.util.CommonUtils;
import app.chat.ui.util.EmojiInputFilter;
import com.yc.chat.util.SpaceExcludeFilter;
import app.chat.ui.util.PasswordVisibility;
import app.chat.ui.util.RsaCipher;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResetPasswordActivity extends BaseBindingActivity<ActivityResetPasswordBinding, BaseViewModel> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_reset_password);

        getHeader().rootView().setBackgroundResource(R.color.header_colorful);
        getHeader().getImageView(R.id.titleBack).setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.header_icon_tint)));

        binding.tvSMS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The phone number is validated before any code is requested, so an empty or badly
                // formed number never reaches the server.
                String account = binding.editAccount.getText().toString().trim();
                if (TextUtils.isEmpty(account)) {
                    ToastUtils2.getInstance().show("请输入手机号");
                    return;
                }
                if (!RegexUtils.isMobileSimple(account)) {
                    ToastUtils2.getInstance().show("请输入正确的手机号");
                    return;
                }
                // Cancelling before starting restarts the count from 60 seconds. The button is
                // disabled right away so it cannot send twice while the request is pending.
                countDownTimer.cancel();
                countDownTimer.start();
                binding.tvSMS.setEnabled(false);

                Map<String, Object> params = new HashMap<>();
                params.put("phoneNumber", account);
                // Type "3" is the same value resetPassword later sends with the reset itself.
                params.put("type", "3");
                ApiManager.getApiServer().getRegSMS(params).observe(getLifecycleOwner(), new Observer<BaseSettlementModel<String>>() {
                    @Override
                    public void onChanged(BaseSettlementModel<String> data) {
                        // A null result counts as a failure. The label and enabled state are
                        // restored here because cancel() does not call onFinish().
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

        // Only the phone number is checked here. The password and code checks live in
        // resetPassword, so the account-picker path also goes through them.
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
                resetPassword(account);
            }
        });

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
                // The clear view is shown only while the account field holds text.
                binding.vClear.setVisibility(CommonUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }
        });
        binding.vClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the account also empties the password field. Focus then returns to the
                // account field with the cursor at its end.
                binding.editAccount.setText("");
                binding.editPassword.setText("");
                binding.editAccount.requestFocus();
                binding.editAccount.setSelection(binding.editAccount.getText().length());
            }
        });
        // Every edit of the password field passes through both filters, in array order.
        binding.editPassword.setFilters(new InputFilter[]{new SpaceExcludeFilter(), new EmojiInputFilter()});
        binding.tvSMS.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.tvSMS.getPaint().setAntiAlias(true);//抗锯齿
    }

    /**
     * Checks the password and code taken from the fields, then sends the reset for the given login
     * name. That name is either the typed phone number or an entry picked in showAccounts.
     */
    private void resetPassword(String account) {
        String password = binding.editPassword.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            ToastUtils2.getInstance().show("请输入密码");
            return;
        }
        // The length is measured after trim(). A 5-character password such as "abcde" is rejected.
        if (password.length() < 6) {
            ToastUtils2.getInstance().show("密码不能少于6位");
            return;
        }

        String code = binding.editCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils2.getInstance().show("请输入验证码");
            return;
        }
        // Only the length is checked: 4, 5 or 6 characters pass, and anything shorter or longer
        // gets the same toast.
        if (code.length() < 4) {
            ToastUtils2.getInstance().show("请输入4-6位验证码");
            return;
        }
        if (code.length() > 6) {
            ToastUtils2.getInstance().show("请输入4-6位验证码");
            return;
        }

        // The loading indicator is closed at the start of the callback, before any branch runs.
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("loginName", account);
        params.put("code", code);
        params.put("newPwd", password);
        // platform and type are fixed values. type matches the "3" sent with this screen's SMS
        // request.
        params.put("platform", "RY");
        params.put("type", "3");
        ApiManager.getApiServer().resetLoginPassword(params).observe(getLifecycleOwner(), new Observer<BaseSettlementModel<String>>() {
            @Override
            public void onChanged(BaseSettlementModel<String> data) {
                closeLoading();
                // The server's resDesc is shown for every outcome, including success.
                ToastUtils2.getInstance().show(data.resDesc);
                // Success returns at once, so the branch below runs only on failure.
                if (data.isSuccess()) {
                    showConfirm(account);
                    return;
                }
                // the phone number maps to several accounts: let the user pick one
                if (data.getResCode() == 11033 && data.getData() != null) {
                    // The payload is decrypted with RsaCipher and parsed as a JSON array of
                    // strings. A parse error is only printed and leaves list null. A null or empty
                    // list shows nothing more than the toast above.
                    String json = RsaCipher.decrypt(data.getData());
                    List<String> list = null;
                    try {
                        list = GsonUtils.fromJson(json, new TypeToken<List<String>>() {
                        }.getType());
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                    if (!CollectionUtils.isEmpty(list)) {
                        showAccounts(list);
                    }
                }
            }
        });
    }

    /**
     * Shows the account names in an XPopup bottom sheet that is destroyed when dismissed. Tapping
     * a non-null entry calls resetPassword again, which reads the password and code from the
     * fields as they are at that moment.
     */
    private void showAccounts(List<String> list) {
        new com.lxj.xpopup.XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .asCustom(new BottomChooseView<>(getContext(), "选择账号重置密码", new BottomChooseView.ChoiceSelectListener<String>() {
                    @Override
                    public void onItemClick(String data, int position) {
                        if (data != null) {
                            resetPassword(data);
                        }
                    }
                }, list))
                .show();
    }

    /**
     * Nothing is saved or returned until the dialog's confirm button is tapped. Then the account
     * is stored as lastLoginAccount in SPUtils' default preferences, sent back as the "account"
     * extra with RESULT_OK, and the activity finishes.
     */
    private void showConfirm(String account) {
        TipDialog dialog = new TipDialog(context, false);
        dialog.setMessage("您已成功修改，请使用新密码登陆");
        dialog.setEnterClickListener(new TipDialog.TipEnterListener() {
            @Override
            public void click(BaseDialog dialog) {
                SPUtils.getInstance().put("lastLoginAccount", account);
                Intent intent = new Intent();
                intent.putExtra("account", account);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        dialog.show();
    }

    /**
     * A 60,000 ms countdown with 1,000 ms ticks, shared by the SMS handler, its failure callback
     * and onDestroy.
     */
    private final CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // The division discards the fraction first. For example, 42,700 ms left gives 42, and
            // the label ends in (42).
            int second = Math.round(millisUntilFinished / 1000L);
            binding.tvSMS.setText("发送验证码" + "(" + second + ")");
        }

        @Override
        public void onFinish() {
            // This runs only after the full minute. A cancelled timer never reaches it.
            binding.tvSMS.setText("发送验证码");
            binding.tvSMS.setEnabled(true);
        }
    };

    @Override
    public void onDestroy() {
        // Cancelling stops pending ticks from updating the binding while the activity is torn
        // down.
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

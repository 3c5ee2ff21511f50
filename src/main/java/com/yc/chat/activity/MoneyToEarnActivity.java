/*
 * Moves an amount out of the user's balance through moneyConvertToEarn after a pay-password
 * prompt. The button or the keyboard's Done action calls check, which parses the input and rejects
 * anything not above zero. It then hides the keyboard and opens PasswordPopup with the formatted
 * amount, and confirming it calls convert with that amount and the password. On success the screen
 * sets RESULT_OK and finishes; otherwise it toasts the server message and stays open. The balance
 * line follows UserManager's money LiveData, and the clear button is shown only while the input
 * has text.
 */
package com.yc.chat.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.SpanUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.umeng.analytics.MobclickAgent;
import com.yc.chat.R;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.base.BaseModel;
import com.yc.chat.base.BaseViewModel;
import com.yc.chat.databinding.ActivityMoneyConvertBinding;
import com.yc.chat.dialog.PasswordPopup;
import com.yc.chat.retrofit.ApiManager;

import app.chat.contact.ToastUtils2;
import app.chat.contact.UserManager;
import app.chat.ui.util.CommonUtils;
import app.chat.ui.util.RangeInputFilter;
import app.chat.ui.util.DecimalInputFilter;

import java.util.HashMap;
import java.util.Map;

public class MoneyToEarnActivity extends BaseBindingActivity<ActivityMoneyConvertBinding, BaseViewModel> {

    @Override
    public boolean showKeyboardWhenInit() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money_convert);
        getHeader().getTextView(R.id.titleName).setText("收益宝");

        binding.buttonPanel.setText("零钱转入收益宝");
        binding.buttonPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check();
            }
        });

        // Logs the "DrawToIncomeTreasure" analytics event through MobclickAgent each time this
        // screen is created.
        MobclickAgent.onEvent(this, "DrawToIncomeTreasure");

        binding.vClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View onClick) {
                // Clearing also runs afterTextChanged, which hides this clear button again.
                binding.et.setText(null);
            }
        });

        binding.et.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView txtSearchKey, int actionId, KeyEvent keyEvent) {
                // Only the Done action is consumed and starts the check; any other action returns
                // false so the default handling still runs.
                if (EditorInfo.IME_ACTION_DONE == actionId) {
                    check();
                    return true;
                }
                return false;
            }
        });

        binding.et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (CommonUtils.isEmpty(s)) {
                    binding.vClear.setVisibility(View.GONE);
                } else {
                    binding.vClear.setVisibility(View.VISIBLE);
                }
            }
        });

        // Amount limited to 0..100000 with two decimal places
        binding.et.setFilters(new InputFilter[]{
                new RangeInputFilter(0.0F, 100000.0F),
                new DecimalInputFilter(2)
        });

        // A null balance is shown as a formatted 0.0. The gray span is rebuilt on every change,
        // replacing the earlier text.
        UserManager.getInstance().getMoneyData().observe(getLifecycleOwner(), new Observer<Double>() {
            @Override
            public void onChanged(Double ret) {
                String balanceText = "";
                if (ret != null) {
                    balanceText = CommonUtils.formatPrice(ret);
                } else {
                    balanceText = CommonUtils.formatPrice(0.0);
                }
                SpanUtils.with(binding.tvMoney).append("当前零钱余额" + balanceText + "元")
                        .setForegroundColor(Color.parseColor("#999999"))
                        .create();
            }
        });
    }

    private void check() {
        // An empty or all-space input becomes 0, so it is rejected below along with "0" and
        // "0.00".
        String balanceStr = binding.et.getText().toString().trim();
        float balance;
        if (TextUtils.isEmpty(balanceStr)) {
            balance = 0;
        } else {
            balance = Float.parseFloat(balanceStr);
        }
        // Zero and negative amounts toast and stop here, before the keyboard is hidden or the
        // password popup is shown.
        if (balance <= 0) {
            ToastUtils2.getInstance().show("金额不能为0");
            return;
        }

        hideSoftInput();
        inputPayPassword(balance);
    }

    private void inputPayPassword(final float amount) {
        // The popup title repeats the formatted amount being moved, and the same float is passed
        // on to convert when the password is confirmed.
        new XPopup.Builder(getContext()).autoOpenSoftInput(Boolean.TRUE).isDestroyOnDismiss(true).asCustom(new PasswordPopup(getContext(), "转入" + CommonUtils.formatPrice(amount) + "元").setListener(new OnInputConfirmListener() {
            @Override
            public void onConfirm(String password) {
                convert(amount, password);
            }
        })).show();
    }

    private void convert(float amount, final String pwd) {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        // The amount goes under the key "withdrawalMonery" as the float parsed in check, and the
        // password goes exactly as typed.
        params.put("withdrawalMonery", amount);
        params.put("payPwd", pwd);
        ApiManager.getApiServer().moneyConvertToEarn(params).observe(getLifecycleOwner(), new Observer<BaseModel<Object>>() {
            @Override
            public void onChanged(BaseModel<Object> t) {
                // Loading closes and the server message is toasted on both outcomes. On failure
                // the screen stays open with the amount still entered, so the user can confirm
                // again.
                closeLoading();
                ToastUtils2.getInstance().show(t.msg);
                if (t.success) {
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
    }
}

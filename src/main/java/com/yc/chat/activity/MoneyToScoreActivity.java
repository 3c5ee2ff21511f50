/*
 * Moves money from the user's change balance into shopping points. Input is checked in check(),
 * which runs from either the button or the keyboard's Done action and passes a positive amount to
 * inputPayPassword(). The password popup then calls convert(), which posts the amount and password
 * to the server and closes the screen with RESULT_OK on success. The balance line stays current by
 * observing UserManager's money LiveData while this activity's lifecycle owner is active, and the
 * clear button shows only while the input holds text.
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
import app.chat.ui.util.DecimalInputFilter;
import app.chat.ui.util.RangeInputFilter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 零钱转入购物积分
 */
public class MoneyToScoreActivity extends BaseBindingActivity<ActivityMoneyConvertBinding, BaseViewModel> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money_convert);

        getHeader().getTextView(R.id.titleName).setText("云帆购物积分");

        binding.buttonPanel.setText("零钱转入云帆购物积分");
        binding.buttonPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check();
            }
        });
        MobclickAgent.onEvent(this, "DrawToMallPoints");

        binding.vClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text also fires the watcher below, which hides this clear button
                // again.
                binding.et.setText(null);
            }
        });

        binding.et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action submits. Returning true consumes it, while any other action
                // falls through with false for default handling.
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
                // Runs after every edit, including programmatic ones such as setText(null), so the
                // clear button appears only while the field has content.
                if (CommonUtils.isEmpty(s)) {
                    binding.vClear.setVisibility(View.GONE);
                } else {
                    binding.vClear.setVisibility(View.VISIBLE);
                }
            }
        });
        // Both filters apply to each edit. The range filter is given 0 to 100000, and
        // DecimalInputFilter is given 2 as its only argument.
        binding.et.setFilters(new InputFilter[]{new RangeInputFilter(0.0F, 100000.0F), new DecimalInputFilter(2)});

        UserManager.getInstance().getMoneyData().observe(getLifecycleOwner(), new Observer<Double>() {
            @Override
            public void onChanged(Double aDouble) {
                // A null balance is shown as 0 rather than leaving the amount out of the line.
                String fromMoney = null != aDouble ? CommonUtils.formatPrice(aDouble.doubleValue()) : CommonUtils.formatPrice(0.0);
                SpanUtils.with(binding.tvMoney)
                        .append("当前零钱余额" + fromMoney + "元")
                        .setForegroundColor(Color.parseColor("#999999"))
                        .create();
            }
        });
    }

    @Override
    public boolean showKeyboardWhenInit() {
        return true;
    }

    private void check() {
        // Example: input " 12.50 " trims to "12.50" and parses to 12.5. An empty field becomes 0
        // and stops at the toast below.
        String money = binding.et.getText().toString().trim();
        float amount;
        if (TextUtils.isEmpty(money)) {
            amount = 0;
        } else {
            amount = Float.parseFloat(money);
        }

        if (amount <= 0) {
            ToastUtils2.getInstance().show("金额不能为0");
            return;
        }
        // The keyboard is hidden before the password popup opens, since the popup asks to open its
        // own soft input.
        hideSoftInput();

        inputPayPassword(amount);
    }

    private void inputPayPassword(float amount) {
        new XPopup.Builder(getContext())
                .autoOpenSoftInput(Boolean.TRUE)
                .isDestroyOnDismiss(true)
                .asCustom(new PasswordPopup(getContext(), "转入" + CommonUtils.formatPrice(amount) + "元").setListener(new OnInputConfirmListener() {
                    @Override
                    public void onConfirm(String result) {
                        // The amount is the one captured when the popup was built, so later edits
                        // to the field do not change what is sent.
                        convert(amount, result);
                    }
                }))
                .show();
    }

    private void convert(float amount, String pwd) {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("withdrawalMonery", amount);
        map.put("payPwd", pwd);
        // The response is observed with this activity's lifecycle owner. The server's message is
        // shown whether or not the call succeeded, and only success finishes the screen with
        // RESULT_OK.
        ApiManager.getApiServer().moneyConvertToScore(map)
                .observe(getLifecycleOwner(), new Observer<BaseModel<Object>>() {
                    @Override
                    public void onChanged(BaseModel<Object> result) {
                        closeLoading();
                        ToastUtils2.getInstance().show(result.msg);
                        if (result.success) {
                            setResult(RESULT_OK);
                            finish();
                        }
                    }
                });
    }
}

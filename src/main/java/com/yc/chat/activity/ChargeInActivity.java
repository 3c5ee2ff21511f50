/*
 * Lets the user top up a balance by typing an amount and choosing WeChat Pay or Alipay. charge
 * validates the amount, asks the server for payment parameters for the chosen channel, and hands
 * them to PayManager to start the payment. The result comes back through a PayManager observer
 * that is registered in onCreate and unregistered in onDestroy. The observer shows the message and
 * closes the screen on success.
 */
package com.yc.chat.activity;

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

import com.umeng.analytics.MobclickAgent;
import com.yc.chat.R;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.base.BaseModel;
import com.yc.chat.base.BaseViewModel;
import com.yc.chat.databinding.ActivityChargeInBinding;
import com.yc.chat.manager.PayManager;
import com.yc.chat.retrofit.ApiManager;

import app.chat.contact.ToastUtils2;
import app.chat.ui.util.CommonUtils;
import app.chat.ui.util.DecimalInputFilter;
import app.chat.ui.util.RangeInputFilter;

import java.util.HashMap;
import java.util.Map;

public class ChargeInActivity extends BaseBindingActivity<ActivityChargeInBinding, BaseViewModel> {

    /**
     * Kept in a field so the same instance passed to registerObserver can be handed to
     * unRegisterObserver in onDestroy.
     */
    private PayManager.PayObserver payObserver;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charge_in);

        getHeader().getTextView(R.id.titleName).setText("充值");

        binding.buttonPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                charge();
            }
        });

        MobclickAgent.onEvent(getContext(), "Recharge");

        // The two rows act as one choice: each click checks its own radio button and unchecks the
        // other.
        binding.vWeChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.radioWeChat.setChecked(true);
                binding.radioAli.setChecked(false);
            }
        });
        binding.vAli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.radioWeChat.setChecked(false);
                binding.radioAli.setChecked(true);
            }
        });

        binding.vClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.et.setText(null);
            }
        });
        // The keyboard's Done action submits the same way as the button. Other actions return
        // false so their default handling still runs.
        binding.et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (EditorInfo.IME_ACTION_DONE == actionId) {
                    charge();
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

            // The clear button shows only while there is text, so emptying the field by hand or
            // with vClear hides it.
            @Override
            public void afterTextChanged(Editable editable) {
                if (CommonUtils.isEmpty(editable)) {
                    binding.vClear.setVisibility(View.GONE);
                } else {
                    binding.vClear.setVisibility(View.VISIBLE);
                }
            }
        });

        payObserver = new PayManager.PayObserver() {
            @Override
            public void notify(PayManager.Type type, boolean success, String message, Map<String, String> extra) {
                ToastUtils2.getInstance().show(message);
                if (success) {
                    finish();
                }
            }
        };
        PayManager.getInstance().registerObserver(payObserver);

        // The filters are built with a range of 0 to 100000 and a decimal count of 2, and the hint
        // shows the same upper bound.
        binding.et.setFilters(new InputFilter[]{
                new RangeInputFilter(0.0F, 100000.0F),
                new DecimalInputFilter(2)
        });
        binding.et.setHint("最多100000");
        binding.et.requestFocus();
    }

    @Override
    public boolean showKeyboardWhenInit() {
        return true;
    }

    /**
     * Parses the trimmed text only to validate it. An empty or unparsable entry such as "." leaves
     * amount at 0 and, like "0" or "0.00", is rejected with a toast, while "12.5" passes. The
     * request itself sends the trimmed text, not the parsed float.
     */
    private void charge() {
        String amountText = binding.et.getText().toString().trim();
        float amount = 0;
        if (!TextUtils.isEmpty(amountText)) {
            try {
                amount = Float.parseFloat(amountText);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        if (amount <= 0) {
            ToastUtils2.getInstance().show("充值金额不能为0");
            return;
        }

        // Any state other than the WeChat radio being checked, including neither being checked,
        // takes the Alipay branch.
        if (binding.radioWeChat.isChecked()) {
            // For WeChat, PayManager.isValid is checked first. When it fails, the user is asked to
            // install WeChat and no request is sent.
            if (!PayManager.getInstance().isValid(getContext())) {
                ToastUtils2.getInstance().show("请先安装微信");
                return;
            }

            Map<String, Object> params = new HashMap<>();
            params.put("payAmount", binding.et.getText().toString().trim());

            ApiManager.getApiServer().payWeChat(params).observe(getLifecycleOwner(), new Observer<BaseModel<Map<String, String>>>() {
                @Override
                public void onChanged(BaseModel<Map<String, String>> config) {
                    // A response without data gives nothing to pay with, so the server's message
                    // is shown instead. Otherwise the returned key-value map goes to startWXPay.
                    if (null == config.data) {
                        ToastUtils2.getInstance().show(config.msg);
                        return;
                    }

                    PayManager.getInstance().startWXPay(ChargeInActivity.this, config.data);
                }
            });
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("payAmount", binding.et.getText().toString().trim());

            ApiManager.getApiServer().payAli(params).observe(getLifecycleOwner(), new Observer<BaseModel<String>>() {
                @Override
                public void onChanged(BaseModel<String> config) {
                    // Alipay gets a single string from the server, which is passed unchanged to
                    // startAliPay.
                    if (null == config.data) {
                        ToastUtils2.getInstance().show(config.msg);
                        return;
                    }

                    PayManager.getInstance().startAliPay(ChargeInActivity.this, config.data);
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters the observer added in onCreate, so each registration has a matching removal
        // before the base teardown runs.
        PayManager.getInstance().unRegisterObserver(payObserver);
        super.onDestroy();
    }
}

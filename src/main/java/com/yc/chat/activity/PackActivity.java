/*
 * Sends a single red packet to one chat friend, whose account arrives in the "gdAccount" intent
 * extra. A watcher parses the amount typed in etMoney, enables the button and writes a formatted
 * copy into tvMoney. The button re-reads that copy and asks for the pay password, and pack() then
 * posts the request. When the server returns a packet id, pack() builds a PackMessage and sends it
 * through RongIM in a private conversation. The screen finishes with RESULT_OK only after that
 * message is delivered.
 */
package com.yc.chat.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.yc.chat.R;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.base.BaseModel;
import com.yc.chat.base.BaseViewModel;
import com.yc.chat.bean.PackBean;
import com.yc.chat.databinding.ActivityPackSingleBinding;
import com.yc.chat.dialog.PasswordPopup;
import com.yc.chat.im.message.PackMessage;
import com.yc.chat.retrofit.ApiManager;

import app.chat.contact.ToastUtils2;
import app.chat.ui.util.CommonUtils;
import app.chat.ui.util.DecimalInputFilter;
import app.chat.ui.util.RangeInputFilter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.HashMap;
import java.util.Map;

/**
 * 发个人(单聊)红包界面
 */
public class PackActivity extends BaseBindingActivity<ActivityPackSingleBinding, BaseViewModel> {
    /**
     * Friend account from the launching intent. It is sent to the server as friendsAccount and
     * used as the target id of the chat message, and it is null if the extra is absent.
     */
    private String gdAccount;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pack_single);
        setContainerColorful();

        getHeader().getTextView(R.id.titleName).setText("发红包");

        gdAccount = getIntent().getStringExtra("gdAccount");

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: typing "3.5" parses to 3.5, enables the button and writes
                // formatPrice(3.5) to tvMoney. Text that fails to parse keeps money at 0, which
                // disables the button.
                String content = binding.etMoney.getText().toString().trim();
                float money = 0;
                if (!TextUtils.isEmpty(content)) {
                    try {
                        money = Float.parseFloat(content);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                binding.buttonPanel.setEnabled(money > 0);
                binding.tvMoney.setText(CommonUtils.formatPrice(money));
            }
        };
        binding.etMoney.addTextChangedListener(watcher);
        // The range filter is given 0 to 200, matching the hint set next, and the decimal filter
        // is given 2.
        binding.etMoney.setFilters(new InputFilter[]{new RangeInputFilter(0.0F, 200.0F), new DecimalInputFilter(2)});
        binding.etMoney.setHint("最多200");

        binding.buttonPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The amount comes from tvMoney, the formatted text the watcher writes, not from
                // the input field. So the amount paid is what formatPrice displays, and text that
                // does not parse leaves money at 0 and shows the prompt.
                String content = binding.tvMoney.getText().toString().trim();
                float money = 0;
                if (!TextUtils.isEmpty(content)) {
                    try {
                        money = Float.parseFloat(content);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                if (money <= 0) {
                    ToastUtils2.getInstance().show("请输入红包金额");
                    return;
                }

                inputPayPassword(money);
            }
        });

        // Focus starts in the amount field so typing can begin at once.
        binding.etMoney.requestFocus();
    }

    private void inputPayPassword(float amount) {
        new XPopup.Builder(getContext())
                .autoOpenSoftInput(Boolean.TRUE)
                .isDestroyOnDismiss(true)
                .asCustom(new PasswordPopup(getContext(), "付款" + CommonUtils.formatPrice(amount) + "元").setListener(new OnInputConfirmListener() {
                    @Override
                    public void onConfirm(String result) {
                        // The amount passed on is the value parsed from tvMoney when the button
                        // was pressed.
                        pack(amount, result);
                    }
                }))
                .show();
    }

    /**
     * 发红包
     */
    private void pack(float money, String pwd) {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("friendsAccount", gdAccount);
        map.put("payAmount", money);
        // An empty note falls back to the field's hint text, so the title sent is the hint rather
        // than an empty string. The same rule is repeated when building PackBean so the request
        // and the chat message carry the same title.
        if (CommonUtils.isEmpty(binding.etNote)) {
            map.put("tltie", binding.etNote.getHint().toString().trim());
        } else {
            map.put("tltie", binding.etNote.getText().toString().trim());
        }
        map.put("payPwd", pwd);
        ApiManager.getApiServer().packSendPrivate(map)
                .observe(getLifecycleOwner(), new Observer<BaseModel<Map<String, String>>>() {
                    @Override
                    public void onChanged(BaseModel<Map<String, String>> result) {
                        closeLoading();
                        // The server's message is the default toast text. It is replaced only when
                        // the call succeeds but returns no id.
                        String msg = result.msg;

                        PackBean pack = null;
                        if (result.success && null != result.data) {
                            String id = result.data.get("id");
                            if (null != id) {
                                pack = new PackBean();
                                // The packet copies the request: the id from the server, the paid
                                // amount, a count of 1 for the single recipient, the same title,
                                // and an empty type.
                                pack.id = Integer.parseInt(id);
                                pack.amount = money;
                                pack.num = 1;
                                if (CommonUtils.isEmpty(binding.etNote)) {
                                    pack.title = binding.etNote.getHint().toString().trim();
                                } else {
                                    pack.title = binding.etNote.getText().toString().trim();
                                }
                                pack.type = "";
                            } else {
                                msg = "发送红包失败";
                            }
                        }
                        // pack is null when the call failed, returned no data, or returned no id.
                        // Each of those cases ends in a toast instead of a chat message.
                        if (null != pack) {
                            io.rong.imlib.model.Message message = PackMessage.obtain(gdAccount, Conversation.ConversationType.PRIVATE, pack);
                            RongIM.getInstance().sendMessage(message, "如意红包", null, new IRongCallback.ISendMessageCallback() {
                                @Override
                                public void onAttached(io.rong.imlib.model.Message message) {

                                }

                                @Override
                                public void onSuccess(io.rong.imlib.model.Message message) {
                                    // Setting the result and finishing wait for the chat message
                                    // to be sent, not just for the payment call, so a send error
                                    // leaves the user on this screen with a toast.
                                    setResult(RESULT_OK);
                                    finish();
                                }

                                @Override
                                public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {
                                    ToastUtils2.getInstance().show("发送失败");
                                }
                            });
                        } else {
                            ToastUtils2.getInstance().show(msg);
                        }
                    }
                });
    }
}

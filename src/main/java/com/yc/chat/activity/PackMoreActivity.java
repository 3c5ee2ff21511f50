/*
 * Collects a group red-packet order: total amount, packet count, split type and note. The send
 * button stays enabled only while both amount and count parse above zero. A click re-checks those
 * values plus a minimum per packet, then asks for the pay password in a popup. On confirm the
 * order is posted to packSendGroup. The id returned goes into a PackMessage sent to the group, and
 * the screen finishes with RESULT_OK once the IM send succeeds.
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

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.yc.chat.R;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.base.BaseModel;
import com.yc.chat.base.BaseViewModel;
import com.yc.chat.bean.PackBean;
import com.yc.chat.databinding.ActivityPackMoreBinding;
import com.yc.chat.dialog.PasswordPopup;
import com.yc.chat.im.message.PackMessage;
import com.yc.chat.retrofit.ApiManager;

import app.chat.contact.ToastUtils2;
import app.chat.ui.util.CommonUtils;
import app.chat.ui.util.DecimalInputFilter;
import app.chat.ui.util.RangeInputFilter;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.HashMap;
import java.util.Map;

/**
 * 发群红包: total amount, count, lucky (groupType 2) or even (1) shares, note; like PackActivity,
 * but to the group whose id comes in "gdAccount".
 */
public class PackMoreActivity extends BaseBindingActivity<ActivityPackMoreBinding, BaseViewModel> {
    private String groupId;
    /**
     * 2 is the lucky split and 1 the even split, as the tip text shows; the toggle flips between
     * just these two values.
     */
    private int groupType = 2;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pack_more);
        setContainerColorful();
        getHeader().getTextView(R.id.titleName).setText("发红包");

        groupId = getIntent().getStringExtra("gdAccount");

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both fields share this watcher, so editing either amount or count re-evaluates
                // the button and mirrors the formatted amount into tvMoney.
                float money = parse(binding.etMoney.getText().toString());
                binding.buttonPanel.setEnabled(money > 0 && count() > 0);
                binding.tvMoney.setText(CommonUtils.formatPrice(money));
            }
        };
        binding.etMoney.addTextChangedListener(watcher);
        binding.etCount.addTextChangedListener(watcher);
        // The amount input goes through RangeInputFilter with bounds 0 and 20000 and
        // DecimalInputFilter with 2. The count field takes at most 3 characters, so at most 999
        // packets.
        binding.etMoney.setFilters(new InputFilter[]{new RangeInputFilter(0.0F, 20000.0F), new DecimalInputFilter(2)});
        binding.etCount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});

        showType();
        binding.tvTypeTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                groupType = groupType == 2 ? 1 : 2;
                showType();
            }
        });

        binding.buttonPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The amount is read back from the formatted tvMoney text, not the input field, so
                // it has already passed through CommonUtils.formatPrice.
                float money = parse(binding.tvMoney.getText().toString());
                int num = count();
                if (num <= 0) {
                    ToastUtils2.getInstance().show("请输入红包个数");
                    return;
                }
                if (money <= 0) {
                    ToastUtils2.getInstance().show("请输入红包金额");
                    return;
                }
                // Each packet needs at least 0.01, so the total must reach 0.01 times the count:
                // 0.05 for 10 packets is refused, while 1.00 for 10 passes.
                if (money < 0.01F * num) {
                    ToastUtils2.getInstance().show("单个红包金额不能低于0.01元");
                    return;
                }
                inputPayPassword(money, num);
            }
        });

        binding.etCount.requestFocus();
    }

    private void showType() {
        binding.tvTypeTip.setText(groupType == 2 ? "当前为拼手气红包，改为普通红包" : "当前为普通红包，改为拼手气红包");
    }

    /**
     * Blank or unparseable text counts as 0, which the callers treat as nothing entered.
     */
    private static float parse(String text) {
        try {
            return TextUtils.isEmpty(text.trim()) ? 0 : Float.parseFloat(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * An unparseable count, including an empty field, counts as 0.
     */
    private int count() {
        try {
            return Integer.parseInt(binding.etCount.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * An empty note field falls back to its hint text, so the hint is sent as the title.
     */
    private String note() {
        return CommonUtils.isEmpty(binding.etNote) ? binding.etNote.getHint().toString().trim() : binding.etNote.getText().toString().trim();
    }

    private void inputPayPassword(final float amount, final int num) {
        new XPopup.Builder(getContext())
                .autoOpenSoftInput(Boolean.TRUE)
                .isDestroyOnDismiss(true)
                .asCustom(new PasswordPopup(getContext(), "付款" + CommonUtils.formatPrice(amount) + "元").setListener(new OnInputConfirmListener() {
                    @Override
                    public void onConfirm(String result) {
                        // The entered password goes into the request; nothing is sent to the
                        // server before the user confirms.
                        pack(amount, num, result);
                    }
                }))
                .show();
    }

    private void pack(final float money, final int num, String pwd) {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);
        map.put("payAmount", money);
        map.put("num", num);
        map.put("groupType", groupType);
        // The note is read here and again when the message is built. Both carry the same text
        // unless the field changes while the request is loading.
        map.put("tltie", note());
        map.put("payPwd", pwd);
        ApiManager.getApiServer().packSendGroup(map).observe(getLifecycleOwner(), new Observer<BaseModel<Map<String, String>>>() {
            @Override
            public void onChanged(BaseModel<Map<String, String>> result) {
                closeLoading();
                // A success without a data map or without an "id" entry counts as a failure and
                // shows a generic message; a server failure shows the server's msg.
                String id = result.success && result.data != null ? result.data.get("id") : null;
                if (id == null) {
                    ToastUtils2.getInstance().show(result.success ? "发送红包失败" : result.msg);
                    return;
                }
                PackBean pack = new PackBean();
                // The server id is carried as an int in the packet message, together with the
                // amount, count, note and split type the user chose.
                pack.id = Integer.parseInt(id);
                pack.amount = money;
                pack.num = num;
                pack.title = note();
                pack.type = String.valueOf(groupType);
                Message message = PackMessage.obtain(groupId, Conversation.ConversationType.GROUP, pack);
                // The message goes to the group conversation with "如意红包" as its push content. The
                // screen finishes only after this IM send succeeds; a failure leaves it open with
                // a toast.
                RongIM.getInstance().sendMessage(message, "如意红包", null, new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(Message message) {
                    }

                    @Override
                    public void onSuccess(Message message) {
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                        ToastUtils2.getInstance().show("发送失败");
                    }
                });
            }
        });
    }
}

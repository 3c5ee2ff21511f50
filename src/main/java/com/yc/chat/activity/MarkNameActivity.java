/*
 * Lets the user edit the remark shown for one friend and save it to the server. The friend's
 * account and the current remark arrive as the intent extras "gdAccount" and "textData". The
 * remark prefills an input that is capped at txtLength characters and passed through
 * EmojiInputFilter, while a watcher keeps the "n/10" counter in step with the text. Tapping the
 * header menu sends the trimmed text with both accounts to markName, and the reply decides whether
 * the screen closes or the server message is toasted.
 */
package com.yc.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.yc.chat.R;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.base.BaseModel;
import com.yc.chat.base.BaseViewModel;
import com.yc.chat.databinding.ActivityInfoEditBinding;
import com.yc.chat.retrofit.ApiManager;

import app.chat.contact.FriendManager;
import app.chat.contact.ToastUtils2;
import app.chat.contact.UserManager;
import app.chat.ui.util.EmojiInputFilter;

import java.util.HashMap;
import java.util.Map;

public class MarkNameActivity extends BaseBindingActivity<ActivityInfoEditBinding, BaseViewModel> {

    /**
     * Account of the friend being edited; stays null when the extra is missing, and is then put
     * into the request map as null.
     */
    private String gdAccount;
    private String textData;
    /**
     * Used both by the LengthFilter and as the counter's denominator, so changing it keeps the
     * limit and the "n/10" label in step.
     */
    private final int txtLength = 10;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_edit);
        Intent intent = getIntent();
        if (intent != null) {
            gdAccount = intent.getStringExtra("gdAccount");
            textData = intent.getStringExtra("textData");
        }
        getHeader().getTextView(R.id.titleName).setText("设置备注");

        getHeader().getTextView(R.id.titleTVMenu).setVisibility(View.VISIBLE);
        getHeader().getTextView(R.id.titleTVMenu).setText("保存");
        getHeader().getTextView(R.id.titleTVMenu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read and trimmed at tap time, so "  abc " is saved as "abc"; there is no empty
                // check, and an all-space input is sent as "".
                String content = binding.etContent.getText().toString().trim();
                // The loading view stays up until the reply arrives, and is closed on both success
                // and failure.
                showLoading();
                Map<String, Object> params = new HashMap<>();

                params.put("friendAccount", gdAccount);
                params.put("remark", content);
                params.put("userAccount", UserManager.getInstance().getGDAccount());
                ApiManager.getApiServer().markName(params).observe(getLifecycleOwner(), new Observer<BaseModel<String>>() {
                    @Override
                    public void onChanged(BaseModel<String> stringBaseModel) {
                        closeLoading();
                        // Only a remark the server took goes to the local friend cache (the same
                        // trimmed text that was sent) and closes the screen.
                        if (stringBaseModel.success) {
                            FriendManager.getInstance().updateFriendName(gdAccount, content);
                            finish();
                        } else {
                            ToastUtils2.getInstance().show(stringBaseModel.msg);
                        }
                    }
                });
            }
        });

        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The count is the UTF-16 length of the whole text, e.g. "abcd" shows "4/10".
                if (s == null) {
                    binding.tvCount.setText(0 + "/" + txtLength);
                } else {
                    binding.tvCount.setText(s.toString().length() + "/" + txtLength);
                }
            }
        });


        // Filters are installed before setText(textData), so the prefilled remark also passes
        // them: a 12-character remark is cut to 10. That setText also fires afterTextChanged, so
        // the counter shows the prefilled length at once.
        binding.etContent.setInputType(InputType.TYPE_CLASS_TEXT);
        binding.etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(txtLength),
                new EmojiInputFilter()});
        binding.etContent.setText(textData);
        // Focus goes to the field so the keyboard, which showKeyboardWhenInit asks for, types into
        // it.
        binding.etContent.requestFocus();
    }

    @Override
    public boolean showKeyboardWhenInit() {
        return true;
    }

}

/*
 * Lets the user edit their personal signature and save it to the server. onCreate builds the
 * header with a confirm action, limits the field to 100 characters without emoji, keeps a live
 * counter, and fills the field from UserManager's observed user data. Confirm posts the trimmed
 * signature with the account id through updateUserInfo. Only a successful reply updates the local
 * copy and finishes the activity.
 */
package com.yc.chat.activity;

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
import com.yc.chat.bean.UserBean;
import com.yc.chat.databinding.ActivityInfoEditBinding;
import com.yc.chat.retrofit.ApiManager;

import app.chat.contact.UserManager;
import app.chat.contact.ToastUtils2;
import app.chat.ui.util.CommonUtils;
import app.chat.ui.util.EmojiInputFilter;

import java.util.HashMap;
import java.util.Map;

public class EditSignActivity extends BaseBindingActivity<ActivityInfoEditBinding, BaseViewModel> {

    /**
     * Used by both the length filter and the counter text, so 37 characters display as "37/100".
     */
    private final int txtLength = 100;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_info_edit);
        getHeader().getTextView(R.id.titleName).setText("个性签名");
        getHeader().getTextView(R.id.titleTVMenu).setVisibility(View.VISIBLE);
        getHeader().getTextView(R.id.titleTVMenu).setText("确定");
        getHeader().getTextView(R.id.titleTVMenu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If CommonUtils.checkEmpty rejects the field, the tap does nothing: no request
                // and no loading view.
                if (CommonUtils.checkEmpty(binding.etContent.getText())) {
                    return;
                }
                // The same trimmed value is sent and, on success, stored, so surrounding spaces
                // never reach either.
                String sign = binding.etContent.getText().toString().trim();
                showLoading();
                Map<String, Object> params = new HashMap<>();
                params.put("sign", sign);
                // The "sign" and "gdAccount" keys name the fields of the update request; the
                // account id comes from UserManager.
                params.put("gdAccount", UserManager.getInstance().getGDAccount());
                // The reply is observed with this activity's lifecycle owner, binding the callback
                // to the screen's lifecycle.
                ApiManager.getApiServer().updateUserInfo(params).observe(getLifecycleOwner(), new Observer<BaseModel<UserBean>>() {
                    @Override
                    public void onChanged(BaseModel<UserBean> bean) {
                        // Any response ends loading and shows its message; only a success
                        // saves the signature into UserManager and finishes the screen.
                        closeLoading();
                        ToastUtils2.getInstance().show(bean.msg);
                        if (bean.success) {
                            UserManager.getInstance().updateSign(sign);
                            finish();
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
                if (s == null) {
                    binding.tvCount.setText("0/" + txtLength);
                    return;
                }
                // Length over cap; typed input can't exceed 100 because of the LengthFilter.
                binding.tvCount.setText(s.toString().length() + "/" + txtLength);
            }
        });
        binding.etContent.setInputType(InputType.TYPE_CLASS_TEXT);
        // setFilters replaces existing filters; the length cap runs before EmojiInputFilter on
        // each edit.
        binding.etContent.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(txtLength),
                new EmojiInputFilter()
        });

        // Because the TextWatcher is already attached, writing the stored signature here also
        // updates the counter. The cursor is then placed after the last character.
        UserManager.getInstance().getUserData().observe(getLifecycleOwner(), new Observer<UserBean>() {
            @Override
            public void onChanged(UserBean bean) {
                if (bean != null) {
                    binding.etContent.setText(bean.sign);
                    binding.etContent.setSelection(binding.etContent.getText().length());
                }
            }
        });
        // Gives the field focus so the keyboard opens on it.
        binding.etContent.requestFocus();
    }

    @Override
    public boolean showKeyboardWhenInit() {
        return true;
    }
}

/*
 * Lets the user change their nickname in one text field and send it to the server. onCreate sets
 * the header title and a confirm action, caps and filters the input, keeps a length counter, and
 * pre-fills the field from the user data observed in UserManager. Confirm sends the trimmed text
 * with the account id through updateUserInfo. A successful response stores the name locally and
 * closes the screen.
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

public class EditNameActivity extends BaseBindingActivity<ActivityInfoEditBinding, BaseViewModel> {

    /**
     * One cap serves both the LengthFilter and the counter's denominator, so a five-character name
     * reads "5/12".
     */
    private final int txtLength = 12;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_info_edit);
        getHeader().getTextView(R.id.titleName).setText("昵称");
        getHeader().getTextView(R.id.titleTVMenu).setVisibility(View.VISIBLE);
        getHeader().getTextView(R.id.titleTVMenu).setText("确定");
        getHeader().getTextView(R.id.titleTVMenu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An input that CommonUtils.checkEmpty rejects sends nothing and shows no loading
                // view.
                if (CommonUtils.checkEmpty(binding.etContent.getText())) {
                    return;
                }
                // The trimmed text is both sent and later stored, so "  Tom " becomes "Tom".
                String nickName = binding.etContent.getText().toString().trim();
                showLoading();
                Map<String, Object> params = new HashMap<>();
                params.put("nickName", nickName);
                // The account id from UserManager picks whose record changes; the map keys are the
                // request's field names.
                params.put("gdAccount", UserManager.getInstance().getGDAccount());
                // The response is observed with this screen's lifecycle owner, so handling it is
                // tied to the screen's lifecycle.
                ApiManager.getApiServer().updateUserInfo(params).observe(getLifecycleOwner(), new Observer<BaseModel<UserBean>>() {
                    @Override
                    public void onChanged(BaseModel<UserBean> bean) {
                        // Every response hides the loading view and shows bean.msg; only a
                        // success stores the name locally and closes the screen.
                        closeLoading();
                        ToastUtils2.getInstance().show(bean.msg);
                        if (bean.success) {
                            UserManager.getInstance().updateName(nickName);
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
                // Shows current length over the cap; the LengthFilter keeps typed text at or below
                // 12.
                binding.tvCount.setText(s.toString().length() + "/" + txtLength);
            }
        });
        binding.etContent.setInputType(InputType.TYPE_CLASS_TEXT);
        // Both filters run on every edit: the length cap first, then EmojiInputFilter; this call
        // replaces any filters the field already had.
        binding.etContent.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(txtLength),
                new EmojiInputFilter()
        });

        // The watcher is registered above this point, so setText here also refreshes the counter
        // for the pre-filled name. Each emission with a user rewrites the field and puts the
        // cursor at the end.
        UserManager.getInstance().getUserData().observe(getLifecycleOwner(), new Observer<UserBean>() {
            @Override
            public void onChanged(UserBean bean) {
                if (bean != null) {
                    binding.etContent.setText(bean.nickName);
                    binding.etContent.setSelection(binding.etContent.getText().length());
                }
            }
        });
        // Focus goes to the field so the keyboard requested below has a target.
        binding.etContent.requestFocus();
    }

    @Override
    public boolean showKeyboardWhenInit() {
        return true;
    }
}

/*
 * Lets the user type a name for a new label and submits it through TagOptViewModel.upload,
 * together with the member list handed over in the intent; the second argument is always null
 * here. The clear control follows the field, hidden while it is empty and shown otherwise. Both
 * keyboard overrides return true, asking the base activity to raise the soft keyboard on entry.
 */
package com.yc.chat.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;

import com.yc.chat.R;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.bean.BaseUserBean;
import com.yc.chat.circle.viewmodel.TagOptViewModel;
import com.yc.chat.databinding.ActivitySetLabelNameBinding;

import app.chat.ui.util.CommonUtils;

import java.util.List;

/**
 * 创建标签
 */
public class CreateLabelActivity extends BaseBindingActivity<ActivitySetLabelNameBinding, TagOptViewModel> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_label_name);
        getHeader().getTextView(R.id.titleName).setText("创建标签");
        getHeader().getTextView(R.id.titleTVMenu).setVisibility(View.VISIBLE);
        getHeader().getTextView(R.id.titleTVMenu).setText("确定");
        // Confirm sends the typed name, untrimmed, along with the members (BaseUserBean) from the
        // "userList" extra. If that extra is absent, userList is null.
        getHeader().getTextView(R.id.titleTVMenu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<BaseUserBean> userList = (List<BaseUserBean>) getIntent().getSerializableExtra("userList");

                String content = binding.etContent.getText().toString();
                // The list is read from the intent on each confirm, not once at creation.
                viewModel.upload(content, null, userList);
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
                // Runs after every change, including programmatic ones, so the clear control
                // always matches the field's current content.
                if (CommonUtils.isEmpty(s)) {
                    binding.vClear.setVisibility(View.GONE);
                } else {
                    binding.vClear.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public boolean showKeyboard() {
        return true;
    }

    @Override
    public boolean showKeyboardWhenInit() {
        return true;
    }

    /**
     * The view model comes from the base activity's createViewModel, and the base class exposes it
     * as viewModel.
     */
    @Override
    public TagOptViewModel initViewModel() {
        return super.createViewModel(TagOptViewModel.class);
    }
}

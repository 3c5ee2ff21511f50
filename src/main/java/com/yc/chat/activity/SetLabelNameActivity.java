/*
 * Lets the user edit a label name, pre-filled from the "textContent" extra. The clear button shows
 * only while the field has text. "完成" rejects a blank name with a toast and otherwise returns the
 * text under the same "textContent" key.
 */
package com.yc.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;

import app.chat.contact.ToastUtils2;
import app.chat.ui.util.CommonUtils;
import com.yc.chat.R;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.databinding.ActivitySetLabelNameBinding;
import com.yc.chat.viewholder.NoViewHolder;

public class SetLabelNameActivity extends BaseBindingActivity<ActivitySetLabelNameBinding, NoViewHolder> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_label_name);
        getHeader().getTextView(R.id.titleName).setText("设置标签名称");
        getHeader().getTextView(R.id.titleTVMenu).setVisibility(View.VISIBLE);
        getHeader().getTextView(R.id.titleTVMenu).setText("完成");
        getHeader().getTextView(R.id.titleTVMenu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final String msg = binding.etContent.getText().toString();
                // Whitespace-only input such as "   " is rejected. Accepted text goes back
                // untrimmed, so " work " keeps its spaces.
                if (TextUtils.isEmpty(msg) || TextUtils.isEmpty(msg.trim())) {
                    ToastUtils2.getInstance().show("请输入标签名称");
                    return;
                }
                // The launching Intent is reused as the result, so the new "textContent" value
                // overwrites the one that came in.
                Intent data = getIntent();
                data.putExtra("textContent", msg);
                finishByViewModel(data);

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
                // This also runs for the programmatic setText at the end of onCreate, because the
                // watcher is added first, so the clear button matches the pre-filled text from the
                // start.
                if (CommonUtils.isEmpty(s)) {
                    binding.vClear.setVisibility(View.GONE);
                } else {
                    binding.vClear.setVisibility(View.VISIBLE);
                }
            }
        });
        // A missing extra gives null, which leaves the field empty and the clear button hidden.
        final String content=getIntent().getStringExtra("textContent");
        binding.etContent.setText(content);
    }

    /**
     * 第一次初始化输入框的时候，自动唤起键盘
     */
    @Override
    public boolean showKeyboard() {
        return true;
    }
    @Override
    public boolean showKeyboardWhenInit() {
        return true;
    }
}

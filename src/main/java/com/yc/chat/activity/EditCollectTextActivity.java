/*
 * Edits the text of one saved item and returns the result to its caller. launcher starts it for
 * request code 999 with the item id and current text. Confirm sends the trimmed text and id to
 * updateCollect; on success it sets RESULT_OK with the text under "text" and finishes, and
 * CollectShowActivity then updates its row. A counter shows the current length against the
 * 1360-character cap.
 */
package com.yc.chat.activity;

import android.app.Activity;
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

import app.chat.contact.ToastUtils2;
import app.chat.ui.util.CommonUtils;

import java.util.HashMap;
import java.util.Map;

public class EditCollectTextActivity extends BaseBindingActivity<ActivityInfoEditBinding, BaseViewModel> {
    /**
     * The cap, enforced by the LengthFilter and shown in the counter.
     */
    private final int txtLength = 1360;
    private String dataId; //收藏数据的id

    public static void launcher(Activity activity, String dataId, String text) {
        Intent intent = new Intent(activity, EditCollectTextActivity.class);
        intent.putExtra("dataId", dataId);
        intent.putExtra("text", text);
        activity.startActivityForResult(intent, 999);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_edit);
        getHeader().getTextView(R.id.titleName).setText("");
        getHeader().getTextView(R.id.titleTVMenu).setVisibility(View.VISIBLE);
        getHeader().getTextView(R.id.titleTVMenu).setText("确定");
        getHeader().getTextView(R.id.titleTVMenu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input keeps the screen open and sends no request.
                if (CommonUtils.checkEmpty(binding.etContent.getText())) return;
                // The trimmed text is both sent and returned, so the caller's row shows what was
                // saved.
                final String content = binding.etContent.getText().toString().trim();
                showLoading();
                Map<String, Object> body = new HashMap<>();
                body.put("content", content);
                body.put("id", dataId);
                ApiManager.getApiServer().updateCollect(body)
                        .observe(getLifecycleOwner(), new Observer<BaseModel<Object>>() {
                            @Override
                            public void onChanged(BaseModel<Object> model) {
                                closeLoading();
                                ToastUtils2.getInstance().show(model.msg);
                                // On failure the screen stays open, with the server message
                                // already shown.
                                if (!model.success) {
                                    return;
                                }
                                Intent intent = new Intent();
                                intent.putExtra("text", content);
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        });
            }
        });

        // Added before the initial setText below, so the preloaded text updates the counter too.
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
                // Counts characters in the current text; for example, 12 characters shows 12/1360.
                binding.tvCount.setText(s.toString().length() + "/" + txtLength);
            }
        });

        binding.etContent.setInputType(InputType.TYPE_CLASS_TEXT);

        InputFilter[] filters = new InputFilter[1];
        filters[0] = new InputFilter.LengthFilter(txtLength);
        binding.etContent.setFilters(filters);

        Intent intent = getIntent();
        dataId = intent.getStringExtra("dataId");
        String text = intent.getStringExtra("text");
        // The filter set above also applies here, so preloaded text longer than 1360 characters is
        // cut.
        binding.etContent.setText(text);
        // Moves the caret to the end so typing appends.
        binding.etContent.setSelection(binding.etContent.getText().length());

        binding.etContent.requestFocus();
    }

    @Override
    public boolean showKeyboardWhenInit() {
        return true;
    }

}

/*
 * Edits and publishes a group's announcement, starting from the existing text passed in as
 * "textData" for the group given by "targetId". The title-bar menu item validates the input: it
 * confirms before clearing an existing announcement and asks for text when there is nothing to
 * publish. It then calls release, which sends the update to the server. On success with non-empty
 * text, it posts an @-all group message through RongIM and returns the text to the caller as the
 * activity result.
 */
package com.yc.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.yc.chat.R;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.base.BaseModel;
import com.yc.chat.base.BaseViewModel;
import com.yc.chat.databinding.ActivityGroupNoticeBinding;
import com.yc.chat.dialog.BaseDialog;
import com.yc.chat.dialog.NoticeDialog;
import com.yc.chat.retrofit.ApiManager;

import app.chat.contact.ToastUtils2;
import app.chat.ui.util.CommonUtils;
import app.chat.ui.util.NoticeDialogHelper;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MentionedInfo;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import java.util.HashMap;
import java.util.Map;

public class GroupNoticeActivity extends BaseBindingActivity<ActivityGroupNoticeBinding, BaseViewModel> {
    /**
     * Maximum announcement length, enforced by the input filter and shown as the denominator of
     * the counter.
     */
    private final int txtLength = 250;
    /**
     * Announcement text passed in by the caller; empty or null means the group had none.
     */
    private String textData;
    private String targetId;

    /**
     * Sends the trimmed field text, even when empty, as the new announcement. The server's message
     * is toasted whatever the outcome. Only on success are the mention message sent and the screen
     * closed with RESULT_OK.
     */
    private void release() {
        Map<String, Object> params = new HashMap<>();
        params.put("groupId", targetId);
        params.put("announcement", binding.etNote.getText().toString().trim());
        ApiManager.getApiServer().groupInfoUpdate(params).observe(getLifecycleOwner(), new Observer<BaseModel<Object>>() {
            @Override
            public void onChanged(BaseModel<Object> objectBaseModel) {
                ToastUtils2.getInstance().show(objectBaseModel.msg);
                if (objectBaseModel.success){
                    // ------ 发个@所有人的通知消息
                    if (!TextUtils.isEmpty(binding.etNote.getText().toString().trim())) {
                        MessageContent content = TextMessage.obtain("@所有人 " + binding.etNote.getText().toString().trim());
                        // MentionedType.ALL with null id lists marks the message as mentioning
                        // every member rather than named users.
                        content.setMentionedInfo(new MentionedInfo(MentionedInfo.MentionedType.ALL, null, null));
                        Message message = Message.obtain(targetId, Conversation.ConversationType.GROUP, content);
                        RongIM.getInstance().sendMessage(message, "畅聊消息", null, null);
                    }

                    Intent intent = new Intent();
                    intent.putExtra("textData", binding.etNote.getText().toString().trim());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_notice);
        getHeader().getTextView(R.id.titleName).setText("群公告");
        getHeader().getTextView(R.id.titleTVMenu).setText("发布");
        getHeader().getTextView(R.id.titleTVMenu).setVisibility(View.VISIBLE);
        getHeader().getTextView(R.id.titleTVMenu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an existing announcement, an empty field means clearing it and needs
                // confirmation in the dialog. With no existing announcement, an empty field is
                // rejected with a toast.
                if (!TextUtils.isEmpty(textData)){
                    if (CommonUtils.isEmpty(binding.etNote)) {
                        NoticeDialogHelper.createNoticeDialog(getContext(), "确定清空群公告?", "星河畅聊", new NoticeDialog.ClickListener() {
                            @Override
                            public void click(BaseDialog dialog) {
                                release();
                            }
                        });
                    } else {
                        release();
                    }
                }else {
                    if (CommonUtils.isEmpty(binding.etNote)) {
                        ToastUtils2.getInstance().show("请输入公告内容");
                    } else {
                        release();
                    }
                }
            }
        });
        Intent intent = getIntent();
        textData = intent.getStringExtra("textData");
        targetId = intent.getStringExtra("targetId");
        binding.etNote.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.etNote.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the current character count against txtLength, for example "12/250". It is
                // registered before setText below, so the prefilled text is counted at once.
                if (editable == null) {
                    binding.tvCount.setText("0/" + txtLength);
                } else {
                    binding.tvCount.setText(editable.toString().length() + "/" + txtLength);
                }
            }
        });
        binding.etNote.setInputType(InputType.TYPE_CLASS_TEXT);
        // LengthFilter caps input at 250 characters, so the counter never exceeds "250/250" from
        // typing or from the prefilled text.
        binding.etNote.setFilters(new InputFilter[]{new InputFilter.LengthFilter(txtLength)});
        binding.etNote.setText(textData);
        // Moves the cursor to the end of the prefilled text, so editing continues after the
        // existing announcement.
        binding.etNote.setSelection(binding.etNote.getText().length());
        binding.etNote.requestFocus();
    }

    @Override
    public boolean showKeyboardWhenInit() {
        return true;
    }
}

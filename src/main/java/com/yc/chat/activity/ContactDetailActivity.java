/*
 * Shows the target conversation beside the card of the user being sent. The name and portrait come
 * from the IM SDK's cached group or user info, falling back to the raw targetId and the default
 * portrait. Missing extras end the screen at once. Sending first posts a ContactMessage built from
 * the card user and the logged-in sender. Only when that succeeds is the trimmed note, if any,
 * sent as a separate text message, and the screen then returns RESULT_OK.
 */
package com.yc.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.yc.chat.R;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.base.BaseViewModel;
import com.yc.chat.bean.BaseUserBean;
import com.yc.chat.databinding.ActivityCardForwardBinding;
import com.yc.chat.im.message.ContactMessage;

import app.chat.contact.ImageDisplayHelper;
import app.chat.contact.ToastUtils2;
import app.chat.contact.UserManager;
import io.rong.imkit.RongIM;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

/**
 * Sends a user's card ("baseUser") into the conversation "conversationType"/"targetId", with an
 * optional note, then finishes with RESULT_OK.
 */
public class ContactDetailActivity extends BaseBindingActivity<ActivityCardForwardBinding, BaseViewModel> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_forward);
        getHeader().getTextView(R.id.titleName).setText("发送名片");
        Intent intent = getIntent();
        final BaseUserBean baseUser = (BaseUserBean) intent.getSerializableExtra("baseUser");
        final Conversation.ConversationType conversationType = (Conversation.ConversationType) intent.getSerializableExtra("conversationType");
        final String targetId = intent.getStringExtra("targetId");
        // All three extras are required; an empty targetId counts as missing.
        if (baseUser == null || conversationType == null || TextUtils.isEmpty(targetId)) {
            finish();
            return;
        }
        // These defaults stay when the cache returns null for targetId.
        String targetName = targetId;
        String targetAvatar = null;
        // Group ids are looked up as groups; any other conversation type is looked up as a user.
        if (conversationType == Conversation.ConversationType.GROUP) {
            Group group = RongUserInfoManager.getInstance().getGroupInfo(targetId);
            if (group != null) {
                targetName = group.getName();
                targetAvatar = group.getPortraitUri() == null ? null : group.getPortraitUri().toString();
            }
        } else {
            UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(targetId);
            if (userInfo != null) {
                targetName = userInfo.getName();
                targetAvatar = userInfo.getPortraitUri() == null ? null : userInfo.getPortraitUri().toString();
            }
        }
        binding.tvName.setText(targetName);
        ImageDisplayHelper.getInstance().load(getContext(), targetAvatar, binding.iv, R.drawable.rc_default_portrait);
        binding.tvCardName.setText(baseUser.name());
        binding.tvCardId.setText(baseUser.id());
        ImageDisplayHelper.getInstance().load(getContext(), baseUser.avatar(), binding.ivCardHead, R.drawable.rc_default_portrait);
        binding.buttonPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContactMessage card = ContactMessage.obtain(baseUser.id(), baseUser.name(), baseUser.avatar(),
                        UserManager.getInstance().getGDAccount(), UserManager.getInstance().getNickName(), null);
                // The note is read when the button is pressed and trimmed, so whitespace alone
                // counts as no note.
                final String note = binding.etContent.getText().toString().trim();
                RongIM.getInstance().sendMessage(Message.obtain(targetId, conversationType, card), null, null, new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(Message message) {
                    }

                    @Override
                    public void onSuccess(Message message) {
                        // The note is sent only after the card succeeds. Its own send result is
                        // not watched and does not hold up finishing.
                        if (!TextUtils.isEmpty(note)) {
                            RongIM.getInstance().sendMessage(Message.obtain(targetId, conversationType, TextMessage.obtain(note)), null, null, (IRongCallback.ISendMessageCallback) null);
                        }
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                        // The screen stays open with the note intact, so pressing the button again
                        // resends the card.
                        ToastUtils2.getInstance().show("发送失败");
                    }
                });
            }
        });
    }
}

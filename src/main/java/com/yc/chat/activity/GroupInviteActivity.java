/*
 * Shows a group's avatar, name and member count for an invitation and lets the user join it. The
 * group id and the inviting account come from the launching intent; group info is observed and
 * fills the header, making the enter button visible. Pressing enter sends both ids to the join
 * API, shows the server message and closes the screen only on success.
 */
package com.yc.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.bumptech.glide.request.RequestOptions;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.base.BaseModel;
import com.yc.chat.base.BaseViewModel;
import com.yc.chat.bean.GroupInfoBean;
import com.yc.chat.databinding.ActivityGroupInviteBinding;
import com.yc.chat.retrofit.ApiManager;

import app.chat.contact.GroupManager;
import app.chat.contact.ImageDisplayHelper;
import app.chat.contact.ToastUtils2;

import com.yc.chat.R;

import java.util.HashMap;
import java.util.Map;

public class GroupInviteActivity extends BaseBindingActivity<ActivityGroupInviteBinding, BaseViewModel> {

    /**
     * userId is the inviting account and is later sent as inviteUserAccount when joining.
     */
    public static void newInstance(Context context, String groupId, String userId) {
        Intent intent = new Intent(context, GroupInviteActivity.class);
        intent.putExtra("groupId", groupId);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.yc.chat.R.layout.activity_group_invite);
        binding.titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        Intent intent = getIntent();
        String groupId = intent.getStringExtra("groupId");
        String userId = intent.getStringExtra("userId");
        GroupManager.getInstance().getGroupBasicInfo(groupId).observe(getLifecycleOwner(), new Observer<GroupInfoBean>() {
            @Override
            public void onChanged(GroupInfoBean groupInfoBean) {
                // A null result leaves the name and avatar unfilled and the enter button's
                // visibility unchanged.
                if (groupInfoBean != null) {
                    ImageDisplayHelper.getInstance().load(getContext(), groupInfoBean.getAvatar(), binding.iv,
                            new RequestOptions().placeholder(R.drawable.rc_default_group_portrait).error(R.drawable.rc_default_group_portrait));
                    // The member count is appended in parentheses, so a group with count 12
                    // renders as its name followed by (12).
                    String count = "(" + groupInfoBean.count + ")";
                    binding.tvName.setText(groupInfoBean.groupName + count);
                    binding.enter.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, Object> map = new HashMap<>();
                map.put("groupId", groupId);
                map.put("inviteUserAccount", userId);
                ApiManager.getApiServer().scanJoinGroup(map).observe(getLifecycleOwner(), new Observer<BaseModel<Object>>() {
                    @Override
                    public void onChanged(BaseModel<Object> objectBaseModel) {
                        ToastUtils2.getInstance().show(objectBaseModel.msg);
                        if (objectBaseModel.success) {
                            finish();
                        }
                    }
                });
            }
        });
    }

    /**
     * Returning false opts out of the base activity's header; this screen wires its own back
     * button in onCreate instead.
     */
    @Override
    public boolean insertHeader() {
        return false;
    }

    @Override
    public boolean isDarkFont() {
        return true;
    }
}

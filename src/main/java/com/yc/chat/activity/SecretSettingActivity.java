/*
 * Privacy settings screen (title 隐私, "privacy") with two switches. One switch sets whether others
 * need approval to add this user to a group, the other whether friend requests need approval, and
 * each change is sent to the server through updateUserInfo. A third entry opens BlackActivity.
 * Every switch change shows a loading indicator and posts the new value together with the
 * signed-in user's account. The reply is shown as a toast; on success the new flag is stored in
 * UserManager, and on failure the switch is set back. Both switches start from, and keep
 * following, the user data LiveData held by UserManager.
 */
package com.yc.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.yc.chat.R;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.base.BaseModel;
import com.yc.chat.base.BaseViewModel;
import com.yc.chat.bean.UserBean;
import com.yc.chat.databinding.ActivitySecretBinding;
import com.yc.chat.retrofit.ApiManager;

import app.chat.contact.ToastUtils2;
import app.chat.contact.UserManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 隐私
 */
public class SecretSettingActivity extends BaseBindingActivity<ActivitySecretBinding, BaseViewModel> {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secret);
        getHeader().getTextView(R.id.titleName).setText("隐私");

        // A checked switch sends 0 and an unchecked one sends 1. For example, turning the switch
        // on sends joinGroupSet=0 along with the current account from UserManager.
        binding.switchJoin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showLoading();
                Map<String, Object> map = new HashMap<>();
                map.put("joinGroupSet", isChecked ? 0 : 1);// 0需要,1不需要
                map.put("gdAccount", UserManager.getInstance().getGDAccount());

                // The reply is observed with this screen's lifecycle owner. The loading indicator
                // opened above is closed only here, when a reply arrives.
                ApiManager.getApiServer().updateUserInfo(map).observe(getLifecycleOwner(), new Observer<BaseModel<UserBean>>() {
                    @Override
                    public void onChanged(BaseModel<UserBean> userBeanBaseModel) {
                        closeLoading();
                        ToastUtils2.getInstance().show(userBeanBaseModel.msg);
                        // The local flag takes the isChecked value captured by this listener once
                        // the server took it; a refusal puts the switch back.
                        if (userBeanBaseModel.success) {
                            UserManager.getInstance().updateCheckGroup(isChecked);
                        } else {
                            binding.switchJoin.setCheckedNoEvent(!isChecked);
                        }
                    }
                });

            }
        });

        // This follows the same request and reply pattern as switchJoin but uses the addFriendSet
        // key. Success stores the value through updateCheckFriend; failure puts switchAdd back.
        binding.switchAdd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showLoading();

                Map<String, Object> map = new HashMap<>();
                map.put("addFriendSet", isChecked ? 0 : 1);// 0需要,1不需要
                map.put("gdAccount", UserManager.getInstance().getGDAccount());

                ApiManager.getApiServer().updateUserInfo(map).observe(getLifecycleOwner(), new Observer<BaseModel<UserBean>>() {
                    @Override
                    public void onChanged(BaseModel<UserBean> userBeanBaseModel) {
                        closeLoading();
                        ToastUtils2.getInstance().show(userBeanBaseModel.msg);
                        if (userBeanBaseModel.success) {
                            UserManager.getInstance().updateCheckFriend(isChecked);
                        } else {
                            binding.switchAdd.setCheckedNoEvent(!isChecked);
                        }
                    }
                });

            }
        });

        binding.vBlack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), BlackActivity.class);
                startActivity(intent);
            }
        });

        // The switches are driven by the stored user rather than by their own last state.
        // needCheckFriend sets switchAdd and needCheckGroup sets switchJoin. A null user leaves
        // both switches as they are.
        UserManager.getInstance().getUserData().observe(getLifecycleOwner(), new Observer<UserBean>() {
            @Override
            public void onChanged(UserBean userBean) {
                if (userBean != null) {
                    binding.switchAdd.setCheckedNoEvent(userBean.needCheckFriend());
                    binding.switchJoin.setCheckedNoEvent(userBean.needCheckGroup());
                }
            }
        });
    }
}

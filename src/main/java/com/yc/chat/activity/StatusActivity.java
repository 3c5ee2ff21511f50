/*
 * Lets the user choose one of three online statuses (0 default, 1 online, 2 busy), each shown as a
 * radio button inside a clickable row. The shared user-data observable decides which button is
 * checked, both at start and whenever that data changes. A row click sends the new status to the
 * server. Only a successful reply writes it back to UserManager and re-checks the buttons. The
 * activity keeps no status field of its own, so the checked radio button is the only on-screen
 * record of the current status.
 */
package com.yc.chat.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.umeng.analytics.MobclickAgent;
import com.yc.chat.R;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.base.BaseModel;
import com.yc.chat.base.BaseViewModel;
import com.yc.chat.bean.UserBean;
import com.yc.chat.databinding.ActivityStatusBinding;
import com.yc.chat.retrofit.ApiManager;

import app.chat.contact.ToastUtils2;
import app.chat.contact.UserManager;

import java.util.HashMap;
import java.util.Map;

public class StatusActivity extends BaseBindingActivity<ActivityStatusBinding, BaseViewModel> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status);
        getContainer().setBackgroundResource(R.color.white);
        getHeader().getTextView(R.id.titleName).setText("我的状态");
        MobclickAgent.onEvent(getContext(), "MyOnlineStatus");

        // Observed with the activity's lifecycle owner, so this runs for the current user data and
        // again on each later change while the screen is active.
        UserManager.getInstance().getUserData().observe(getLifecycleOwner(), new Observer<UserBean>() {
            @Override
            public void onChanged(UserBean userBean) {
                // Missing user data falls back to status 0, which checks the default button.
                int status = userBean==null?0:userBean.onlineStatus;
                setStatus(status);
            }
        });

        binding.vDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the row that is already selected does nothing, so no request is sent to
                // set the same status again.
                if (binding.rbDefault.isChecked()){
                   return;
                }
                update(0);
            }
        });
        binding.vOnline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.rbOnline.isChecked()){
                    return;
                }
                update(1);
            }
        });
        binding.vBusy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.rbBusy.isChecked()){
                    return;
                }
                update(2);
            }
        });


    }

    /**
     * Exactly one of the three buttons ends up checked, set by hand for each case; any value other
     * than 1 or 2, for example 0 or 7, selects the default button.
     */
    private void setStatus(int status){
        if (status==2){
            binding.rbDefault.setChecked(false);
            binding.rbOnline.setChecked(false);
            binding.rbBusy.setChecked(true);
        }else if (status==1){
            binding.rbDefault.setChecked(false);
            binding.rbOnline.setChecked(true);
            binding.rbBusy.setChecked(false);
        }else {
            binding.rbDefault.setChecked(true);
            binding.rbOnline.setChecked(false);
            binding.rbBusy.setChecked(false);
        }
    }

    /**
     * The buttons are not changed before the server answers; if the reply reports failure, the old
     * selection stays checked and only the server message is shown.
     */
    private void update(int status){
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("onlineStatus", status);
        ApiManager.getApiServer().updateStatus(map).observe(getLifecycleOwner(), new Observer<BaseModel<Object>>() {
            @Override
            public void onChanged(BaseModel<Object> objectBaseModel) {
                // The loading indicator is closed and the server's message is shown whatever the
                // outcome; the user-data update and button change happen only on success.
                closeLoading();
                ToastUtils2.getInstance().show(objectBaseModel.msg);
                if (objectBaseModel.success) {
                    UserManager.getInstance().updateStatus(status);
                    setStatus(status);
                }
            }
        });
    }
}

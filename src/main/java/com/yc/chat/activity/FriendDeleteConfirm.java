/*
 * Runs when the user confirms the delete-friend dialog opened by ChatSettingActivity.delete. It
 * shows the activity's loading indicator, sends the friend-delete request, and passes the reply to
 * FriendDeleteObserver bound to the activity's lifecycle.
 */
package com.yc.chat.activity;

import com.yc.chat.bean.UserBean;
import com.yc.chat.dialog.BaseDialog;
import com.yc.chat.dialog.NoticeDialog;
import com.yc.chat.retrofit.ApiManager;

import app.chat.contact.UserManager;

import java.util.HashMap;
import java.util.Map;

public class FriendDeleteConfirm implements NoticeDialog.ClickListener {
    public final ChatSettingActivity activity;
    public final UserBean user;

    public FriendDeleteConfirm(ChatSettingActivity activity, UserBean user) {
        this.activity = activity;
        this.user = user;
    }

    @Override
    public void click(BaseDialog dialog) {
        activity.showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("friendAccount", user.gdAccount);
        // The request names both sides of the friendship: the target's account and the logged-in
        // user's account from UserManager.
        map.put("userAccount", UserManager.getInstance().getGDAccount());
        ApiManager.getApiServer().friendDelete(map).observe(activity.getLifecycleOwner(), new FriendDeleteObserver(this));
    }
}

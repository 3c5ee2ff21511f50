/*
 * Runs when the user confirms the blacklist dialog opened by ChatSettingActivity.blackAdd. It
 * shows the activity's loading indicator, sends the target's account as "blackAccount" to the
 * blacklist-add request, and passes the reply to BlackAddObserver, which closes the indicator.
 */
package com.yc.chat.activity;

import com.yc.chat.bean.UserBean;
import com.yc.chat.dialog.BaseDialog;
import com.yc.chat.dialog.NoticeDialog;
import com.yc.chat.retrofit.ApiManager;

import java.util.HashMap;
import java.util.Map;

public class BlackAddConfirm implements NoticeDialog.ClickListener {
    public final ChatSettingActivity activity;
    public final UserBean user;

    public BlackAddConfirm(ChatSettingActivity activity, UserBean user) {
        this.activity = activity;
        this.user = user;
    }

    @Override
    public void click(BaseDialog dialog) {
        activity.showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("blackAccount", user.gdAccount);
        // The observer is bound to the activity's lifecycle owner, so replies are delivered only
        // while that lifecycle is active.
        ApiManager.getApiServer().blackAdd(map).observe(activity.getLifecycleOwner(), new BlackAddObserver(this));
    }
}

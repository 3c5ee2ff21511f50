/*
 * Runs when the delete-friend notice dialog is confirmed. It shows loading, sends friendDelete
 * with the page's account as friendAccount and the signed-in user's account as userAccount, and
 * passes the result to FriendDeleteResultObserver, which reads back this listener's activity and
 * bean.
 */
package com.yc.chat.activity;

import com.yc.chat.bean.UserBean;
import com.yc.chat.dialog.BaseDialog;
import com.yc.chat.dialog.NoticeDialog;
import com.yc.chat.retrofit.ApiManager;

import app.chat.contact.UserManager;

import java.util.HashMap;
import java.util.Map;

public class FriendDeleteNoticeListener implements NoticeDialog.ClickListener {
    public final UserInfoActivity activity;
    public final UserBean bean;

    public FriendDeleteNoticeListener(UserInfoActivity activity, UserBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void click(BaseDialog dialog) {
        activity.showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("friendAccount", activity.gdAccount);
        params.put("userAccount", UserManager.getInstance().getGDAccount());
        ApiManager.getApiServer().friendDelete(params).observe(activity.getLifecycleOwner(), new FriendDeleteResultObserver(this));
    }
}

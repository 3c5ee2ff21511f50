/*
 * Runs when the add-to-blacklist notice dialog is confirmed. It shows the loading state, sends a
 * blackAdd request for the page's account, and hands the result to BlackAddResultObserver, which
 * reads this listener's activity and bean.
 */
package com.yc.chat.activity;

import com.yc.chat.bean.UserBean;
import com.yc.chat.dialog.BaseDialog;
import com.yc.chat.dialog.NoticeDialog;
import com.yc.chat.retrofit.ApiManager;

import java.util.HashMap;
import java.util.Map;

public class BlackAddNoticeListener implements NoticeDialog.ClickListener {
    public final UserInfoActivity activity;
    public final UserBean bean;

    public BlackAddNoticeListener(UserInfoActivity activity, UserBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void click(BaseDialog dialog) {
        activity.showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("blackAccount", activity.gdAccount);
        // Observing with the activity's lifecycle owner stops delivery once the page is destroyed.
        ApiManager.getApiServer().blackAdd(params).observe(activity.getLifecycleOwner(), new BlackAddResultObserver(this));
    }
}

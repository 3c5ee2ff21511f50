/*
 * Reacts to a member row's switch by sending a groupForbidden request for that one member, with
 * flag 1 to mute and 0 to unmute. The reply goes to ForbiddenResultObserver, together with the
 * requested state and the same account list. The captured bean and holder let the observer update
 * the right row later.
 */
package com.yc.chat.activity;

import android.widget.CompoundButton;

import com.yc.chat.base.BaseDataBindViewHolder;
import com.yc.chat.bean.GroupUserBean;
import com.yc.chat.retrofit.ApiManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ForbiddenSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final ForbiddenUserAdapter adapter;
    public final GroupUserBean bean;
    public final BaseDataBindViewHolder holder;

    public ForbiddenSwitchListener(ForbiddenUserAdapter adapter, GroupUserBean bean, BaseDataBindViewHolder holder) {
        this.adapter = adapter;
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
        adapter.activity.showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("forbiddenFlag", isChecked ? 1 : 0);
        map.put("groupId", adapter.activity.targetId);
        // This single-account list is also passed to the observer, so the local GroupManager
        // update names exactly the account that was sent.
        final List accounts = new ArrayList<>();
        accounts.add(bean.userAccount);
        map.put("userAccountList", accounts);
        // Observing with the activity's lifecycle owner ties delivery of the reply to the screen's
        // lifecycle.
        ApiManager.getApiServer().groupForbidden(map).observe(adapter.activity.getLifecycleOwner(), new ForbiddenResultObserver(this, isChecked, accounts));
    }
}

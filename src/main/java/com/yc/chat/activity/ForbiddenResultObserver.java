/*
 * Handles the server reply to one member's mute toggle. It closes the loading indicator and shows
 * the reply message. On success it stores the requested state on the member's bean and in
 * GroupManager, then redraws the row. On failure it only redraws the row, so rebinding puts the
 * switch back to the bean's unchanged forbidden value.
 */
package com.yc.chat.activity;

import androidx.lifecycle.Observer;

import com.yc.chat.base.BaseModel;

import app.chat.contact.GroupManager;
import app.chat.contact.ToastUtils2;

import java.util.List;

public class ForbiddenResultObserver implements Observer<BaseModel<Object>> {
    public final ForbiddenSwitchListener switchListener;
    public final boolean checked;
    public final List accountList;

    public ForbiddenResultObserver(ForbiddenSwitchListener switchListener, boolean checked, List accountList) {
        this.switchListener = switchListener;
        this.checked = checked;
        this.accountList = accountList;
    }

    @Override
    public void onChanged(BaseModel<Object> modelResult) {
        switchListener.adapter.activity.closeLoading();
        ToastUtils2.getInstance().show(modelResult.msg);
        if (modelResult.success) {
            switchListener.bean.forbidden = checked;
            // The adapter position is read when the reply arrives, not when the request was sent.
            switchListener.adapter.notifyItemChanged(switchListener.holder.getAdapterPosition());
            GroupManager.getInstance().updateUserForbidden(switchListener.adapter.activity.targetId, checked, accountList);
        } else {
            // The item is refreshed even on failure because the switch already shows the rejected
            // state.
            switchListener.adapter.notifyItemChanged(switchListener.holder.getAdapterPosition());
        }
    }
}

/*
 * Binds each group member row: avatar, nickname, and a mute switch showing the member's forbidden
 * flag. The switch is disabled while the header's group-wide switch is on. Each bind attaches a
 * new ForbiddenSwitchListener tied to that row's bean and holder.
 */
package com.yc.chat.activity;

import androidx.annotation.NonNull;

import com.yc.chat.base.BaseDataBindViewHolder;
import com.yc.chat.base.BaseQuicklyAdapter;
import com.yc.chat.bean.GroupUserBean;
import com.yc.chat.databinding.ItemForbiddenUserBinding;

import app.chat.contact.ImageDisplayHelper;

import com.yc.chat.R;

public class ForbiddenUserAdapter extends BaseQuicklyAdapter<GroupUserBean, ItemForbiddenUserBinding> {

    public final GroupForbiddenActivity activity;

    public ForbiddenUserAdapter(GroupForbiddenActivity activity, int layoutResId) {
        super(layoutResId);
        this.activity = activity;
    }

    @Override
    public void convert(@NonNull BaseDataBindViewHolder<ItemForbiddenUserBinding> holder, GroupUserBean bean) {
        ItemForbiddenUserBinding binding = holder.getViewDataBinding();

        String name = bean.getNickName();
        String avatar = bean.avatar;
        ImageDisplayHelper.getInstance().load(getContext(), avatar, binding.iv, R.drawable.rc_default_portrait);
        binding.tvName.setText(name);
        // Per-member switch is locked while the whole group is muted
        binding.switchButton.setEnabled(!activity.switchButton.isChecked());
        // Set without firing events, so binding a row does not send a request; the listener is
        // attached only afterwards.
        binding.switchButton.setCheckedNoEvent(bean.forbidden);
        // Replaced on every bind because rows are reused, and a listener from an earlier bind
        // would point at another member's bean.
        binding.switchButton.setOnCheckedChangeListener(new ForbiddenSwitchListener(this, bean, holder));
    }
}

/*
 * Renders the profile page from each UserBean emitted by the activity's userModelData. Every call
 * refreshes the IM user cache, header menu, avatar, texts and the "other" row, and rebinds every
 * click listener to the new bean so actions work on the latest state. Visibility is then chosen by
 * case: one's own profile hides the relationship controls, a blacklisted user shows the unblock
 * row, and otherwise friend status decides between the friend-only rows and the add-friend row.
 */
package com.yc.chat.activity;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.bumptech.glide.request.RequestOptions;
import com.yc.chat.R;
import com.yc.chat.bean.UserBean;

import app.chat.contact.IMManager;
import app.chat.contact.ImageDisplayHelper;
import app.chat.contact.UserManager;

public class UserInfoObserver implements Observer<UserBean> {
    public final UserInfoActivity activity;

    public UserInfoObserver(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(UserBean bean) {
        // Null values are skipped, leaving the previous render in place.
        if (bean == null) {
            return;
        }
        // Keeps the IM layer's cached name and avatar in step with this profile. An empty avatar
        // is passed as a null Uri rather than parsed.
        IMManager.getInstance().updateUserInfoCache(bean.gdAccount, bean.getFriendName(),
                TextUtils.isEmpty(bean.getAvatar()) ? null : Uri.parse(bean.getAvatar()));
        activity.getHeader().getImageView(R.id.titleIVMenu).setImageResource(R.drawable.more);
        // Listeners are recreated on each render because each captures the bean it was built with.
        activity.getHeader().getImageView(R.id.titleIVMenu).setOnClickListener(new OptUserClickListener(this, bean));
        RequestOptions requestOptions = new RequestOptions().placeholder(com.yc.chat.R.drawable.rc_default_portrait).error(com.yc.chat.R.drawable.rc_default_portrait);
        ImageDisplayHelper.getInstance().load(activity.getContext(), bean.getAvatar(), activity.binding.iv, requestOptions);
        activity.binding.tvName.setText(bean.getFriendName());
        // The nickname row appears only when a mark name is set.
        if (TextUtils.isEmpty(bean.getMarkName())) {
            activity.binding.tvNickName.setVisibility(View.GONE);
        } else {
            activity.binding.tvNickName.setVisibility(View.VISIBLE);
            activity.binding.tvNickName.setText("昵称:" + bean.getNickName());
        }

        activity.binding.tvPhone.setText(bean.mobilePhone);
        activity.binding.tvSign.setText(bean.sign);

        activity.binding.iv.setOnClickListener(new AvatarPreviewClickListener(this, bean));

        activity.binding.ivStatus.setVisibility(View.GONE);

        activity.binding.tvPhone.setOnClickListener(new DialClickListener(this, bean));
        activity.binding.vMark.setOnClickListener(new MarkNameClickListener(this, bean));
        activity.binding.vCircleAuth.setOnClickListener(new CircleAuthClickListener(this));
        activity.binding.vCircleContainer.setOnClickListener(new CircleMainClickListener(this,bean));
        // For a non-friend not on the blacklist, this text holds two comma-separated entries
        // inside full-width brackets.
        StringBuilder sb = new StringBuilder("其它（");
        String[] opts = activity.generate(bean);
        for (int i = 0; i < opts.length; i++) {
            sb.append(opts[i]);
            if (i < opts.length - 1) {
                sb.append(",");
            }
        }
        sb.append("）");
        activity.binding.tvOther.setText(sb);
        activity.binding.vOther.setOnClickListener(new OtherOptClickListener(this, bean));
        activity.binding.vFriend.setOnClickListener(new FriendAddClickListener(this, bean));
        activity.binding.vBlack.setOnClickListener(new BlackRemoveClickListener(this, bean));
        activity.binding.vChat.setOnClickListener(new PrivateChatClickListener(this, bean));
        activity.binding.vAudio.setOnClickListener(new AudioCallClickListener(this, bean));
        activity.binding.vVideo.setOnClickListener(new VideoCallClickListener(this, bean));

        // One's own profile hides marks, labels, circle permissions, friend checks, add-friend,
        // unblock and the menu, then returns before the relationship branches.
        if (TextUtils.equals(UserManager.getInstance().getGDAccount(), activity.gdAccount)) {
            activity.binding.vMark.setVisibility(View.GONE);
            activity.binding.vLabel.setVisibility(View.GONE);
            activity.binding.vCircleAuth.setVisibility(View.GONE);
            activity.binding.vCheckFriend.setVisibility(View.GONE);
            activity.binding.vFriend.setVisibility(View.GONE);
            activity.binding.vBlack.setVisibility(View.GONE);
            activity.getHeader().getImageView(R.id.titleIVMenu).setVisibility(View.GONE);
            return;
        }
        activity.getHeader().getImageView(R.id.titleIVMenu).setVisibility(View.VISIBLE);
        // vSign, vAudio and vVideo are not touched in this branch, so they keep the visibility an
        // earlier render gave them.
        if (bean.isMyBlack()) {
            activity.binding.vMark.setVisibility(View.GONE);
            activity.binding.vLabel.setVisibility(View.GONE);
            activity.binding.vCircleAuth.setVisibility(View.GONE);
            activity.binding.vCheckFriend.setVisibility(View.GONE);
            activity.binding.vFriend.setVisibility(View.GONE);
            activity.binding.vBlack.setVisibility(View.VISIBLE);
        } else {//不是我的黑名单
            activity.binding.vBlack.setVisibility(View.GONE);
            activity.binding.vCircleAuth.setVisibility(View.VISIBLE);
            // Friends get the remark, label, signature and call rows; non-friends get the
            // add-friend row instead.
            if (bean.isMyFriend()) {
                activity.binding.vMark.setVisibility(View.VISIBLE);
                activity.binding.vLabel.setVisibility(View.VISIBLE);
                activity.binding.vSign.setVisibility(View.VISIBLE);
                activity.binding.vFriend.setVisibility(View.GONE);
                activity.binding.vAudio.setVisibility(View.VISIBLE);
                activity.binding.vVideo.setVisibility(View.VISIBLE);
            } else {
                activity.binding.vMark.setVisibility(View.GONE);
                activity.binding.vLabel.setVisibility(View.GONE);
                activity.binding.vSign.setVisibility(View.GONE);
                activity.binding.vFriend.setVisibility(View.VISIBLE);
                activity.binding.vAudio.setVisibility(View.GONE);
                activity.binding.vVideo.setVisibility(View.GONE);
            }
        }
    }
}

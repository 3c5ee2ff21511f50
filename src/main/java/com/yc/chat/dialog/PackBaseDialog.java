/*
 * Base for red-packet result dialogs. It keeps the context, stops outside taps from closing the
 * dialog, and offers setUserInfo to fill in a sender's avatar and title. Subclasses build their
 * layout in their own constructors and then call setUserInfo. DetailListener is the callback they
 * use for the detail link, and EmptyDetailListener is an implementation that does nothing.
 */
package com.yc.chat.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yc.chat.bean.PackStatusBean;
import com.yc.chat.bean.UserBean;

import app.chat.contact.FriendManager;
import app.chat.contact.ImageDisplayHelper;
import app.chat.contact.UserManager;

import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.model.UserInfo;
import com.yc.chat.R;

public class PackBaseDialog extends BaseDialog {

    private final Context context;

    public PackBaseDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        setCanceledOnTouchOutside(false);
    }

    /**
     * Looks the sender up in this order: the signed-in user, then the friend list, then the IM
     * user-info cache; the first hit supplies the name and avatar.
     */
    public void setUserInfo(ImageView avatar, TextView title, String userId) {
        // falls back to the account id when no name is known
        String name = userId;
        String avatarUrl = null;
        if (TextUtils.equals(userId, UserManager.getInstance().getGDAccount())) {
            name = UserManager.getInstance().getNickName();
            avatarUrl = UserManager.getInstance().getAvatar();
        } else {
            UserBean user = FriendManager.getInstance().getFriend(userId);
            if (user != null) {
                name = user.getFriendName();
                avatarUrl = user.getAvatar();
            } else {
                UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(userId);
                // A cached user with no portrait leaves avatarUrl null, so only the default
                // portrait resource is passed to the loader.
                if (userInfo != null) {
                    name = userInfo.getName();
                    if (userInfo.getPortraitUri() != null) {
                        avatarUrl = userInfo.getPortraitUri().toString();
                    }
                }
            }
        }
        ImageDisplayHelper.getInstance().load(context, avatarUrl, avatar, R.drawable.rc_default_portrait);
        // The title is the resolved name followed by the fixed red-packet suffix, e.g. "Ann"
        // becomes "Ann的红包".
        title.setText(name + "的红包");
    }

    /**
     * Both overloads do nothing, for callers that need a listener but no detail screen.
     */
    public static class EmptyDetailListener implements DetailListener {
        @Override
        public void goDetail() {

        }

        @Override
        public void goDetail(PackStatusBean packStatusBean) {

        }
    }

    public interface DetailListener {
        void goDetail();

        void goDetail(PackStatusBean packStatusBean);
    }
}

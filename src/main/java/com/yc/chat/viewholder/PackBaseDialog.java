/*
 * Shared base for the packet dialogs. Outside touches do not close these dialogs. setUserInfo
 * resolves a sender's display name and avatar from the signed-in user first, then the friend list,
 * then the IM library's user cache. If none of these match, it falls back to the raw account and
 * no avatar. Subclasses call it after setContentView, passing views they looked up themselves.
 * Listener carries the two detail callbacks, and SimplerListener gives empty bodies so callers
 * override only what they need.
 */
package com.yc.chat.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.yc.chat.R;
import com.yc.chat.manager.FriendManager;
import com.yc.chat.manager.ImageLoaderManager;
import com.yc.chat.manager.UserInfoManager;
import com.yc.chat.model.PackStatusModel;
import com.yc.chat.model.UserModel;

import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.model.UserInfo;

public class PackBaseDialog extends BaseDialog {

    /**
     * Kept for ImageLoaderManager.load in setUserInfo.
     */
    private Context context;

    public PackBaseDialog(Context context) {
        super(context);
        this.context = context;
        // The back key is not affected here, so it can still cancel unless a subclass calls
        // setCancelable(false).
        setCanceledOnTouchOutside(false);
    }

    /**
     * Example: an account "abc" that is not the current user, not a friend and not cached ends
     * with name "abc", a null avatar and the default head drawable passed to the loader.
     */
    protected void setUserInfo(ImageView iv, TextView tv, String imAccount) {
        String avatar = null;
        String name = imAccount;
        if (TextUtils.equals(imAccount, UserInfoManager.getInstance().getGDAccount())) {
            name = UserInfoManager.getInstance().getNickName();
            avatar = UserInfoManager.getInstance().getAvatar();
        } else {
            UserModel friendBean = FriendManager.getInstance().getFriend(imAccount);
            if (friendBean != null) {
                name = friendBean.getFriendName();
                avatar = friendBean.getAvatar();
            } else {
                UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(imAccount);
                if (userInfo != null) {
                    name = userInfo.getName();
                    // A null portrait URI leaves avatar null instead of throwing on toString().
                    if (userInfo.getPortraitUri() != null) {
                        avatar = userInfo.getPortraitUri().toString();
                    }
                }
            }
        }
        ImageLoaderManager.getInstance().load(context, avatar, iv, R.drawable.icon_default_chat_head);
        // The suffix is always appended, even when name is still the raw account.
        tv.setText(name + "的红包");
    }


    /**
     * Both callbacks do nothing, so a caller can subclass and override just the overload it uses.
     */
    public static class SimplerListener implements Listener {

        @Override
        public void goDetail() {

        }

        @Override
        public void goDetail(PackStatusModel status) {

        }
    }

    /**
     * goDetail() is fired by the detail buttons of the empty, got and out-of-date dialogs;
     * goDetail(status) is fired by PackOpenDialog with the server's open result.
     */
    public interface Listener {
        void goDetail();

        void goDetail(PackStatusModel status);
    }
}

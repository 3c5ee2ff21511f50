/*
 * Hooks the IM push library's notification events. Arrivals fall through to the library's default
 * handling. A click while logged out is intercepted and opens SplashActivity in a new task instead
 * of the default target.
 */
package com.yc.chat.im;

import android.content.Context;
import android.content.Intent;

import com.yc.chat.activity.SplashActivity;

import app.chat.contact.UserManager;

import io.rong.push.PushType;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

public class NotificationReceiver extends PushMessageReceiver {
    @Override
    public boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        // Returning false leaves display of the arrived notification to the library.
        return false;
    }

    @Override
    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        if (UserManager.getInstance().isLogin()) {
            // 已登录，交给默认的点击处理
            return false;
        } else {
            Intent intent = new Intent(context, SplashActivity.class);
            // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a non-activity context
            // such as a receiver.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            // Returning true marks the click as consumed, so the library's default navigation does
            // not also run.
            return true;
        }
    }

    @Override
    public void onThirdPartyPushState(PushType pushType, String action, long resultCode) {
        super.onThirdPartyPushState(pushType, action, resultCode);
        if (pushType.equals(PushType.HUAWEI)) {
        }
    }
}

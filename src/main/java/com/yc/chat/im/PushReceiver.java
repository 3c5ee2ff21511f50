/*
 * Receives the push library's broadcast intents and dispatches on their action. Arrivals become
 * notifications, clicks become deep links, and third-party push state reports go to
 * onThirdPartyPushState. Call invites on Android 10 and later are diverted by
 * handleVoIPNotification into app-internal broadcasts. The hooks onNotificationMessageArrived and
 * onNotificationMessageClicked are checked first, and since both return false the default path
 * runs. A click opens its deep link only when the user is logged in and connected; otherwise it
 * goes to SplashActivity with the message attached.
 */
package com.yc.chat.im;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.yc.chat.activity.SplashActivity;

import app.chat.contact.IMManager;
import app.chat.contact.UserManager;

import io.rong.imlib.RongIMClient;
import io.rong.push.PushErrorCode;
import io.rong.push.PushType;
import io.rong.push.RongPushClient;
import io.rong.push.common.RLog;
import io.rong.push.notification.PushNotificationMessage;
import io.rong.push.notification.RongNotificationInterface;

/**
 * 接收推送广播，处理通知的到达与点击。
 */
public class PushReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        RLog.d("PushMessageReceiver", "onReceive." + "action:" + intent.getAction());
        // An intent without an action cannot be dispatched, and the string switch below would
        // throw on null.
        if (intent.getAction() == null) {
            RLog.e("PushMessageReceiver", "the intent action is null, return directly. ");
            return;
        }
        String pushType = intent.getStringExtra("pushType");
        // The notification id comes from the "left" extra, defaulting to 0, and is used only when
        // posting an arrived message.
        int notificationId = intent.getIntExtra("left", 0);
        PushNotificationMessage pushNotificationMessage = intent.getParcelableExtra("message");
        // Every action except the third-party state report needs the parcelled message, because
        // state reports carry none.
        if (pushNotificationMessage == null && !intent.getAction().equals("io.rong.push.intent.THIRD_PARTY_PUSH_STATE")) {
            RLog.e("PushMessageReceiver", "message is null. Return directly!");
            return;
        }
        PushType type = PushType.getType(pushType);
        String action = intent.getAction();
        switch (action) {
            case "io.rong.push.intent.MESSAGE_ARRIVED":
                if (!onNotificationMessageArrived(context, type, pushNotificationMessage)) {
                    // Only messages from the library's own channel or Google FCM/GCM are posted
                    // here; other push types are not displayed by this receiver.
                    if (type.equals(PushType.RONG) || type.equals(PushType.GOOGLE_FCM) || type.equals(PushType.GOOGLE_GCM)) {
                        if (pushNotificationMessage != null) {
                            // A call invite on Android 10 or later is rebroadcast instead of being
                            // posted as an ordinary notification.
                            if (!handleVoIPNotification(context, pushNotificationMessage, intent.getAction())) {
                                RongNotificationInterface.sendNotification(context, pushNotificationMessage, notificationId);
                            }
                        }
                    }
                }
                break;

            case "io.rong.push.intent.MESSAGE_CLICKED":
                // 通知点击更新消息点击率
                if (pushNotificationMessage != null && !TextUtils.isEmpty(pushNotificationMessage.getPushId())) {
                    RongPushClient.recordNotificationEvent(pushNotificationMessage);
                }

                if (!onNotificationMessageClicked(context, type, pushNotificationMessage)) {
                    if (pushNotificationMessage != null) {
                        if (!handleVoIPNotification(context, pushNotificationMessage, intent.getAction())) {
                                // isMulti defaults to false, so a click without that extra opens a
                                // single conversation.
                                boolean isMulti = intent.getBooleanExtra("isMulti", false);
                                handleNotificationClickEvent(context, isMulti, pushNotificationMessage);
                        }
                    }
                }
                break;

            case "io.rong.push.intent.THIRD_PARTY_PUSH_STATE":
                // A missing action extra arrives as null, and a missing result code arrives as
                // PushErrorCode.UNKNOWN's code.
                onThirdPartyPushState(type, intent.getStringExtra("action"), intent.getLongExtra("resultCode", PushErrorCode.UNKNOWN.getCode()));
                break;
            default:
                RLog.e("PushMessageReceiver", "Unknown action, do nothing!");
        }
    }

    private void handleNotificationClickEvent(Context context, boolean isMulti, PushNotificationMessage pushMessage) {
        if (UserManager.getInstance().isLogin()&& IMManager.getInstance().getConnectStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            boolean isFromPush = false;
            // isFromPush is true only for offline and admin-sourced messages; the admin link
            // writes true directly regardless.
            if (pushMessage.getSourceType().equals(PushNotificationMessage.PushSourceType.FROM_OFFLINE_MESSAGE) || pushMessage.getSourceType().equals(PushNotificationMessage.PushSourceType.FROM_ADMIN)) {
                isFromPush = true;
            }

            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri.Builder builder = Uri.parse("rong://" + context.getPackageName()).buildUpon();
            // An admin source takes precedence over isMulti, and isMulti takes precedence over the
            // single-conversation link.
            if (pushMessage.getSourceType().equals(PushNotificationMessage.PushSourceType.FROM_ADMIN)) {
                builder.appendPath("push_message")
                        .appendQueryParameter("targetId", pushMessage.getTargetId())
                        .appendQueryParameter("pushContent", pushMessage.getPushContent())
                        .appendQueryParameter("pushData", pushMessage.getPushData())
                        .appendQueryParameter("extra", pushMessage.getExtra())
                        .appendQueryParameter("isFromPush", String.valueOf(true));
                intent.setData(builder.build());
            } else if (isMulti) {
                builder.appendPath("conversationlist")
                        .appendQueryParameter("isFromPush", String.valueOf(isFromPush));
                intent.setData(builder.build());
            } else {
                builder.appendPath("conversation")
                        .appendPath(pushMessage.getConversationType().getName())
                        .appendQueryParameter("targetId", pushMessage.getTargetId())
                        .appendQueryParameter("title", TextUtils.isEmpty(pushMessage.getPushTitle()) ? pushMessage.getTargetUserName() : pushMessage.getPushTitle())
                        .appendQueryParameter("isFromPush", String.valueOf(isFromPush));
                intent.setData(builder.build());
            }
            // setPackage restricts resolution of the deep link to this app's own activities.
            intent.setPackage(context.getPackageName());
            context.startActivity(intent);

        } else {
            Intent splashIntent = new Intent(context, SplashActivity.class);
            // CLEAR_TASK only takes effect together with NEW_TASK, added next; together they
            // replace any existing task with the splash screen.
            splashIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            splashIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The message and the isMulti flag travel in the optData bundle, under optType
            // im/talk, for SplashActivity to read.
            splashIntent.putExtra("optType", "im/talk");

            Bundle bundle = new Bundle();
            bundle.putParcelable("message", pushMessage);
            bundle.putBoolean("isMulti", isMulti);
            splashIntent.putExtra("optData", bundle);
            context.startActivity(splashIntent);
        }
    }


    /**
     * Returns true once it has consumed the message by sending a package-scoped broadcast, and
     * false so that the caller continues with normal handling. Only RC:VCInvite on Android 10 or
     * later qualifies. An arrival becomes action.push.CallInviteMessage, a click becomes
     * action.push.CallInviteMessage.CLICKED, and any other action returns false.
     */
    public boolean handleVoIPNotification(Context context, PushNotificationMessage pushMessage, String action) {
        String objectName = pushMessage.getObjectName();
        if (objectName != null && objectName.equals("RC:VCInvite") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Intent intent = new Intent();
            intent.setPackage(context.getPackageName());
            intent.putExtra("message", pushMessage);
            if ("io.rong.push.intent.MESSAGE_ARRIVED".equals(action)) {
                intent.setAction("action.push.CallInviteMessage");
                context.sendBroadcast(intent);
                return true;
            } else {
                if (!"io.rong.push.intent.MESSAGE_CLICKED".equals(action)) {
                    return false;
                }

                intent.setAction("action.push.CallInviteMessage.CLICKED");
                context.sendBroadcast(intent);
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Returning false lets onReceive continue with its own click handling.
     */
    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        return false;
    }

    /**
     * Returning false lets onReceive post the notification itself.
     */
    public boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        return false;
    }

    public void onThirdPartyPushState(PushType pushType, String action, long resultCode) {
        if (pushType.equals(PushType.HUAWEI)) {
        }
    }
}

package io.rong.push.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import io.rong.push.PushErrorCode;
import io.rong.push.PushType;
import io.rong.push.RongPushClient;

/**
 * Stand-in for the RongCloud IM SDK (not served): the receiver of message notifications
 * (io.rong.push.intent.MESSAGE_ARRIVED / MESSAGE_CLICKED / THIRD_PARTY_PUSH_STATE, extras
 * "message", "pushType", "left"). By default an arrival is posted as a notification and a click
 * opens the conversation (rong://<package>/conversation/<type>?targetId=..&title=..). Subclasses
 * return true from the hooks to handle it themselves.
 */
public abstract class PushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action == null) return;
        PushType type = PushType.getType(intent.getStringExtra("pushType"));
        PushNotificationMessage message = intent.getParcelableExtra("message");
        switch (action) {
            case "io.rong.push.intent.MESSAGE_ARRIVED":
                if (message != null && !onNotificationMessageArrived(context, type, message)) {
                    RongNotificationInterface.sendNotification(context, message, intent.getIntExtra("left", 0));
                }
                break;
            case "io.rong.push.intent.MESSAGE_CLICKED":
                if (message == null) return;
                RongPushClient.recordNotificationEvent(message);
                if (!onNotificationMessageClicked(context, type, message)) open(context, message, intent.getBooleanExtra("isMulti", false));
                break;
            case "io.rong.push.intent.THIRD_PARTY_PUSH_STATE":
                onThirdPartyPushState(type, intent.getStringExtra("action"), intent.getLongExtra("resultCode", PushErrorCode.UNKNOWN.getCode()));
                break;
            default:
                break;
        }
    }

    private static void open(Context context, PushNotificationMessage m, boolean isMulti) {
        Uri.Builder b = Uri.parse("rong://" + context.getPackageName()).buildUpon();
        if (isMulti || m.getConversationType() == null || m.getTargetId() == null) {
            b.appendPath("conversationlist");
        } else {
            String title = TextUtils.isEmpty(m.getPushTitle()) ? m.getTargetUserName() : m.getPushTitle();
            b.appendPath("conversation").appendPath(m.getConversationType().getName()).appendQueryParameter("targetId", m.getTargetId())
                    .appendQueryParameter("title", title == null ? "" : title);
        }
        Intent i = new Intent(Intent.ACTION_VIEW, b.build());
        i.setPackage(context.getPackageName());
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(i);
        } catch (android.content.ActivityNotFoundException ignored) {
        }
    }

    public boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage message) {
        return false;
    }

    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage message) {
        return false;
    }

    public void onThirdPartyPushState(PushType pushType, String action, long resultCode) {
    }
}

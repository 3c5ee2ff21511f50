package io.rong.callkit;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;
import io.rong.imlib.model.Conversation;
import io.rong.push.notification.PushNotificationMessage;
import io.rong.push.notification.RongNotificationInterface;

/**
 * Stand-in for the RongCloud IM SDK (not served): the receiver of call pushes
 * ("action.push.CallInviteMessage" posts a notification, "action.push.CallInviteMessage.CLICKED"
 * opens the call; extra "message" is a PushNotificationMessage whose pushId is the call id).
 */
public class VoIPBroadcastReceiver extends BroadcastReceiver {
    public static final String ACTION_CALL_INVITE = "action.push.CallInviteMessage";
    public static final String ACTION_CALL_CLICKED = "action.push.CallInviteMessage.CLICKED";
    protected Map<String, Integer> notificationCache = new HashMap<>();

    @Override
    public void onReceive(Context context, Intent intent) {
        PushNotificationMessage message = intent.getParcelableExtra("message");
        if (message == null || intent.getAction() == null) return;
        RongCallSession session = RongCallClient.getInstance().getCallSession();
        if (session == null || !String.valueOf(message.getPushId()).equals(session.getCallId())) session = sessionOf(message);
        if (ACTION_CALL_INVITE.equals(intent.getAction())) sendNotification(context, message, session, true);
        else if (ACTION_CALL_CLICKED.equals(intent.getAction())) handleNotificationClickEvent(context, message, session, intent.getBooleanExtra("isAccept", false));
    }

    private static RongCallSession sessionOf(PushNotificationMessage m) {
        boolean video = m.getPushData() != null && m.getPushData().contains("video");
        return new RongCallSession(m.getPushId() == null ? m.getTargetId() : m.getPushId(),
                m.getConversationType() == null ? Conversation.ConversationType.PRIVATE : m.getConversationType(), m.getTargetId(),
                m.getSenderId(), video ? RongCallCommon.CallMediaType.VIDEO : RongCallCommon.CallMediaType.AUDIO, null);
    }

    public void sendNotification(Context context, PushNotificationMessage message, RongCallSession session, boolean isBackground) {
        Notification n = RongNotificationInterface.createNotification(context, message.getPushTitle(),
                createPendingIntent(context, message, session, false, 30001, false), message.getPushContent(),
                RongNotificationInterface.SoundType.VOIP, message.isShowDetail());
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        int id = io.rong.callkit.util.IncomingCallExtraHandleUtil.VOIP_NOTIFICATION_ID++;
        notificationCache.put(session.getCallId(), id);
        if (nm != null) nm.notify(id, n);
    }

    public void handleNotificationClickEvent(Context context, PushNotificationMessage message, RongCallSession session, boolean isAccept) {
        Intent i = RongCallModule.createVoIPIntent(context, session, isAccept);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    protected PendingIntent createPendingIntent(Context context, PushNotificationMessage message, RongCallSession session, boolean checkPermissions,
                                                int requestCode, boolean isAccept) {
        Intent click = new Intent(ACTION_CALL_CLICKED);
        click.setPackage(context.getPackageName());
        click.putExtra("message", message);
        click.putExtra("isAccept", isAccept);
        click.putExtra("checkPermissions", checkPermissions);
        return PendingIntent.getBroadcast(context, requestCode, click,
                PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0));
    }
}

/*
 * Controls how call push messages become system notifications and what a tap on one opens.
 * sendNotification handles only invite and hang-up object names. An invite takes a fresh id from a
 * shared static counter, is posted on a high-priority VoIP channel and is remembered per call id
 * in the inherited notificationCache. A later hang-up for the same call is reposted under that id
 * so it replaces the invite. handleNotificationClickEvent opens the call screen when logged in,
 * connected and a call session exists, and SplashActivity otherwise.
 */
package com.yc.chat.im;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.yc.chat.activity.SplashActivity;

import app.chat.contact.IMManager;
import app.chat.contact.UserManager;
import app.chat.ui.util.VoIPNotificationHelper;

import io.rong.callkit.RongCallModule;
import io.rong.callkit.VoIPBroadcastReceiver;
import io.rong.callkit.util.IncomingCallExtraHandleUtil;
import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallSession;
import io.rong.imlib.RongIMClient;
import io.rong.push.common.RLog;
import io.rong.push.notification.PushNotificationMessage;
import io.rong.push.notification.RongNotificationInterface;

public class PushCallReceiver extends VoIPBroadcastReceiver {

    @Override
    public void sendNotification(Context context, PushNotificationMessage pushMessage, RongCallSession rongCallSession, boolean isBackground){
        String objectName = pushMessage.getObjectName();
        // A message without an object name cannot be classified, so nothing is posted.
        if(TextUtils.isEmpty(objectName)) {
            return;
        }
        // The id is read up front, but the shared counter only advances after an invite is posted.
        // A hang-up or an ignored message therefore never consumes an id.
        int id = IncomingCallExtraHandleUtil.VOIP_NOTIFICATION_ID;
        RLog.i("VoIPBroadcastReceiver", "sendNotification() messageType: " + pushMessage.getConversationType() + " messagePushContent: " + pushMessage.getPushContent() + " messageObjectName: " + pushMessage.getObjectName() + " notificationId: " + pushMessage.getNotificationId());

        // Any other object name falls through and nothing is shown.
        if(objectName.equals("RC:VCInvite") || objectName.equals("RC:VCHangup")) {
            String content = pushMessage.getPushContent();

            // Both kinds start from the library-built notification, using VoIP sound, the push
            // title, the push's show-detail setting and a tap intent from createPendingIntent.
            Notification notification = RongNotificationInterface.createNotification(context, pushMessage.getPushTitle(), createPendingIntent(context, pushMessage,  rongCallSession, isBackground, 30001, false), content, RongNotificationInterface.SoundType.VOIP, pushMessage.isShowDetail());
            if(objectName.equals("RC:VCInvite")) {
                // Invites are copied onto the high_custom_1 channel, and VoIPNotificationHelper is
                // asked to create that channel before anything is posted below.
                notification = new NotificationCompat.Builder(context, notification).setChannelId("high_custom_1").build();
                VoIPNotificationHelper.createVoIPNotificationChannel(context);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                String channelName = context.getResources().getString(context.getResources().getIdentifier("rc_notification_channel_name", "string", context.getPackageName()));
                String channelId = "rc_notification_id";
                NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                channel.enableLights(true);
                channel.setLightColor(Color.GREEN);
                manager.createNotificationChannel(channel);
            }
            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            // FLAG_AUTO_CANCEL dismisses the notification when it is tapped.
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
            RLog.i("VoIPBroadcastReceiver", "sendNotification() real notify! notificationId: " + id + " notification: " + notification.toString());
            if(pushMessage.getObjectName().equals("RC:VCInvite")) {
                // Example: with the counter at 5, an invite for call A stores A→5, posts id 5 and
                // moves the counter to 6, so the next call's invite gets id 6.
                notificationCache.put(rongCallSession.getCallId(), id);
                mNotificationManager.notify(id, notification);
                ++IncomingCallExtraHandleUtil.VOIP_NOTIFICATION_ID;
            } else if(notificationCache.containsKey(rongCallSession.getCallId())) {
                int old = notificationCache.get(rongCallSession.getCallId());
                mNotificationManager.notify(old, notification);
            }
        }

    }

    @Override
    public void handleNotificationClickEvent(Context context, PushNotificationMessage pushMessage, RongCallSession startedAcceptCall,  boolean isAccept) {
        Log.d("VoIPBroadcastReceiver", "handleNotificationClickEvent");
        // Call UI is opened only when the user is logged in and the IM connection is CONNECTED; in
        // every other case the tap goes through SplashActivity.
        if (UserManager.getInstance().isLogin() && IMManager.getInstance().getConnectStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            // Without an active call client session, or without a session passed with the tap,
            // there is no call to open, so the splash screen is started instead.
            if (RongCallClient.getInstance() == null || RongCallClient.getInstance().getCallSession() == null || startedAcceptCall == null) {
                Intent intent = new Intent(context, SplashActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                Log.d("VoIPBroadcastReceiver", "handleNotificationClickEvent: start conversation activity");
            } else {
                Intent intent = RongCallModule.createVoIPIntent(context, startedAcceptCall, isAccept);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // setPackage keeps the call intent resolving inside this app.
                intent.setPackage(context.getPackageName());
                context.startActivity(intent);
                Log.d("VoIPBroadcastReceiver", "handleNotificationClickEvent: start call activity");
            }
        } else {
            Intent intent = new Intent(context, SplashActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}

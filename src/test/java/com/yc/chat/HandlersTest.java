/*
 * Exercises the app's broadcast receivers and entry points under Robolectric: IM push arrivals and
 * taps, call-invite pushes, a call placed from a profile, the keep-alive service and its
 * notification click, the WeChat refresh broadcast and the video tab. Tests build users on the
 * shared test server, drive the app, then inspect what Robolectric's shadows recorded, such as
 * posted notifications and started activities or services. Pushes are built by one helper and
 * delivered by another as package-scoped broadcasts, followed by idling so receivers have run
 * before any assertion.
 */
package com.yc.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.lorratec.zab.alive.KeepLive;
import com.lorratec.zab.alive.config.ForegroundNotification;
import com.mob.adsdk.AdSdk;
import com.yc.chat.activity.MainActivity;
import com.yc.chat.activity.SplashActivity;
import com.yc.chat.activity.UserInfoActivity;
import com.yc.chat.fragment.TabVideoFragment;
import com.yc.chat.util.AutoRunServices;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import app.chat.contact.FriendManager;
import app.chat.contact.IMManager;
import app.chat.contact.UserManager;
import app.chat.ui.util.VoIPNotificationHelper;
import io.rong.callkit.CallActivity;
import io.rong.calllib.RongCallClient;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.push.notification.PushNotificationMessage;

/** The handlers the host calls (pushes, calls, keep-alive, WeChat refresh, video tab). */
public class HandlersTest extends AppTestBase {

    /**
     * The shadow of this service lists every notification the app posted, which the push tests
     * count.
     */
    private NotificationManager notifications() {
        return (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private PushNotificationMessage push(String from, String objectName) {
        PushNotificationMessage m = new PushNotificationMessage();
        // The nanoTime suffix keeps push ids distinct across calls within one run.
        m.setPushId("p" + System.nanoTime());
        m.setConversationType(Conversation.ConversationType.PRIVATE);
        // Target, sender and title all equal the sender account, which is why the tapped
        // conversation URI below expects both targetId and title to be that account.
        m.setTargetId(from);
        m.setSenderId(from);
        m.setObjectName(objectName);
        m.setPushTitle(from);
        m.setPushContent("hello");
        return m;
    }

    /** Delivers a push broadcast as the IM SDK does. */
    private void deliver(String action, PushNotificationMessage m) {
        // setPackage limits the broadcast to this app's receivers; idle() then lets the receiver
        // run before the caller inspects notifications or started activities.
        app().sendBroadcast(new Intent(action).setPackage(app().getPackageName())
                .putExtra("pushType", "RONG").putExtra("message", m).putExtra("left", 7));
        idle();
    }

    private void loginFriendOf(String a, String b) {
        server.makeFriends(a, b);
        login(a);
        FriendManager.getInstance().loadFriend();
        // Friends load asynchronously, so this polls until the other account is known.
        waitFor("friends loaded", () -> FriendManager.getInstance().getFriend(b) != null);
    }

    @Test
    public void messagePushPostsOnceAndItsTapOpensTheConversation() throws Exception {
        String a = newUser("pa"), b = newUser("pb");
        loginFriendOf(a, b);
        // The push is delivered only after the IM connection reports CONNECTED.
        IMManager.getInstance().connectIM(UserManager.getInstance().getInfo(), true);
        waitFor("IM connected", () -> IMManager.getInstance().getConnectStatus()
                == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);
        // Clearing the record makes nextStarted return the activity opened by the tap, not
        // anything launched during login.
        shadowOf(app()).clearNextStartedActivities();

        deliver("io.rong.push.intent.MESSAGE_ARRIVED", push(b, "RC:TxtMsg"));
        List<Notification> posted = shadowOf(notifications()).getAllNotifications();
        assertEquals(1, posted.size());

        // Sending the content PendingIntent stands in for the user tapping the notification.
        posted.get(0).contentIntent.send();
        Intent open = nextStarted();
        // With b as the sender, both targetId and title are b, and isFromPush is false.
        assertEquals("rong://" + app().getPackageName() + "/conversation/private?targetId=" + b + "&title=" + b + "&isFromPush=false",
                open.getDataString());
        // The tap must open the conversation and nothing else.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void pushTapWhenLoggedOutRestartsAtSplashWithThePush() {
        PushNotificationMessage m = push("someone", "RC:TxtMsg");
        deliver("io.rong.push.intent.MESSAGE_CLICKED", m);
        Intent splash = nextStarted();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertEquals("im/talk", splash.getStringExtra("optType"));
        Bundle data = splash.getBundleExtra("optData");
        assertEquals("someone", ((PushNotificationMessage) data.getParcelable("message")).getTargetId());
        assertFalse(data.getBoolean("isMulti"));
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void callPushPostsOnTheVoIPChannel() {
        // The call-invite action with a VCInvite object name must post on the VoIP channel, and
        // that channel must exist afterwards.
        deliver("action.push.CallInviteMessage", push("caller", "RC:VCInvite"));
        List<Notification> posted = shadowOf(notifications()).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals(VoIPNotificationHelper.CHANNEL_ID, posted.get(0).getChannelId());
        assertNotNull(notifications().getNotificationChannel(VoIPNotificationHelper.CHANNEL_ID));
    }

    @Test
    public void callFromAProfileReachesTheCallScreenAndHangsUp() {
        String a = newUser("ca"), b = newUser("cb");
        loginFriendOf(a, b);
        UserInfoActivity profile = start(new Intent(app(), UserInfoActivity.class).putExtra("gdAccount", b));
        // A non-empty name shows the profile finished loading before the call button is pressed.
        waitFor("profile of " + b, () -> profile.binding.tvName.getText().length() > 0);
        shadowOf(app()).clearNextStartedActivities();

        click(profile.binding.vAudio);
        Intent call = nextStarted();
        assertEquals(CallActivity.SINGLE_AUDIO, call.getAction());
        // Robolectric only records started activities, so the call screen is built from the
        // recorded intent.
        CallActivity screen = Robolectric.buildActivity(CallActivity.class, call).setup().get();
        assertNotNull(RongCallClient.getInstance().getCallSession());
        // Pressing the button labelled 挂断 must finish the screen and clear the call session that
        // existed while it was open.
        click(find(screen.getWindow().getDecorView(), "挂断"));
        assertTrue(screen.isFinishing());
        assertNull(RongCallClient.getInstance().getCallSession());
    }

    @Test
    public void keepAliveStartsTheServiceAndPassesNotificationClicks() {
        // Nothing in the test body starts a service, so AutoRunServices must already have been
        // started before the test ran.
        Intent started = shadowOf(app()).getNextStartedService();
        assertEquals(AutoRunServices.class.getName(), started.getComponent().getClassName());

        Intent[] clicked = new Intent[1];
        // The field is static, so the recording listener is set here and reset to null in finally
        // so no later test sees it.
        KeepLive.foregroundNotification = new ForegroundNotification((context, intent) -> clicked[0] = intent);
        try {
            app().sendBroadcast(new Intent("CLICK_NOTIFICATION").setPackage(app().getPackageName()));
            idle();
            assertNotNull(clicked[0]);
        } finally {
            KeepLive.foregroundNotification = null;
        }
    }

    @Test
    public void weChatRefreshIsHandled() {
        Intent refresh = new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP");
        // A receiver must be registered for the action; delivering it only has to run without
        // throwing.
        assertFalse(shadowOf(app()).getReceiversForIntent(refresh).isEmpty());
        app().sendBroadcast(refresh);
        idle();
    }

    @Test
    public void videoTabShowsTheAdFeed() {
        login(newUser("vt"));
        MainActivity main = start(MainActivity.class);
        // rb_4 selects the video tab, after which the attached TabVideoFragment must be visible
        // and hold AdSdk's empty feed in its container.
        click(main.findViewById(R.id.rb_4));
        TabVideoFragment tab = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TabVideoFragment) tab = (TabVideoFragment) f;
        }
        assertNotNull(tab);
        assertTrue(tab.isVisible());
        assertTrue(tab.getChildFragmentManager().findFragmentById(R.id.container) instanceof AdSdk.EmptyFeedFragment);
    }
}

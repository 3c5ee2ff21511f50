/*
 * Checks the main screen against the test server. The first test has a second user post a text
 * through the server's /im/send endpoint while the first user is logged out. It then logs the
 * first user in, starts MainActivity, and waits for the IM connection and the unread label.
 * Finally it clicks through the tab buttons, checking which fragment is visible. The second test
 * feeds a clicked-push intent straight to PushReceiver and follows the launched screens,
 * SplashActivity and then MainActivity, until an activity starts whose data URI names the private
 * conversation with the sender.
 */
package com.yc.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.yc.chat.activity.MainActivity;
import com.yc.chat.activity.SplashActivity;
import com.yc.chat.fragment.CircleFragment;
import com.yc.chat.fragment.FriendFragment;
import com.yc.chat.fragment.MessageFragment;
import com.yc.chat.fragment.PersonalCenterFragment;
import com.yc.chat.fragment.TabVideoFragment;
import com.yc.chat.im.PushReceiver;

import org.junit.Test;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.chat.contact.IMManager;
import app.chat.contact.UserManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.push.notification.PushNotificationMessage;

/** The main screen (tabs, IM connection, unread count) and a tapped push's conversation. */
public class MainScreenTest extends AppTestBase {

    /**
     * Waits until IMManager reports CONNECTED. The unread label is only looked at after this.
     */
    private void waitConnected() {
        waitFor("IM connected", () -> IMManager.getInstance().getConnectStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);
    }

    /** A message sent by another device through the IM relay's protocol (see standin.server.Relay). */
    private static void relaySend(String imToken, String to, String text) throws Exception {
        // The message is sent as the friend, identified by their IM token rather than by a
        // logged-in session, so the recipient can be logged out at the time.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/im/send").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        // The message content is itself a JSON string nested inside the outer JSON, hence the
        // escaped quotes. For text hello, the content field carries the string
        // {\"content\":\"hello\"}.
        String body = "{\"token\":\"" + imToken + "\",\"conversationType\":1,\"targetId\":\"" + to
                + "\",\"objectName\":\"RC:TxtMsg\",\"content\":\"{\\\"content\\\":\\\"" + text + "\\\"}\"}";
        c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        // Any reply other than 200 fails the test here, before the pending-message count is
        // asserted.
        assertEquals(200, c.getResponseCode());
        c.getInputStream().close();
    }

    /**
     * Returns the class of the first fragment in the manager's list that sits in R.id.container
     * and is not hidden, or null if there is none. Tabs that are hidden rather than removed are
     * skipped this way.
     */
    private static Class<?> shownTab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.container && !f.isHidden()) {
                return f.getClass();
            }
        }
        return null;
    }

    @Test
    public void mainScreenConnectsShowsUnreadAndSwitchesTabs() throws Exception {
        String me = newUser("ma");
        String friend = newUser("mb");
        // another user writes from their device while this user is away
        login(friend);
        // The friend's IM token is read while logged in as the friend and kept for relaySend after
        // logging out.
        String friendImToken = UserManager.getInstance().getInfo().token;
        UserManager.getInstance().logout();
        relaySend(friendImToken, me, "hello");
        // Exactly one message must wait on the server for me before me logs in.
        assertEquals(1, server.pendingMessages(me).size());

        login(me);
        MainActivity main = start(MainActivity.class);
        waitConnected();
        // The first tab's label carries the unread count, 1 here for the single relayed message.
        waitFor("unread count", () -> "消息(1)".contentEquals(main.binding.rb1.getText()));
        assertEquals(MessageFragment.class, shownTab(main));

        // buttons[i] pairs with tabs[i]. The order starts away from the message tab and ends back
        // on rb1, so every click changes the shown tab.
        RadioButton[] buttons = {main.binding.rb2, main.binding.rb3, main.binding.rb4, main.binding.rb5, main.binding.rb1};
        Class<?>[] tabs = {FriendFragment.class, CircleFragment.class, TabVideoFragment.class, PersonalCenterFragment.class, MessageFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            click(buttons[i]);
            assertEquals(tabs[i], shownTab(main));
        }
    }

    @Test
    public void tappedPushOpensItsConversationThroughTheLauncher() {
        String me = newUser("pa");
        String friend = newUser("pb");
        login(me);
        SPUtils.getInstance().put("welcomeVersion", "1.3.9");
        PushNotificationMessage push = new PushNotificationMessage();
        push.setConversationType(Conversation.ConversationType.PRIVATE);
        push.setTargetId(friend);
        push.setPushTitle("pb");
        // The receiver gets the same kind of intent a tapped notification delivers:
        // MESSAGE_CLICKED with the push in the message extra.
        new PushReceiver().onReceive(app(), new Intent("io.rong.push.intent.MESSAGE_CLICKED").putExtra("message", push));

        // Each start runs the intent the previous step launched: the receiver's leads to
        // SplashActivity, and the splash's leads to MainActivity.
        start(AccountsTest.waitStarted(this, SplashActivity.class));
        start(AccountsTest.waitStarted(this, MainActivity.class));
        // A one-element array lets the lambda keep the intent it found for the asserts below.
        Intent[] chat = new Intent[1];
        // Started intents without a data URI are taken and skipped until the conversation intent
        // appears.
        waitFor("conversation opened", () -> (chat[0] = shadowOf(app()).getNextStartedActivity()) != null && chat[0].getData() != null);
        assertEquals("/conversation/private", chat[0].getData().getPath());
        assertEquals(friend, chat[0].getData().getQueryParameter("targetId"));
    }
}

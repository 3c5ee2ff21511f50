/*
 * Drives the red-packet flow end to end against the test server. Each test picks a side with as(),
 * sends through a packet screen and the pay-password popup, then switches to a recipient. The
 * recipient finds the packet message in IM history, taps it through the chat's own message
 * provider and opens it. Server balances are checked after each step. as() has to run before any
 * screen is started, because it resets the app and reconnects IM, and received() reads history
 * through that IM connection.
 */
package com.yc.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.yc.chat.activity.PackActivity;
import com.yc.chat.activity.PackDetailActivity;
import com.yc.chat.activity.PackMoreActivity;
import com.yc.chat.base.BaseModel;
import com.yc.chat.bean.GroupInfoBean;
import com.yc.chat.im.message.PackMessage;
import com.yc.chat.retrofit.ApiManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import app.chat.contact.FriendManager;
import app.chat.contact.IMManager;
import app.chat.contact.UserManager;
import chat.message.provider.PackMessageProvider;
import io.rong.imkit.model.UIMessage;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/** Red packets sent to a friend and to a group, opened, their detail and their rules. */
public class RedPacketTest extends AppTestBase {
    /**
     * Fresh accounts for each test: a is friends with b and c and starts with 100, the figure
     * every balance assertion counts down from, while b and c start empty.
     */
    private String a, b, c;

    @Before
    public void accounts() {
        a = newUser("packa");
        b = newUser("packb");
        c = newUser("packc");
        server.makeFriends(a, b);
        server.makeFriends(a, c);
        server.deposit(a, "100");
    }

    /**
     * Resets the app, drops the previous session, logs the account in, connects IM with its user
     * info and loads its friends. It then waits for the IM client to report CONNECTED, since the
     * history reads in received() go through that client. A checked failure of the reset is
     * rethrown as an AssertionError so the test fails at the switch.
     */
    private void as(String account) {
        try {
            resetApp();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        UserManager.getInstance().logout();
        login(account);
        IMManager.getInstance().connectIM(UserManager.getInstance().getInfo(), true);
        FriendManager.getInstance().loadFriend();
        waitFor("IM of " + account, () -> RongIMClient.getInstance().getCurrentConnectionStatus()
                == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);
    }

    /**
     * Works on the most recently shown dialog, so it must follow straight after the click that
     * raises the pay-password popup.
     */
    private void payPassword(String pwd) {
        Dialog d = ShadowDialog.getLatestDialog();
        type((EditText) d.findViewById(R.id.dialog_edit), pwd);
        click(d.findViewById(R.id.dialog_confirm));
    }

    /** Sends a private packet from a to b through PackActivity. */
    private PackActivity sendPrivate(String amount) {
        // The recipient's account travels in the "gdAccount" extra, so this screen always sends
        // from the logged-in user to b.
        PackActivity act = start(new Intent(app(), PackActivity.class).putExtra("gdAccount", b));
        type(act.binding.etMoney, amount);
        click(act.binding.buttonPanel);
        payPassword(PAY_PASSWORD);
        return act;
    }

    /**
     * Creates the group through the API, records the reply via observeForever into the
     * AtomicReference, waits until one arrives and returns the new group's id.
     */
    private String group(String... members) {
        Map<String, Object> body = new HashMap<>();
        body.put("groupName", "红包群");
        body.put("userAccountList", Arrays.asList(members));
        AtomicReference<BaseModel<GroupInfoBean>> reply = new AtomicReference<>();
        ApiManager.getApiServer().groupCreate(body).observeForever(reply::set);
        waitFor("group", () -> reply.get() != null);
        return reply.get().data.id;
    }

    /** The newest red-packet message that reached the logged-in user in that conversation. */
    private Message received(Conversation.ConversationType type, String targetId) {
        // Holds at most one message: the callback adds a PackMessage only while the list is empty,
        // so the first packet in the fetched batch is kept.
        List<Message> found = new ArrayList<>();
        waitFor("the packet message", () -> {
            // Reads 20 messages starting from -1 and repeats the request on each check until a
            // callback has filled found. Errors are ignored, so a failed read simply leads to
            // another try.
            RongIMClient.getInstance().getHistoryMessages(type, targetId, -1, 20, new RongIMClient.ResultCallback<List<Message>>() {
                @Override
                public void onSuccess(List<Message> list) {
                    for (Message m : list) {
                        if (m.getContent() instanceof PackMessage && found.isEmpty()) found.add(m);
                    }
                }

                @Override
                public void onError(RongIMClient.ErrorCode e) {
                }
            });
            return !found.isEmpty();
        });
        return found.get(0);
    }

    /** Taps the packet's row as the chat would, and waits for the dialog or screen it leads to. */
    private void tap(Message message) {
        // A bare Activity gives the provider a Context and a parent for inflating the row, as the
        // conversation list would.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PackMessageProvider provider = new PackMessageProvider();
        View row = provider.newView(host, new FrameLayout(host));
        UIMessage ui = UIMessage.obtain(message);
        provider.bindView(row, 0, (PackMessage) message.getContent(), ui);
        // Drains activities already started, such as the detail screen from an earlier open, so
        // the wait below only sees what this click starts.
        while (shadowOf(app()).getNextStartedActivity() != null) {
            idle();
        }
        // Keeps the current latest dialog so the wait can tell a newly shown dialog from the old
        // one.
        Dialog before = ShadowDialog.getLatestDialog();
        provider.onItemClick(row, 0, (PackMessage) message.getContent(), ui);
        waitFor("the packet's answer", () -> ShadowDialog.getLatestDialog() != before
                || shadowOf(app()).peekNextStartedActivity() != null);
    }

    /** Opens the packet in the open dialog (the dialog spins at least a second). */
    private void open() {
        click(ShadowDialog.getLatestDialog().findViewById(R.id.view_open));
        waitFor("opened", () -> {
            // Each check advances the main looper by 200 ms, so the dialog's minimum spin elapses
            // on the fake clock before it closes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return !ShadowDialog.getLatestDialog().isShowing();
        });
    }

    @Test
    public void sendToAFriendWhoOpensItAndSeesTheDetail() {
        as(a);
        PackActivity act = sendPrivate("5.2");
        waitFor("sent", () -> act.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(act).getResultCode());
        // 100 − 5.2 = 94.8: the whole amount leaves a's balance as soon as the packet is sent.
        assertEquals("94.8", server.balance(a));

        as(b);
        Message m = received(Conversation.ConversationType.PRIVATE, a);
        tap(m);
        assertTrue(dialogText().contains("的红包"));
        open();
        // b started at 0, so its balance equals the opened amount exactly.
        assertEquals("5.2", server.balance(b));
        Intent detail = nextStarted();
        assertEquals(PackDetailActivity.class.getName(), detail.getComponent().getClassName());
        PackDetailActivity d = start(detail);
        // The detail header writes the amount with two decimals, so 5.2 appears as 5.20.
        waitFor("detail", () -> "一个红包共5.20元".equals(d.binding.tvInfo.getText().toString()));
        assertTrue(find(d.binding.recyclerView, "5.20元") != null);

        // once per person: a second tap shows what was got and takes nothing more
        tap(m);
        assertTrue(dialogText().contains("5.20"));
        assertEquals("5.2", server.balance(b));
    }

    @Test
    public void notEnoughBalanceOrAWrongPayPasswordSendsNothing() {
        as(a);
        // 150 is more than a's deposit of 100, so the send is refused; the retry with 1 then fails
        // on the wrong password, and the balance stays at 100.
        PackActivity act = sendPrivate("150");
        waitFor("not enough balance", () -> "余额不足".equals(toast()));
        type(act.binding.etMoney, "1");
        click(act.binding.buttonPanel);
        payPassword("111111");
        waitFor("wrong password", () -> "支付密码错误".equals(toast()));
        assertFalse(act.isFinishing());
        assertEquals("100", server.balance(a));
    }

    @Test
    public void groupPacketIsSharedAndTheLastOneEmptiesIt() {
        as(a);
        String gid = group(b, c);
        PackMoreActivity act = start(new Intent(app(), PackMoreActivity.class).putExtra("gdAccount", gid));
        type(act.binding.etCount, "2");
        type(act.binding.etMoney, "3");
        // The first tap toggles the packet type and its tip text, and the second toggles it back
        // before sending.
        click(act.binding.tvTypeTip);
        assertEquals("当前为普通红包，改为拼手气红包", act.binding.tvTypeTip.getText().toString());
        click(act.binding.tvTypeTip);
        click(act.binding.buttonPanel);
        payPassword(PAY_PASSWORD);
        waitFor("sent", () -> act.isFinishing());
        // 100 − 3 = 97: the sender is charged once for the whole packet, not per share.
        assertEquals("97", server.balance(a));

        // After the loop, m holds the copy c received; a uses it later to tap the emptied packet.
        Message m = null;
        for (String who : new String[]{b, c}) {
            as(who);
            m = received(Conversation.ConversationType.GROUP, gid);
            tap(m);
            open();
        }
        // However the 3 is split, b's and c's shares must add up to it; the tolerance absorbs
        // double rounding.
        assertEquals(3.0, Double.parseDouble(server.balance(b)) + Double.parseDouble(server.balance(c)), 1e-9);

        as(a);
        tap(m);
        assertTrue(dialogText().contains("查看领取详情"));
        // Tapping an emptied packet only offers its detail; nothing is paid back, so a stays at
        // 97.
        assertEquals("97", server.balance(a));
    }

    @Test
    public void anUnopenedPacketExpiresAfter24Hours() {
        as(a);
        PackActivity act = sendPrivate("8");
        waitFor("sent", () -> act.isFinishing());
        assertEquals("92", server.balance(a));
        // One second past 24 hours in milliseconds: 86,400,000 + 1,000 = 86,401,000.
        server.advanceClock(24L * 60 * 60 * 1000 + 1000);

        as(b);
        tap(received(Conversation.ConversationType.PRIVATE, a));
        assertTrue(dialogText().contains("该红包已超过24小时"));
        // The expired packet pays b nothing and returns the 8 to a: 92 + 8 = 100.
        assertEquals("0", server.balance(b));
        assertEquals("100", server.balance(a));
    }
}

/*
 * Covers a friend's profile screen (remark, labels, block, delete) and the blacklist screen, with
 * each test creating its own users on the test server. loginFriendOf makes two users friends and
 * loads the friend list before a profile is opened. profile then waits until the screen shows a
 * name and a short settling time has passed. Screens started from the profile return their results
 * through returnResult. await and map are static so that other test classes can call them with
 * their own AppTestBase.
 */
package com.yc.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.yc.chat.activity.BlackActivity;
import com.yc.chat.activity.MarkNameActivity;
import com.yc.chat.activity.UserInfoActivity;
import com.yc.chat.base.BaseModel;
import com.yc.chat.bean.LabelBean;
import com.yc.chat.bean.UserBean;
import com.yc.chat.circle.LabelEditActivity;
import com.yc.chat.retrofit.ApiManager;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.chat.contact.FriendManager;
import app.chat.contact.IMManager;
import app.chat.contact.StrangerChatManager;
import app.chat.contact.UserManager;
import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/** A user's profile (remark, labels, block, delete) and the blacklist. */
public class ProfileTest extends AppTestBase {

    /** Logs in as a, a friend of b, once the friend list is in (as the main screen loads it). */
    private void loginFriendOf(String a, String b) {
        // The friendship is made on the server before logging in, so the list loaded afterwards
        // contains b.
        server.makeFriends(a, b);
        login(a);
        FriendManager.getInstance().loadFriend();
        waitFor("friends loaded", () -> FriendManager.getInstance().getFriend(b) != null);
    }

    private UserInfoActivity profile(String account) {
        UserInfoActivity profile = start(new Intent(app(), UserInfoActivity.class).putExtra("gdAccount", account));
        // The wait covers both a shown name and 300 ms after start. That way the server's copy has
        // replaced the cached friend before the screen is read.
        long settled = System.currentTimeMillis() + 300; // the server's copy of the user comes after the cached friend
        waitFor("profile of " + account, () -> profile.binding.tvName.getText().length() > 0 && System.currentTimeMillis() > settled);
        return profile;
    }

    /** Runs the started screen, then hands its result back to the one that asked for it. */
    private <A extends Activity> A returnResult(Activity caller, Intent request, A done) {
        // The result is read only after done has finished, then given to caller with its code and
        // data.
        waitFor("result", done::isFinishing);
        shadowOf(caller).receiveResult(request, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        idle();
        return done;
    }

    private void chooseOther(UserInfoActivity profile, String option) {
        click(profile.binding.vOther);
        clickText(profile, option);
        // 确定 confirms the chosen option in the dialog that follows.
        clickText(profile, "确定");
    }

    /** The first value of a request's LiveData. */
    @SuppressWarnings("unchecked")
    static <T> T await(AppTestBase test, LiveData<T> live) {
        // Keeps the first non-null value. The observer is never removed, so later values still
        // land in box after the method has returned.
        Object[] box = new Object[1];
        live.observeForever(value -> box[0] = value);
        test.waitFor("reply", () -> box[0] != null);
        return (T) box[0];
    }

    static Map<String, Object> map(String key, Object value) {
        Map<String, Object> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    @Test
    public void remarkAndLabelsFromTheProfile() {
        String a = newUser("pa");
        String b = newUser("pb");
        loginFriendOf(a, b);
        UserInfoActivity profile = profile(b);
        // vMark being shown means the friend-only rows are in place.
        waitFor("friend rows", () -> profile.binding.vMark.isShown());

        click(profile.binding.vMark);
        MarkNameActivity mark = launchNext();
        type(mark.binding.etContent, "老同学");
        click(mark.getHeader().getTextView(R.id.titleTVMenu));
        waitFor("remark saved", mark::isFinishing);
        // After a remark, tvName shows the remark and tvNickName shows the nickname prefixed with
        // 昵称:.
        waitFor("remark shown", () -> "老同学".contentEquals(profile.binding.tvName.getText()));
        assertEquals("昵称:" + FriendsTest.nick(b), profile.binding.tvNickName.getText().toString());

        click(profile.binding.vLabel);
        Intent request = nextStarted();
        LabelEditActivity edit = start(request);
        // The flow layout's last child is the input for a new label. IME_ACTION_DONE turns the
        // typed text into a label before the menu saves.
        EditText input = (EditText) edit.binding.chooseFlowLayout.getChildAt(edit.binding.chooseFlowLayout.getChildCount() - 1);
        type(input, "同事");
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        click(edit.getHeader().getTextView(R.id.titleTVMenu));
        returnResult(profile, request, edit);
        assertEquals("同事", profile.binding.tvLabel.getText().toString());
        // The server's labels for b must start with the new one.
        List<LabelBean> labels = await(this, ApiManager.getApiServer().labels4User(map("friendAccount", b))).data;
        assertEquals("同事", labels.get(0).labelName);

        // the account logs in on another device: the server refuses the next remark and the screen stays
        loginElsewhere(a);
        click(profile.binding.vMark);
        MarkNameActivity refused = launchNext();
        type(refused.binding.etContent, "新备注");
        click(refused.getHeader().getTextView(R.id.titleTVMenu));
        waitFor("refused", () -> "您的账号已在其他设备登录".equals(toast()));
        // The refused remark screen stays open.
        assertFalse(refused.isFinishing());
    }

    @Test
    public void theLabelEditorShowsTheLabelsInTheirOrder() {
        login(newUser("pl"));
        ArrayList<LabelBean> labels = new ArrayList<>();
        for (String name : new String[]{"同事", "同学", "邻居"}) {
            // Each label is built with a name and a null second argument.
            labels.add(new LabelBean(name, null));
        }
        LabelEditActivity edit = start(new Intent(app(), LabelEditActivity.class).putParcelableArrayListExtra("labels", labels));
        ViewGroup chips = edit.binding.chooseFlowLayout;
        // Chips must follow the list's order, with the input EditText directly after the last
        // chip.
        for (int i = 0; i < labels.size(); i++) {
            assertEquals(labels.get(i).labelName, ((TextView) chips.getChildAt(i)).getText().toString());
        }
        assertTrue(chips.getChildAt(labels.size()) instanceof EditText);
    }

    @Test
    public void blockedUserCannotWriteUntilUnblocked() {
        String a = newUser("ba");
        String b = newUser("bb");
        loginFriendOf(a, b);
        UserInfoActivity profile = profile(b);
        waitFor("friend rows", () -> profile.binding.vMark.isShown());
        chooseOther(profile, "加入黑名单");
        waitFor("blocked", () -> profile.binding.vBlack.isShown());
        assertEquals("已加入黑名单", toast());
        // After blocking, vBlack shows and the chat and remark rows are not both visible.
        assertFalse(profile.binding.vChat.isShown() && profile.binding.vMark.isShown());

        // b writes anyway, as a stranger may write to a user who allows it (as the chat screen checks)
        FriendsTest.switchTo(this, b);
        // b's session needs its own IM connection, and a's stranger-chat state must be fetched and
        // allowed, before the send gets past those client checks.
        IMManager.getInstance().connectIM(UserManager.getInstance().getInfo(), true);
        waitFor("IM connected", () -> IMManager.getInstance().getConnectStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);
        StrangerChatManager.getInstance().getStrangerChatState(a);
        waitFor("stranger chat allowed", () -> StrangerChatManager.getInstance().isStrangerChat(a));
        RongIMClient.ErrorCode[] error = new RongIMClient.ErrorCode[1];
        // Only onError records anything. The blacklist makes the send fail with
        // REJECTED_BY_BLACKLIST.
        RongIM.getInstance().sendMessage(Message.obtain(a, Conversation.ConversationType.PRIVATE, TextMessage.obtain("hi")), null, null,
                new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(Message message) {
                    }

                    @Override
                    public void onSuccess(Message message) {
                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                        error[0] = errorCode;
                    }
                });
        waitFor("refused", () -> error[0] != null);
        assertEquals(RongIMClient.ErrorCode.REJECTED_BY_BLACKLIST, error[0]);

        // a unblocks b on the profile still open
        FriendsTest.switchTo(this, a);
        // Switched back to a, the still-open profile's vBlack row removes b from the blacklist and
        // brings back vFriend.
        click(profile.binding.vBlack);
        waitFor("unblocked", () -> profile.binding.vFriend.isShown() && !profile.binding.vBlack.isShown());
        assertEquals("已移出黑名单", toast());
    }

    @Test
    public void deleteFriendFromTheProfile() {
        String a = newUser("da");
        String b = newUser("db");
        loginFriendOf(a, b);
        UserInfoActivity profile = profile(b);
        waitFor("friend rows", () -> profile.binding.vMark.isShown());
        chooseOther(profile, "删除联系人");
        // After the deletion, vFriend shows again.
        waitFor("deleted", () -> profile.binding.vFriend.isShown());
        assertEquals("删除成功", toast());
        UserBean left = FriendManager.getInstance().getFriendMapLiveData().getValue().get(b);
        // The cached entry for b is gone or no longer a friend, and the server's friend list is
        // empty.
        assertTrue(left == null || !left.isMyFriend());
        assertTrue(ApiManager.getApiServer().friendListRX(new HashMap<>()).blockingFirst().data.isEmpty());
    }

    @Test
    public void blacklistListsAndRemoves() {
        String a = newUser("la");
        String b = newUser("lb");
        String c = newUser("lc");
        login(a);
        for (String who : new String[]{b, c}) {
            // Both users are blocked through the API rather than through the screen.
            BaseModel<Object> r = await(this, ApiManager.getApiServer().blackAdd(map("blackAccount", who)));
            assertTrue(r.success);
        }
        BlackActivity black = start(BlackActivity.class);
        waitFor("both listed", () -> find(black.binding.recyclerView, FriendsTest.nick(b)) != null
                && find(black.binding.recyclerView, FriendsTest.nick(c)) != null);
        View row = find(black.binding.recyclerView, FriendsTest.nick(b));
        // Climbs from the name text to the list's direct child that accepts long clicks, which is
        // the row.
        while (!row.isLongClickable() || row.getParent() != black.binding.recyclerView) {
            row = (View) row.getParent();
        }
        row.performLongClick();
        // 确定 confirms the removal. b leaves the list and the server keeps only c.
        clickText(black, "确定");
        waitFor("removed", () -> find(black.binding.recyclerView, FriendsTest.nick(b)) == null);
        List<UserBean> left = await(this, ApiManager.getApiServer().blackList(new HashMap<>())).data;
        assertEquals(1, left.size());
        assertEquals(c, left.get(0).gdAccount);
    }
}

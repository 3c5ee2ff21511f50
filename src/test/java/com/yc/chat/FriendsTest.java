/*
 * Drives the friend features end to end on Robolectric: each test makes fresh accounts with
 * newUser, logs in, starts screens and polls with waitFor until the views, toasts or server
 * replies match. Rows are located by their shown text with find, and the intent a click starts is
 * taken with nextStarted or launchNext. The static helpers nick, clickRow, friendsTab and switchTo
 * are package-visible so other test classes can reuse them. The Contacts provider serves whatever
 * Contacts.rows holds, so a test must set rows before registering the provider and before opening
 * the contacts screen.
 */
package com.yc.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yc.chat.activity.AddFriendActivity;
import com.yc.chat.activity.FriendApplyActivity;
import com.yc.chat.activity.MainActivity;
import com.yc.chat.activity.SIMUserActivity;
import com.yc.chat.activity.SearchUserActivity;
import com.yc.chat.activity.UserInfoActivity;
import com.yc.chat.fragment.FriendFragment;
import com.yc.chat.retrofit.ApiManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import app.chat.contact.IMManager;
import app.chat.contact.UserManager;
import io.rong.imkit.mention.SideBar;

/** Friends — search and request, accept and chat, the friends tab, phone contacts. */
public class FriendsTest extends AppTestBase {

    /** The nickname newUser gives an account ("fa3_12345" → "fa3"). */
    static String nick(String account) {
        // An account with no '_' makes indexOf return -1, and substring then throws
        // StringIndexOutOfBoundsException.
        return account.substring(0, account.indexOf('_'));
    }

    /** Clicks the nearest view from v upwards that has a click listener (rows are clicked whole). */
    static void clickRow(AppTestBase test, View v) {
        // Climbs from the matched text view through its parents; if no ancestor has a listener,
        // the loop ends with v null and that null is what reaches click.
        while (v != null && !v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        test.click(v);
    }

    /**
     * Shows the friends tab and returns its fragment, failing the test with an AssertionError when
     * no FriendFragment is attached.
     */
    static FriendFragment friendsTab(MainActivity main) {
        // The radio button is clicked first so the fragment is attached before the fragment list
        // is scanned.
        main.binding.rb2.performClick();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FriendFragment) {
                return (FriendFragment) f;
            }
        }
        throw new AssertionError("no friends tab");
    }

    /**
     * Closes the IM connection and then the user session before logging in, so the new account
     * does not start on the previous one's session.
     */
    static void switchTo(AppTestBase test, String account) {
        IMManager.getInstance().logout();
        UserManager.getInstance().logout();
        test.login(account);
    }

    /** Types msg into the friend-request dialog and confirms it. */
    void confirmRequest(String msg) {
        // Takes the most recent dialog, so this must follow the click that opened the request
        // dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        type((EditText) dialog.findViewById(R.id.input_edit), msg);
        click(dialog.findViewById(R.id.positive_button));
    }

    @Test
    public void searchRequestAcceptThenChat() {
        String a = newUser("fa");
        String b = newUser("fb");
        login(a);
        // The search bar only launches SearchUserActivity, which launchNext then takes.
        click(start(AddFriendActivity.class).binding.vSearch);
        SearchUserActivity search = launchNext();
        type(search.binding.etSearch, b);
        click(search.getHeader().getImageView(R.id.titleIVMenu));
        waitFor("search result", () -> find(search.binding.recyclerView, "添加") != null);
        click(find(search.binding.recyclerView, "添加"));
        confirmRequest("我是" + nick(a));
        waitFor("request sent", () -> "好友邀请已经发送".equals(toast()));

        switchTo(this, b);
        FriendFragment tab = friendsTab(start(MainActivity.class));
        idle();
        TextView badge = tab.getView().findViewById(R.id.tvCountFriendApply);
        // The badge counts pending requests, and a's single request makes it "1".
        waitFor("request badge", () -> badge.isShown() && "1".contentEquals(badge.getText()));
        click(tab.getView().findViewById(R.id.vFriendApply));
        FriendApplyActivity applies = launchNext();
        waitFor("request listed", () -> find(applies.binding.recyclerView, "我是" + nick(a)) != null);
        click(find(applies.binding.recyclerView, "同意"));
        waitFor("accepted", () -> find(applies.binding.recyclerView, "已同意") != null);
        waitFor("the badge drops", () -> !badge.isShown());

        waitFor("new friend in the list", () -> find(tab.binding.recyclerView, nick(a)) != null);
        clickRow(this, find(tab.binding.recyclerView, nick(a)));
        UserInfoActivity profile = launchNext();
        waitFor("profile", () -> profile.binding.vChat.isShown() && nick(a).contentEquals(profile.binding.tvName.getText()));
        click(profile.binding.vChat);
        // The chat intent is checked by its URI before being resolved to a component and started,
        // which shows the app can open it.
        Intent chat = nextStarted();
        assertEquals("/conversation/private", chat.getData().getPath());
        assertEquals(a, chat.getData().getQueryParameter("targetId"));
        start(chat.setComponent(chat.resolveActivity(app().getPackageManager())));
    }

    @Test
    public void anIgnoredRequestLeavesTheBadgeAndNoFriend() {
        String a = newUser("ia");
        String b = newUser("ib");
        login(a);
        Map<String, Object> apply = new HashMap<>();
        apply.put("invitee", b);
        apply.put("message", "加个好友");
        assertTrue(ProfileTest.await(this, ApiManager.getApiServer().applyFriend(apply)).success);

        switchTo(this, b);
        // Refreshes the count that getApplyFriendData holds; the wait below reads that LiveData's
        // value.
        UserManager.getInstance().updateFriendApply();
        waitFor("counted", () -> Integer.valueOf(1).equals(UserManager.getInstance().getApplyFriendData().getValue()));
        FriendApplyActivity applies = start(FriendApplyActivity.class);
        waitFor("listed", () -> find(applies.binding.recyclerView, "忽略") != null);
        click(find(applies.binding.recyclerView, "忽略"));
        waitFor("ignored", () -> find(applies.binding.recyclerView, "已忽略") != null
                && Integer.valueOf(0).equals(UserManager.getInstance().getApplyFriendData().getValue()));
        // blockingFirst waits for the first reply of the friend-list request; an ignored request
        // must leave it empty.
        assertTrue(ApiManager.getApiServer().friendListRX(new HashMap<>()).blockingFirst().data.isEmpty());
    }

    @Test
    public void requestToSomeoneAlreadyAFriendIsRefused() {
        String a = newUser("ra");
        String b = newUser("rb");
        login(a);
        SearchUserActivity search = start(SearchUserActivity.class);
        type(search.binding.etSearch, b);
        click(search.getHeader().getImageView(R.id.titleIVMenu));
        waitFor("search result", () -> find(search.binding.recyclerView, "添加") != null);
        server.makeFriends(a, b); // b added a in the meantime
        click(find(search.binding.recyclerView, "添加"));
        confirmRequest("");
        waitFor("refused", () -> "对方已经是您的好友".equals(toast()));
        click(search.getHeader().getImageView(R.id.titleIVMenu));
        waitFor("shown as added", () -> find(search.binding.recyclerView, "已添加") != null);
    }

    @Test
    public void friendsTabSortsByLetterAndTheSideBarJumpsToIt() {
        String me = newUser("tab");
        for (String p : new String[]{"lu", "al", "ke", "bo", "ji", "ca", "ih", "da", "hu", "ed", "gu", "fa"}) {
            server.makeFriends(me, newUser(p));
        }
        login(me);
        FriendFragment tab = friendsTab(start(MainActivity.class));
        RecyclerView list = tab.binding.recyclerView;
        SideBar sideBar = tab.binding.sideBar;
        // 13 rows are the twelve friends plus the header row; the side bar must also have a
        // height, since the touch below is placed from it.
        waitFor("12 friends", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 13 && sideBar.getHeight() > 0);
        click(tab.getView().findViewById(R.id.vAdd));
        assertEquals(AddFriendActivity.class.getName(), nextStarted().getComponent().getClassName());
        // letters A..Z then #: touch the middle of "D"
        float y = (3 + 0.5f) * sideBar.getHeight() / 27f;
        long t = SystemClock.uptimeMillis();
        // Only ACTION_DOWN is sent; its down time and event time are both the current uptime.
        sideBar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, sideBar.getWidth() / 2f, y, 0));
        // Lets the jump the side bar asks for run before the layout is read.
        idle();
        // header row, then A, B, C: the first "D" friend is adapter row 4, scrolled into view
        LinearLayoutManager layout = (LinearLayoutManager) list.getLayoutManager();
        assertEquals(4, layout.findLastVisibleItemPosition());
        // Row 4 must show "D", the letter under which the "da" friend is sorted.
        assertNotNull(find(layout.findViewByPosition(4), "D"));
    }

    /** The address book: a fixed list of (name, number) rows at Phone.CONTENT_URI. */
    public static class Contacts extends ContentProvider {
        /**
         * Static so a test can set the rows before Robolectric creates the provider; the default
         * empty table gives an empty cursor.
         */
        static String[][] rows = {};

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Each row must be a (name, number) pair, in the same order as these two columns.
            MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.NUMBER});
            for (String[] row : rows) {
                cursor.addRow(row);
            }
            return cursor;
        }

        /**
         * The provider only serves reads: getType and insert answer null, and delete and update
         * report 0 rows.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void phoneContactsOfferChatAddOrInvite() {
        String me = newUser("sm");
        // accounts registered in the app are their phone numbers
        String friend = "1370000" + (System.nanoTime() % 10000 + 10000);
        String stranger = "1371000" + (System.nanoTime() % 10000 + 10000);
        String nobody = "1372000" + (System.nanoTime() % 10000 + 10000);
        server.createUser(friend, friend, PASSWORD, PAY_PASSWORD, "Friend");
        server.createUser(stranger, stranger, PASSWORD, PAY_PASSWORD, "Stranger");
        server.makeFriends(me, friend);
        // Alice's number gets a dash after three digits, e.g. "137-000010042", so the friend must
        // still be matched when the contact's number has a separator.
        Contacts.rows = new String[][]{{"Alice", friend.substring(0, 3) + "-" + friend.substring(3)}, {"Bob", stranger}, {"Carl", nobody}};
        // Registers Contacts under the contacts authority, so the screen's Phone.CONTENT_URI query
        // reaches it.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        // Without READ_CONTACTS granted, the screen would have no permission to read the address
        // book.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_CONTACTS);
        login(me);

        SIMUserActivity sim = start(SIMUserActivity.class);
        // Waits for Alice's "已添加" and Bob's "添加" together, since each comes from the account
        // lookup.
        waitFor("looked up", () -> find(sim.binding.recyclerView, "已添加") != null && find(sim.binding.recyclerView, "添加") != null);
        assertNotNull(find(sim.binding.recyclerView, "邀请"));
        click(find(sim.binding.recyclerView, "添加"));
        confirmRequest("");
        waitFor("request sent", () -> "好友邀请已经发送".equals(toast()));
        // Clicking the friend's "已添加" opens the chat with that friend's account.
        click(find(sim.binding.recyclerView, "已添加"));
        Intent chat = nextStarted();
        assertEquals(friend, chat.getData().getQueryParameter("targetId"));
    }
}

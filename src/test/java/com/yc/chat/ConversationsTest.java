/*
 * Exercises the messages tab against the test server: the conversation list with its last message
 * and unread counts, the row actions from the long-press menu, the title bar's plus popup, and the
 * aggregated list that keeps one conversation type. Messages to read are set up first with writes,
 * which logs in as the sender through ChatTest.as, sends private texts and waits until the server
 * holds them for the receiver. The receiver then logs in, and the tests read the rows of the
 * ListView inside ConversationListFragment. Login, screens, menu choices and nicknames come from
 * ChatTest and FriendsTest.
 */
package com.yc.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import com.yc.chat.activity.AddFriendActivity;
import com.yc.chat.activity.ChatActivity;
import com.yc.chat.activity.GroupCreateByUserActivity;
import com.yc.chat.activity.MainActivity;
import com.yc.chat.activity.QRCodeCaptureActivity;
import com.yc.chat.activity.SubConversationListActivity;
import com.yc.chat.fragment.ConversationListFragment;
import com.yc.chat.fragment.MessageFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.chat.contact.IMManager;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.Arrays;

/** The messages tab — the conversation list, its row actions, the "+" menu, the aggregated list. */
public class ConversationsTest extends AppTestBase {

    static ConversationListFragment list(MainActivity main) {
        // The list is a child fragment of MessageFragment, so both fragment managers are searched;
        // if none is found the test ends with an AssertionError.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MessageFragment) {
                for (Fragment c : f.getChildFragmentManager().getFragments()) {
                    if (c instanceof ConversationListFragment) {
                        return (ConversationListFragment) c;
                    }
                }
            }
        }
        throw new AssertionError("no conversation list");
    }

    static ListView rows(Fragment f) {
        // rc_list is the ListView inside the given fragment's view, used for the main tab and the
        // aggregated screen alike.
        return f.getView().findViewById(R.id.rc_list);
    }

    /** The drawn row whose title is title (null when none). */
    static View row(ListView list, String title) {
        // Only drawn children are scanned, so a row that is not laid out counts as absent.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), title) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** from writes the texts to to, who is away. */
    private void writes(String from, String to, String... texts) {
        ChatTest.as(this, from, true);
        for (String t : texts) {
            RongIM.getInstance().sendMessage(Message.obtain(to, Conversation.ConversationType.PRIVATE, TextMessage.obtain(t)), null, null, null);
        }
        // Counts every message pending for to, so the wait ends once at least as many are queued
        // as were sent here.
        waitFor("relayed", () -> server.pendingMessages(to).size() >= texts.length);
    }

    @Test
    public void listShowsLastMessageAndUnreadCountAndOpeningTheChatClearsIt() {
        String a = newUser("la");
        String b = newUser("lb");
        server.makeFriends(a, b);
        // b writes twice to a while a is away, so both arrive as unread.
        writes(b, a, "第一条", "第二条");
        ChatTest.as(this, a, false);
        MainActivity main = ChatTest.screen(this, new Intent(app(), MainActivity.class));
        ListView list = rows(list(main));
        String name = FriendsTest.nick(b);
        waitFor("row of b", () -> row(list, name) != null && find(row(list, name), "第二条") != null);
        // The row's badge reads 2, and the tab title adds the total in brackets.
        assertNotNull("unread count", find(row(list, name), "2"));
        assertEquals("消息(2)", main.binding.rb1.getText().toString());

        // performItemClick runs the list's item click with the row's view and its child index.
        list.performItemClick(row(list, name), list.indexOfChild(row(list, name)), 0);
        Intent open = nextStarted();
        // The chat is opened by a URI whose path names a private conversation and whose targetId
        // is b.
        assertEquals("/conversation/private", open.getData().getPath());
        assertEquals(b, open.getData().getQueryParameter("targetId"));
        ChatActivity chat = ChatTest.screen(this, open);
        waitFor("both messages shown", () -> ChatTest.rows(chat, TextMessage.class).size() == 2);
        chat.finish();
        // Once the chat is closed, the tab title loses its count and the row its badge.
        waitFor("unread cleared", () -> "消息".contentEquals(main.binding.rb1.getText()) && find(row(list, name), "2") == null);
    }

    @Test
    public void rowsArePinnedMutedAndDeletedAndThePlusMenuOpensItsScreens() {
        String a = newUser("pa");
        String b = newUser("pb");
        String c = newUser("pc");
        server.makeFriends(a, b);
        server.makeFriends(a, c);
        writes(b, a, "来自b");
        writes(c, a, "来自c");
        ChatTest.as(this, a, false);
        MainActivity main = ChatTest.screen(this, new Intent(app(), MainActivity.class));
        ListView list = rows(list(main));
        String nb = FriendsTest.nick(b);
        waitFor("two rows", () -> row(list, nb) != null && list.getAdapter().getCount() == 2);

        // Calls the long-click listener directly with the row and its index, which brings up the
        // row's menu.
        list.getOnItemLongClickListener().onItemLongClick(list, row(list, nb), list.indexOfChild(row(list, nb)), 0);
        ChatTest.choose("置顶");
        // Once pinned, b's conversation sits at adapter position 0 with isTop set.
        waitFor("b pinned on top", () -> ((UIConversation) list.getAdapter().getItem(0)).isTop()
                && b.equals(((UIConversation) list.getAdapter().getItem(0)).getConversationTargetId()));

        // Muting goes through IMManager rather than the row menu.
        IMManager.getInstance().setConversationNotificationStatus(Conversation.ConversationType.PRIVATE, b,
                Conversation.ConversationNotificationStatus.DO_NOT_DISTURB, null);
        // A muted row shows 免打扰 and no unread number.
        waitFor("muted: a mark and a plain dot", () -> find(row(list, nb), "免打扰") != null && find(row(list, nb), "1") == null);

        list.getOnItemLongClickListener().onItemLongClick(list, row(list, nb), list.indexOfChild(row(list, nb)), 0);
        ChatTest.choose("删除会话");
        // After the delete only c's conversation remains.
        waitFor("b's row gone", () -> row(list, nb) == null && list.getAdapter().getCount() == 1);

        // The popup is opened anew before each entry, and each entry must start its own screen.
        click(main.findViewById(R.id.titleIVMenu));
        PopupWindow menu = shadowOf(app()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        click(menu.getContentView().findViewById(R.id.add_friend));
        assertEquals(AddFriendActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(main.findViewById(R.id.titleIVMenu));
        click(shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.start_group_chat));
        assertEquals(GroupCreateByUserActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Granting camera and storage first lets the sweep entry start the scan screen directly.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(main.findViewById(R.id.titleIVMenu));
        click(shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.sweep));
        assertEquals(QRCodeCaptureActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void cancellingTheScanPermissionDialogKeepsTheMainScreen() {
        ChatTest.as(this, newUser("sc"), true);
        MainActivity main = ChatTest.screen(this, new Intent(app(), MainActivity.class));
        click(main.findViewById(R.id.titleIVMenu));
        click(shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.sweep));
        // the user denies the camera and storage
        Activity ask = start(nextStarted());
        ShadowActivity.PermissionsRequest asked = shadowOf(ask).getLastRequestedPermission();
        // One PERMISSION_DENIED per requested permission, so the result array matches the
        // request's length.
        int[] denied = new int[asked.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        ask.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        idle();
        // The dialog text doubles as the failure message, so a mismatch shows what was on screen.
        assertTrue(dialogText(), dialogText().contains("权限申请"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialogCancel));
        // Cancelling the dialog must leave the main screen running.
        assertFalse(main.isFinishing());
    }

    @Test
    public void theAggregatedListShowsOneTypeOfConversation() {
        String a = newUser("ga");
        String b = newUser("gb");
        server.makeFriends(a, b);
        writes(b, a, "私聊");
        ChatTest.as(this, a, true);
        String group = ChatTest.group(this, "聚合群", b);
        // The group created just above must appear as a single group conversation before the
        // aggregated list is opened.
        waitFor("group conversation", () -> RongIMClient.getInstance().getConversationList(Conversation.ConversationType.GROUP).size() == 1);

        SubConversationListActivity sub = start(new Intent(Intent.ACTION_VIEW,
                Uri.parse("rong://com.yc.chat/subconversationlist?type=group")).setClass(app(), SubConversationListActivity.class));
        assertEquals("群组", sub.getHeader().getTextView(R.id.titleName).getText().toString());
        Fragment f = sub.getSupportFragmentManager().findFragmentById(R.id.rong_content);
        ListView list = rows(f);
        // Both the adapter and the drawn children must count one, the group alone.
        waitFor("the group row only", () -> list.getAdapter().getCount() == 1 && list.getChildCount() == 1);
        assertEquals(group, ((UIConversation) list.getAdapter().getItem(0)).getConversationTargetId());
        // The private chat with b, which also exists, must not be listed here.
        assertNull(row(list, FriendsTest.nick(b)));
    }
}

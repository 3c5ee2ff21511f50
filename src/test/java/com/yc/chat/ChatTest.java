/*
 * Drives the chat screen end to end with two or three fresh accounts that take turns in one JVM,
 * each created on StandinServer and linked there as friends or strangers. Each test switches the
 * logged-in account with as(), which closes screens, resets the app's singletons and logs in
 * again, optionally connecting the IM and draining what the relay held. It then opens a
 * conversation through IMManager's own intent and acts through the RongExtension input bar, menus
 * or result intents. Finally it switches to the peer and checks the ChatFragment adapter's rows,
 * the drawn row texts or the server's pending queue.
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
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yc.chat.activity.ChatActivity;
import com.yc.chat.activity.CollectChooseActivity;
import com.yc.chat.activity.ContactDetailActivity;
import com.yc.chat.activity.GroupAtUserActivity;
import com.yc.chat.activity.MainActivity;
import com.yc.chat.activity.MineInfoActivity;
import com.yc.chat.activity.PackActivity;
import com.yc.chat.activity.SelectUserActivity;
import com.yc.chat.activity.UserInfoActivity;
import com.yc.chat.base.BaseModel;
import com.yc.chat.bean.BaseUserBean;
import com.yc.chat.bean.CollectBean;
import com.yc.chat.bean.EmoticonBean;
import com.yc.chat.bean.GroupInfoBean;
import com.yc.chat.db.AppDatabase;
import com.yc.chat.fragment.ChatFragment;
import com.yc.chat.im.message.ContactMessage;
import com.yc.chat.im.message.EmojiMessage;
import com.yc.chat.im.message.LinkMessage;
import com.yc.chat.im.message.LocalOptMessage;
import com.yc.chat.retrofit.ApiManager;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import app.chat.contact.FriendManager;
import app.chat.contact.IMManager;
import app.chat.contact.StrangerChatManager;
import app.chat.contact.UserManager;
import io.rong.callkit.CallActivity;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIMessage;
import io.rong.imlib.ImRelay;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.CommandNotificationMessage;
import io.rong.message.FileMessage;
import io.rong.message.GIFMessage;
import io.rong.message.ImageMessage;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.RecallNotificationMessage;
import io.rong.message.TextMessage;
import standin.server.StandinServer;

/** The chat screen between two accounts over the relay, its input boards and its rules. */
public class ChatTest extends AppTestBase {

    /** Logs in as account (logging out whoever was in), and connects its IM when asked. */
    static void as(AppTestBase t, String account, boolean connect) {
        // Order matters here: screens close before the reset, and a fixed 300 ms of looper pumping
        // lets late replies reach the old instances. Only then are the singletons dropped and both
        // managers logged out, so the new login starts from empty state.
        t.closeScreens(); // the screens of whoever was logged in close
        // The deadline is fixed once, and waitFor keeps idling the main looper until it passes, so
        // queued callbacks still run during the pause.
        long settled = System.currentTimeMillis() + 300; // replies to the last user's requests come in first
        t.waitFor("replies", () -> System.currentTimeMillis() > settled);
        try {
            // Nulls the singleton fields and clears the SPUtils cache, so every getInstance()
            // after this builds a new object for the incoming account.
            t.resetApp();
            // a new login on the same JVM: the typing signal (sent at most every 5 s) starts afresh
            Field typing = RongIMClient.class.getDeclaredField("lastTyping");
            typing.setAccessible(true);
            // The receiver is null because lastTyping is a static field. Any reflection failure
            // here becomes an AssertionError through the catch below.
            typing.setLong(null, 0);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        // These logouts act on the instances just rebuilt by resetApp, so they clear stored login
        // state rather than a live session object.
        IMManager.getInstance().logout();
        UserManager.getInstance().logout();
        t.login(account);
        if (connect) {
            // The friend map must have a value before the IM connects, so messages delivered on
            // connect are handled against a loaded friend list.
            FriendManager.getInstance().loadFriend();
            t.waitFor("friends of " + account, () -> FriendManager.getInstance().friendMap.getValue() != null);
            connect(t);
            // An empty pending queue means the server has handed over everything it held for this
            // account, so the caller starts with all earlier messages received.
            t.waitFor("everything the relay held for " + account, () -> server.pendingMessages(account).isEmpty());
        }
    }

    /**
     * Connects with the logged-in user's info; it needs a prior login, since UserManager supplies
     * the user. It then waits up to waitFor's 30 s for the CONNECTED status.
     */
    static void connect(AppTestBase t) {
        IMManager.getInstance().connectIM(UserManager.getInstance().getInfo(), true);
        t.waitFor("IM connected", () -> RongIMClient.getInstance().getCurrentConnectionStatus()
                == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);
    }

    /**
     * Instance shorthand for the static form, which other test classes call with their own
     * AppTestBase.
     */
    void as(String account, boolean connect) {
        as(this, account, connect);
    }

    /** A group the logged-in user makes with these friends. */
    static String group(AppTestBase t, String name, String... friends) {
        // The create request names the group and lists the friends' accounts; the creator is the
        // logged-in user. The LiveData answer is stored when waitFor idles the looper, a failed
        // reply fails the test with the server's msg, and the new group's id is returned.
        Map<String, Object> body = new HashMap<>();
        body.put("groupName", name);
        body.put("userAccountList", Arrays.asList(friends));
        AtomicReference<BaseModel<GroupInfoBean>> reply = new AtomicReference<>();
        ApiManager.getApiServer().groupCreate(body).observeForever(reply::set);
        t.waitFor("group " + name, () -> reply.get() != null);
        assertTrue(reply.get().msg, reply.get().success);
        return reply.get().data.id;
    }

    /** Starts a screen of the logged-in user (it closes at the next {@link #as}). */
    static <A extends Activity> A screen(AppTestBase t, Intent intent) {
        // start() reads getComponent().getClassName(), so the intent is first resolved against the
        // manifest; an intent without a component would give null there.
        return t.start(intent.setComponent(intent.resolveActivity(t.app().getPackageManager())));
    }

    /** Opens the conversation as the app does (IMManager → the rong:// intent → ChatActivity). */
    ChatActivity open(Conversation.ConversationType type, String targetId) {
        // Only GROUP takes the group route; every other conversation type goes through
        // startPrivateChat. The app queues the intent, and nextStarted() takes it or fails when
        // none was asked for.
        if (type == Conversation.ConversationType.GROUP) {
            IMManager.getInstance().startGroupChat(app(), targetId, "");
        } else {
            IMManager.getInstance().startPrivateChat(app(), targetId, "");
        }
        return screen(this, nextStarted());
    }

    static ChatFragment fragment(ChatActivity chat) {
        // The fragment is found under the tag of its canonical class name.
        return (ChatFragment) chat.getSupportFragmentManager().findFragmentByTag(ChatFragment.class.getCanonicalName());
    }

    static String title(ChatActivity chat) {
        // Tests compare this header text with the friend's nick, the group name with its count, or
        // the peer's typing notice.
        return chat.getHeader().getTextView(R.id.titleName).getText().toString();
    }

    void send(ChatActivity chat, String text) {
        // type() idles after setText, so the bar's reaction to the new text runs before the view
        // showing "发送" is searched for. click() fails the test when no visible view shows it.
        RongExtension bar = fragment(chat).getRongExtension();
        type(bar.getInputEditText(), text);
        click(find(bar, "发送"));
    }

    /** The screen's rows of one content type (oldest first). */
    static List<UIMessage> rows(ChatActivity chat, Class<?> type) {
        // isInstance also matches subclasses of type, and the adapter's order is kept, so index 0
        // is the oldest match.
        List<UIMessage> out = new ArrayList<>();
        for (UIMessage m : fragment(chat).getMessageAdapter().getMessages()) {
            if (type.isInstance(m.getContent())) {
                out.add(m);
            }
        }
        return out;
    }

    /** All texts a row shows once drawn by its provider. */
    static String drawn(ChatActivity chat, UIMessage row) {
        // The row is rebuilt by the adapter from its position, with no convertView and the
        // fragment's view as parent. That way its provider draws it afresh and the texts come from
        // that new view.
        ChatFragment f = fragment(chat);
        int position = f.getMessageAdapter().getMessages().indexOf(row);
        StringBuilder sb = new StringBuilder();
        texts(f.getMessageAdapter().getView(position, null, (ViewGroup) f.getView()), sb);
        return sb.toString();
    }

    /**
     * Unlike the base class's collect(), this does not check isShown(). A row built by getView is
     * not attached to a window, so isShown() would drop every text. Hidden texts are included,
     * each followed by '|'.
     */
    static void texts(View v, StringBuilder sb) {
        if (v instanceof TextView) {
            sb.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    /**
     * Depth-first and pre-order: root itself is tested first, then each child subtree in order.
     * The first match wins, and null means none.
     */
    static <T extends View> T first(View root, Class<T> cls) {
        if (cls.isInstance(root)) {
            return cls.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The items of the latest list dialog (the kit's menus). */
    static List<String> items() {
        // Reads the items of the latest AlertDialog, which is how the kit's long-press menus are
        // shown.
        List<String> out = new ArrayList<>();
        for (CharSequence c : shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems()) {
            out.add(c.toString());
        }
        return out;
    }

    /** Picks an item of the latest list dialog. */
    static void choose(String item) {
        // The assertion message lists the menu's items, so a missing entry shows what was offered.
        // The method is static, so it idles the main looper directly instead of calling idle().
        int i = items().indexOf(item);
        assertTrue(item + " in " + items(), i >= 0);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(i);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Long-presses the drawn row that shows text (its bubble takes long presses). */
    void longPress(ChatActivity chat, String text) {
        // The found view is often a text inside the bubble that takes no long press. The loop
        // therefore climbs parent by parent until a long-clickable view accepts performLongClick,
        // and the assertion fails if the climb ends at null.
        waitFor("row " + text, () -> find(chat.getWindow().getDecorView(), text) != null);
        View v = find(chat.getWindow().getDecorView(), text);
        while (v != null && !(v.isLongClickable() && v.performLongClick())) {
            v = (View) v.getParent();
        }
        assertNotNull("a long press on " + text, v);
        idle();
    }

    /** Taps the input bar's button described as desc (the "+" and emoticon boards open so). */
    void board(RongExtension bar, String desc) {
        // Every touchable whose description matches gets clicked, not just the first. A view
        // without a description gives "null" through String.valueOf, so it matches no real label.
        for (View v : bar.getTouchables()) {
            if (desc.contentEquals(String.valueOf(v.getContentDescription()))) {
                click(v);
            }
        }
    }

    /** Taps the "+" board's entry title. */
    void plugin(ChatActivity chat, String title) {
        // The "更多" button toggles the board, so it is tapped only when the entry is not already
        // visible. A second call in a row would otherwise close the board.
        RongExtension bar = fragment(chat).getRongExtension();
        if (find(bar, title) == null) {
            board(bar, "更多");
        }
        FriendsTest.clickRow(this, find(bar, title));
    }

    /** Opens the emoticon board and selects its tab-th tab. */
    void emoticonTab(ChatActivity chat, int tab) {
        // The tab strip is the HorizontalScrollView's first child, and tab counts from 0 along it.
        // Tab 1 shows the face grid, 2 the GIF grid and 3 the saved-sticker RecyclerView. The
        // board is opened only when no strip is on screen.
        RongExtension bar = fragment(chat).getRongExtension();
        if (first(bar, HorizontalScrollView.class) == null) {
            board(bar, "表情");
        }
        ViewGroup strip = (ViewGroup) first(bar, HorizontalScrollView.class).getChildAt(0);
        click(strip.getChildAt(tab));
    }

    @Test
    public void textEmojiAndGifReachThePeerWhoseTitleShowsTheTyping() {
        String a = newUser("ca");
        String b = newUser("cb");
        server.makeFriends(a, b);
        // b logs in and connects first, so the friendship notice the server queued for b is
        // delivered and creates a private conversation in b's list.
        as(b, true);
        waitFor("b takes the \"now friends\" notice (it reloads the friends)",
                () -> !RongIMClient.getInstance().getConversationList(Conversation.ConversationType.PRIVATE).isEmpty());
        as(a, true);
        ChatActivity chat = open(Conversation.ConversationType.PRIVATE, b);
        waitFor("title is the friend", () -> FriendsTest.nick(b).equals(title(chat)));
        send(chat, "你好");
        waitFor("text sent", () -> rows(chat, TextMessage.class).size() == 1
                && rows(chat, TextMessage.class).get(0).getSentStatus() == Message.SentStatus.SENT);
        emoticonTab(chat, 1);
        GridView faces = first(fragment(chat).getRongExtension(), GridView.class);
        // Builds the grid cell at position 2, the third face, and clicks it. The assertion two
        // lines below expects the image name that ends in _03.
        faces.performItemClick(faces.getAdapter().getView(2, null, faces), 2, 0);
        waitFor("emoji sent", () -> rows(chat, EmojiMessage.class).size() == 1);
        assertEquals("preset_yellow_face_03", ((EmojiMessage) rows(chat, EmojiMessage.class).get(0).getContent()).optImageName());
        // The GIF tab needs storage permission, which Robolectric does not grant by default.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        emoticonTab(chat, 2);
        GridView gifs = first(fragment(chat).getRongExtension(), GridView.class);
        gifs.performItemClick(gifs.getAdapter().getView(0, null, gifs), 0, 0);
        waitFor("GIF sent", () -> rows(chat, GIFMessage.class).size() == 1
                && rows(chat, GIFMessage.class).get(0).getSentStatus() == Message.SentStatus.SENT);

        // b opens the chat, then comes online: the three messages and a's typing arrive
        as(b, false);
        // The chat is opened before connect(), so the three messages and the typing signal land
        // while b's screen is already up.
        ChatActivity peer = open(Conversation.ConversationType.PRIVATE, a);
        waitFor("title is the friend", () -> FriendsTest.nick(a).equals(title(peer)));
        connect(this);
        waitFor("the three messages", () -> rows(peer, TextMessage.class).size() == 1 && rows(peer, EmojiMessage.class).size() == 1
                && rows(peer, GIFMessage.class).size() == 1);
        assertTrue(drawn(peer, rows(peer, TextMessage.class).get(0)).contains("你好"));
        assertEquals("preset_yellow_face_03", ((EmojiMessage) rows(peer, EmojiMessage.class).get(0).getContent()).optImageName());
        // No wait here: the waitFor above has pumped the looper until all three rows came in, and
        // the typing signal from that same connection already set the title.
        assertEquals("对方正在输入", title(peer));
    }

    /**
     * A chat with c is built and fully destroyed on top of b's chat. The emoji picked afterwards
     * on b's board must still go to b.
     */
    @Test
    public void anEmojiGoesToTheChatBeneathOnceAChatOpenedOverItCloses() {
        String a = newUser("oa");
        String b = newUser("ob");
        String c = newUser("oc");
        server.makeFriends(a, b);
        server.makeFriends(a, c);
        as(a, true);
        ChatActivity chat = open(Conversation.ConversationType.PRIVATE, b);
        IMManager.getInstance().startPrivateChat(app(), c, "");
        Intent over = nextStarted();
        Robolectric.buildActivity(ChatActivity.class, over.setComponent(over.resolveActivity(app().getPackageManager())))
                .setup().pause().stop().destroy();
        idle();
        emoticonTab(chat, 1);
        GridView faces = first(fragment(chat).getRongExtension(), GridView.class);
        faces.performItemClick(faces.getAdapter().getView(2, null, faces), 2, 0);
        // Waits on either queue, so an emoji sent to c ends the wait at once. The next assertion
        // then tells which of b or c got it.
        waitFor("emoji sent", () -> (server.pendingMessages(b).toString() + server.pendingMessages(c)).contains("ZDY:emoji"));
        assertTrue(server.pendingMessages(b).toString().contains("ZDY:emoji"));
        assertEquals(1, rows(chat, EmojiMessage.class).size());
    }

    @Test
    public void aNonFriendWhoRefusesStrangersGetsNothingAndTheSenderSeesTheNotice() {
        String a = newUser("na");
        String c = newUser("nc");
        String d = newUser("nd");
        as(c, false);
        // c turns off the "allow strangers" switch on its own profile screen, and the "修改成功" toast
        // confirms that the server saved it.
        MineInfoActivity mine = screen(this, new Intent(app(), MineInfoActivity.class));
        waitFor("strangers allowed at first", () -> mine.binding.switchAllowChat.isChecked());
        mine.binding.switchAllowChat.setChecked(false);
        waitFor("saved", () -> "修改成功".equals(toast()));
        // Loads c's state into StrangerChatManager; the value 1 marks that c refuses strangers.
        StrangerChatManager.getInstance().getStrangerChatState(c);
        waitFor("strangers refused", () -> StrangerChatManager.getInstance().strangerChatStates.get(c) != null
                && StrangerChatManager.getInstance().strangerChatStates.get(c) == 1);

        as(a, true);
        // d never changed the setting, so a's text, sent as a stranger, still reaches d's queue on
        // the server.
        ChatActivity toD = open(Conversation.ConversationType.PRIVATE, d);
        waitFor("stranger state", () -> StrangerChatManager.getInstance().strangerChatStates.containsKey(d));
        send(toD, "你好");
        waitFor("a stranger who accepts strangers gets it", () -> server.pendingMessages(d).toString().contains("\"objectName\":\"RC:TxtMsg\""));
        ChatActivity chat = open(Conversation.ConversationType.PRIVATE, c);
        waitFor("stranger state", () -> StrangerChatManager.getInstance().strangerChatStates.containsKey(c));
        send(chat, "在吗");
        // For c, the app keeps the text back and adds a local LocalOptMessage notice row instead.
        waitFor("notice row", () -> rows(chat, LocalOptMessage.class).size() == 1);
        assertTrue(rows(chat, TextMessage.class).isEmpty());
        assertTrue(drawn(chat, rows(chat, LocalOptMessage.class).get(0)).contains("您不是Ta的好友，请先添加好友"));
        // Each message queued for c is checked, so no text object of any kind got through.
        for (String m : server.pendingMessages(c)) {
            assertFalse(m, m.contains("\"objectName\":\"RC:TxtMsg\""));
        }
        // Drains the activities started for result so far. The assertNull below then sees only
        // what the "文件" entry would start.
        while (shadowOf(chat).getNextStartedActivityForResult() != null) {
            idle(); // forget the screens started so far
        }
        // The file entry must start nothing and add a second notice, just as sending text did.
        plugin(chat, "文件"); // the "+" board's entries need a friend too
        assertNull(shadowOf(chat).getNextStartedActivityForResult());
        waitFor("a second notice", () -> rows(chat, LocalOptMessage.class).size() == 2);
    }

    @Test
    public void onlyOwnSentMessagesOfferRecallAndARecalledMessageLeavesANoticeOnBothSides() {
        String a = newUser("ra");
        String b = newUser("rb");
        server.makeFriends(a, b);
        as(a, true);
        // Sends from a without waiting; as(b, true) then waits until the relay has handed
        // everything over to b.
        send(open(Conversation.ConversationType.PRIVATE, b), "说错了");
        as(b, true);
        ChatActivity peer = open(Conversation.ConversationType.PRIVATE, a);
        longPress(peer, "说错了");
        assertTrue(items().contains("删除"));
        // On b's side the received message's menu offers "删除" but no "撤回".
        assertFalse("not the sender's", items().contains("撤回"));

        as(a, true);
        ChatActivity chat = open(Conversation.ConversationType.PRIVATE, b);
        longPress(chat, "说错了");
        choose("撤回");
        waitFor("recalled here", () -> rows(chat, TextMessage.class).isEmpty() && rows(chat, RecallNotificationMessage.class).size() == 1);
        // On the sender's side the notice reads "你撤回了一条消息"; on the peer's side the check below
        // only needs "撤回了一条消息".
        assertTrue(drawn(chat, rows(chat, RecallNotificationMessage.class).get(0)).contains("你撤回了一条消息"));

        as(b, true);
        ChatActivity again = open(Conversation.ConversationType.PRIVATE, a);
        waitFor("recalled there", () -> rows(again, TextMessage.class).isEmpty() && rows(again, RecallNotificationMessage.class).size() == 1);
        assertTrue(drawn(again, rows(again, RecallNotificationMessage.class).get(0)).contains("撤回了一条消息"));
    }

    @Test
    public void thePlusBoardSendsFilesCardsAndCollectedItemsAndOpensPacketsAndCalls() throws Exception {
        String a = newUser("pa");
        String b = newUser("pb");
        String c = newUser("pc");
        server.makeFriends(a, b);
        as(a, true);
        ChatActivity chat = open(Conversation.ConversationType.PRIVATE, b);
        waitFor("friend data", () -> FriendsTest.nick(b).equals(title(chat)));
        // Opening the file entry also opens the "+" board, so the loop below can check that all
        // ten entries are visible.
        plugin(chat, "文件");
        for (String t : new String[]{"图片", "小视频", "位置", "文件", "语音通话", "视频通话", "如意红包", "语音输入", "名片", "收藏"}) {
            assertNotNull(t, find(fragment(chat).getRongExtension(), t));
        }
        // The file picker was started for result; the result handed back carries a cache file's
        // URI, which the chat sends as a FileMessage.
        ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
        File doc = new File(app().getCacheDir(), "报告.txt");
        Files.write(doc.toPath(), "第一季度".getBytes("UTF-8"));
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(doc)));
        waitFor("file sent", () -> rows(chat, FileMessage.class).size() == 1
                && rows(chat, FileMessage.class).get(0).getSentStatus() == Message.SentStatus.SENT);

        plugin(chat, "名片");
        // The card entry opens SelectUserActivity. Its result carries c as a BaseUserBean, and the
        // chat then asks for ContactDetailActivity, whose buttonPanel sends the card.
        pick = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(SelectUserActivity.class.getName(), pick.intent.getComponent().getClassName());
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("baseUser", new BaseUserBean(c, "名片上的人", null)));
        ContactDetailActivity card = launchNext();
        click(card.binding.buttonPanel);
        waitFor("card sent", () -> rows(chat, ContactMessage.class).size() == 1);

        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        plugin(chat, "收藏");
        pick = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(CollectChooseActivity.class.getName(), pick.intent.getComponent().getClassName());
        CollectBean saved = new CollectBean();
        // A collected item with mediaType 5 and text content goes out as a plain TextMessage, as
        // the wait below expects.
        saved.mediaType = 5;
        saved.content = "收藏的一句话";
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("collect", saved));
        waitFor("collected text sent", () -> rows(chat, TextMessage.class).size() == 1);

        plugin(chat, "如意红包");
        // The red-packet entry starts PackActivity for result, while the voice-call entry starts
        // CallActivity with a plain startActivity.
        assertEquals(PackActivity.class.getName(), shadowOf(chat).getNextStartedActivityForResult().intent.getComponent().getClassName());
        plugin(chat, "语音通话");
        assertEquals(CallActivity.class.getName(), nextStarted().getComponent().getClassName());

        as(b, true);
        // b connects before opening the chat, so the file, card and collected text are already
        // stored and show as rows when the chat loads.
        ChatActivity peer = open(Conversation.ConversationType.PRIVATE, a);
        waitFor("file, card and text arrive", () -> rows(peer, FileMessage.class).size() == 1
                && rows(peer, ContactMessage.class).size() == 1 && rows(peer, TextMessage.class).size() == 1);
        assertEquals("报告.txt", ((FileMessage) rows(peer, FileMessage.class).get(0).getContent()).getName());
        assertTrue(drawn(peer, rows(peer, ContactMessage.class).get(0)).contains("名片上的人"));
    }

    @Test
    public void everyRegisteredTypeIsDrawnByItsProvider() throws Exception {
        String a = newUser("ma");
        String b = newUser("mb");
        String c = newUser("mc");
        server.makeFriends(a, b);
        as(b, true);
        JSONObject link = new JSONObject().put("appName", "商城").put("title", "春季上新").put("content", "全场八折")
                .put("url", "https://www.example.com/sale");
        // One content per registered custom type: a contact card, a link built from the JSON
        // fields, a command notice and an emoji.
        MessageContent[] contents = {ContactMessage.obtain(c, "推荐的人", null, b, FriendsTest.nick(b), null),
                new LinkMessage(link.toString().getBytes("UTF-8")), CommandNotificationMessage.obtain("notice", "系统维护通知"),
                new EmojiMessage("preset_yellow_face_05")};
        for (MessageContent m : contents) {
            RongIM.getInstance().sendMessage(Message.obtain(a, Conversation.ConversationType.PRIVATE, m), null, null, null);
        }
        // Uses >= because the check only needs the four sends to have reached a's queue, and extra
        // queued entries do not matter.
        waitFor("relayed", () -> server.pendingMessages(a).size() >= contents.length);

        as(a, true);
        ChatActivity chat = open(Conversation.ConversationType.PRIVATE, b);
        waitFor("four rows", () -> rows(chat, ContactMessage.class).size() == 1 && rows(chat, LinkMessage.class).size() == 1
                && rows(chat, CommandNotificationMessage.class).size() == 1 && rows(chat, EmojiMessage.class).size() == 1);
        assertTrue(drawn(chat, rows(chat, ContactMessage.class).get(0)).contains("推荐的人"));
        String linkRow = drawn(chat, rows(chat, LinkMessage.class).get(0));
        assertTrue(linkRow, linkRow.contains("商城") && linkRow.contains("春季上新") && linkRow.contains("全场八折"));
        assertTrue(drawn(chat, rows(chat, CommandNotificationMessage.class).get(0)).contains("系统维护通知"));
        // The conversation-list summary of an EmojiMessage is the fixed text "[如意表情]".
        assertEquals("[如意表情]", RongIM.getSummary(rows(chat, EmojiMessage.class).get(0).getMessage()).toString());

        // Tapping the card's name starts UserInfoActivity, and its extras name the carded user c.
        FriendsTest.clickRow(this, find(chat.getWindow().getDecorView(), "推荐的人"));
        Intent profile = nextStarted();
        assertEquals(UserInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertTrue(profile.getExtras().toString().contains(c));
    }

    @Test
    public void savedStickersAreListedSentAndDeleted() throws Exception {
        String a = newUser("sa");
        String b = newUser("sb");
        server.makeFriends(a, b);
        as(a, true);
        // An 8x8 PNG is written to the cache and uploaded through ImRelay with the IM token. The
        // returned URL is then saved as a sticker through emotionsAdd, before the chat opens.
        File png = new File(app().getCacheDir(), "smile.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Map<String, Object> body = new HashMap<>();
        body.put("url", ImRelay.upload(UserManager.getInstance().getInfo().getIMToken(), png));
        AtomicReference<BaseModel<EmoticonBean>> saved = new AtomicReference<>();
        ApiManager.getApiServer().emotionsAdd(body).observeForever(saved::set);
        waitFor("sticker saved", () -> saved.get() != null && saved.get().success);

        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ChatActivity chat = open(Conversation.ConversationType.PRIVATE, b);
        emoticonTab(chat, 3);
        RecyclerView grid = first(fragment(chat).getRongExtension(), RecyclerView.class);
        // Waits until the RecyclerView has laid out its single child as well as counted it, since
        // the click below needs getChildAt(0).
        waitFor("one sticker listed", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 1 && grid.getChildCount() == 1);
        click(grid.getChildAt(0));
        waitFor("sticker sent as a picture", () -> rows(chat, ImageMessage.class).size() == 1
                && rows(chat, ImageMessage.class).get(0).getSentStatus() == Message.SentStatus.SENT);

        // A long press on the sticker asks for confirmation, and "确定" deletes it; success shows
        // "删除成功" and the grid's empty text.
        grid.getChildAt(0).performLongClick();
        clickText(chat, "确定");
        waitFor("sticker deleted", () -> "删除成功".equals(toast()) && find(grid, "还没有收藏的表情") != null);
    }

    @Test
    public void typingAtInAGroupPicksAMemberWhoSeesTheMention() {
        String a = newUser("ta");
        String b = newUser("tb");
        server.makeFriends(a, b);
        as(a, true);
        String gid = group(this, "艾特群", b);
        ChatActivity chat = open(Conversation.ConversationType.GROUP, gid);
        // The count in brackets is the member count: a, the creator, plus b gives 2.
        waitFor("group title with its count", () -> "艾特群(2)".equals(title(chat)));
        EditText input = fragment(chat).getRongExtension().getInputEditText();
        // Typing "@" into a group's input makes the app start GroupAtUserActivity with the group
        // id as targetId.
        input.getText().append("@");
        idle();
        Intent at = nextStarted();
        assertEquals(gid, at.getStringExtra("targetId"));
        GroupAtUserActivity pick = start(at);
        waitFor("members listed", () -> find(pick.binding.recyclerView, FriendsTest.nick(b)) != null);
        // a created the group, so the member list also offers "所有人".
        assertNotNull("the owner may mention everyone", find(pick.binding.recyclerView, "所有人"));
        FriendsTest.clickRow(this, find(pick.binding.recyclerView, FriendsTest.nick(b)));
        assertTrue(pick.isFinishing());
        // Picking b finishes the picker and puts "@" followed by b's nick and a space into the
        // input, ahead of the text appended next.
        assertEquals("@" + FriendsTest.nick(b) + " ", input.getText().toString());
        input.getText().append("开会了");
        click(find(fragment(chat).getRongExtension(), "发送"));
        waitFor("sent", () -> rows(chat, TextMessage.class).size() == 1);

        as(b, false);
        // b logs in without connecting; the conversation list still has to show "[有人@我]" and the
        // message text on the group's row.
        MainActivity main = screen(this, new Intent(app(), MainActivity.class));
        ListView list = ConversationsTest.rows(ConversationsTest.list(main));
        waitFor("the group row says b was mentioned", () -> {
            View row = ConversationsTest.row(list, "艾特群");
            StringBuilder sb = new StringBuilder();
            if (row != null) {
                texts(row, sb);
            }
            return sb.toString().contains("[有人@我]") && sb.toString().contains("@" + FriendsTest.nick(b) + " 开会了");
        });
    }

    @Test
    public void aFriendWhoDeletesOrBlocksLeavesTheFriendList() {
        String a = newUser("xa");
        String b = newUser("xb");
        String c = newUser("xc");
        server.makeFriends(a, b);
        server.makeFriends(c, b);
        as(b, true);
        // b connects, so both friendships are stored in b's local friend table.
        waitFor("both friends kept", () -> FriendManager.getInstance().getFriend(a) != null && FriendManager.getInstance().getFriend(c) != null);
        as(a, false);
        AtomicReference<Object> deleted = new AtomicReference<>();
        ApiManager.getApiServer().friendDelete(ProfileTest.map("friendAccount", b)).observeForever(deleted::set);
        waitFor("a deleted b", () -> deleted.get() != null);
        as(c, false);
        // a deletes b as a friend and c blocks b, each while logged in without a connection.
        assertTrue(ProfileTest.await(this, ApiManager.getApiServer().blackAdd(ProfileTest.map("blackAccount", b))).success);

        as(b, false);
        // After b's login without connecting, the local table still holds both friends; only the
        // notices delivered by connect() below remove them.
        waitFor("b's table still has both", () -> FriendManager.getInstance().getFriend(a) != null && FriendManager.getInstance().getFriend(c) != null);
        connect(this);
        waitFor("the notices drop both", () -> FriendManager.getInstance().getFriend(a) == null && FriendManager.getInstance().getFriend(c) == null);
    }

    @Test
    public void receivedNoticesFillTheGroupTablesBadgeRequestsAndCloseADismissedGroup() {
        String a = newUser("da");
        String b = newUser("db");
        String c = newUser("dc");
        server.makeFriends(a, b);
        as(a, true);
        String gid = group(this, "要散的群", b);
        as(b, true);
        // The group-create notice alone, with no chat opened, fills b's member table with both
        // members and stores an information-notice row.
        waitFor("the create notice filled b's group tables", () ->
                AppDatabase.getInstance().getGroupInfoDao().getGroupAllUserInfoRX(gid).blockingFirst().size() == 2);
        waitFor("and left a notice row", () -> !history(Conversation.ConversationType.GROUP, gid).isEmpty());
        assertTrue(history(Conversation.ConversationType.GROUP, gid).get(0).getContent() instanceof InformationNotificationMessage);

        as(c, false);
        Map<String, Object> apply = new HashMap<>();
        // c sends b a friend request, and then a, the owner, dismisses the group; both notices
        // wait in b's queue.
        apply.put("invitee", b);
        apply.put("inviter", c);
        apply.put("message", "加个好友");
        AtomicReference<BaseModel<Object>> applied = new AtomicReference<>();
        ApiManager.getApiServer().applyFriend(apply).observeForever(applied::set);
        waitFor("request made", () -> applied.get() != null && applied.get().success);
        as(a, false);
        Map<String, Object> close = new HashMap<>();
        close.put("groupId", gid);
        AtomicReference<BaseModel<Object>> closed = new AtomicReference<>();
        ApiManager.getApiServer().groupClose(close).observeForever(closed::set);
        waitFor("group dismissed", () -> closed.get() != null && closed.get().success);

        // b has the group's chat open when the notices arrive
        as(b, false);
        // The chat is open before connect(), so the dismiss notice has to close a live screen.
        ChatActivity chat = open(Conversation.ConversationType.GROUP, gid);
        connect(this);
        waitFor("the dismissed group's chat closes", chat::isFinishing);
        waitFor("its conversation and tables are gone", () -> history(Conversation.ConversationType.GROUP, gid).isEmpty()
                && AppDatabase.getInstance().getGroupInfoDao().getGroupAllUserInfoRX(gid).blockingFirst().isEmpty());
        // The friend request raises b's request badge to 1, while the assertion after it checks
        // that the request notice is not kept as a system message.
        waitFor("the request badge", () -> Integer.valueOf(1).equals(UserManager.getInstance().getApplyFriendData().getValue()));
        assertTrue("the request notice is not kept", history(Conversation.ConversationType.SYSTEM, StandinServer.SYSTEM).isEmpty());
    }

    /**
     * The list is returned right away and holds only what the callback added before return; an
     * error leaves it empty. The callers call it inside waitFor, which repeats the call until the
     * condition holds.
     */
    static List<Message> history(Conversation.ConversationType type, String targetId) {
        List<Message> out = new ArrayList<>();
        RongIMClient.getInstance().getHistoryMessages(type, targetId, -1, 50, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                out.addAll(messages);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
        return out;
    }
}

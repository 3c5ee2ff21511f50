/*
 * Tests that run as user a, logged in with friends b and c and connected to IM by ChatTestBase,
 * and drive the private chat with b. They cover the chat's settings screen, the search over
 * everything and within one chat, and the image, file, GIF and video previews. The private helpers
 * build on the base class. settings() opens the settings screen, isTop() reads the pin flag back
 * from the IM client, search() types and lets the debounce pass, highlighted() checks spans, and
 * upload() puts a file on the file store through a real file message. When one screen returns a
 * result to another, the test passes it back by hand with receiveResult on the caller's shadow.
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
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yc.chat.activity.ChatActivity;
import com.yc.chat.activity.ChatSettingActivity;
import com.yc.chat.activity.ContactDetailActivity;
import com.yc.chat.activity.FilePreviewActivity;
import com.yc.chat.activity.GifPreviewActivity;
import com.yc.chat.activity.GroupCreateByUserActivity;
import com.yc.chat.activity.IMImagePreViewActivity;
import com.yc.chat.activity.SearchActivity;
import com.yc.chat.activity.SearchMessageActivity;
import com.yc.chat.activity.SelectUserActivity;
import com.yc.chat.activity.VideoPreviewActivity;
import com.yc.chat.activity.WebViewActivity;
import com.yc.chat.bean.BaseUserBean;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.chat.contact.FriendManager;
import app.chat.ui.util.MediaFileUtils;
import app.chat.ui.util.QrCodeUtils;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.FileMessage;
import standin.server.StandinServer;

/** The private chat's settings, search (everywhere and in one chat), and the media previews. */
public class ChatToolsTest extends ChatTestBase {

    @Before
    public void storage() {
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The chat with b, then its settings screen through the header's menu icon. */
    private ChatSettingActivity settings(ChatActivity chat) {
        click(chat.getHeader().getImageView(R.id.titleIVMenu));
        ChatSettingActivity s = launchNext();
        // Waits until the profile has loaded, which is when tvName shows b's nickname;
        // contentEquals compares the CharSequence without calling toString.
        waitFor("profile", () -> nick(b).contentEquals(s.binding.tvName.getText()));
        return s;
    }

    /**
     * Reads the callback's result right after the call, so it returns false unless onSuccess has
     * already run with a pinned conversation; a null conversation or onError also gives false.
     */
    private boolean isTop(String target) {
        // A one-element array, because the anonymous callback can only write to an effectively
        // final local.
        boolean[] top = new boolean[1];
        RongIM.getInstance().getConversation(Conversation.ConversationType.PRIVATE, target, new RongIMClient.ResultCallback<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                top[0] = conversation != null && conversation.isTop();
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        });
        return top[0];
    }

    /** Types into a search box and lets its 300 ms pause pass. */
    private void search(EditText box, String text) {
        type(box, text);
        // Advancing the main looper 400 ms runs the delayed search, which the comment above puts
        // at 300 ms, with 100 ms to spare.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    /** Whether the keyword is coloured inside the text (the search's highlight). */
    private static boolean highlighted(TextView view, String keyword) {
        // A plain String carries no spans, so it can never count as highlighted.
        if (!(view.getText() instanceof Spanned)) return false;
        Spanned text = (Spanned) view.getText();
        // A span counts only if its exact range reads as the keyword, so a span over the whole
        // line or over part of the word does not match.
        for (ForegroundColorSpan span : text.getSpans(0, text.length(), ForegroundColorSpan.class)) {
            if (keyword.contentEquals(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)))) return true;
        }
        return false;
    }

    /** Puts a file on the file store as a file message to b; returns its address there. */
    private String upload(String name, byte[] data) throws IOException {
        // Reuses the same name in the cache directory, so a second upload with that name
        // overwrites the local copy.
        File file = new File(app().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
        RongIM.getInstance().sendMediaMessage(Message.obtain(b, Conversation.ConversationType.PRIVATE, FileMessage.obtain(Uri.fromFile(file))),
                null, null, null);
        // Mutable holder the history callback can fill from inside the polling lambda.
        List<String> url = new ArrayList<>();
        waitFor("uploaded " + name, () -> {
            // Asks for one message from the newest end, passing -1 as stored() does, so only the
            // file message just sent is inspected.
            RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, b, -1, 1, new RongIMClient.ResultCallback<List<Message>>() {
                @Override
                public void onSuccess(List<Message> list) {
                    // If the newest message is not a FileMessage, or its media URL is not set yet,
                    // nothing is recorded and waitFor polls again.
                    Uri u = list.isEmpty() || !(list.get(0).getContent() instanceof FileMessage) ? null : ((FileMessage) list.get(0).getContent()).getMediaUrl();
                    // The isEmpty check keeps the first URL seen even if a later poll fires the
                    // callback again.
                    if (u != null && url.isEmpty()) url.add(u.toString());
                }

                @Override
                public void onError(RongIMClient.ErrorCode e) {
                }
            });
            return !url.isEmpty();
        });
        return url.get(0);
    }

    @Test
    public void settingsMutePinClearNewGroupAndComplaint() {
        ChatActivity chat = chat(b);
        // A sent message gives the history something to clear, which is checked later in this
        // test.
        send(chat, "周末见");
        ChatSettingActivity s = settings(chat);

        // setChecked fires the switch's listener just as a tap would, so the mute request and its
        // toast follow.
        s.binding.switchNoDisturb.setChecked(true);
        waitFor("muted", () -> "消息免打扰已开启".equals(toast()));
        click(s.binding.tvTop);
        waitFor("pinned", () -> "置顶成功".equals(toast()));
        // The pin row's label flips once pinning succeeds; isTop then confirms the flag in the IM
        // client itself.
        assertEquals("取消置顶", s.binding.tvTop.getText().toString());
        assertTrue(isTop(b));

        click(s.binding.vDeleteHistory);
        // Deleting history asks for confirmation first; clicking "确定" confirms it.
        clickText(s, "确定");
        waitFor("cleared", () -> "删除成功".equals(toast()));
        assertFalse(stored(Conversation.ConversationType.PRIVATE, b).contains("周末见"));

        click(s.binding.ivAdd);
        Intent group = nextStarted();
        assertEquals(GroupCreateByUserActivity.class.getName(), group.getComponent().getClassName());
        // The group-creation screen gets b as the first entry of unOptUsers, the extra whose name
        // marks users the picker does not let you change.
        assertEquals(b, ((BaseUserBean) ((ArrayList<?>) group.getSerializableExtra("unOptUsers")).get(0)).id());

        click(s.binding.tvComplaint);
        Intent complaint = nextStarted();
        assertEquals(WebViewActivity.class.getName(), complaint.getComponent().getClassName());
        // The complaint page URL carries complainType=1 and b's account as targetAccount.
        assertTrue(complaint.getStringExtra("url").contains("complainType=1&targetAccount=" + b));
    }

    @Test
    public void recommendThisFriendAsACardToAnother() {
        ChatSettingActivity s = settings(chat(b));
        click(s.binding.vShare);
        SelectUserActivity pick = launchNext();
        waitFor("friends", () -> find(pick.binding.recyclerView, nick(c)) != null);
        // clickRow climbs from the name text to the row that owns the click listener.
        clickRow(find(pick.binding.recyclerView, nick(c)));
        // Picking one friend finishes the picker at once, with no separate confirm step.
        assertTrue(pick.isFinishing());

        // Passing the picker's result back to settings is what makes settings start
        // ContactDetailActivity for the card.
        shadowOf(s).receiveResult(pick.getIntent(), shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        ContactDetailActivity card = launchNext();
        assertEquals(nick(b), card.binding.tvCardName.getText().toString());
        type(card.binding.etContent, "认识一下");
        click(card.binding.buttonPanel);
        // c has never connected, so the card and the note stay waiting on the relay for c, where
        // waiting() finds them by b's account and by the typed text.
        waitFor("card sent", () -> card.isFinishing() && waiting(c, b) && waiting(c, "认识一下"));

        // The card screen's result has no data; the result code alone makes settings show "推荐成功".
        shadowOf(s).receiveResult(card.getIntent(), shadowOf(card).getResultCode(), null);
        assertEquals("推荐成功", toast());
    }

    @Test
    public void deleteTheFriendThenBlockAndUnblock() {
        ChatSettingActivity s = settings(chat(b));
        click(s.binding.tvRemoveFriend);
        // Both delete and block ask for confirmation through a dialog with a dialogEnter button;
        // unblocking below needs no dialog.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialogEnter));
        // Deletion is done when the delete row is hidden and FriendManager no longer knows b.
        waitFor("deleted", () -> !s.binding.tvRemoveFriend.isShown() && FriendManager.getInstance().getFriend(b) == null);

        assertEquals("加入黑名单", s.binding.tvBlackList.getText().toString());
        click(s.binding.tvBlackList);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialogEnter));
        waitFor("blocked", () -> "移出黑名单".contentEquals(s.binding.tvBlackList.getText()));
        click(s.binding.tvBlackList);
        waitFor("unblocked", () -> "加入黑名单".contentEquals(s.binding.tvBlackList.getText()));
    }

    @Test
    public void searchFindsFriendsGroupsAndMessagesWithTheWordHighlighted() {
        // A group named after b's nickname gives the search a group hit alongside the friend and
        // the message.
        group(nick(b) + "的群", b, c);
        ChatActivity chat = chat(b);
        send(chat, "明天和" + nick(b) + "去爬山");
        SearchActivity search = start(SearchActivity.class);
        search(search.binding.etSearch, nick(b));
        // the friends and groups load while the user types: pressing the search key again runs the search again
        long[] pressed = {System.currentTimeMillis()};
        waitFor("three hits", () -> {
            // Three adapter items, which match the three section headings asserted below.
            if (search.binding.recyclerView.getAdapter().getItemCount() == 3) return true;
            // Re-presses the search key at most once every 500 ms until the loaded friends and
            // groups are included.
            if (System.currentTimeMillis() - pressed[0] > 500) {
                pressed[0] = System.currentTimeMillis();
                search.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            }
            return false;
        });
        assertNotNull(find(search.binding.recyclerView, "好友"));
        assertNotNull(find(search.binding.recyclerView, "群组"));
        assertNotNull(find(search.binding.recyclerView, "聊天记录"));
        TextView message = (TextView) find(search.binding.recyclerView, "明天和" + nick(b) + "去爬山");
        // The message hit is shown in tvDescription, the view whose span is checked for the
        // highlight.
        assertEquals(R.id.tvDescription, message.getId());
        assertTrue(highlighted(message, nick(b)));
        assertTrue(highlighted((TextView) find(search.binding.recyclerView, nick(b) + "的群"), nick(b)));

        clickRow(message);
        Intent open = nextStarted();
        // Opening a message hit starts the chat with b, identified by the targetId query
        // parameter.
        assertEquals(b, open.getData().getQueryParameter("targetId"));

        search(search.binding.etSearch, "没有这个词");
        // A word found nowhere leaves the adapter's data empty, not just out of view.
        waitFor("no hit", () -> ((BaseQuickAdapter<?, ?>) search.binding.recyclerView.getAdapter()).getData().isEmpty());
    }

    @Test
    public void searchThisChatFromItsSettings() {
        ChatActivity chat = chat(b);
        // Two messages, only the first containing the keyword, so the search has to filter.
        send(chat, "第一次去爬山");
        send(chat, "今天吃什么");
        ChatSettingActivity s = settings(chat);
        click(s.binding.vSearch);
        SearchMessageActivity search = launchNext();
        search(search.binding.etSearch, "爬山");
        waitFor("hit", () -> find(search.binding.recyclerView, "第一次去爬山") != null);
        assertTrue(highlighted((TextView) find(search.binding.recyclerView, "第一次去爬山"), "爬山"));
        assertNull(find(search.binding.recyclerView, "今天吃什么"));
        clickRow(find(search.binding.recyclerView, "第一次去爬山"));
        assertEquals(b, nextStarted().getData().getQueryParameter("targetId"));
    }

    @Test
    public void imageViewerScansAQrCodeAndSavesThePicture() throws IOException {
        ChatActivity chat = chat(b);
        // The QR image is 300 by 300 pixels and goes through the real image-send path.
        sendImage(QrCodeUtils.generateImage("暗号是山", 300, 300, null));
        click(newestBubble(chat));
        Intent intent = nextStarted();
        assertEquals(IMImagePreViewActivity.class.getName(), intent.getComponent().getClassName());
        IMImagePreViewActivity viewer = start(intent);

        // The viewer's root content view; its first child is the picture that takes the long
        // press.
        View picture = viewer.findViewById(android.R.id.content);
        ((ViewGroup) picture).getChildAt(0).performLongClick();
        // Idling lets the long-press menu dialog show before its option is looked up.
        idle();
        clickRow(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "识别二维码"));
        // The decoded text appears in a dialog, which also offers "复制到粘贴板".
        waitFor("decoded", () -> dialogText().contains("暗号是山"));
        clickText(viewer, "复制到粘贴板");
        assertEquals("已复制到粘贴板", toast());

        ((ViewGroup) picture).getChildAt(0).performLongClick();
        idle();
        clickRow(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "保存图片"));
        waitFor("saved", () -> "图片已保存到相册".equals(toast()));
    }

    @Test
    public void previewsDownloadFromTheFileStore() throws IOException {
        Activity host = chat(b);
        String file = upload("notes.txt", "清单".getBytes("UTF-8"));
        // The size argument is 6 because each of the two characters takes three bytes in UTF-8,
        // which matches the file just uploaded.
        FilePreviewActivity.preview(host, "notes.txt", "txt", 6, file);
        FilePreviewActivity preview = launchNext();
        assertEquals("notes.txt", preview.binding.tvFileName.getText().toString());
        click(preview.binding.download);
        // Downloading is done when the preview starts an app to open the file, seen as the next
        // started activity.
        waitFor("opened", () -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent open = nextStarted();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The file is handed out as a content URI under the app's own FileProvider authority.
        assertEquals("com.yc.chat.FileProvider", open.getData().getAuthority());

        byte[] gif = {'G', 'I', 'F', '8', '9', 'a', 1, 0, 1, 0, (byte) 0x80, 0, 0, 0, 0, 0, (byte) 0xff, (byte) 0xff, (byte) 0xff,
                ',', 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 'D', 1, 0, ';'};
        // A short byte array is uploaded as smile.gif, so the GIF screen loads from a real URL on
        // the store.
        GifPreviewActivity.preview(host, upload("smile.gif", gif));
        GifPreviewActivity gifs = launchNext();
        // "保存" appears only after the GIF has loaded, so it is waited for before clicking.
        waitFor("save offered", () -> find(gifs.getWindow().getDecorView(), "保存") != null);
        clickText(gifs, "保存");
        assertEquals("图片已保存到相册", toast());

        // Sixty-four zero bytes are enough here: the test only checks that a video screen with a
        // URL stays open.
        VideoPreviewActivity.preview(host, upload("clip.mp4", new byte[64]), null);
        VideoPreviewActivity player = launchNext();
        assertFalse(player.isFinishing());
        // With no URL, the video screen finishes at once and shows "视频地址不存在".
        VideoPreviewActivity.preview(host, null, null);
        Activity video = launchNext();
        assertTrue(video.isFinishing());
        assertEquals("视频地址不存在", toast());
    }

    @Test
    public void aFileGoneFromTheStoreIsNeitherOpenedNorKept() {
        Activity host = chat(b);
        // nanoTime makes the name unique, so no file from an earlier run can already be in the
        // media folder.
        String name = "gone" + System.nanoTime() + ".txt";
        // The URL points into the file store's chat/file path for a name that was never uploaded.
        FilePreviewActivity.preview(host, name, "txt", 6, StandinServer.OSS_DOMAIN + "chat/file/" + name);
        FilePreviewActivity preview = launchNext();
        click(preview.binding.download);
        // Waits for either outcome, so the checks below run on a settled state and fail plainly if
        // something was opened.
        waitFor("answered", () -> "文件无法打开".equals(toast()) || shadowOf(app()).peekNextStartedActivity() != null);
        assertNull(shadowOf(app()).peekNextStartedActivity());
        // A failed download must not leave a partial file behind in the media folder.
        assertFalse(new File(MediaFileUtils.getMediaFolder(app()), name).exists());
    }
}

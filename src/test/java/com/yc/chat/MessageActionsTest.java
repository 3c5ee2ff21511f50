/*
 * Exercises the chat screen's long-press menu, multi-select bar and forwarding, using the partners
 * and helpers from ChatTestBase. Menu titles are read from the latest AlertDialog's list, and an
 * entry is picked by position with choose. Forwarding goes through ForWardActivity and then a
 * friend or group picker. returnResult passes each picker's result back to its opener by hand so
 * that the opener reacts to it. Delivery is checked on the server side with waiting, and deletion
 * or recall with the locally stored conversation.
 */
package com.yc.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import com.yc.chat.activity.ChatActivity;
import com.yc.chat.activity.ForWardActivity;
import com.yc.chat.activity.SelectIMGroupActivity;
import com.yc.chat.activity.SelectIMUserActivity;
import com.yc.chat.base.BaseModel;
import com.yc.chat.bean.CollectBean;
import com.yc.chat.retrofit.ApiManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

/** A message's long-press actions, the multi-select bar, and forwarding to friends and groups. */
public class MessageActionsTest extends ChatTestBase {
    /** Long-presses the message showing text; returns the menu's titles. */
    private List<String> longPress(ChatActivity chat, String text) {
        // The row can appear after the message is stored, so it is waited for before it is looked
        // up.
        waitFor("row " + text, () -> find(chat.findViewById(R.id.rc_list), text) != null);
        View v = find(chat.findViewById(R.id.rc_list), text);
        // The found view is the text itself. The long click climbs through its parents until one
        // returns true, which is the view that opens the menu.
        while (!v.performLongClick()) {
            v = (View) v.getParent();
        }
        return menu();
    }

    /** Long-presses the newest message; returns the menu's titles. */
    private List<String> longPressNewest(ChatActivity chat) {
        assertTrue(newestBubble(chat).performLongClick());
        return menu();
    }

    private List<String> menu() {
        idle();
        // Items are turned into strings with String.valueOf, so a blank title stays an empty
        // string and is compared as such.
        ListAdapter items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < items.getCount(); i++) {
            titles.add(String.valueOf(items.getItem(i)));
        }
        return titles;
    }

    private void choose(int item) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, item, item);
        idle();
    }

    /** Confirms the forward dialog with its send button and waits until the picker closes. */
    private void sendForward(Activity picker) {
        // The send button is in the latest dialog. The picker finishes with RESULT_OK once the
        // forward is done.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.send));
        waitFor("forwarded", picker::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
    }

    /** A button of the chat's multi-select bar (the row under the message list): 0 forward, 1 delete. */
    private static View barButton(ChatActivity chat, int i) {
        // The bar is the second child of the message list's parent. It must be shown, meaning
        // multi-select mode is on.
        ViewGroup bar = (ViewGroup) ((ViewGroup) chat.findViewById(R.id.rc_list).getParent()).getChildAt(1);
        assertTrue(bar.isShown());
        return bar.getChildAt(i);
    }

    /** Hands a finished picker's result back to the screen that opened it. */
    private void returnResult(Activity opener, Activity picker) {
        // The picker's own start intent is passed as the request, with its result code and no
        // data.
        shadowOf(opener).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), null);
        idle();
    }

    @Test
    public void recallOnlyOwnMessagesAndDelete() {
        ChatActivity chat = chat(b);
        send(chat, "早上好");
        // An incoming message from b is inserted locally, so the chat holds one message from each
        // side.
        RongIM.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, b, b, new Message.ReceivedStatus(0),
                TextMessage.obtain("你也好"), System.currentTimeMillis(), null);
        idle();

        // the titles the code leaves blank stay blank: forward, collect; then recall (own only), delete, more
        assertEquals(Arrays.asList("", "", "撤回", "删除", "更多"), longPress(chat, "早上好"));
        // Entry 2 is 撤回. Afterwards the stored conversation holds a RecallNotificationMessage and
        // no longer the text.
        choose(2);
        waitFor("recalled", () -> stored(Conversation.ConversationType.PRIVATE, b).toString().contains("RecallNotificationMessage"));
        assertFalse(stored(Conversation.ConversationType.PRIVATE, b).contains("早上好"));

        // b's message has no 撤回, so the delete entry's position is looked up rather than fixed.
        List<String> theirs = longPress(chat, "你也好");
        assertFalse(theirs.contains("撤回"));
        choose(theirs.indexOf("删除"));
        clickText(chat, "确定");
        waitFor("deleted", () -> !stored(Conversation.ConversationType.PRIVATE, b).contains("你也好"));
    }

    @Test
    public void forwardToSeveralFriendsPickedFromTheFriendList() {
        ChatActivity chat = chat(b);
        send(chat, "转发我");
        longPress(chat, "转发我");
        // Entry 0 is the blank-titled forward entry.
        choose(0);
        Intent intent = nextStarted();
        assertEquals(ForWardActivity.class.getName(), intent.getComponent().getClassName());
        ForWardActivity forward = start(intent);
        waitFor("recent chats", () -> find(forward.binding.recyclerView, nick(b)) != null);

        click(forward.findViewById(R.id.ll_private));
        SelectIMUserActivity friends = launchNext();
        waitFor("friends", () -> find(friends.binding.recyclerView, nick(c)) != null);
        // Both b and c are ticked through the ivOpt view in their rows.
        for (String who : new String[]{b, c}) {
            View row = (View) find(friends.binding.recyclerView, nick(who)).getParent();
            click(row.findViewById(R.id.ivOpt));
        }
        clickText(friends, "完成");
        sendForward(friends);
        waitFor("delivered to both", () -> waiting(b, "转发我") && waiting(c, "转发我"));

        // Returning the picker's result finishes the forward screen with RESULT_OK. Returning that
        // to the chat shows the 发送成功 toast.
        returnResult(forward, friends);
        assertTrue(forward.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(forward).getResultCode());
        returnResult(chat, forward);
        assertEquals("发送成功", toast());
    }

    @Test
    public void multiSelectForwardsToAGroupAndDeletes() {
        group("转发群", b, c);
        ChatActivity chat = chat(b);
        send(chat, "第一条");
        send(chat, "第二条");
        List<String> menu = longPress(chat, "第一条");
        // 更多 turns on multi-select with 第一条 included, and 第二条 is added by clicking its row, so two
        // messages are forwarded.
        choose(menu.indexOf("更多"));
        clickRow(find(chat.findViewById(R.id.rc_list), "第二条"));
        click(barButton(chat, 0));
        // The forward button asks for confirmation in a dialog, and dialogEnter confirms it.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialogEnter));
        ForWardActivity forward = launchNext();
        assertEquals(2, forward.getIntent().getParcelableArrayListExtra("forward_message_list").size());

        click(forward.findViewById(R.id.ll_room));
        SelectIMGroupActivity groups = launchNext();
        waitFor("groups", () -> find(groups.binding.recyclerView, "转发群") != null);
        clickRow(find(groups.binding.recyclerView, "转发群"));
        clickText(groups, "完成");
        sendForward(groups);
        waitFor("delivered in the group", () -> waiting(c, "第一条") && waiting(c, "第二条"));

        // the bar's second button deletes what is checked
        longPress(chat, "第一条");
        // The menu list from the first long press is reused, since the same message gives the same
        // entries.
        choose(menu.indexOf("更多"));
        clickRow(find(chat.findViewById(R.id.rc_list), "第二条"));
        click(barButton(chat, 1));
        waitFor("deleted", () -> !stored(Conversation.ConversationType.PRIVATE, b).contains("第一条")
                && !stored(Conversation.ConversationType.PRIVATE, b).contains("第二条"));
    }

    @Test
    public void collectAndAddToStickersUploadTheImage() throws Exception {
        ChatActivity chat = chat(b);
        // sendImage sends an 8 by 8 bitmap, which becomes the newest bubble.
        sendImage(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));

        List<String> menu = longPressNewest(chat);
        // An image's menu has one more blank entry than a text's. Entry 1 collects and entry 2
        // adds to stickers, as chosen below.
        assertEquals(Arrays.asList("", "", "", "撤回", "删除", "更多"), menu);
        choose(1);
        waitFor("collected", () -> "收藏成功".equals(toast()));
        AtomicReference<BaseModel<List<CollectBean>>> list = new AtomicReference<>();
        ApiManager.getApiServer().collectList(new HashMap<>()).observeForever(list::set);
        waitFor("collection", () -> list.get() != null);
        // A single collection with mediaType 1 and an http avatar shows the image was uploaded
        // before it was stored.
        assertEquals(1, list.get().data.size());
        assertEquals(1, list.get().data.get(0).mediaType);
        assertTrue(list.get().data.get(0).avatar.startsWith("http"));

        longPressNewest(chat);
        choose(2);
        waitFor("sticker added", () -> "添加成功".equals(toast()));
    }

    @Test
    public void collectingAnImageWhoseLocalFileIsGoneDownloadsItFirst() throws Exception {
        ChatActivity chat = chat(b);
        sendImage(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        List<Message> sent = new ArrayList<>();
        // sent receives one history message of the chat with b, the image just sent.
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, b, -1, 1, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> list) {
                sent.addAll(list);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        });
        // The image's local file is deleted, and the assert also proves it existed; collecting
        // must still reach 收藏成功 without it.
        assertTrue(new File(((ImageMessage) sent.get(0).getContent()).getLocalPath().getPath()).delete());

        longPressNewest(chat);
        choose(1);
        waitFor("collected", () -> "收藏成功".equals(toast()));
    }
}

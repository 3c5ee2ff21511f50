package com.yc.chat;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.yc.chat.activity.ChatActivity;
import com.yc.chat.base.BaseModel;
import com.yc.chat.bean.GroupInfoBean;
import com.yc.chat.retrofit.ApiManager;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import app.chat.contact.FriendManager;
import app.chat.contact.GroupManager;
import app.chat.contact.IMManager;
import app.chat.contact.UserManager;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

/** These tests start logged in as a, IM connected, with friends b and c; they drive a's chat with b. */
public abstract class ChatTestBase extends AppTestBase {
    protected String a, b, c;
    private ActivityController<ChatActivity> chat;

    @Before
    public void friendsAndIm() {
        a = newUser("ua");
        b = newUser("ub");
        c = newUser("uc");
        server.makeFriends(a, b);
        server.makeFriends(a, c);
        login(a);
        IMManager.getInstance().connectIM(UserManager.getInstance().getInfo(), true);
        FriendManager.getInstance().loadFriend();
        waitFor("IM", () -> RongIMClient.getInstance().getCurrentConnectionStatus()
                == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);
        waitFor("friends", () -> FriendManager.getInstance().getFriend(c) != null);
    }

    /** The chat screen leaves the IM kit's event bus only when destroyed. */
    @After
    public void closeChat() {
        if (chat != null) chat.pause().stop().destroy();
    }

    /** The nickname newUser gives an account ("ub3_12345" → "ub3"). */
    protected static String nick(String account) {
        return account.substring(0, account.indexOf('_'));
    }

    /** Opens the chat with target as the app does, through the IM kit's conversation intent. */
    protected ChatActivity chat(String target) {
        IMManager.getInstance().startPrivateChat(app(), target, target);
        Intent intent = nextStarted();
        chat = Robolectric.buildActivity(ChatActivity.class, intent.setComponent(intent.resolveActivity(app().getPackageManager()))).setup();
        idle();
        return chat.get();
    }

    /** Types text into the chat's input bar and sends it. */
    protected void send(ChatActivity chat, String text) {
        RongExtension bar = chat.findViewById(R.id.rc_extension);
        type(bar.getInputEditText(), text);
        clickText(chat, "发送");
        String target = chat.getIntent().getData().getQueryParameter("targetId");
        waitFor("sent " + text, () -> find(chat.findViewById(R.id.rc_list), text) != null
                && stored(Conversation.ConversationType.PRIVATE, target).contains(text + "@SENT"));
    }

    /** Sends a picture to b as the image plugin would, and waits until it is up. */
    protected void sendImage(Bitmap picture) throws IOException {
        File png = new File(app().getCacheDir(), System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        RongIM.getInstance().sendImageMessage(Message.obtain(b, Conversation.ConversationType.PRIVATE,
                ImageMessage.obtain(Uri.fromFile(png), Uri.fromFile(png))), null, null, (RongIMClient.SendImageMessageCallback) null);
        waitFor("image sent", () -> waiting(b, "RC:ImgMsg") && stored(Conversation.ConversationType.PRIVATE, b).contains("ImageMessage@SENT"));
    }

    /** The messages stored for the logged-in user in that conversation: each text (or type) and text@status. */
    protected List<String> stored(Conversation.ConversationType type, String target) {
        List<String> out = new ArrayList<>();
        RongIMClient.getInstance().getHistoryMessages(type, target, -1, 50, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> list) {
                for (Message m : list) {
                    String what = m.getContent() instanceof TextMessage ? ((TextMessage) m.getContent()).getContent()
                            : m.getContent().getClass().getSimpleName();
                    out.add(0, what + "@" + m.getSentStatus());
                    out.add(0, what);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        });
        return out;
    }

    /** Whether the relay holds, for an account that has not connected, a message containing text. */
    protected boolean waiting(String account, String text) {
        for (String m : server.pendingMessages(account)) {
            if (m.contains(text)) return true;
        }
        return false;
    }

    /** A group of the logged-in user with those members, made through the app's API. */
    protected String group(String name, String... members) {
        Map<String, Object> body = new HashMap<>();
        body.put("groupName", name);
        body.put("userAccountList", Arrays.asList(members));
        AtomicReference<BaseModel<GroupInfoBean>> reply = new AtomicReference<>();
        ApiManager.getApiServer().groupCreate(body).observeForever(reply::set);
        waitFor("group", () -> reply.get() != null);
        String id = reply.get().data.id;
        // the app caches the group when the IM notice of its creation comes in
        waitFor("group cached", () -> GroupManager.getInstance().getGroupListRX().subscribeOn(Schedulers.io()).blockingFirst()
                .stream().anyMatch(g -> id.equals(g.id)));
        return id;
    }

    /** Clicks the nearest view from v upwards that takes clicks (rows are clicked whole). */
    protected void clickRow(View v) {
        while (!v.hasOnClickListeners() && !(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        click(v);
    }

    /** The newest message's bubble: the long-clickable view in the row's content frame. */
    protected static View newestBubble(ChatActivity chat) {
        ViewGroup list = chat.findViewById(R.id.rc_list);
        return bubble(list.getChildAt(list.getChildCount() - 1));
    }

    private static View bubble(View v) {
        if (v.isLongClickable() && v.getParent() instanceof FrameLayout) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = bubble(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}

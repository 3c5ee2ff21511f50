/*
 * Hosts five tab fragments and shows the one whose radio button is checked, starting with the
 * messages fragment. On create it connects the IM for the stored user. It also registers an
 * observer that writes the private and group unread count into the messages tab label. Any push
 * conversation in the launch intent is opened, and onNewIntent does the same for later pushes.
 * tabChanged tells a fresh tab switch apart from a second tap on the messages tab, which instead
 * asks that fragment to focus an unread item.
 */
package com.yc.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.yc.chat.R;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.databinding.ActivityMainBinding;
import com.yc.chat.fragment.CircleFragment;
import com.yc.chat.fragment.FriendFragment;
import com.yc.chat.fragment.MessageFragment;
import com.yc.chat.fragment.PersonalCenterFragment;
import com.yc.chat.fragment.TabVideoFragment;
import com.yc.chat.util.YCRouterUtil;
import com.yc.chat.viewholder.NoViewHolder;

import app.chat.contact.IMManager;
import app.chat.contact.UserManager;
import app.chat.unread.UnreadMessageObserver;

import io.rong.imlib.model.Conversation;
import io.rong.push.notification.PushNotificationMessage;

/**
 * Main screen: the five tabs (messages, contacts, circle, video, me) switched by the bottom
 * radio group. It connects the IM for the logged-in user, shows the unread count on the
 * messages tab and opens the conversation a push handed in (optType "im/talk").
 */
public class MainActivity extends BaseBindingActivity<ActivityMainBinding, NoViewHolder> {

    private final MessageFragment messageFragment = new MessageFragment();
    /**
     * The order matches the ids array in onCreate: index i is shown when the radio button at index
     * i is checked.
     */
    private final Fragment[] fragments = {messageFragment, new FriendFragment(), new CircleFragment(),
            new TabVideoFragment(), new PersonalCenterFragment()};

    private boolean tabChanged;

    private final UnreadMessageObserver unreadObserver = new UnreadMessageObserver() {
        @Override
        public void onCountChanged(int count) {
            // Counts above 99 are capped: 5 gives "消息(5)", 120 gives "消息(99+)", and zero or below
            // gives the bare label.
            binding.rb1.setText(count <= 0 ? "消息" : "消息(" + (count > 99 ? "99+" : String.valueOf(count)) + ")");
        }
    };

    @Override
    public boolean insertHeader() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        final int[] ids = {R.id.rb_1, R.id.rb_2, R.id.rb_3, R.id.rb_4, R.id.rb_5};
        binding.rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                tabChanged = true;
                for (int i = 0; i < ids.length; i++) {
                    if (ids[i] == checkedId) {
                        addShowHideFragment(fragments[i]);
                    }
                }
            }
        });
        // tapping the messages tab again jumps to the next unread conversation
        binding.rb1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A RadioButton fires its checked change before its click listener. So a tap that
                // switches to this tab arrives here with tabChanged true and is ignored. A tap on
                // the already-checked tab causes no checked change and reaches focusUnreadItem.
                // Resetting the flag afterwards readies it for the next tap.
                if (!tabChanged) {
                    messageFragment.focusUnreadItem();
                }
                tabChanged = false;
            }
        });
        addShowHideFragment(messageFragment);

        IMManager.getInstance().connectIM(UserManager.getInstance().getInfo(), true);
        IMManager.getInstance().addUnReadMessageCountChangedObserver(unreadObserver,
                new Conversation.ConversationType[]{Conversation.ConversationType.PRIVATE, Conversation.ConversationType.GROUP});
        openPush(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The intent is stored so that getIntent later returns this push rather than the launch
        // intent.
        setIntent(intent);
        openPush(intent);
    }

    /** A push's conversation (optType "im/talk", optData {message, isMulti}); isMulti stays on the list. */
    private void openPush(Intent intent) {
        Bundle data = intent.getBundleExtra(YCRouterUtil.optData);
        if (!YCRouterUtil.typeIMTalk.equals(intent.getStringExtra(YCRouterUtil.optType)) || data == null) {
            return;
        }
        PushNotificationMessage message = data.getParcelable("message");
        // Any IM push switches to the messages tab, even one that names no single conversation to
        // open.
        binding.rb1.setChecked(true);
        if (message == null || data.getBoolean("isMulti")) {
            return;
        }
        // An empty push title falls back to the target user's name as the chat screen title.
        String title = TextUtils.isEmpty(message.getPushTitle()) ? message.getTargetUserName() : message.getPushTitle();
        if (message.getConversationType() == Conversation.ConversationType.GROUP) {
            IMManager.getInstance().startGroupChat(this, message.getTargetId(), title);
        } else {
            IMManager.getInstance().startPrivateChat(this, message.getTargetId(), title);
        }
    }

    @Override
    public void onDestroy() {
        // The observer is unregistered here, so unread-count changes stop reaching this activity's
        // views after it is destroyed.
        IMManager.getInstance().removeUnReadMessageCountChangedObserver(unreadObserver);
        super.onDestroy();
    }
}

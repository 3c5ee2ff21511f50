/*
 * Hosts a single IM conversation in a ChatFragment and fills the header from the conversation's
 * URI. initData parses the URI into conversationType, targetId and title, rebuilds the fragment
 * and wires its callbacks. It runs from onCreate and again from onNewIntent, so every
 * per-conversation field is reset there. For groups, checkInTheGroup shows the settings menu only
 * while the current account has a member entry in the group. The activity also listens for typing
 * status and swaps the title for the peer's typing state, restoring srcTitle afterwards.
 */
package com.yc.chat.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.yc.chat.R;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.bean.GroupInfoBean;
import com.yc.chat.bean.UserBean;
import com.yc.chat.databinding.ActivityChatBinding;
import com.yc.chat.db.entity.GroupUserEntity;
import com.yc.chat.fragment.ChatFragment;
import com.yc.chat.im.event.GroupOptEvent;
import com.yc.chat.viewholder.NoViewHolder;

import app.chat.contact.GroupManager;
import app.chat.contact.IMManager;
import app.chat.contact.StrangerChatManager;
import app.chat.contact.UserManager;
import com.blankj.utilcode.util.CollectionUtils;

import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.typingmessage.TypingStatus;
import io.rong.message.HQVoiceMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * 聊天Activity
 */
public class ChatActivity extends BaseBindingActivity<ActivityChatBinding, NoViewHolder> implements RongIMClient.TypingStatusListener {

    /**
     * Derived from the URI's last path segment in initData; it decides which settings screen the
     * menu opens and whether group membership is watched.
     */
    private Conversation.ConversationType conversationType;

    private String targetId;
    /**
     * Title to restore when typing stops; the fragment can replace it through TitleChangeListener.
     */
    private String srcTitle;
    private boolean isStrangerChat;

    /**
     * Both models start null for each conversation and are filled only by the fragment's data
     * callbacks, so the settings screens can get null if opened early.
     */
    private UserBean userModel;
    private GroupInfoBean groupInfoModel;

    private ChatFragment conversationFragment;

    /**
     * Kept so a later call can detach the previous observer before attaching a new one.
     */
    private LiveData<List<GroupUserEntity>> groupUserLiveData;

    /**
     * Called from initData and on each RefreshData event. Without removing the earlier observers,
     * observers would pile up across calls. For a non-group conversation it returns with no source
     * attached. Otherwise a non-empty member list shows the menu and an empty one hides it.
     */
    private void checkInTheGroup() {
        if (groupUserLiveData != null) {
            groupUserLiveData.removeObservers(ChatActivity.this);
            groupUserLiveData = null;
        }
        if (conversationType != Conversation.ConversationType.GROUP) {
            return;
        }
        groupUserLiveData = GroupManager.getInstance().getGroupUserInfo(targetId, UserManager.getInstance().getGDAccount());
        groupUserLiveData.observe(ChatActivity.this, new Observer<List<GroupUserEntity>>() {
            @Override
            public void onChanged(List<GroupUserEntity> groupUserEntities) {
                if (CollectionUtils.isNotEmpty(groupUserEntities)) {
                    getHeader().getImageView(R.id.titleIVMenu).setVisibility(View.VISIBLE);
                } else {
                    getHeader().getImageView(R.id.titleIVMenu).setVisibility(View.GONE);
                }
            }
        });
    }

    private void initData(Intent intent) {
        Uri uri = intent.getData();
        // Stores the new URI on the activity's own intent, so getIntent() matches the conversation
        // now shown after onNewIntent.
        getIntent().setData(uri);
        // Enum name from the last path segment, upper-cased with Locale.US. For example, "group"
        // becomes GROUP; a segment that matches no constant makes valueOf throw
        // IllegalArgumentException.
        conversationType = Conversation.ConversationType.valueOf(uri.getLastPathSegment().toUpperCase(Locale.US));
        targetId = uri.getQueryParameter("targetId");
        srcTitle = uri.getQueryParameter("title");
        userModel = null;
        groupInfoModel = null;

        getHeader().getTextView(R.id.titleName).setText(srcTitle);
        getHeader().getImageView(R.id.titleIVMenu).setImageResource(com.yc.chat.R.drawable.rc_ext_tab_setting);
        getHeader().getImageView(R.id.titleIVMenu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only PRIVATE opens the user settings screen; every other type opens group
                // settings for a result. Request code 999 comes back through onActivityResult to
                // the fragment.
                if (conversationType == Conversation.ConversationType.PRIVATE) {
                    Intent intent = new Intent(getContext(), ChatSettingActivity.class);
                    intent.putExtra("targetId", targetId);
                    intent.putExtra("userInfo", userModel);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getContext(), GroupSettingActivity.class);
                    intent.putExtra("groupInfo", groupInfoModel);
                    intent.putExtra("targetId", targetId);
                    startActivityForResult(intent, 999);
                }

            }
        });
        // Shown by default; for groups checkInTheGroup may hide it again once membership is known.
        getHeader().getImageView(R.id.titleIVMenu).setVisibility(View.VISIBLE);

        FragmentManager fragmentManager = getSupportFragmentManager();
        conversationFragment = new ChatFragment();

        conversationFragment.setOnTitleChangeListener(new ChatActivity.TitleChangeListener() {
            @Override
            public void titleChange(String title) {
                srcTitle = title;
                getHeader().getTextView(R.id.titleName).setText(srcTitle);
            }
        });

        if (conversationType == Conversation.ConversationType.GROUP) {
            conversationFragment.setGroupDataListener(new DataListener<GroupInfoBean>() {
                @Override
                public void data(GroupInfoBean bean) {
                    groupInfoModel = bean;
                }
            });
            conversationFragment.setOnGroupOptChangeListener(new GroupOptChangeListener() {
                @Override
                public void onOptChange(GroupOptEvent event) {
                    if (event != null) {
                        // Reacts only to refresh events for this conversation, so an event about
                        // another group leaves the menu as it is.
                        if (TextUtils.equals(event.getTargetId(), targetId)) {
                            if (event.getOpt() == GroupOptEvent.OptType.RefreshData) {
                                checkInTheGroup();
                            }
                        }
                    }
                }
            });
        } else {
            conversationFragment.setUserDataListener(new DataListener<UserBean>() {
                @Override
                public void data(UserBean bean) {
                    userModel = bean;
                }
            });
            StrangerChatManager.getInstance().getStrangerChatState(targetId);
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(com.yc.chat.R.id.container, conversationFragment, ChatFragment.class.getCanonicalName());
        // Allows the commit even after the state is saved, which can happen when onNewIntent
        // arrives while the activity is in the background.
        transaction.commitAllowingStateLoss();

        checkInTheGroup();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (conversationFragment != null) {
            conversationFragment.onActivityResult(requestCode, resultCode, data);
        }
    }


    /**
     * The fragment gets the first chance to consume back. If it does not and location sharing is
     * active, a quit dialog is shown instead of leaving.
     */
    @Override
    public void onBackPressed() {

        if (conversationFragment == null) {
            super.onBackPressed();
        } else {
            if (!conversationFragment.onBackPressed()) {
                if (conversationFragment.isLocationSharing()) {
                    conversationFragment.showQuitLocationSharingDialog(this);
                } else {
                    super.onBackPressed();
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);

        Intent intent = getIntent();
        if (intent == null || intent.getData() == null) {
            finish();
            return;
        }

        // Set before initData so typing updates for this conversation are delivered as soon as it
        // is shown; cleared in onDestroy.
        IMManager.getInstance().setTypingStatusListener(this);

        initData(intent);


    }

    @Override
    public void onDestroy() {
        IMManager.getInstance().setTypingStatusListener(null);
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null && intent.getData() != null) {
            initData(intent);
        }
    }

    @Override
    public void onTypingStatusChanged(Conversation.ConversationType type, final String targetId, Collection<TypingStatus> typingStatusSet) {

        //当输入状态的会话类型和targetID与当前会话一致时，才需要显示
        if (type.equals(Conversation.ConversationType.PRIVATE) && targetId.equals(this.targetId)) {
            // Only the first status in the set is read; its content type is matched against the
            // MessageTag values of the text and voice message classes. Other types leave the title
            // as it is.
            int count = typingStatusSet.size();
            //count 表示当前会话中正在输入的用户数量
            if (count > 0) {
                Iterator iterator = typingStatusSet.iterator();
                TypingStatus status = (TypingStatus) iterator.next();
                String objectName = status.getTypingContentType();

                MessageTag textTag = TextMessage.class.getAnnotation(MessageTag.class);
                MessageTag voiceTag = VoiceMessage.class.getAnnotation(MessageTag.class);
                MessageTag hqVoiceTag = HQVoiceMessage.class.getAnnotation(MessageTag.class);

                //匹配对方正在输入的是文本消息还是语音消息
                if (objectName.equals(textTag.value())) {
                    //显示："对方正在输入"
                    getHeader().getTextView(R.id.titleName).post(new Runnable() {
                        @Override
                        public void run() {
                            getHeader().getTextView(R.id.titleName).setText("对方正在输入");
                        }
                    });
                } else if (objectName.equals(voiceTag.value()) || objectName.equals(hqVoiceTag.value())) {
                    //显示："对方正在讲话"
                    getHeader().getTextView(R.id.titleName).post(new Runnable() {
                        @Override
                        public void run() {
                            getHeader().getTextView(R.id.titleName).setText("对方正在讲话");
                        }
                    });

                }
            } else {
                // An empty set means nobody is typing, so the saved title, possibly updated by the
                // fragment, is put back.
                getHeader().getTextView(R.id.titleName).post(new Runnable() {
                    @Override
                    public void run() {
                        getHeader().getTextView(R.id.titleName).setText(srcTitle);
                    }
                });
            }
        }
    }

    /**
     * Callbacks the fragment uses to pass title changes, loaded user or group models and group
     * events back to this activity.
     */
    public interface TitleChangeListener {
        public void titleChange(String title);
    }

    public interface DataListener<T> {
        public void data(T bean);
    }

    public interface GroupOptChangeListener {
        public void onOptChange(GroupOptEvent optType);
    }


}

/*
 * Forward confirmation dialog. It shows the chosen targets as a horizontal row of avatars with an
 * optional text field, and on send passes the trimmed text to a SendListener. Targets may be user
 * models, group models or Rong conversations, and each item's avatar source is picked by its
 * runtime type. The constructor copies the given lists, so later changes by the caller do not
 * reach the dialog.
 */
package com.yc.chat.viewholder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.yc.chat.R;
import com.yc.chat.base.BaseDataBindViewHolder;
import com.yc.chat.base.BaseQuicklyAdapter;
import com.yc.chat.databinding.ItemImImageBinding;
import com.yc.chat.manager.ImageLoaderManager;
import app.chat.contact.ToastUtils2;
import com.yc.chat.model.GroupInfoModel;
import com.yc.chat.model.UserModel;

import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 转发
 */
public class ForwardDialog<T> extends BaseDialog {
    private RecyclerView recycler;
    private BaseQuicklyAdapter<T, ItemImImageBinding> adapter;
    private final List<T> allList = new ArrayList<>();
    private final List<MessageContent> messages = new ArrayList<>();
    private final SendListener listener;

    private EditText etMessage;

    /**
     * Copies both lists into the dialog's own lists; a null argument leaves the matching list
     * empty.
     */
    public ForwardDialog(Context context, List<T> list, List<MessageContent> messages, SendListener<T> listener) {
        super(context);
        allList.clear();
        if (list != null) {
            allList.addAll(list);
        }

        this.messages.clear();
        if (messages != null) {
            this.messages.addAll(messages);
        }

        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_forward);
        // Outside touches do not close the dialog; the cancel button does.
        setCanceledOnTouchOutside(false);

        recycler = findViewById(R.id.recycler);

        FrameLayout container = findViewById(R.id.container);

        etMessage = findViewById(R.id.message);

        TextView cancel = findViewById(R.id.cancel);
        TextView send = findViewById(R.id.send);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sending does not dismiss the dialog. The listener receives the dialog and
                // decides, along with the trimmed text, which is empty when nothing was typed.
                if (listener != null) {
                    listener.onSend(ForwardDialog.this, etMessage.getText().toString().trim());
                }
            }
        });

        // Horizontal, non-reversed layout, so the targets line up as one row of avatars.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recycler.setLayoutManager(linearLayoutManager);
        initAdapter();
    }

    /**
     * Creates and attaches the adapter only on the first call, then hands it allList as its data
     * each time.
     */
    private void initAdapter() {
        if (adapter == null) {
            adapter = new BaseQuicklyAdapter<T, ItemImImageBinding>(R.layout.item_im_image) {
                @Override
                protected void convert(BaseDataBindViewHolder<ItemImImageBinding> helper, T item) {
                    ItemImImageBinding binding = helper.getViewDataBinding();
                    // User and group models carry their own avatar value, and each one gets a
                    // person or group placeholder to match.
                    if (item instanceof UserModel) {
                        ImageLoaderManager.getInstance().load(getContext(), ((UserModel) item).getAvatar(), binding.iv, new RequestOptions().placeholder(R.drawable.rc_default_portrait));
                    } else if (item instanceof GroupInfoModel) {
                        ImageLoaderManager.getInstance().load(getContext(), ((GroupInfoModel) item).getAvatar(), binding.iv, new RequestOptions().placeholder(R.drawable.rc_default_group_portrait));
                    } else if (item instanceof Conversation) {
                        Conversation conversation = (Conversation) item;
                        // For conversations the avatar is looked up through RongUserInfoManager by
                        // target id. Private chats use user info, and every other conversation
                        // type is treated as a group. When the lookup finds nothing, null is
                        // passed to the loader along with the matching default portrait.
                        if (conversation.getConversationType() == Conversation.ConversationType.PRIVATE) {
                            UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(conversation.getTargetId());
                            ImageLoaderManager.getInstance().load(getContext(), userInfo == null ? null : userInfo.getPortraitUri(), binding.iv, R.drawable.rc_default_portrait);
                        } else {
                            Group groupInfo = RongUserInfoManager.getInstance().getGroupInfo(conversation.getTargetId());
                            ImageLoaderManager.getInstance().load(getContext(), groupInfo == null ? null : groupInfo.getPortraitUri(), binding.iv, R.drawable.rc_default_group_portrait);
                        }
                    }
                }
            };
            recycler.setAdapter(adapter);
        }
        adapter.setNewInstance(allList);
    }

    /**
     * Receives the dialog and the trimmed text so the caller can send and then dismiss.
     */
    public interface SendListener<T> {
        void onSend(ForwardDialog<T> dialog, String content);
    }

    /**
     * Send callback that only reacts to failures. It shows a network-unavailable toast for the two
     * network error codes and ignores all other errors and events.
     */
    private final IRongCallback.ISendMediaMessageCallback callback = new IRongCallback.ISendMediaMessageCallback() {
        @Override
        public void onAttached(Message message) {

        }

        @Override
        public void onSuccess(Message message) {

        }

        @Override
        public void onError(Message message, RongIMClient.ErrorCode e) {
            if (e == RongIMClient.ErrorCode.RC_NET_UNAVAILABLE || e == RongIMClient.ErrorCode.RC_NET_CHANNEL_INVALID) {
                ToastUtils2.getInstance().show("当前网络不可用");
            }
        }

        @Override
        public void onProgress(Message message, int i) {

        }

        @Override
        public void onCanceled(Message message) {

        }
    };
}

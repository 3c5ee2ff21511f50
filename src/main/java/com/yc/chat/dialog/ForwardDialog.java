/*
 * Confirmation dialog for forwarding messages. It shows a horizontal row of avatars for the chosen
 * targets, a text box for an extra note, and cancel and send buttons. Targets are items of type T,
 * drawn as UserBean, GroupInfoBean or Conversation. The constructor copies the target and message
 * lists, then onCreate wires the views and calls initAdapter to bind the avatars. Send does not
 * close the dialog; it passes the dialog and the trimmed note to SendListener, which decides when
 * to dismiss.
 */
package com.yc.chat.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yc.chat.R;
import com.yc.chat.base.BaseDataBindViewHolder;
import com.yc.chat.base.BaseQuicklyAdapter;
import com.yc.chat.bean.GroupInfoBean;
import com.yc.chat.bean.UserBean;
import com.yc.chat.databinding.ItemImImageBinding;

import app.chat.contact.ImageDisplayHelper;
import com.bumptech.glide.request.RequestOptions;

import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 转发的对话框
 */
public class ForwardDialog<T> extends BaseDialog {

    private RecyclerView recycler;
    private BaseQuicklyAdapter<T, ItemImImageBinding> adapter;
    /**
     * Filled in the constructor from the caller's lists; a null argument leaves the list empty.
     */
    private final List<T> allList = new ArrayList<>();
    private final List<MessageContent> messages = new ArrayList<>();
    private EditText etMessage;
    private final SendListener<T> listener;

    public ForwardDialog(@NonNull Context context, List<T> list, List<MessageContent> messages, SendListener<T> listener) {
        super(context);
        this.allList.clear();
        if (list != null) this.allList.addAll(list);
        this.messages.clear();
        if (messages != null)
            this.messages.addAll(messages);
        this.listener = listener;
    }

    /**
     * Must run after recycler is found in onCreate, because the first call attaches the adapter to
     * it. Later calls reuse the adapter and only reset its data.
     */
    private void initAdapter() {
        if (adapter == null) {
            adapter = new BaseQuicklyAdapter<T, ItemImImageBinding>(R.layout.item_im_image) {
                @Override
                public void convert(@NonNull BaseDataBindViewHolder<ItemImImageBinding> holder, T item) {
                    ItemImImageBinding binding = holder.getViewDataBinding();
                    // The avatar source depends on the item's runtime type; nothing is loaded for
                    // any other type.
                    if (item instanceof UserBean) {
                        ImageDisplayHelper.getInstance().load(getContext(), ((UserBean) item).getAvatar(), binding.iv, new RequestOptions().placeholder(com.yc.chat.R.drawable.rc_default_portrait));
                    } else if (item instanceof GroupInfoBean) {
                        ImageDisplayHelper.getInstance().load(getContext(), ((GroupInfoBean) item).getAvatar(), binding.iv, new RequestOptions().placeholder(com.yc.chat.R.drawable.rc_default_group_portrait));
                    } else if (item instanceof Conversation) {
                        Conversation con = (Conversation) item;
                        // Private conversations look up the target as a user; every other
                        // conversation type is treated as a group. A missing cache entry passes a
                        // null URI together with the matching default portrait.
                        if (con.getConversationType() == Conversation.ConversationType.PRIVATE) {
                            UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(con.getTargetId());
                            ImageDisplayHelper.getInstance().load(getContext(), userInfo != null ? userInfo.getPortraitUri() : null, binding.iv, com.yc.chat.R.drawable.rc_default_portrait);
                        } else {
                            Group group = RongUserInfoManager.getInstance().getGroupInfo(con.getTargetId());
                            ImageDisplayHelper.getInstance().load(getContext(), group != null ? group.getPortraitUri() : null, binding.iv, com.yc.chat.R.drawable.rc_default_group_portrait);
                        }
                    }
                }
            };
            recycler.setAdapter(adapter);
        }
        // Runs on every call, so the list shown is allList as it stands at that moment.
        adapter.setNewInstance(allList);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_contact_forward);
        // Touches outside the dialog do not close it.
        setCanceledOnTouchOutside(false);
        recycler = findViewById(R.id.recycler);
        FrameLayout contain = findViewById(com.yc.chat.R.id.container);
        etMessage = findViewById(com.yc.chat.R.id.message);
        TextView cancel = findViewById(com.yc.chat.R.id.cancel);
        TextView send = findViewById(com.yc.chat.R.id.send);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The note is trimmed, so one made only of spaces arrives as "". The dialog
                    // stays open until the listener dismisses it.
                    listener.onSend(ForwardDialog.this, etMessage.getText().toString().trim());
                }
            }
        });
        // A horizontal, non-reversed strip of avatars.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        recycler.setLayoutManager(layoutManager);
        initAdapter();
    }

    public interface SendListener<T> {
        void onSend(ForwardDialog<T> dialog, String message);
    }

}

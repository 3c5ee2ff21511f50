/*
 * Customizes the IM kit's conversation list: it supplies its own list adapter, sets the list URI
 * so private and group chats are not folded together, and replaces the unread-focus jump with a
 * search that skips do-not-disturb chats. The adapter is created when the parent class resolves
 * it, and the ListView is looked up in onViewCreated, so the focus and scroll helpers do nothing
 * until both exist. Friend data changes are forwarded to the adapter for as long as the view
 * lives.
 */
package com.yc.chat.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.yc.chat.activity.SearchActivity;
import com.yc.chat.bean.UserBean;
import com.yc.chat.im.MessageListAdapter;

import app.chat.contact.FriendManager;

import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.model.Conversation;
import com.yc.chat.R;

import java.util.Map;

/*
 *RongYun会话列表
 */
public class ConversationListFragment extends io.rong.imkit.fragment.ConversationListFragment {


    /**
     * Kept from onResolveAdapter so item lookups and refreshes can reach the custom adapter.
     */
    private MessageListAdapter adapter;

    /**
     * Resolved in onViewCreated; its positions include header views, unlike adapter indexes.
     */
    private ListView mList;

    /**
     * Scans adapter indexes start to end-1, skipping do-not-disturb chats and stopping at the
     * first null item or chat with unread messages; returns whether one was selected.
     */
    private boolean selectNextUnReadItem(int start, int end) {
        int unReadIndex = -1;

        for (int i = start; i < end; i++) {
            UIConversation uiConversation = adapter.getItem(i);

            if (uiConversation != null && uiConversation.getNotificationStatus() == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB) {
                continue;
            }

            if (uiConversation == null || uiConversation.getUnReadMessageCount() > 0) {
                unReadIndex = i;
                break;
            }
        }

        if (unReadIndex >= 0) {
            // Header views occupy the first ListView positions, so the adapter index is shifted by
            // their count before selecting.
            mList.setSelection(unReadIndex + mList.getHeaderViewsCount());
            return true;
        }

        return false;
    }

    private void setUri() {
        Uri uri = Uri.parse("rong://com.yc.chat").buildUpon().appendPath("conversationlist")
                .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false") //设置私聊会话不聚合显示
                .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false")//设置群组会话不聚合显示
                .build();
        setUri(uri);
    }

    @Override
    public void focusUnreadItem() {
        focusUnreadItemIgnoreDisturb();
    }

    public void focusUnreadItemIgnoreDisturb() {
        if (mList == null || adapter == null)
            return;

        int firstItem = mList.getFirstVisiblePosition();
        int lastItem = mList.getLastVisiblePosition();
        int totalItemCount = adapter.getCount();

        // Converts visible ListView positions to adapter indexes and clamps them into 0..count-1.
        firstItem = firstItem - mList.getHeaderViewsCount();
        lastItem = lastItem - mList.getHeaderViewsCount();
        firstItem = Math.max(0, firstItem);
        lastItem = Math.min(totalItemCount - 1, lastItem);

        // Example: one header, visible positions 1 to 5, 20 items gives indexes 0 to 4; since 5 <
        // 20 and 4 is not the last item, the search starts at index 1, and wraps to the whole list
        // if nothing is found there.
        if ((lastItem - firstItem + 1) < totalItemCount) {
            firstItem = lastItem < totalItemCount - 1 ? firstItem + 1 : 0;//begin at item after the first one visible
            //find unread forward and backward
            if (!selectNextUnReadItem(firstItem, totalItemCount)) {
                selectNextUnReadItem(0, totalItemCount);
            }
        }
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public ConversationListAdapter onResolveAdapter(Context context) {
        adapter = new MessageListAdapter(this);
        return adapter;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUri();
        view.findViewById(R.id.rc_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Search opens only when at least one conversation is listed.
                if (adapter != null && adapter.getCount() > 0) {
                    SearchActivity.launch(getContext());
                }
            }
        });
        mList = view.findViewById(R.id.rc_list);
        // Tied to the view lifecycle so updates stop when the view is destroyed; null maps are
        // skipped.
        FriendManager.getInstance().getFriendMapLiveData().observe(getViewLifecycleOwner(), new Observer<Map<String, UserBean>>() {
            @Override
            public void onChanged(Map<String, UserBean> map) {
                if (map != null) {
                    if (adapter != null) {
                        adapter.notifyDataSetChanged(map);
                    }
                }
            }
        });
    }

    /**
     * Position 0 is the first ListView row, header included, so this returns to the very top.
     */
    public void scrollTop() {
        if (mList != null && adapter != null) {
            mList.setSelection(0);
        }
    }

}

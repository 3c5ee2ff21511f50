/*
 * Extends the IM kit conversation list adapter to control unread badges and a per-user status
 * icon. The caller supplies user models keyed by target id through notifyDataSetChanged(Map).
 * bindView first forces the unread style from the conversation's do-not-disturb setting and then
 * lets the parent bind the row. Finally it shows iv_status only for private conversations whose
 * target has a user model with a positive status icon.
 */
package com.yc.chat.im;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.yc.chat.bean.UserBean;
import com.yc.chat.fragment.ConversationListFragment;

import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.model.Conversation;
import com.yc.chat.R;

import java.util.HashMap;
import java.util.Map;

public class MessageListAdapter extends ConversationListAdapter {

    /**
     * User models keyed by conversation target id, read by bindView. The adapter owns this map and
     * replaces its contents on each update.
     */
    private final Map<String, UserBean> userModelMap = new HashMap<>();

    public MessageListAdapter(ConversationListFragment fragment) {
        super(fragment.getContext());
    }

    @Override
    public View newView(Context context, int position, ViewGroup group) {
        View view = super.newView(context, position, group);

        return view;
    }

    /**
     * Replaces the contents instead of merging them, so a user missing from the new map loses
     * their icon on the next bind. A null map simply empties it.
     */
    public void notifyDataSetChanged(Map<String, UserBean> map){
        userModelMap.clear();
        if(map != null) {
            userModelMap.putAll(map);
        }
    }

    @Override
    public void setUnReadViewLayoutParams(View view, UIConversation.UnreadRemindType unreadRemindType) {
        // The cast requires the unread view to sit in a FrameLayout; any other parent makes this
        // throw ClassCastException.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        Context context = view.getContext();

        // A counting badge gets the larger rc_dimen_size_11 square and a plain remind dot gets the
        // rc_dimen_size_9 square. Both are pinned to the end edge.
        if(unreadRemindType == UIConversation.UnreadRemindType.REMIND_WITH_COUNTING) {
            params.width = (int)context.getResources().getDimension(R.dimen.rc_dimen_size_11);
            params.height = (int)context.getResources().getDimension(R.dimen.rc_dimen_size_11);
        } else {
            params.width = (int)context.getResources().getDimension(com.yc.chat.R.dimen.rc_dimen_size_9);
            params.height = (int)context.getResources().getDimension(com.yc.chat.R.dimen.rc_dimen_size_9);
        }
        params.gravity = Gravity.END;
        view.setLayoutParams(params);
    }

    @Override
    public void bindView(View view, int position, UIConversation uiConversation) {
        if (uiConversation.getNotificationStatus() == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB) {
            // 如果当前会话是免打扰会话，则强制设置为UIConversation.UnreadRemindType.REMIND_ONLY。
            uiConversation.setUnreadType(UIConversation.UnreadRemindType.REMIND_ONLY);
        } else {
            // 如果当前会话是非免打扰会话，则强制设置为UIConversation.UnreadRemindType.REMIND_WITH_COUNTING。
            uiConversation.setUnreadType(UIConversation.UnreadRemindType.REMIND_WITH_COUNTING);
        }
        // The unread type is set before super.bindView so that the parent draws the badge in the
        // forced style.
        super.bindView(view, position, uiConversation);
        ImageView statusView = view.findViewById(R.id.iv_status);

        if (uiConversation.getConversationType() == Conversation.ConversationType.PRIVATE) {
            // With no user data at all, every private row hides the icon and returns early. A
            // target id missing from the map is handled the same way.
            if (userModelMap.isEmpty()) {
                statusView.setVisibility(View.GONE);
                return;
            }
            UserBean model = userModelMap.get(uiConversation.getConversationTargetId());
            if (model == null) {
                statusView.setVisibility(View.GONE);
                return;
            }
            int statusIcon = model.getStatusIcon();
            // Only a value above zero is used as a drawable resource; zero or less hides the view.
            if (statusIcon > 0) {
                statusView.setImageResource(statusIcon);
                statusView.setVisibility(View.VISIBLE);
            } else {
                statusView.setVisibility(View.GONE);
            }
        } else {
            // Non-private conversations never show the status icon.
            statusView.setVisibility(View.GONE);
        }
    }
}

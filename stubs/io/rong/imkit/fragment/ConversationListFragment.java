package io.rong.imkit.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.utils.ResIds;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.ImStore;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

/**
 * Stand-in for the RongCloud IM SDK (not served): the conversation list (live). The URI
 * {@code rong://<package>/conversationlist?private=false&group=false} names the conversation types
 * to show (all when it names none). A search row (id rc_search) sits above the list (id rc_list).
 * Tapping a row opens the conversation; a long press offers top/untop and delete.
 */
public class ConversationListFragment extends Fragment {
    private Uri uri;
    private ListView list;
    private ConversationListAdapter adapter;

    private final ImStore.Listener storeListener = new ImStore.Listener() {
        @Override
        public void onChanged(Conversation.ConversationType type, String targetId) {
            reload();
        }
    };

    public void setUri(Uri uri) {
        this.uri = uri;
        reload();
    }

    public Uri getUri() {
        return uri;
    }

    public ConversationListAdapter onResolveAdapter(Context context) {
        return new ConversationListAdapter(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context c = inflater.getContext();
        float d = c.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView search = new TextView(c);
        search.setId(ResIds.id(c, "rc_search"));
        search.setText("搜索");
        search.setGravity(Gravity.CENTER);
        search.setTextColor(Color.GRAY);
        search.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        search.setBackgroundColor(Color.rgb(0xF2, 0xF2, 0xF2));
        root.addView(search, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.round(36 * d)));
        FrameLayout frame = new FrameLayout(c);
        list = new ListView(c);
        list.setId(ResIds.id(c, "rc_list"));
        TextView empty = new TextView(c);
        empty.setText("暂无会话");
        empty.setGravity(Gravity.CENTER);
        empty.setTextColor(Color.GRAY);
        frame.addView(list);
        frame.addView(empty);
        list.setEmptyView(empty);
        root.addView(frame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = onResolveAdapter(view.getContext());
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                UIConversation ui = adapter.getItem(position - list.getHeaderViewsCount());
                if (ui == null) return;
                RongIM.ConversationListBehaviorListener l = RongIM.getConversationListBehaviorListener();
                if (l != null && l.onConversationClick(v.getContext(), v, ui)) return;
                RongIM.getInstance().startConversation(v.getContext(), ui.getConversationType(), ui.getConversationTargetId(), ui.getUIConversationTitle());
            }
        });
        list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View v, int position, long id) {
                final UIConversation ui = adapter.getItem(position - list.getHeaderViewsCount());
                if (ui == null) return false;
                RongIM.ConversationListBehaviorListener l = RongIM.getConversationListBehaviorListener();
                if (l != null && l.onConversationLongClick(v.getContext(), v, ui)) return true;
                String[] items = {ui.isTop() ? "取消置顶" : "置顶", "删除会话"};
                new AlertDialog.Builder(v.getContext()).setTitle(ui.getUIConversationTitle()).setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) RongIM.getInstance().setConversationToTop(ui.getConversationType(), ui.getConversationTargetId(), !ui.isTop(), null);
                        else RongIM.getInstance().removeConversation(ui.getConversationType(), ui.getConversationTargetId(), null);
                    }
                }).show();
                return true;
            }
        });
        ImStore.addListener(storeListener);
        reload();
    }

    @Override
    public void onDestroyView() {
        ImStore.removeListener(storeListener);
        super.onDestroyView();
    }

    /** The conversation types the URI names (all when none). */
    protected Conversation.ConversationType[] types() {
        List<Conversation.ConversationType> out = new ArrayList<>();
        if (uri != null) {
            for (Conversation.ConversationType t : Conversation.ConversationType.values()) {
                if (uri.getQueryParameter(t.getName()) != null) out.add(t);
            }
            String one = uri.getQueryParameter("type");
            if (one != null) for (Conversation.ConversationType t : Conversation.ConversationType.values()) if (t.getName().equals(one)) out.add(t);
        }
        return out.toArray(new Conversation.ConversationType[0]);
    }

    /** Re-reads the conversations from the store. */
    public void reload() {
        if (adapter == null) return;
        List<UIConversation> rows = new ArrayList<>();
        for (Conversation c : RongIMClient.getInstance().getConversationList(types())) rows.add(toUI(c));
        adapter.setConversations(rows);
    }

    static UIConversation toUI(Conversation c) {
        Message latest = c.getLatestMessageId() < 0 ? null : RongIMClient.getInstance().getMessage(c.getLatestMessageId());
        UIConversation ui = new UIConversation(c, latest);
        RongUserInfoManager users = RongUserInfoManager.getInstance();
        String title = c.getTargetId();
        Uri portrait = null;
        if (c.getConversationType() == Conversation.ConversationType.GROUP) {
            Group g = users.getGroupInfo(c.getTargetId());
            if (g != null) {
                if (g.getName() != null) title = g.getName();
                portrait = g.getPortraitUri();
            }
        } else {
            UserInfo u = users.getUserInfo(c.getTargetId());
            if (u != null) {
                if (u.getName() != null) title = u.getName();
                portrait = u.getPortraitUri();
            }
        }
        ui.setUIConversationTitle(title);
        ui.setIconUrl(portrait);
        Spannable summary = latest == null ? null : RongIM.getSummary(latest);
        if (summary != null && latest.getContent() != null && c.getConversationType() == Conversation.ConversationType.GROUP
                && latest.getMessageDirection() == Message.MessageDirection.RECEIVE) {
            ProviderTag tag = RongIM.getMessageTemplate(latest.getContent().getClass()).getClass().getAnnotation(ProviderTag.class);
            if (tag == null || tag.showSummaryWithName()) {
                summary = new SpannableStringBuilder(users.getDisplayName(c.getTargetId(), latest.getSenderUserId()) + ": ").append(summary);
            }
        }
        ui.setConversationContent(summary);
        return ui;
    }

    /** Scrolls to the next conversation with unread messages. */
    public void focusUnreadItem() {
        if (adapter == null) return;
        for (int i = 0; i < adapter.getCount(); i++) {
            UIConversation ui = adapter.getItem(i);
            if (ui != null && ui.getUnReadMessageCount() > 0) {
                list.setSelection(i + list.getHeaderViewsCount());
                return;
            }
        }
    }
}

package io.rong.imkit.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import io.rong.eventbus.EventBus;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongMessageItemLongClickActionManager;
import io.rong.imkit.actions.IClickActions;
import io.rong.imkit.actions.OnMoreActionStateListener;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.RongIM;
import io.rong.imkit.utils.ResIds;
import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.imkit.widget.provider.MessageItemLongClickAction;
import io.rong.imlib.ImStore;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/**
 * Stand-in for the RongCloud IM SDK (not served): the conversation screen. The conversation comes
 * from the host activity's intent data {@code rong://<package>/conversation/<type>?targetId=<id>}.
 * It shows the stored messages (newest at the bottom, live), the input bar ({@link RongExtension},
 * id rc_extension) and, in multi-select mode, a bar of {@link #getMoreClickActions()}. It registers
 * itself on {@link EventBus#getDefault()} so subclasses' onEventMainThread(X) methods run.
 */
public class ConversationFragment extends Fragment {
    private static final int PAGE = 500;
    private Uri uri;
    private Conversation.ConversationType conversationType;
    private String targetId;
    private ListView listView;
    private MessageListAdapter adapter;
    private RongExtension extension;
    private LinearLayout moreBar;
    private OnMoreActionStateListener moreActionStateListener;
    private boolean resumed;

    private final ImStore.Listener storeListener = new ImStore.Listener() {
        @Override
        public void onChanged(Conversation.ConversationType type, String target) {
            if (type == null || (type == conversationType && target != null && target.equals(targetId))) reload();
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context c = inflater.getContext();
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        listView = new ListView(c);
        listView.setId(ResIds.id(c, "rc_list"));
        listView.setDivider(null);
        listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
        listView.setTag(this);
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        moreBar = new LinearLayout(c);
        moreBar.setGravity(Gravity.CENTER);
        moreBar.setBackgroundColor(Color.rgb(0xF7, 0xF7, 0xF7));
        moreBar.setVisibility(View.GONE);
        root.addView(moreBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.round(52 * c.getResources().getDisplayMetrics().density)));
        extension = new RongExtension(c);
        extension.setId(ResIds.id(c, "rc_extension"));
        root.addView(extension, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Uri u = getUri();
        if (u != null && u.getLastPathSegment() != null) {
            try {
                conversationType = Conversation.ConversationType.valueOf(u.getLastPathSegment().toUpperCase(Locale.US));
            } catch (IllegalArgumentException e) {
                conversationType = null;
            }
            targetId = u.getQueryParameter("targetId");
        }
        adapter = onResolveAdapter(view.getContext());
        listView.setAdapter(adapter);
        if (conversationType != null && targetId != null) extension.setConversation(conversationType, targetId, this);
        ImStore.addListener(storeListener);
        reload();
    }

    /** The conversation URI (the host activity's intent data, unless set). */
    public Uri getUri() {
        if (uri == null && getArguments() != null) uri = getArguments().getParcelable("uri");
        if (uri == null && getActivity() != null && getActivity().getIntent() != null) uri = getActivity().getIntent().getData();
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public RongExtension getRongExtension() {
        return extension;
    }

    public MessageListAdapter onResolveAdapter(Context context) {
        return new MessageListAdapter(context);
    }

    public MessageListAdapter getMessageAdapter() {
        return adapter;
    }

    /** Buttons of the multi-select bar; none by default. */
    public List<IClickActions> getMoreClickActions() {
        return new ArrayList<>();
    }

    /** Whether the long-press menu offers "更多" (multi-select). */
    public boolean showMoreClickItem() {
        return false;
    }

    public void setMoreActionStateListener(OnMoreActionStateListener listener) {
        moreActionStateListener = listener;
    }

    /**
     * Always false in this stub, unlike the SDK, where it reports whether real-time location
     * sharing is running in this conversation.
     */
    public boolean isLocationSharing() {
        return false;
    }

    /**
     * Does nothing in this stub, unlike the SDK, where it shows a dialog asking whether to quit
     * location sharing.
     */
    public void showQuitLocationSharingDialog(Activity activity) {
    }

    /** Back: leaves multi-select mode or closes the input boards first; false when nothing was open. */
    public boolean onBackPressed() {
        if (adapter != null && adapter.isMultiSelect()) {
            resetMoreActionState();
            return true;
        }
        if (extension != null && extension.isExtensionExpanded()) {
            extension.collapseExtension();
            return true;
        }
        return false;
    }

    /** Re-reads the conversation from the store. */
    private void reload() {
        if (adapter == null || conversationType == null || targetId == null) return;
        final List<Message> newestFirst = new ArrayList<>();
        RongIMClient.getInstance().getHistoryMessages(conversationType, targetId, -1, PAGE, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                newestFirst.addAll(messages);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
        Collections.reverse(newestFirst);
        Map<Integer, UIMessage> old = new HashMap<>();
        for (UIMessage m : adapter.getMessages()) old.put(m.getMessageId(), m);
        List<UIMessage> rows = new ArrayList<>();
        for (Message m : newestFirst) {
            if (m.getContent() == null) continue;
            ProviderTag tag = RongIM.getMessageTemplate(m.getContent().getClass()).getClass().getAnnotation(ProviderTag.class);
            if (tag != null && tag.hide()) continue;
            UIMessage ui = old.get(m.getMessageId());
            if (ui == null) ui = UIMessage.obtain(m);
            else ui.setMessage(m);
            rows.add(ui);
        }
        boolean grew = rows.size() > adapter.getCount();
        adapter.setMessages(rows);
        if (grew) listView.setSelection(rows.size() - 1);
        if (resumed) RongIMClient.getInstance().clearMessagesUnreadStatus(conversationType, targetId, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        if (conversationType != null) {
            ImStore.setOpenConversation(conversationType, targetId);
            RongIMClient.getInstance().clearMessagesUnreadStatus(conversationType, targetId, null);
        }
    }

    @Override
    public void onPause() {
        resumed = false;
        ImStore.setOpenConversation(null, null);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        ImStore.removeListener(storeListener);
        if (extension != null) extension.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (extension == null || !extension.onActivityPluginResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (extension == null || !extension.onRequestPermissionResult(requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    // ---------------------------------------------------------------- multi-select

    public List<Message> getCheckedMessages() {
        List<Message> out = new ArrayList<>();
        if (adapter != null) for (UIMessage m : adapter.getMessages()) if (m.isChecked()) out.add(m.getMessage());
        return out;
    }

    /** Enters multi-select mode with this message checked. */
    public void startMoreAction(UIMessage first) {
        if (adapter == null) return;
        if (first != null && adapter.allowShowCheckButton(first.getMessage())) first.setChecked(true);
        adapter.setMultiSelect(true);
        extension.collapseExtension();
        extension.setVisibility(View.GONE);
        moreBar.removeAllViews();
        Context c = moreBar.getContext();
        for (final IClickActions action : getMoreClickActions()) {
            ImageView b = new ImageView(c);
            b.setImageDrawable(action.obtainDrawable(c));
            b.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    action.onClick(ConversationFragment.this);
                }
            });
            moreBar.addView(b, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        moreBar.setVisibility(View.VISIBLE);
        if (moreActionStateListener != null) moreActionStateListener.onShownMoreActionLayout();
    }

    /** Leaves multi-select mode. */
    public void resetMoreActionState() {
        if (adapter == null || !adapter.isMultiSelect()) return;
        for (UIMessage m : adapter.getMessages()) m.setChecked(false);
        adapter.setMultiSelect(false);
        moreBar.setVisibility(View.GONE);
        extension.setVisibility(View.VISIBLE);
        if (moreActionStateListener != null) moreActionStateListener.onHiddenMoreActionLayout();
    }

    /**
     * The long-press menu of a message row: the entries of RongMessageItemLongClickActionManager
     * that accept the message, and "更多" when the screen offers multi-select.
     */
    public static void showMessageActions(View view, final UIMessage message) {
        ConversationFragment found = null;
        for (ViewParent p = view.getParent(); p != null; p = p.getParent()) {
            if (p instanceof View && ((View) p).getTag() instanceof ConversationFragment) {
                found = (ConversationFragment) ((View) p).getTag();
                break;
            }
        }
        final ConversationFragment fragment = found;
        final Context context = view.getContext();
        final List<MessageItemLongClickAction> actions = RongMessageItemLongClickActionManager.getInstance().getMessageItemLongClickActions(message);
        List<String> titles = new ArrayList<>();
        for (MessageItemLongClickAction a : actions) titles.add(a.getTitle(context));
        final boolean more = fragment != null && fragment.showMoreClickItem();
        if (more) titles.add("更多");
        if (titles.isEmpty()) return;
        new AlertDialog.Builder(context).setItems(titles.toArray(new String[0]), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which < actions.size()) {
                    MessageItemLongClickAction.MessageItemLongClickListener l = actions.get(which).getListener();
                    if (l != null) l.onMessageItemLongClick(context, message);
                } else if (more) {
                    fragment.startMoreAction(message);
                }
            }
        }).show();
    }
}

package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.utils.ResIds;
import io.rong.imkit.utils.RongDateUtils;
import io.rong.imkit.widget.AsyncImageView;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.MediaMessageContent;

/**
 * Stand-in for the RongCloud IM SDK (not served): the rows of a conversation screen. Each row is a
 * time line (id rc_time), the sender's portrait and name, and a bubble that the content type's
 * provider draws and binds; taps go to RongIM's ConversationClickListener first, then to the
 * provider. In multi-select mode each row shows a check box.
 */
public class MessageListAdapter extends BaseAdapter {
    private static final long TIME_GAP_MS = 3 * 60 * 1000;
    protected final Context mContext;
    private final List<UIMessage> items = new ArrayList<>();
    private final List<IContainerItemProvider.MessageProvider<?>> types;
    private boolean multiSelect;

    public MessageListAdapter(Context context) {
        mContext = context;
        types = RongIM.getMessageTemplates();
    }

    /** Replaces the rows (oldest first). */
    public void setMessages(List<UIMessage> messages) {
        items.clear();
        items.addAll(messages);
        notifyDataSetChanged();
    }

    public List<UIMessage> getMessages() {
        return items;
    }

    public void setMultiSelect(boolean on) {
        multiSelect = on;
        notifyDataSetChanged();
    }

    public boolean isMultiSelect() {
        return multiSelect;
    }

    /** Whether a message can be checked in multi-select mode. */
    public boolean allowShowCheckButton(Message message) {
        return true;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public UIMessage getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // ids are not stable; the list may ask for a stale position right after rows were deleted
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return types.size();
    }

    @Override
    public int getItemViewType(int position) {
        int i = types.indexOf(provider(items.get(position)));
        return i < 0 ? types.size() - 1 : i;
    }

    static IContainerItemProvider.MessageProvider<?> provider(UIMessage m) {
        MessageContent c = m.getContent();
        return RongIM.getMessageTemplate(c == null ? MessageContent.class : c.getClass());
    }

    static ProviderTag tag(IContainerItemProvider.MessageProvider<?> p) {
        return p.getClass().getAnnotation(ProviderTag.class);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView != null && convertView.getTag() instanceof Row ? convertView : newView(mContext, position, parent);
        bindView(v, position, getItem(position));
        return v;
    }

    static final class Row {
        TextView time;
        CheckBox check;
        AsyncImageView left;
        AsyncImageView right;
        LinearLayout body;
        TextView name;
        FrameLayout content;
        TextView status;
        View providerView;
        IContainerItemProvider.MessageProvider<?> provider;
        UIMessage ui;
        int position;
    }

    private int dp(int v) {
        return Math.round(v * mContext.getResources().getDisplayMetrics().density);
    }

    public View newView(Context context, int position, ViewGroup group) {
        final Row r = new Row();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(dp(8), dp(4), dp(8), dp(4));
        r.time = new TextView(context);
        r.time.setId(ResIds.id(context, "rc_time"));
        r.time.setGravity(Gravity.CENTER);
        r.time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        r.time.setTextColor(Color.GRAY);
        root.addView(r.time, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout line = new LinearLayout(context);
        line.setGravity(Gravity.TOP);
        r.check = new CheckBox(context);
        r.check.setClickable(false);
        r.left = portrait(context);
        r.right = portrait(context);
        r.body = new LinearLayout(context);
        r.body.setOrientation(LinearLayout.VERTICAL);
        r.name = new TextView(context);
        r.name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        r.name.setTextColor(Color.GRAY);
        r.content = new FrameLayout(context);
        r.body.addView(r.name);
        LinearLayout bubbleLine = new LinearLayout(context);
        bubbleLine.setGravity(Gravity.CENTER_VERTICAL);
        r.status = new TextView(context);
        r.status.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        r.status.setPadding(dp(4), 0, dp(4), 0);
        bubbleLine.addView(r.status);
        bubbleLine.addView(r.content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        r.body.addView(bubbleLine);
        line.addView(r.check);
        line.addView(r.left, new LinearLayout.LayoutParams(dp(40), dp(40)));
        line.addView(r.body, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        line.addView(r.right, new LinearLayout.LayoutParams(dp(40), dp(40)));
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.setTag(r);
        View.OnClickListener portraitClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RongIM.ConversationClickListener l = RongIM.getConversationClickListener();
                Message m = r.ui.getMessage();
                if (l != null) l.onUserPortraitClick(v.getContext(), m.getConversationType(), user(m), m.getTargetId());
            }
        };
        View.OnLongClickListener portraitLongClick = new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                RongIM.ConversationClickListener l = RongIM.getConversationClickListener();
                Message m = r.ui.getMessage();
                return l != null && l.onUserPortraitLongClick(v.getContext(), m.getConversationType(), user(m), m.getTargetId());
            }
        };
        r.left.setOnClickListener(portraitClick);
        r.right.setOnClickListener(portraitClick);
        r.left.setOnLongClickListener(portraitLongClick);
        r.right.setOnLongClickListener(portraitLongClick);
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (multiSelect) toggle(r);
            }
        });
        r.status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (r.ui.getSentStatus() == Message.SentStatus.FAILED) resend(r.ui.getMessage());
            }
        });
        setContent(context, r, provider(getItem(position)));
        return root;
    }

    private static AsyncImageView portrait(Context context) {
        AsyncImageView v = new AsyncImageView(context);
        v.setScaleType(android.widget.ImageView.ScaleType.CENTER_CROP);
        v.setBackgroundColor(Color.rgb(0xDD, 0xDD, 0xDD));
        return v;
    }

    private static UserInfo user(Message m) {
        UserInfo u = RongUserInfoManager.getInstance().getUserInfo(m.getSenderUserId());
        return u != null ? u : new UserInfo(m.getSenderUserId(), m.getSenderUserId(), null);
    }

    private void toggle(Row r) {
        if (!allowShowCheckButton(r.ui.getMessage())) return;
        r.ui.setChecked(!r.ui.isChecked());
        r.check.setChecked(r.ui.isChecked());
    }

    private void resend(Message failed) {
        MessageContent content = failed.getContent();
        RongIM.getInstance().deleteMessages(new int[]{failed.getMessageId()}, null);
        Message m = Message.obtain(failed.getTargetId(), failed.getConversationType(), content);
        if (content instanceof MediaMessageContent) RongIM.getInstance().sendMediaMessage(m, null, null, null);
        else RongIM.getInstance().sendMessage(m, null, null, null);
    }

    private void setContent(Context context, final Row r, final IContainerItemProvider.MessageProvider<?> provider) {
        r.content.removeAllViews();
        r.provider = provider;
        r.providerView = provider.newView(context, r.content);
        r.content.addView(r.providerView);
        r.providerView.setOnClickListener(new View.OnClickListener() {
            @SuppressWarnings({"unchecked", "rawtypes"})
            @Override
            public void onClick(View v) {
                if (multiSelect) {
                    toggle(r);
                    return;
                }
                RongIM.ConversationClickListener l = RongIM.getConversationClickListener();
                if (l != null && l.onMessageClick(v.getContext(), v, r.ui.getMessage())) return;
                ((IContainerItemProvider.MessageProvider) r.provider).onItemClick(v, r.position, r.ui.getContent(), r.ui);
            }
        });
        r.providerView.setOnLongClickListener(new View.OnLongClickListener() {
            @SuppressWarnings({"unchecked", "rawtypes"})
            @Override
            public boolean onLongClick(View v) {
                if (multiSelect) return false;
                RongIM.ConversationClickListener l = RongIM.getConversationClickListener();
                if (l != null && l.onMessageLongClick(v.getContext(), v, r.ui.getMessage())) return true;
                ((IContainerItemProvider.MessageProvider) r.provider).onItemLongClick(v, r.position, r.ui.getContent(), r.ui);
                return true;
            }
        });
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void bindView(View v, int position, UIMessage data) {
        Row r = (Row) v.getTag();
        IContainerItemProvider.MessageProvider<?> p = provider(data);
        if (p != r.provider) setContent(v.getContext(), r, p);
        r.ui = data;
        r.position = position;
        ProviderTag tag = tag(p);
        Message m = data.getMessage();
        boolean mine = m.getMessageDirection() == Message.MessageDirection.SEND;
        boolean center = tag != null && tag.centerInHorizontal();
        boolean portraits = !center && (tag == null || tag.showPortrait());

        long prev = position > 0 ? getItem(position - 1).getSentTime() : 0;
        r.time.setVisibility(position == 0 || m.getSentTime() - prev > TIME_GAP_MS ? View.VISIBLE : View.GONE);
        r.time.setText(RongDateUtils.getConversationListFormatDate(m.getSentTime(), v.getContext()));

        r.check.setVisibility(multiSelect && allowShowCheckButton(m) ? View.VISIBLE : View.GONE);
        r.check.setChecked(data.isChecked());

        String avatar = null;
        UserInfo u = portraits ? RongUserInfoManager.getInstance().getUserInfo(m.getSenderUserId()) : null;
        if (u != null && u.getPortraitUri() != null) avatar = u.getPortraitUri().toString();
        r.left.setVisibility(portraits && !mine ? View.VISIBLE : center ? View.GONE : View.INVISIBLE);
        r.right.setVisibility(portraits && mine ? View.VISIBLE : center ? View.GONE : View.INVISIBLE);
        (mine ? r.right : r.left).setAvatar(portraits ? avatar : null, 0);

        boolean group = m.getConversationType() == Conversation.ConversationType.GROUP;
        r.name.setVisibility(portraits && !mine && group ? View.VISIBLE : View.GONE);
        if (portraits && !mine && group) r.name.setText(RongUserInfoManager.getInstance().getDisplayName(m.getTargetId(), m.getSenderUserId()));

        r.body.setGravity(center ? Gravity.CENTER_HORIZONTAL : mine ? Gravity.END : Gravity.START);
        ((LinearLayout) r.content.getParent()).setGravity(center ? Gravity.CENTER : mine ? Gravity.END : Gravity.START);

        Message.SentStatus s = m.getSentStatus();
        String status = "";
        if (mine && !center) {
            if (s == Message.SentStatus.SENDING && (tag == null || tag.showProgress())) status = "…";
            else if (s == Message.SentStatus.FAILED && (tag == null || tag.showWarning())) status = "!";
            else if (s == Message.SentStatus.READ && tag != null && tag.showReadState() && !group) status = "已读";
        }
        r.status.setText(status);
        r.status.setTextColor("!".equals(status) ? Color.RED : Color.GRAY);
        r.status.setVisibility(status.isEmpty() ? View.GONE : View.VISIBLE);

        ((IContainerItemProvider.MessageProvider) p).bindView(r.providerView, position, data.getContent(), data);
    }
}

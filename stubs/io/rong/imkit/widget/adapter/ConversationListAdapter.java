package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.model.UIConversation;
import io.rong.imkit.utils.ResIds;
import io.rong.imkit.utils.RongDateUtils;
import io.rong.imkit.widget.AsyncImageView;
import io.rong.imlib.model.Conversation;

/**
 * Stand-in for the RongCloud IM SDK (not served): the rows of the conversation list: portrait with
 * the unread badge over it (in a FrameLayout), title, last message, time, a status icon (id
 * iv_status, hidden unless the app shows it) and a mark for muted conversations.
 */
public class ConversationListAdapter extends BaseAdapter {
    protected final Context mContext;
    private final List<UIConversation> items = new ArrayList<>();

    public ConversationListAdapter(Context context) {
        mContext = context;
    }

    public void setConversations(List<UIConversation> conversations) {
        items.clear();
        items.addAll(conversations);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public UIConversation getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView != null && convertView.getTag() instanceof Row ? convertView : newView(mContext, position, parent);
        bindView(v, position, getItem(position));
        return v;
    }

    static final class Row {
        AsyncImageView portrait;
        TextView unread;
        TextView title;
        TextView content;
        TextView time;
        ImageView status;
        TextView mute;
    }

    private int dp(int v) {
        return Math.round(v * mContext.getResources().getDisplayMetrics().density);
    }

    public View newView(Context context, int position, ViewGroup group) {
        Row r = new Row();
        LinearLayout root = new LinearLayout(context);
        root.setGravity(Gravity.CENTER_VERTICAL);
        root.setPadding(dp(12), dp(8), dp(12), dp(8));
        FrameLayout frame = new FrameLayout(context);
        r.portrait = new AsyncImageView(context);
        r.portrait.setScaleType(ImageView.ScaleType.CENTER_CROP);
        r.portrait.setBackgroundColor(Color.rgb(0xDD, 0xDD, 0xDD));
        frame.addView(r.portrait, new FrameLayout.LayoutParams(dp(48), dp(48), Gravity.CENTER));
        r.unread = new TextView(context);
        r.unread.setTextColor(Color.WHITE);
        r.unread.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        r.unread.setGravity(Gravity.CENTER);
        GradientDrawable badge = new GradientDrawable();
        badge.setShape(GradientDrawable.OVAL);
        badge.setColor(Color.RED);
        r.unread.setBackground(badge);
        frame.addView(r.unread, new FrameLayout.LayoutParams(dp(18), dp(18), Gravity.END | Gravity.TOP));
        root.addView(frame, new LinearLayout.LayoutParams(dp(56), dp(56)));
        LinearLayout middle = new LinearLayout(context);
        middle.setOrientation(LinearLayout.VERTICAL);
        middle.setPadding(dp(10), 0, dp(6), 0);
        r.title = new TextView(context);
        r.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        r.title.setTextColor(Color.BLACK);
        r.title.setSingleLine(true);
        r.title.setEllipsize(TextUtils.TruncateAt.END);
        r.content = new TextView(context);
        r.content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        r.content.setTextColor(Color.GRAY);
        r.content.setSingleLine(true);
        r.content.setEllipsize(TextUtils.TruncateAt.END);
        middle.addView(r.title);
        middle.addView(r.content);
        root.addView(middle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        LinearLayout right = new LinearLayout(context);
        right.setOrientation(LinearLayout.VERTICAL);
        right.setGravity(Gravity.END);
        r.time = new TextView(context);
        r.time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        r.time.setTextColor(Color.GRAY);
        LinearLayout icons = new LinearLayout(context);
        r.status = new ImageView(context);
        r.status.setId(ResIds.id(context, "iv_status"));
        r.status.setVisibility(View.GONE);
        r.mute = new TextView(context);
        r.mute.setText("免打扰");
        r.mute.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        r.mute.setTextColor(Color.GRAY);
        icons.addView(r.status, new LinearLayout.LayoutParams(dp(16), dp(16)));
        icons.addView(r.mute);
        right.addView(r.time);
        right.addView(icons);
        root.addView(right);
        root.setTag(r);
        return root;
    }

    /** Sizes the unread badge: a number for REMIND_WITH_COUNTING, a small dot for REMIND_ONLY. */
    public void setUnReadViewLayoutParams(View view, UIConversation.UnreadRemindType type) {
        FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) view.getLayoutParams();
        p.width = p.height = type == UIConversation.UnreadRemindType.REMIND_WITH_COUNTING ? dp(18) : dp(9);
        p.gravity = Gravity.END | Gravity.TOP;
        view.setLayoutParams(p);
    }

    public void bindView(View view, int position, UIConversation data) {
        Row r = (Row) view.getTag();
        view.setBackgroundColor(data.isTop() ? Color.rgb(0xF2, 0xF2, 0xF2) : Color.WHITE);
        r.portrait.setAvatar(data.getIconUrl() == null ? null : data.getIconUrl().toString(), 0);
        r.title.setText(data.getUIConversationTitle());
        CharSequence content = data.getConversationContent();
        if (data.getMentionedFlag()) content = "[有人@我] " + (content == null ? "" : content);
        r.content.setText(content);
        r.time.setText(data.getUIConversationTime() > 0 ? RongDateUtils.getConversationFormatDate(data.getUIConversationTime(), mContext) : "");
        int count = data.getUnReadMessageCount();
        setUnReadViewLayoutParams(r.unread, data.getUnReadType());
        r.unread.setVisibility(count > 0 && data.getUnReadType() != UIConversation.UnreadRemindType.NO_REMIND ? View.VISIBLE : View.GONE);
        r.unread.setText(data.getUnReadType() == UIConversation.UnreadRemindType.REMIND_WITH_COUNTING ? (count > 99 ? "99+" : String.valueOf(count)) : "");
        r.mute.setVisibility(data.getNotificationStatus() == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB ? View.VISIBLE : View.GONE);
    }
}

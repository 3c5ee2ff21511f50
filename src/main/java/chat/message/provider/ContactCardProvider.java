/*
 * Shows ContactMessage business cards as chat bubbles with an avatar and a name, opens the
 * contact's profile on tap, and builds the conversation summary. newView inflates the card and
 * caches its views in a ContactViewHolder tag, which bindView reads back. The bubble side follows
 * the message direction. The summary wording depends on whether the current user sent the card.
 */
package chat.message.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yc.chat.activity.UserInfoActivity;
import com.yc.chat.im.message.ContactMessage;

import com.yc.chat.R;
import io.rong.imkit.RongIM;
import io.rong.imkit.emoticon.AndroidEmoji;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.AsyncImageView;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

/**
 * 会话类，名片消息展示模板。 该模板用于将接收到的名片类型的消息内容 ContactMessage 展示到会话界面的列表中。
 */
@ProviderTag(
        messageContent = ContactMessage.class,
        showProgress = false,
        showReadState = true)
public class ContactCardProvider extends IContainerItemProvider.MessageProvider<ContactMessage> {
    public static class ContactViewHolder {
        public AsyncImageView avatar;
        public TextView name;
        /**
         * root is the inflated card itself. It is kept so bindView can switch its bubble
         * background.
         */
        public View root;

        private ContactViewHolder() {}
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.rc_message_contact_card, group, false);

        ContactViewHolder holder = new ContactViewHolder();

        holder.avatar = (AsyncImageView) view.findViewById(com.yc.chat.R.id.rc_img);
        holder.name = (TextView) view.findViewById(R.id.rc_name);
        holder.root = view;

        view.setTag(holder);

        return view;
    }

    @Override
    public void bindView(View v, int position, ContactMessage data, UIMessage message) {
        ContactViewHolder holder = (ContactViewHolder) v.getTag();

        // An empty image URL still calls setAvatar, passing null. This makes a recycled view show
        // the default portrait rather than the previous card's avatar.
        if (!TextUtils.isEmpty(data.getImgUrl())) {
            holder.avatar.setAvatar(data.getImgUrl(), com.yc.chat.R.drawable.rc_default_portrait);
        } else {
            holder.avatar.setAvatar(null, com.yc.chat.R.drawable.rc_default_portrait);
        }

        // The name is emoji-rendered when present. When it is empty, the row falls back to showing
        // the contact id.
        if (!TextUtils.isEmpty(data.getName())) {
            Spannable spann = new SpannableStringBuilder(data.getName());
            AndroidEmoji.ensure(spann);
            holder.name.setText(spann);
        } else {
            holder.name.setText(data.getId());
        }
        // Received cards use the left bubble and sent cards use the right bubble.
        if (message.getMessageDirection() == Message.MessageDirection.RECEIVE) {
            holder.root.setBackgroundResource(com.yc.chat.R.drawable.rc_ic_bubble_left_file);
        } else {
            holder.root.setBackgroundResource(com.yc.chat.R.drawable.rc_ic_bubble_right_file);
        }
    }

    @Override
    public Spannable getContentSummary(ContactMessage data) {
        // Returns null here; the overload that takes a Context is the one in this class that
        // builds summary text.
        return null;
    }

    @Override
    public void onItemClick(View view, int position, ContactMessage content, UIMessage message) {
        // Tapping opens the profile screen for the card's contact id, not the sender's.
        UserInfoActivity.newInstanceFromOuter(view.getContext(), content.getId());
    }

    @Override
    public Spannable getContentSummary(Context context, ContactMessage data) {
        String string;
        // If the message, the sender id or the sender name is missing, the summary is the plugin
        // label in brackets, that is "[" + label + "]".
        if (data == null || TextUtils.isEmpty(data.getSendUserId()) || TextUtils.isEmpty(data.getSendUserName())) {
            String name = context.getResources().getString(R.string.rc_plugins_contact);
            string = "[" + name + "]";
        } else if (data.getSendUserId().equals(RongIM.getInstance().getCurrentUserId())) {
            String format = context.getResources().getString(R.string.rc_recommend_clause_to_others);
            string = String.format(format, data.getName());
        } else {
            String format = context.getResources().getString(R.string.rc_recommend_clause_to_me);
            string = String.format(format, data.getSendUserName(), data.getName());
        }
        return new SpannableString(string);
    }
}

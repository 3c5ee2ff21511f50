package io.rong.imkit.widget.provider;

import android.content.Context;
import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;

import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imkit.model.UIMessage;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.MessageContent;

/**
 * Stand-in for the RongCloud IM SDK (not served): something that draws list items. A
 * {@link MessageProvider} draws the messages of one content type (named by its
 * {@link io.rong.imkit.model.ProviderTag}) and gives their summary for the conversation list.
 */
public interface IContainerItemProvider<T> {
    View newView(Context context, ViewGroup group);

    void bindView(View v, int position, T data);

    abstract class MessageProvider<K extends MessageContent> implements IContainerItemProvider<UIMessage> {
        @Override
        public abstract View newView(Context context, ViewGroup group);

        /** Binds again from a UIMessage (e.g. after its extra changed). */
        @SuppressWarnings("unchecked")
        @Override
        public void bindView(View v, int position, UIMessage data) {
            bindView(v, position, (K) data.getContent(), data);
        }

        public abstract void bindView(View v, int position, K content, UIMessage message);

        public abstract Spannable getContentSummary(K data);

        public Spannable getContentSummary(Context context, K data) {
            return getContentSummary(data);
        }

        /** The line the conversation list shows for this message. */
        @SuppressWarnings("unchecked")
        public Spannable getSummary(UIMessage data) {
            K content = (K) data.getContent();
            Context context = RongIMClient.getContext();
            Spannable s = context == null ? null : getContentSummary(context, content);
            return s != null ? s : getContentSummary(content);
        }

        public abstract void onItemClick(View view, int position, K content, UIMessage message);

        /** By default a long press opens the message's actions (see RongMessageItemLongClickActionManager). */
        public void onItemLongClick(View view, int position, K content, UIMessage message) {
            ConversationFragment.showMessageActions(view, message);
        }
    }
}

package io.rong.imkit.widget.provider;

import android.content.Context;

import io.rong.imkit.model.UIMessage;

/** Stand-in for the RongCloud IM SDK (not served): one entry of a message's long-press menu. */
public class MessageItemLongClickAction {
    public interface Filter {
        boolean filter(UIMessage message);
    }

    public interface MessageItemLongClickListener {
        boolean onMessageItemLongClick(Context context, UIMessage message);
    }

    private final String title;
    private final int titleResId;
    private final Filter filter;
    private final MessageItemLongClickListener listener;
    public final int priority;

    private MessageItemLongClickAction(Builder b) {
        title = b.title;
        titleResId = b.titleResId;
        filter = b.filter;
        listener = b.listener;
        priority = b.priority;
    }

    public String getTitle(Context context) {
        if (title != null) return title;
        return titleResId != 0 ? context.getString(titleResId) : "";
    }

    /** Whether the entry is offered for this message (no filter: always). */
    public boolean filter(UIMessage message) {
        return filter == null || filter.filter(message);
    }

    public MessageItemLongClickListener getListener() {
        return listener;
    }

    public static class Builder {
        private String title;
        private int titleResId;
        private Filter filter;
        private MessageItemLongClickListener listener;
        private int priority;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder titleResId(int titleResId) {
            this.titleResId = titleResId;
            return this;
        }

        public Builder showFilter(Filter filter) {
            this.filter = filter;
            return this;
        }

        public Builder actionListener(MessageItemLongClickListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder priority(int priority) {
            this.priority = priority;
            return this;
        }

        public MessageItemLongClickAction build() {
            return new MessageItemLongClickAction(this);
        }
    }
}

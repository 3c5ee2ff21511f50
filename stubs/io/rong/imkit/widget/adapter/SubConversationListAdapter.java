package io.rong.imkit.widget.adapter;

import android.content.Context;

/** Stand-in for the RongCloud IM SDK (not served): rows of the list of one conversation type. */
public class SubConversationListAdapter extends ConversationListAdapter {
    public SubConversationListAdapter(Context context) {
        super(context);
    }
}

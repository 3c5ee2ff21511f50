package com.yc.chat.fragment;

/**
 * The aggregated conversation list hosted by SubConversationListActivity; it keeps the kit's list
 * as it is.
 */
public class SubConversationListFragment extends io.rong.imkit.fragment.SubConversationListFragment {
}

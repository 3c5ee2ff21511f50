package io.rong.imkit.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imkit.widget.adapter.SubConversationListAdapter;

/**
 * Stand-in for the RongCloud IM SDK (not served): the conversations of one type, named by the
 * host activity's intent data {@code rong://<package>/subconversationlist?type=<type>}.
 */
public class SubConversationListFragment extends ConversationListFragment {
    private SubConversationListAdapter subAdapter;

    public void setAdapter(SubConversationListAdapter adapter) {
        subAdapter = adapter;
    }

    @Override
    public ConversationListAdapter onResolveAdapter(Context context) {
        return subAdapter != null ? subAdapter : new SubConversationListAdapter(context);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Uri data = getActivity() == null || getActivity().getIntent() == null ? null : getActivity().getIntent().getData();
        if (getUri() == null && data != null) setUri(data);
        super.onViewCreated(view, savedInstanceState);
    }
}

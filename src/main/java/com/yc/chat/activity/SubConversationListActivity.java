/*
 * Shows an aggregated conversation list. It puts the app's subclass of the Rong sub-conversation
 * list fragment, with a new adapter, into the rong_content container. It then sets the header
 * title from the "type" query parameter of the launching intent's data URI. The fragment is
 * committed before the title checks, so the list appears even when the URI or the parameter is
 * missing.
 */
package com.yc.chat.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.yc.chat.R;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.databinding.ActivitySubConversationBinding;
import com.yc.chat.viewholder.NoViewHolder;

import io.rong.imkit.fragment.SubConversationListFragment;
import io.rong.imkit.widget.adapter.SubConversationListAdapter;

public class SubConversationListActivity extends BaseBindingActivity<ActivitySubConversationBinding, NoViewHolder> {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_conversation);

        // Declared with the library type but created as the app's own subclass, so the adapter
        // setter of the library type is used while the subclass's behaviour applies.
        SubConversationListFragment fragment = new com.yc.chat.fragment.SubConversationListFragment();
        fragment.setAdapter(new SubConversationListAdapter(getContext()));
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.rong_content, fragment);
        fragmentTransaction.commit();
        Intent intent = getIntent();
        // With no data URI, or no "type" parameter, the method returns early and the header keeps
        // its default title.
        if (intent.getData()==null){
            return;
        }
        String content = intent.getData().getQueryParameter("type");
        if (content==null){
            return;
        }
        // The values group, private, discussion and system each get their own title; any other
        // value, for example "customer", gets the generic aggregated title.
        if (content.equals("group")){
            getHeader().getTextView(R.id.titleName).setText("群组");
        }else if (content.equals("private")){
            getHeader().getTextView(R.id.titleName).setText("聚合单聊");
        }else if (content.equals("discussion")){
            getHeader().getTextView(R.id.titleName).setText("讨论组");
        }else if (content.equals("system")){
            getHeader().getTextView(R.id.titleName).setText("系统消息");
        }else {
            getHeader().getTextView(R.id.titleName).setText("聚合");
        }
    }
}

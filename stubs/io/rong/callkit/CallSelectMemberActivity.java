package io.rong.callkit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.RongIMClient;

/**
 * Stand-in for the RongCloud IM SDK (not served): picks group members for a group call. Extras:
 * "groupId", "invitedMembers" (already in the call, not offered); members come from
 * RongCallKit's GroupMembersProvider. Result: "invited" (chosen ids) and "observers" (empty).
 */
public class CallSelectMemberActivity extends FragmentActivity {
    private final List<String> ids = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private ListView list;
    private String groupId;
    private ArrayList<String> already;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        groupId = getIntent().getStringExtra("groupId");
        already = getIntent().getStringArrayListExtra("invitedMembers");
        if (already == null) already = new ArrayList<>();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, new ArrayList<String>());
        list.setAdapter(adapter);
        Button ok = new Button(this);
        ok.setText("确定");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> chosen = new ArrayList<>();
                SparseBooleanArray checked = list.getCheckedItemPositions();
                for (int i = 0; i < ids.size(); i++) if (checked.get(i)) chosen.add(ids.get(i));
                if (chosen.isEmpty()) return;
                Intent data = new Intent();
                data.putStringArrayListExtra("invited", chosen);
                data.putStringArrayListExtra("observers", new ArrayList<String>());
                setResult(Activity.RESULT_OK, data);
                finish();
            }
        });
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(ok);
        setContentView(root);
        RongCallKit.GroupMembersProvider p = RongCallKit.getGroupMemberProvider();
        if (p != null && groupId != null) {
            ArrayList<String> now = p.getMemberList(groupId, new RongCallKit.OnGroupMembersResult() {
                @Override
                public void onGotMemberList(ArrayList<String> members) {
                    show(members);
                }
            });
            if (now != null) show(now);
        }
    }

    private void show(List<String> members) {
        ids.clear();
        adapter.clear();
        String me = RongIMClient.getInstance().getCurrentUserId();
        for (String m : members) {
            if (m == null || m.equals(me) || already.contains(m) || ids.contains(m)) continue;
            ids.add(m);
            adapter.add(RongUserInfoManager.getInstance().getDisplayName(groupId, m));
        }
    }
}

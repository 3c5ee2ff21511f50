/*
 * Management hub for one group. It shows the administrator count, opens GroupManagementsActivity
 * for the administrator list, and opens GroupForwardActivity to pick a new owner. A GroupTask
 * obtained with buildSingleInstance for the group id feeds the count through getGroupManagements,
 * and loadData starts the query. When the owner picker returns RESULT_OK, the ownerAccount extra
 * is passed on as this activity's own result and the screen finishes. onDestroy calls
 * GroupTask.remove for the same id.
 */
package com.yc.chat.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.yc.chat.R;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.bean.BaseUserBean;
import com.yc.chat.databinding.ActivityGroupManagerBinding;
import com.yc.chat.viewmodel.GroupManagerViewModel;

import app.chat.core.task.GroupTask;
import com.blankj.utilcode.util.CollectionUtils;

import java.util.List;

//群管理
public class GroupManagerActivity extends BaseBindingActivity<ActivityGroupManagerBinding, GroupManagerViewModel> {
    /**
     * <pre>
     *     extraData : 群id
     * </pre>
     */
    public static final String KEY_TARGETID = "targetId";
    /**
     * Extra key used both to read the new owner from GroupForwardActivity's result and to return
     * it to this activity's caller.
     */
    public static final String RESULT_KEY_OWNERACCOUNT = "ownerAccount";
    /**
     * Distinguishes the owner-picker result in onActivityResult.
     */
    private static final int REQUEST_SET_NEW_OWNER = 1000;

    private String mTargetId;
    private GroupTask mGroupTask;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_manager);
        getHeader().getTextView(R.id.titleName).setText("群管理");
        mTargetId = getIntent().getStringExtra(KEY_TARGETID);
        binding.ownerLl.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                GroupForwardActivity.launcherForResult(getActivity(), mTargetId, REQUEST_SET_NEW_OWNER);
            }
        });
        binding.managerLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), GroupManagementsActivity.class);
                // This key's value, "targetId", is the same one GroupManagementsActivity reads its
                // group id from.
                intent.putExtra(KEY_TARGETID, mTargetId);
                startActivity(intent);
            }
        });
        //绑定数据
        mGroupTask = GroupTask.buildSingleInstance(mTargetId);
        mGroupTask.getGroupManagements().observe(this, new Observer<List<BaseUserBean>>() {
            @Override
            public void onChanged(List<BaseUserBean> baseUserBeans) {
                int count = CollectionUtils.isEmpty(baseUserBeans) ? 0 : baseUserBeans.size();
                // For example, 3 administrators display as "3/5"; a null or empty list displays
                // "0/5".
                viewModel.managerNum.set(String.format("%s/5", count));
            }
        });
        loadData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and non-OK results are ignored and the screen stays open. If data is
        // null, RESULT_OK is still returned, just without the owner extra.
        if (requestCode == REQUEST_SET_NEW_OWNER && resultCode == Activity.RESULT_OK) {
            Intent intent = new Intent();
            if (data != null) {
                intent.putExtra(RESULT_KEY_OWNERACCOUNT, data.getStringExtra(RESULT_KEY_OWNERACCOUNT));
            }
            setResult(Activity.RESULT_OK, intent);
            finish();
        }

    }

    @Override
    public void onDestroy() {
        // Releases the GroupTask for this group id when the screen is destroyed.
        GroupTask.remove(mTargetId);
        super.onDestroy();
    }

    private void loadData() {

        mGroupTask.queryGroupUserList(mTargetId, false, null);
    }

    @Override
    public GroupManagerViewModel initViewModel() {
        return createViewModel(GroupManagerViewModel.class);
    }

    @Override
    public int initViewModelId() {
        return 1;
    }

    /**
     * Starts this screen for a result under requestCode. The caller gets RESULT_OK, with
     * RESULT_KEY_OWNERACCOUNT when it was present, once a new owner has been picked.
     */
    public static void launcherForResult(Activity activity, String targetId, int requestCode) {
        Intent intent = new Intent(activity, GroupManagerActivity.class);
        intent.putExtra(KEY_TARGETID, targetId);
        activity.startActivityForResult(intent, requestCode);
    }
}

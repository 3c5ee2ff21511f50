/*
 * Shows a group's owner row and its administrators, followed by a trailing "add" row, for the
 * group id passed in the intent. A GroupTask obtained for that id exposes getGroupManagements.
 * initAdapter observes it and rebuilds the rows, while loadData and deleteManagement only start
 * queryGroupUserList, so results always come back through that observer. Tapping the add row opens
 * GroupSetManagementsActivity. Tapping an administrator opens a confirmation popup, and confirming
 * deletes that administrator and queries again.
 */
package com.yc.chat.activity;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.yc.chat.R;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.base.BaseDataBindViewHolder;
import com.yc.chat.base.BaseQuicklyAdapter;
import com.yc.chat.bean.BaseUserBean;
import com.yc.chat.bean.UserBean;
import com.yc.chat.databinding.ActivityGroupManagementsBinding;
import com.yc.chat.databinding.ItemGroupManagementBinding;
import com.yc.chat.retrofit.EntityOb;
import com.yc.chat.viewmodel.GroupManagementViewModel;

import app.chat.contact.ImageDisplayHelper;
import app.chat.contact.UserManager;
import app.chat.core.task.GroupTask;
import com.blankj.utilcode.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

//群管理员
public class GroupManagementsActivity extends BaseBindingActivity<ActivityGroupManagementsBinding, GroupManagementViewModel> {
    /**
     * Intent extra holding the group id. GroupManagerActivity launches this screen with its own
     * KEY_TARGETID, which has the same "targetId" value.
     */
    public static final String KEY_TARGETID = "targetId";
    private String mTargetId;
    private GroupTask mGroupTask;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_managements);
        getHeader().getTextView(R.id.titleName).setText("群管理员");
        mTargetId = getIntent().getStringExtra(KEY_TARGETID);
        // Must come before initAdapter and loadData, since both use mGroupTask.
        mGroupTask = GroupTask.buildSingleInstance(mTargetId);
        initOwnerView();
        initAdapter();
        loadData();
    }

    /*
    群主
     */
    private void initOwnerView() {
        // The owner row shows the account from UserManager.getInfo(); if that is null, the row
        // keeps its layout defaults.
        UserBean account = UserManager.getInstance().getInfo();
        if (account != null) {
            binding.ownerTv.setText(account.getNickName());
            ImageDisplayHelper.getInstance().load(getContext(), account.getAvatar(), binding.ownerIv, com.yc.chat.R.drawable.rc_default_portrait);
        }
    }

    /*
    群管理员
     */
    private void initAdapter() {
        // Rows whose id is "-1" are the synthetic add entry appended by the observer below.
        BaseQuicklyAdapter adapter = new BaseQuicklyAdapter<BaseUserBean, ItemGroupManagementBinding>(R.layout.item_group_management) {

            @Override
            public void convert(@NonNull BaseDataBindViewHolder<ItemGroupManagementBinding> helper, BaseUserBean item) {
                ItemGroupManagementBinding binding = helper.getViewDataBinding();
                // The add row gets grey text and the add icon and hides the delete icon. Real
                // administrators get dark text, their avatar (falling back to the default
                // portrait) and a visible delete icon.
                if (TextUtils.equals(item.id(), "-1")) {
                    binding.nameTv.setTextColor(Color.parseColor("#999999"));
                    binding.iv.setImageResource(R.drawable.icon_add_management);
                    binding.delIv.setVisibility(View.GONE);
                } else {
                    binding.nameTv.setTextColor(Color.parseColor("#333333"));
                    binding.delIv.setVisibility(View.VISIBLE);
                    ImageDisplayHelper.getInstance().load(getContext(), item.avatar(), binding.iv, com.yc.chat.R.drawable.rc_default_portrait);
                }
                binding.nameTv.setText(item.name());
            }
        };
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(adapter);
        initAdapterListener(adapter);
        //绑定数据
        mGroupTask.getGroupManagements().observe(this, new Observer<List<BaseUserBean>>() {
            @Override
            public void onChanged(List<BaseUserBean> baseUserBeans) {
                // Null is counted as zero. With 2 administrators the header reads "群管理员(2/5)". The
                // 5 is literal text only and nothing here enforces it.
                int count = CollectionUtils.isEmpty(baseUserBeans) ? 0 : baseUserBeans.size();
                viewModel.managerNum.set(String.format("群管理员(%s/5)", count));
                // A new list is built so the add row is not appended to the list held by the
                // LiveData.
                List<BaseUserBean> data = new ArrayList<>();
                if (CollectionUtils.isNotEmpty(baseUserBeans)) {
                    data.addAll(baseUserBeans);
                }
                // The add row always comes last, so even with no administrators the list has
                // exactly one row.
                data.add(new BaseUserBean("-1", "添加管理员", null));
                adapter.setNewInstance(data);
            }
        });
    }

    private void initAdapterListener(BaseQuicklyAdapter<BaseUserBean, ItemGroupManagementBinding> adapter) {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // This adapter parameter shadows the outer one and returns untyped items, hence
                // the instanceof check before the cast.
                if (adapter.getItem(position) instanceof BaseUserBean) {
                    BaseUserBean item = (BaseUserBean) adapter.getItem(position);
                    // The "-1" add row opens the screen for choosing administrators; any other row
                    // asks to delete that administrator.
                    if (TextUtils.equals("-1", item.id())) {
                        GroupSetManagementsActivity.launcher(getActivity(), mTargetId);
                    } else {
                        showDeleteDialog(item);
                    }
                }
            }
        });

    }


    private void showDeleteDialog(BaseUserBean item) {
        TypedValue resColor = new TypedValue();
        int[] attribute = new int[]{R.attr.colorPrimary};
        // Reads the theme's colorPrimary, falling back to -1 when no color resolves. The
        // TypedArray is recycled right after the read.
        TypedArray typedArray = context.obtainStyledAttributes(resColor.resourceId, attribute);
        int colorPrimary = typedArray.getColor(0, -1);
        typedArray.recycle();
        // Builds the message with the administrator's name in colorPrimary between two black3 text
        // fragments.
        SpannableStringBuilder spanString = SpanUtils.with(null)
                .append("是否将")
                .setForegroundColor(getResources().getColor(R.color.black3))
                .append(item.name())
                .setForegroundColor(colorPrimary)
                .append("从管理员列表中删除")
                .setForegroundColor(getResources().getColor(R.color.black3))
                .create();
        // The popup is destroyed on dismiss, and the cancel listener is null, so cancelling does
        // nothing.
        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .asConfirm(null, spanString, new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                deleteManagement(item);
                            }
                        }
                        , null).show();
    }

    private void deleteManagement(BaseUserBean item) {
        // EntityOb's onStart shows the loading indicator and onDataDeal closes it, whatever the
        // outcome.
        mGroupTask.deleteManagement(mTargetId, item.id(), new EntityOb<Object>() {


            @Override
            public void onDataDeal(boolean success, int state, Object data, String msg) {
                closeLoading();
                if (success) {
                    // On success the group's users are queried again, passing true rather than the
                    // false used by loadData. The refreshed administrators reach the observer set
                    // up in initAdapter.
                    mGroupTask.queryGroupUserList(mTargetId, true, null);
                } else {
                    // On failure the message from the response is shown as a toast, and the list
                    // stays as it was.
                    ToastUtils.showShort(msg);
                }
            }

            @Override
            public void onStart() {
                showLoading();
            }
        });
    }


    private void loadData() {
        // The result arrives through getGroupManagements, which initAdapter observes.
        mGroupTask.queryGroupUserList(mTargetId, false, null);
    }


    @Override
    public GroupManagementViewModel initViewModel() {
        return createViewModel(GroupManagementViewModel.class);
    }

    @Override
    public int initViewModelId() {
        return 1;
    }
}

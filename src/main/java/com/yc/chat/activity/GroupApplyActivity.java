/*
 * Shows the current user's group invitations as a pull-to-refresh list, where each pending one can
 * be accepted or rejected and rows can be deleted singly or all at once. loadData fetches the list
 * and hands it to initAdapter, which builds the adapter on first use and then only swaps its data.
 * The accept, reject and delete callbacks all work on the shared mAdapter: they change a row's
 * status or remove it in place instead of reloading. After every change the header's clear menu is
 * hidden when no rows remain.
 */
package com.yc.chat.activity;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.yc.chat.R;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.base.BaseDataBindViewHolder;
import com.yc.chat.base.BaseModel;
import com.yc.chat.base.BaseQuicklyAdapter;
import com.yc.chat.base.BaseViewModel;
import com.yc.chat.bean.GroupApplyBean;
import com.yc.chat.databinding.ActivityRecyclerBinding;
import com.yc.chat.databinding.ItemGroupApplyBinding;
import com.yc.chat.retrofit.ApiManager;
import com.yc.chat.viewholder.HLineDivider;

import app.chat.contact.ImageDisplayHelper;
import app.chat.contact.ToastUtils2;
import app.chat.contact.UserManager;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 群验证
 */
public class GroupApplyActivity extends BaseBindingActivity<ActivityRecyclerBinding, BaseViewModel> {

    /**
     * Stays null until the first successful load, so the clear-all callback checks it before use;
     * after that it is reused for every refresh.
     */
    private BaseQuicklyAdapter<GroupApplyBean, ItemGroupApplyBinding> mAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycler);

        getHeader().getTextView(R.id.titleName).setText("群验证");
        // The right-hand header text acts as the clear-all button; initAdapter and the delete
        // callbacks later hide it whenever the list is empty.
        getHeader().getTextView(R.id.titleTVMenu).setText("清空");
        getHeader().getTextView(R.id.titleTVMenu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent until the user confirms; the dialog is destroyed on dismiss, so
                // a new one is built on each click.
                new XPopup.Builder(getContext())
                        .isDestroyOnDismiss(true)
                        .asConfirm(null, "确定要清空记录吗?", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                showLoading();
                                // The request carries no parameters, so it names no single record,
                                // unlike the long-click delete, which sends inviteIds.
                                HashMap<String, Object> params = new HashMap<>();
                                LiveData<BaseModel<Object>> it = ApiManager.getApiServer().clearAllGroupApply(params);
                                it.observe(getLifecycleOwner(), new Observer<BaseModel<Object>>() {
                                    @Override
                                    public void onChanged(BaseModel<Object> stringBaseModel) {
                                        // The loading dialog is closed before success is checked,
                                        // so it goes away on failure too; the server message is
                                        // shown in both cases.
                                        closeLoading();
                                        ToastUtils2.getInstance().show(stringBaseModel.msg);
                                        if (stringBaseModel.success && mAdapter != null) {
                                            // Passing null drops all rows from the adapter, which
                                            // leaves its empty view showing.
                                            mAdapter.setNewInstance(null);
                                            UserManager.getInstance().updateGroupApply();
                                            // The list is empty after a successful clear, so this
                                            // hides the clear menu.
                                            getHeader().getTextView(R.id.titleTVMenu).setVisibility(mAdapter.getData().isEmpty() ? View.GONE : View.VISIBLE);
                                        }
                                    }
                                });
                            }
                        }, null)
                        .show();
            }
        });
        // Only pull-to-refresh is on; load-more is off on the layout, so the onLoadMore below is
        // not reached from it.
        binding.smartLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        binding.smartLayout.setEnableRefresh(true);
        binding.smartLayout.setEnableLoadMore(false);
        binding.smartLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.smartLayout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh reloads the whole list; initAdapter or the failure branch in loadData
                // then ends the refresh animation.
                loadData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });
        // First load when the screen opens, before any pull.
        loadData();
    }

    /**
     * Requests the invitation list and routes the reply: success goes to initAdapter, failure
     * shows the server message.
     */
    public void loadData() {
        Map<String, Object> params = new HashMap<>();
        // Sent as the string "0", not a number.
        params.put("readFlag", "0");
        LiveData<BaseModel<List<GroupApplyBean>>> it = ApiManager.getApiServer().groupApplyUnReadList(params);
        it.observe(getLifecycleOwner(), new Observer<BaseModel<List<GroupApplyBean>>>() {
            @Override
            public void onChanged(BaseModel<List<GroupApplyBean>> listBaseModel) {
                if (listBaseModel.success) {
                    initAdapter(listBaseModel.data);
                } else {
                    ToastUtils2.getInstance().show(listBaseModel.msg);
                    // Passing false ends the refresh header in its failed state; without this call
                    // the spinner would keep running after an error.
                    binding.smartLayout.finishRefresh(false);
                }
            }
        });
    }

    /**
     * Builds the adapter, list view, listeners and empty view only on the first call, then
     * replaces the data on every call.
     */
    private void initAdapter(List<GroupApplyBean> data) {
        if (mAdapter == null) {
            mAdapter = new BaseQuicklyAdapter<GroupApplyBean, ItemGroupApplyBinding>(R.layout.item_group_apply) {
                @Override
                public void convert(@NonNull BaseDataBindViewHolder<ItemGroupApplyBinding> holder, GroupApplyBean groupApply) {
                    ItemGroupApplyBinding viewDataBinding = holder.getViewDataBinding();
                    ImageDisplayHelper.getInstance().load(getContext(), groupApply.groupAvatar, viewDataBinding.iv, com.yc.chat.R.drawable.rc_default_portrait);
                    // Statuses 20 to 22 are invitations addressed to the user; 10 to 12 ask the
                    // user to approve someone else (invitee) joining. Any other status leaves the
                    // message blank.
                    if (groupApply.status == 20 || groupApply.status == 21 || groupApply.status == 22) {
                        viewDataBinding.tvMessage.setText(groupApply.inviter + "想邀请您加入" + groupApply.groupName + "群聊,请确认");
                    } else if (groupApply.status == 10 || groupApply.status == 11 || groupApply.status == 12) {
                        viewDataBinding.tvMessage.setText(groupApply.inviter + "想邀请" + groupApply.invitee + "加入" + groupApply.groupName + "群聊,请确认");
                    } else {
                        viewDataBinding.tvMessage.setText(null);
                    }
                    // The last digit gives the state: 0 pending with two buttons, 1 accepted, 2
                    // rejected. For example status 11 lands in the accepted branch with one grey
                    // label and no right button.
                    if (groupApply.status == 20 || groupApply.status == 10) {
                        viewDataBinding.tvLeft.setVisibility(View.VISIBLE);
                        viewDataBinding.tvRight.setVisibility(View.VISIBLE);
                        viewDataBinding.tvLeft.setText("拒绝");
                        viewDataBinding.tvLeft.setTextColor(0xffffffff);
                        viewDataBinding.tvLeft.setBackgroundResource(R.drawable.shape_solid_r5);
                        viewDataBinding.tvLeft.setBackgroundTintList(ColorStateList.valueOf(0xdd006600));
                        viewDataBinding.tvRight.setText("同意");
                        viewDataBinding.tvRight.setTextColor(0xffffffff);
                        viewDataBinding.tvRight.setBackgroundResource(R.drawable.shape_solid_r5);
                        viewDataBinding.tvRight.setBackgroundTintList(ColorStateList.valueOf(0xddd33f3f));
                        viewDataBinding.tvLeft.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Status 10 is handled through the group manager endpoint and 20
                                // through the member endpoint. The position is read at click time,
                                // not at bind time.
                                rejectByGroupManagerOrMember(groupApply.status == 10, groupApply, holder.getAdapterPosition());
                            }
                        });
                        viewDataBinding.tvRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                acceptByGroupManagerOrMember(groupApply.status == 10, groupApply, holder.getAdapterPosition());
                            }
                        });
                    } else if (groupApply.status == 21 || groupApply.status == 11) {
                        viewDataBinding.tvLeft.setVisibility(View.VISIBLE);
                        viewDataBinding.tvLeft.setText("已同意");
                        viewDataBinding.tvLeft.setTextColor(0xff999999);
                        // Rows are recycled, so each branch resets what a pending row may have
                        // set: resource 0 removes the button background and the null listener
                        // stops a finished row from sending again.
                        viewDataBinding.tvLeft.setBackgroundResource(0);
                        viewDataBinding.tvLeft.setOnClickListener(null);
                        viewDataBinding.tvRight.setVisibility(View.GONE);
                    } else if (groupApply.status == 22 || groupApply.status == 12) {
                        viewDataBinding.tvLeft.setVisibility(View.VISIBLE);
                        viewDataBinding.tvLeft.setText("已拒绝");
                        viewDataBinding.tvLeft.setTextColor(0xff999999);
                        viewDataBinding.tvLeft.setBackgroundResource(0);
                        viewDataBinding.tvLeft.setOnClickListener(null);
                        viewDataBinding.tvRight.setVisibility(View.GONE);
                    } else {
                        // Unknown statuses show no buttons at all.
                        viewDataBinding.tvLeft.setVisibility(View.GONE);
                        viewDataBinding.tvRight.setVisibility(View.GONE);
                    }
                }
            };
            // A long press on any row, whatever its status, offers to delete that one record.
            mAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    new XPopup.Builder(getContext())
                            .isDestroyOnDismiss(true)
                            .asConfirm(null, "确定要删除这条记录吗?", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    showLoading();
                                    HashMap<String, Object> params = new HashMap<>();
                                    // The id is taken from the adapter data at the position given
                                    // when the long press happened.
                                    params.put("inviteIds", ((GroupApplyBean) adapter.getData().get(position)).id);
                                    LiveData<BaseModel<Object>> it = ApiManager.getApiServer().clearGroupApply(params);
                                    it.observe(getLifecycleOwner(), new Observer<BaseModel<Object>>() {
                                        @Override
                                        public void onChanged(BaseModel<Object> stringBaseModel) {
                                            closeLoading();
                                            ToastUtils2.getInstance().show(stringBaseModel.msg);
                                            if (stringBaseModel.success) {
                                                // Removes only the local row after the server
                                                // confirms; no reload follows.
                                                mAdapter.removeAt(position);
                                                getHeader().getTextView(R.id.titleTVMenu).setVisibility(mAdapter.getData().isEmpty() ? View.GONE : View.VISIBLE);
                                            }
                                        }
                                    });
                                }
                            }, null)
                            .show();
                    // Returning true marks the long press as handled.
                    return true;
                }
            });
            mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                }
            });
            // Inflated with a null parent; the adapter shows it only while its data list is empty.
            View empty = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, null);
            mAdapter.setEmptyView(empty);
            // Load-more never fires by itself; together with loadMoreEnd below, the list behaves
            // as one page.
            mAdapter.getLoadMoreModule().setAutoLoadMore(false);
            mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            binding.recyclerView.addItemDecoration(new HLineDivider());
            binding.recyclerView.setAdapter(mAdapter);
        }
        // Replaces all rows with the fresh server list on every load or refresh.
        mAdapter.setNewInstance(data);
        // Tells the load-more module that no further pages follow.
        mAdapter.getLoadMoreModule().loadMoreEnd(false);
        // Ends a pull-to-refresh as successful; on the first load there is no refresh running.
        binding.smartLayout.finishRefresh(true);
        // Shows the clear menu only when at least one row exists.
        getHeader().getTextView(R.id.titleTVMenu).setVisibility(mAdapter.getData().isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * 同意
     *
     * @param groupApply
     * @param pos
     */
    private void acceptByGroupManagerOrMember(boolean isGroupManager, GroupApplyBean groupApply, int pos) {
        // Sends status 1 to the manager or member endpoint chosen by isGroupManager; on success it
        // updates the row locally, so the list is not fetched again.
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("inviteId", groupApply.id);
        params.put("status", 1);
        LiveData<BaseModel<Object>> it;
        if (isGroupManager) it = ApiManager.getApiServer().acceptOrRejectByGroupManager(params);
        else it = ApiManager.getApiServer().acceptOrRejectByGroupMember(params);
        it.observe(getLifecycleOwner(), new Observer<BaseModel<Object>>() {
            @Override
            public void onChanged(BaseModel<Object> stringBaseModel) {
                closeLoading();
                if (stringBaseModel.success) {
                    ToastUtils2.getInstance().show("已同意");
                    // A manager's accept moves 10 to 11, a member's moves 20 to 21, which the
                    // binder then shows as the grey accepted label.
                    if (isGroupManager) groupApply.status = 11;
                    else groupApply.status = 21;
                    // Rebinds just this row so its buttons are replaced; pos comes from the click,
                    // so the row must not have moved since.
                    mAdapter.notifyItemChanged(pos);
                    UserManager.getInstance().updateGroupApply();
                } else {
                    ToastUtils2.getInstance().show(stringBaseModel.msg);
                }
            }
        });
    }

    /**
     * 拒绝
     *
     * @param groupApply
     * @param pos
     */
    private void rejectByGroupManagerOrMember(boolean isGroupManager, GroupApplyBean groupApply, int pos) {
        // Same flow as accepting, but it sends status 0 and marks the row as rejected on success.
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("inviteId", groupApply.id);
        params.put("status", 0);
        LiveData<BaseModel<Object>> it;
        if (isGroupManager) it = ApiManager.getApiServer().acceptOrRejectByGroupManager(params);
        else it = ApiManager.getApiServer().acceptOrRejectByGroupMember(params);
        it.observe(getLifecycleOwner(), new Observer<BaseModel<Object>>() {
            @Override
            public void onChanged(BaseModel<Object> stringBaseModel) {
                closeLoading();
                if (stringBaseModel.success) {
                    ToastUtils2.getInstance().show("已拒绝");
                    // A manager's reject moves 10 to 12, a member's moves 20 to 22.
                    if (isGroupManager) groupApply.status = 12;
                    else groupApply.status = 22;
                    mAdapter.notifyItemChanged(pos);
                    // Called only on success, the same as after accepting and clearing all.
                    UserManager.getInstance().updateGroupApply();
                } else {
                    ToastUtils2.getInstance().show(stringBaseModel.msg);
                }
            }
        });
    }

}

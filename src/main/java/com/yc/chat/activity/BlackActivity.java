/*
 * Lists the current user's blacklisted accounts and lets the user remove one. loadData asks the
 * server for the list and hands the result to initAdapter. initAdapter builds the adapter and
 * RecyclerView setup on its first call and only swaps the data afterward, and pull-to-refresh
 * repeats loadData. A long press opens a confirmation dialog, and confirming calls blackDelete. On
 * a successful response, blackDelete drops the entry from the adapter and from FriendManager's
 * local blacklist.
 */
package com.yc.chat.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.yc.chat.R;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.base.BaseDataBindViewHolder;
import com.yc.chat.base.BaseModel;
import com.yc.chat.base.BaseQuicklyAdapter;
import com.yc.chat.base.BaseViewModel;
import com.yc.chat.bean.UserBean;
import com.yc.chat.databinding.ActivityRecyclerBinding;
import com.yc.chat.databinding.ItemUserShowBinding;
import com.yc.chat.retrofit.ApiManager;
import com.yc.chat.viewholder.HLineDivider;

import app.chat.contact.FriendManager;
import app.chat.contact.ImageDisplayHelper;
import app.chat.contact.ToastUtils2;
import app.chat.contact.UserManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BlackActivity extends BaseBindingActivity<ActivityRecyclerBinding, BaseViewModel> {

    /**
     * Null until the first list response reaches initAdapter; blackDelete checks for that before
     * removing an item.
     */
    private BaseQuicklyAdapter<UserBean, ItemUserShowBinding> mAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycler);

        getHeader().getTextView(R.id.titleName).setText("黑名单");

        ClassicsHeader header = new ClassicsHeader(getContext());
        binding.smartLayout.setRefreshHeader(header);
        binding.smartLayout.setEnableRefresh(true);
        // Loading more is turned off here and the adapter's load-more listener does nothing, so
        // the whole list comes from one request and only a refresh reloads it.
        binding.smartLayout.setEnableLoadMore(false);
        binding.smartLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.smartLayout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });

        loadData();
    }

    /**
     * Sends the entry's gdAccount as blackAccount. The loading indicator stays up until the
     * response arrives. A null or unsuccessful response only closes it, leaving the list and
     * FriendManager untouched.
     */
    private void blackDelete(UserBean userBean) {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("blackAccount", userBean.gdAccount);

        ApiManager.getApiServer().blackDelete(params).observe(getLifecycleOwner(), new Observer<BaseModel<Object>>() {
            @Override
            public void onChanged(BaseModel<Object> config) {
                closeLoading();
                if (null != config && config.success) {
                    ToastUtils2.getInstance().show(config.msg);

                    if (mAdapter != null) {
                        // Removing the same bean the long press read keeps the on-screen list in
                        // step with the server without another list request.
                        mAdapter.remove(userBean);
                    }

                    FriendManager.getInstance().deleteBlack(userBean.gdAccount);
                }
            }
        });
    }

    /**
     * Called on every list response. The first call builds the adapter, empty view, layout
     * manager, divider and long-press handler. Later calls skip straight to replacing the data, so
     * listeners and the divider are not attached twice.
     */
    private void initAdapter(List<UserBean> items) {
        if (mAdapter == null) {
            mAdapter = new BaseQuicklyAdapter<UserBean, ItemUserShowBinding>(R.layout.item_user_show) {
                @Override
                public void convert(@NonNull BaseDataBindViewHolder<ItemUserShowBinding> holder, UserBean item) {
                    ItemUserShowBinding bb = holder.getViewDataBinding();

                    bb.tvName.setText(item.getFriendName());
                    ImageDisplayHelper.getInstance().load(getContext(), item.getAvatar(), bb.iv, com.yc.chat.R.drawable.rc_default_portrait);
                }
            };

            mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                }
            });

            View empty = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, null);
            mAdapter.setEmptyView(empty);
            mAdapter.getLoadMoreModule().setAutoLoadMore(false);
            mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);

            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            binding.recyclerView.addItemDecoration(new HLineDivider());
            binding.recyclerView.setAdapter(mAdapter);

            mAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    // Reads the bean at the pressed position from the adapter's current data list,
                    // which already reflects earlier removals.
                    UserBean userBean = (UserBean) adapter.getData().get(position);

                    new XPopup.Builder(getContext()).isDestroyOnDismiss(true)
                            .asConfirm(null, "确定要从黑名单中移除吗?", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    blackDelete(userBean);
                                }
                            }, null).show();

                    // Returning true consumes the long press so it is not also handled as a click.
                    return true;
                }
            });
        }

        // setNewInstance replaces the whole list, so a refresh shows exactly the latest response.
        // loadMoreEnd(false) marks the list as complete, and finishRefresh ends the
        // pull-to-refresh animation started by the header.
        mAdapter.setNewInstance(items);
        mAdapter.getLoadMoreModule().loadMoreEnd(false);

        binding.smartLayout.finishRefresh(true);
    }

    private void loadData() {
        Map<String, Object> params = new HashMap<>();
        // The request is keyed by the logged-in user's gdAccount from UserManager.
        params.put("gdAccount", UserManager.getInstance().getGDAccount());

        ApiManager.getApiServer().blackList(params).observe(getLifecycleOwner(), new Observer<BaseModel<List<UserBean>>>() {
            @Override
            public void onChanged(BaseModel<List<UserBean>> config) {
                // Whatever list the response carries is handed to initAdapter, which also ends the
                // refresh animation.
                initAdapter(config.data);
            }
        });
    }
}

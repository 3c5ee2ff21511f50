/*
 * Lists incoming friend requests and lets the user accept, ignore or delete them. loadData fetches
 * the list, both on create and on pull-to-refresh, and passes it to initAdapter, which builds the
 * adapter and RecyclerView once and afterwards only swaps the data. Each row's buttons call accept
 * or reject, and a confirmed long press calls delete. All three post to ApiManager and observe the
 * reply with the activity's lifecycle owner. On success they update the row in mAdapter and call
 * UserManager's updateFriendApply; on failure they toast the server message.
 */
package com.yc.chat.activity;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.base.BaseDataBindViewHolder;
import com.yc.chat.base.BaseModel;
import com.yc.chat.base.BaseQuicklyAdapter;
import com.yc.chat.base.BaseViewModel;
import com.yc.chat.bean.FriendApplyBean;
import com.yc.chat.databinding.ActivityRecyclerBinding;
import com.yc.chat.databinding.ItemFriendApplyBinding;
import com.yc.chat.retrofit.ApiManager;
import com.yc.chat.viewholder.HLineDivider;

import app.chat.contact.ImageDisplayHelper;
import app.chat.contact.ToastUtils2;
import app.chat.contact.UserManager;

import com.yc.chat.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FriendApplyActivity extends BaseBindingActivity<ActivityRecyclerBinding, BaseViewModel> {
    /**
     * Created by the first successful load and reused by every refresh after it, so it is null
     * until that load arrives.
     */
    private BaseQuicklyAdapter<FriendApplyBean, ItemFriendApplyBinding> mAdapter;

    /**
     * Sends the request id to the accept endpoint. On success it marks the bean accepted (status
     * 2) and redraws only that row, so convert swaps the buttons for the accepted label.
     */
    private void accept(FriendApplyBean bean, int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", bean.id);
        ApiManager.getApiServer().accept(params).observe(getLifecycleOwner(), new Observer<BaseModel<Object>>() {
            @Override
            public void onChanged(BaseModel<Object> model) {
                if (model.success) {
                    ToastUtils2.getInstance().show("已同意");
                    bean.status = 2;
                    mAdapter.notifyItemChanged(position);
                    UserManager.getInstance().updateFriendApply();
                } else {
                    ToastUtils2.getInstance().show(model.msg);
                }
            }
        });
    }

    /**
     * Removes one record by sending a one-element id list, with ifDelAll set to 0, to the reject
     * endpoint. On success the row is removed from the adapter by object, not by position.
     */
    private void delete(FriendApplyBean bean, int position) {
        List<Object> list = new ArrayList<>();
        list.add(bean.id);
        Map<String, Object> params = new HashMap<>();
        params.put("ifDelAll", 0);
        params.put("recordIdList", list);
        ApiManager.getApiServer().reject(params).observe(getLifecycleOwner(), new Observer<BaseModel<Object>>() {
            @Override
            public void onChanged(BaseModel<Object> model) {
                if (model.success) {
                    ToastUtils2.getInstance().show("已删除");
                    mAdapter.remove(bean);
                    UserManager.getInstance().updateFriendApply();
                } else {
                    ToastUtils2.getInstance().show(model.msg);
                }
            }
        });
    }

    /**
     * Called with the server list after each successful load.
     */
    private void initAdapter(List<FriendApplyBean> mFriendApplyList) {
        // Setup runs only on the first load; later refreshes skip it and just replace the data
        // below.
        if (mAdapter == null) {
            (mAdapter = new BaseQuicklyAdapter<FriendApplyBean, ItemFriendApplyBinding>(R.layout.item_friend_apply) {
                @Override
                public void convert(@NonNull BaseDataBindViewHolder<ItemFriendApplyBinding> holder, FriendApplyBean bean) {
                    ItemFriendApplyBinding viewDataBinding = holder.getViewDataBinding();
                    viewDataBinding.tvName.setText(bean.nickName);
                    // An empty or null message hides the line, so the row does not keep a blank
                    // gap.
                    if (TextUtils.isEmpty(bean.message)) {
                        viewDataBinding.tvMessage.setVisibility(View.GONE);
                    } else {
                        viewDataBinding.tvMessage.setVisibility(View.VISIBLE);
                        viewDataBinding.tvMessage.setText(bean.message);
                    }
                    viewDataBinding.iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UserInfoActivity.newInstance(getContext(), bean.gdAccount);
                        }
                    });
                    ImageDisplayHelper.getInstance().load(getContext(), bean.avatar, viewDataBinding.iv, R.drawable.rc_default_portrait);
                    // status: 1 pending, 2 accepted, 3 ignored
                    if (bean.status == 1) {
                        viewDataBinding.tvLeft.setVisibility(View.VISIBLE);
                        viewDataBinding.tvRight.setVisibility(View.VISIBLE);
                        viewDataBinding.tvLeft.setText("忽略");
                        viewDataBinding.tvLeft.setTextColor(Color.WHITE);
                        viewDataBinding.tvLeft.setBackgroundResource(R.drawable.bg_app);
                        viewDataBinding.tvLeft.setBackgroundTintList(ColorStateList.valueOf(0xDD006600));
                        viewDataBinding.tvLeft.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                reject(bean, holder.getAdapterPosition());
                            }
                        });
                        viewDataBinding.tvRight.setText("同意");
                        viewDataBinding.tvRight.setTextColor(Color.WHITE);
                        viewDataBinding.tvRight.setBackgroundResource(R.drawable.bg_app);
                        viewDataBinding.tvRight.setBackgroundTintList(ColorStateList.valueOf(0xDDD33F3F));
                        viewDataBinding.tvRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                accept(bean, holder.getAdapterPosition());
                            }
                        });
                    } else if (bean.status == 2) {
                        // Accepted and ignored rows both clear the left view's background and
                        // click listener. Rows are recycled, so a view that last showed a pending
                        // request would otherwise keep its button look and handler.
                        viewDataBinding.tvLeft.setVisibility(View.VISIBLE);
                        viewDataBinding.tvLeft.setText("已同意");
                        viewDataBinding.tvLeft.setTextColor(0xff999999);
                        viewDataBinding.tvLeft.setBackgroundResource(0);
                        viewDataBinding.tvLeft.setOnClickListener(null);
                        viewDataBinding.tvRight.setVisibility(View.GONE);
                    } else if (bean.status == 3) {
                        viewDataBinding.tvLeft.setVisibility(View.VISIBLE);
                        viewDataBinding.tvLeft.setText("已忽略");
                        viewDataBinding.tvLeft.setTextColor(0xff999999);
                        viewDataBinding.tvLeft.setBackgroundResource(0);
                        viewDataBinding.tvLeft.setOnClickListener(null);
                        viewDataBinding.tvRight.setVisibility(View.GONE);
                    } else {
                        // Any other status value hides both action views.
                        viewDataBinding.tvLeft.setVisibility(View.GONE);
                        viewDataBinding.tvRight.setVisibility(View.GONE);
                    }
                }
            }).setOnItemLongClickListener(new OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    // A long press asks for confirmation. Only on confirm is the bean looked up at
                    // the pressed position in the adapter's data and passed to delete. Returning
                    // true consumes the long press.
                    new XPopup.Builder(getContext())
                            .isDestroyOnDismiss(true)
                            .asConfirm(null, "确定要删除记录吗?", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    FriendApplyBean bean = (FriendApplyBean) adapter.getData().get(position);
                                    delete(bean, position);
                                }
                            }, null)
                            .show();
                    return true;
                }
            });
            mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                }
            });
            // The adapter shows this layout when it has no rows, for example when the server
            // returns an empty list.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, null);
            mAdapter.setEmptyView(view);
            // Auto load-more is off, and loadMoreEnd runs after every load, so the list is treated
            // as a single page.
            mAdapter.getLoadMoreModule().setAutoLoadMore(false);
            mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            binding.recyclerView.addItemDecoration(new HLineDivider());
            binding.recyclerView.setAdapter(mAdapter);
        }
        // setNewInstance replaces the whole data set on each refresh. loadMoreEnd(false) marks the
        // end of the data, and finishRefresh(true) closes the pull-to-refresh header as a success.
        mAdapter.setNewInstance(mFriendApplyList);
        mAdapter.getLoadMoreModule().loadMoreEnd(false);
        binding.smartLayout.finishRefresh(true);
    }

    /**
     * Ignores a request by sending the inviter's account as friendAccount. On success it marks the
     * bean ignored (status 3) and redraws its row.
     */
    private void reject(FriendApplyBean bean, int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("friendAccount", bean.inviter);
        ApiManager.getApiServer().reject(params).observe(getLifecycleOwner(), new Observer<BaseModel<Object>>() {
            @Override
            public void onChanged(BaseModel<Object> model) {
                if (model.success) {
                    ToastUtils2.getInstance().show("已忽略");
                    bean.status = 3;
                    mAdapter.notifyItemChanged(position);
                    UserManager.getInstance().updateFriendApply();
                } else {
                    ToastUtils2.getInstance().show(model.msg);
                }
            }
        });
    }

    /**
     * Fetches requests with readed set to "0", and a successful reply goes to initAdapter. On
     * failure it toasts the server message and calls finishRefresh(false), which closes the header
     * as failed and leaves any earlier list in place.
     */
    public void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("readed", "0");
        ApiManager.getApiServer().friendApplyList(params).observe(getLifecycleOwner(), new Observer<BaseModel<List<FriendApplyBean>>>() {
            @Override
            public void onChanged(BaseModel<List<FriendApplyBean>> listBaseModel) {
                if (listBaseModel.success) {
                    initAdapter(listBaseModel.data);
                } else {
                    ToastUtils2.getInstance().show(listBaseModel.msg);
                    binding.smartLayout.finishRefresh(false);
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycler);
        getHeader().getTextView(R.id.titleName).setText("新的好友");
        binding.smartLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        binding.smartLayout.setEnableRefresh(true);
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
}

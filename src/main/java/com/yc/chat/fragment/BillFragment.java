/*
 * Shows a paged list of bill records for one money type, loading pages from the server and
 * rendering each as a row with amount, prior balance, time and optional memo. The money type
 * arrives through the fragment arguments and is sent as the query type. Each request carries the
 * id of the last loaded record as a cursor, so one page size serves both the first page and every
 * later page. The pull-to-refresh gesture clears the list, and the adapter's load-more module
 * triggers further pages; both go through loadData, whose response feeds initAdapter.
 */
package com.yc.chat.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.yc.chat.R;
import com.yc.chat.base.BaseBindingFragment;
import com.yc.chat.base.BaseDataBindViewHolder;
import com.yc.chat.base.BaseModel;
import com.yc.chat.base.BaseQuicklyAdapter;
import com.yc.chat.base.BaseViewModel;
import com.yc.chat.bean.BaseListBean;
import com.yc.chat.bean.BillBean;
import com.yc.chat.databinding.ItemBillBinding;
import com.yc.chat.databinding.LayoutSmartRecyclerBinding;
import com.yc.chat.retrofit.ApiManager;

import app.chat.ui.util.CommonUtils;
import app.chat.ui.util.DateTimeUtils;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillFragment extends BaseBindingFragment<LayoutSmartRecyclerBinding, BaseViewModel> {

    private BaseQuicklyAdapter<BillBean, ItemBillBinding> mAdapter;
    /**
     * Rows requested per call; the server is asked for this many records after the cursor.
     */
    private final int pageSize = 10;
    /**
     * Sent as the query type; stays 2 when no arguments were set, otherwise it is replaced in
     * onViewCreated.
     */
    private int moneyType = 2;

    /**
     * Use this factory so the money type survives fragment recreation through the arguments
     * bundle.
     */
    public static BillFragment getInstance(int moneyType) {
        Bundle bundle = new Bundle();
        bundle.putInt("moneyType", moneyType);
        BillFragment fragment = new BillFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Called with every server response; a null or empty list means no more pages.
     */
    private void initAdapter(List<BillBean> records) {
        // The adapter, its load-more listener, empty view and layout manager are set up once, on
        // the first response.
        if (mAdapter == null) {
            mAdapter = new BaseQuicklyAdapter<BillBean, ItemBillBinding>(R.layout.item_bill) {

                @Override
                public void convert(@NonNull BaseDataBindViewHolder<ItemBillBinding> holder, BillBean item) {
                    ItemBillBinding itemDialogComboBillBinding = holder.getViewDataBinding();
                    itemDialogComboBillBinding.tvName.setText(item.type);
                    // Positive amounts get the highlight color and the plus-style format; zero and
                    // negative amounts show plainly, keeping their own sign from formatPrice.
                    if (item.amount > 0) {
                        itemDialogComboBillBinding.tvMoney.setTextColor(Color.parseColor("#ECAF2A"));
                        itemDialogComboBillBinding.tvMoney.setText(String.format(getString(R.string.jia_money), CommonUtils.formatPrice(item.amount)));
                    } else {
                        itemDialogComboBillBinding.tvMoney.setTextColor(Color.parseColor("#333333"));
                        itemDialogComboBillBinding.tvMoney.setText(CommonUtils.formatPrice(item.amount));
                    }

                    itemDialogComboBillBinding.tvMoneyBefore.setText(String.format(getString(R.string.format_amt), CommonUtils.formatPrice(item.lastAmount)));
                    itemDialogComboBillBinding.tvDate.setText(DateTimeUtils.formatWithMMddHHmm(item.createTime));
                    // Visibility is set in both branches because recycled row views may still hold
                    // a previous row's state.
                    if (TextUtils.isEmpty(item.remark)) {
                        itemDialogComboBillBinding.tvNote.setVisibility(View.GONE);
                    } else {
                        itemDialogComboBillBinding.tvNote.setVisibility(View.VISIBLE);
                        itemDialogComboBillBinding.tvNote.setText(String.format(getString(R.string.format_memo), item.remark));
                    }
                }
            };
            mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    loadData();
                }
            });
            View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, null);
            mAdapter.setEmptyView(emptyView);
            // Paging is driven by this module, not by the refresh layout, whose own load-more is
            // turned off.
            mAdapter.getLoadMoreModule().setAutoLoadMore(true);
            mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            binding.recyclerView.setAdapter(mAdapter);
        }


        // Refresh turns the empty view off while reloading; turning it on here lets it appear only
        // once an answer has arrived.
        mAdapter.setUseEmpty(true);
        // An empty adapter means a first page or a refresh, so the list is replaced; otherwise the
        // page is appended after existing rows.
        if (mAdapter.getData().isEmpty()) {
            mAdapter.setNewInstance(records);
        } else {
            mAdapter.addData(records);
        }

        if (records == null || records.isEmpty()) {
            // Stops further load-more calls; false keeps the end-of-list footer visible.
            mAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
        // Called on every response so the refresh header closes after both the first load and a
        // pull-to-refresh.
        binding.smartLayout.finishRefresh(true);
    }

    /**
     * Builds the request from adapter state: with 10 rows loaded, lastId is the tenth row's id;
     * with none, the parameter is omitted and the server returns the first page.
     */
    public void loadData() {
        Map<String, Object> map = new HashMap<>();
        if (mAdapter != null && !mAdapter.getData().isEmpty()) {
            map.put("lastId", mAdapter.getData().get(mAdapter.getData().size() - 1).id);
        }
        // Stays 1 on every call, since position is given by lastId rather than by page number.
        map.put("pageNum", 1);
        map.put("pageSize", pageSize);
        map.put("queryType", moneyType);
        // The observer is bound to the lifecycle owner, so responses arriving after it is
        // destroyed are not delivered.
        ApiManager.getApiServer().bill(map).observe(getLifecycleOwner(), new Observer<BaseModel<BaseListBean<BillBean>>>() {
            @Override
            public void onChanged(BaseModel<BaseListBean<BillBean>> o) {
                // A response without data is treated like an empty page, which ends paging.
                if (o.data != null) {
                    initAdapter(o.data.records);
                } else {
                    initAdapter(null);
                }
            }
        });
    }

    @Override
    public int onCreateView() {
        return R.layout.layout_smart_recycler;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            moneyType = arguments.getInt("moneyType");
        }
        binding.smartLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        binding.smartLayout.setEnableRefresh(true);
        binding.smartLayout.setEnableLoadMore(false);
        binding.smartLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.smartLayout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing the rows first makes the next loadData send no lastId, so the list
                // restarts from the top.
                if (mAdapter != null) {
                    mAdapter.setUseEmpty(false);
                    mAdapter.setNewInstance(null);
                }
                loadData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }
        });

        // Initial load; the adapter does not exist yet, so it is built from this first response.
        loadData();
    }
}

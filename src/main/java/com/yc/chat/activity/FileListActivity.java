/*
 * Shows the files found on the device in a list and returns the one tapped to the calling screen.
 * loadData scans on a worker thread through FileTypeUtil, then on the UI thread passes the list to
 * initAdapter. initAdapter builds the adapter and RecyclerView on its first call and replaces the
 * data on every call. Pull-to-refresh reruns loadData, and loading more is switched off in both
 * the refresh layout and the adapter. A tap returns the file's path and size with RESULT_OK and
 * closes the screen.
 */
package com.yc.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.yc.chat.R;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.base.BaseDataBindViewHolder;
import com.yc.chat.base.BaseQuicklyAdapter;
import com.yc.chat.bean.FileBean;
import com.yc.chat.databinding.ActivityCollectListBinding;
import com.yc.chat.databinding.ItemFileBinding;
import com.yc.chat.viewholder.HLineDivider;
import com.yc.chat.viewholder.NoViewHolder;

import app.chat.contact.ThreadManager;
import app.chat.ui.util.FileTypeUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

import java.util.List;

public class FileListActivity extends BaseBindingActivity<ActivityCollectListBinding, NoViewHolder> {

    /**
     * Created lazily by the first initAdapter call and reused for every refresh afterwards.
     */
    private BaseQuicklyAdapter<FileBean, ItemFileBinding> mAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_collect_list);
        getHeader().getTextView(R.id.titleName).setText("文档列表");

        binding.smartLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        binding.smartLayout.setEnableRefresh(true);
        // The whole list arrives in one scan, so only pull-to-refresh is offered, never paging.
        binding.smartLayout.setEnableLoadMore(false);
        binding.smartLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.smartLayout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }

            // Left empty because load more is disabled above.
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }
        });
        // First load; later loads come only from pull-to-refresh.
        loadData();
    }


    private void initAdapter(List<FileBean> newList) {
        // Without this guard each refresh would build a new adapter and stack another HLineDivider
        // on the RecyclerView.
        if (mAdapter == null) {
            mAdapter = new BaseQuicklyAdapter<FileBean, ItemFileBinding>(R.layout.item_file) {

                @Override
                public void convert(@NonNull BaseDataBindViewHolder<ItemFileBinding> holder, FileBean bean) {
                    ItemFileBinding binding = holder.getViewDataBinding();
                    // Name, icon and path text all come from bean.path; the size is formatted by
                    // convertFileSize.
                    binding.tvName.setText(FileTypeUtil.getFileNameByPath(bean.path));
                    binding.tvPath.setText(bean.path);
                    binding.tvSize.setText(FileTypeUtil.convertFileSize(bean.size));
                    binding.iv.setImageResource(FileTypeUtil.getFileIconByPath(bean.path));
                }
            };
            mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {

                }
            });
            // Shown by the adapter whenever the scan returns no files.
            View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, null);
            mAdapter.setEmptyView(emptyView);
            // Load more is fully off here too, matching the refresh layout, so the empty listener
            // above is never needed.
            mAdapter.getLoadMoreModule().setEnableLoadMore(false);
            mAdapter.getLoadMoreModule().setAutoLoadMore(false);
            mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // The adapter's data list is read by position and cast, since the listener
                    // sees the adapter with wildcard types.
                    FileBean bean = (FileBean) adapter.getData().get(position);
                    Intent intent = new Intent();
                    intent.putExtra("path", bean.path);
                    intent.putExtra("size", bean.size);
                    // The caller receives the "path" string and "size" extras; finishing returns
                    // control to it immediately.
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });

            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            binding.recyclerView.addItemDecoration(new HLineDivider());
            binding.recyclerView.setAdapter(mAdapter);
        }
        // setNewInstance swaps in the new list instead of appending, so a refresh shows only the
        // latest scan.
        mAdapter.setNewInstance(newList);
        // Marks the list as complete and stops the pull-to-refresh header; both run after every
        // load, including the first.
        mAdapter.getLoadMoreModule().loadMoreEnd(false);
        binding.smartLayout.finishRefresh(true);
    }

    private void loadData() {
        // The loading view is shown on the UI thread before the scan starts and closed in the
        // posted callback.
        showLoading();
        ThreadManager.getInstance().runOnWorkThread(new Runnable() {
            @Override
            public void run() {
                // The scan runs off the UI thread; the result is handed back through runOnUIThread
                // because views may only be touched there.
                List<FileBean> files = FileTypeUtil.getInstance().getFilesByType(context);
                ThreadManager.getInstance().runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        closeLoading();
                        initAdapter(files);
                    }
                });
            }
        });
    }
}

/*
 * Shows the circle notification tips held by CircleTipsModel in a RecyclerView. onCreate asks the
 * model for the first page. Lists that arrive on liveDataByRefresh replace the rows, and lists on
 * liveDataByLoadMore are appended and then end or complete paging. The first delivery builds the
 * adapter in initAdapter. Paging stays off until the footer is tapped; from then on each load-more
 * request passes the time of the last shown tip as its cursor. Tapping a tip opens
 * CircleDetailActivity for a result, and an OK result carrying a position removes that row.
 */
package com.yc.chat.circle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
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
import com.yc.chat.circle.viewmodel.CircleTipsModel;
import com.yc.chat.databinding.ActivityRecyclerBinding;
import com.yc.chat.databinding.ItemCircleTipBinding;
import com.yc.chat.db.entity.CircleTip;
import com.yc.chat.viewholder.HLineDivider;

import app.chat.contact.ImageDisplayHelper;
import app.chat.ui.util.DateTimeUtils;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.List;

/**
 * 动态的 消息
 */
public class CircleTipsActivity extends BaseBindingActivity<ActivityRecyclerBinding, CircleTipsModel> {
    /**
     * Stays null until the first LiveData delivery runs initAdapter, so the launcher callback and
     * the footer click only work on rows that already exist.
     */
    private BaseQuicklyAdapter<CircleTip, ItemCircleTipBinding> adapter;
    /**
     * Registered as a field initializer, so the launcher exists before the activity starts, as the
     * Activity Result API requires.
     */
    private final ActivityResultLauncher<Intent> launcherCircleDetail =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    getActivityResultRegistry(), new ActivityResultCallback<ActivityResult>() {
                        @Override
                        public void onActivityResult(ActivityResult result) {
                            // 从动态详情返回时移除对应的条目
                            if (result == null ||
                                    result.getResultCode() != Activity.RESULT_OK ||
                                    result.getData() == null)
                                return;

                            // A missing "dataPosition" extra gives -1, which the next check treats
                            // as nothing to remove.
                            int position = result.getData().getIntExtra("dataPosition", -1);
                            if (position < 0)
                                return;
                            // The position is the "dataPosition" extra put on the detail intent
                            // when the row was tapped. The row removed is therefore the one that
                            // was opened, provided the list has not shifted in the meantime.
                            adapter.removeAt(position);
                        }
                    });


    @Override
    public CircleTipsModel initViewModel() {
        return super.createViewModel(CircleTipsModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycler);

        getHeader().getTextView(R.id.titleName).setText("消息");
        getHeader().getTextView(R.id.titleTVMenu).setText("清空");
        // The header menu text is reused as a "clear" action that only runs after a confirmation
        // popup.
        getHeader().getTextView(R.id.titleTVMenu).setVisibility(View.VISIBLE);
        getHeader().getTextView(R.id.titleTVMenu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(getContext())
                        .isDestroyOnDismiss(true)
                        .asConfirm(null, "确定要清空消息记录吗?", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // Passing null as the cancel listener means dismissing the popup
                                // does nothing; only confirming calls clearData.
                                viewModel.clearData();
                            }
                        }, null).show();
            }
        });

        ClassicsHeader classicsHeader = new ClassicsHeader(getContext());
        binding.smartLayout.setRefreshHeader(classicsHeader);
        // Pull-to-refresh and the layout's own load-more are both disabled. Paging is driven by
        // the adapter's load-more module instead, which stays off until the footer is tapped.
        binding.smartLayout.setEnableRefresh(false);
        binding.smartLayout.setEnableLoadMore(false);

        viewModel.liveDataByRefresh.observe(getLifecycleOwner(), new Observer<List<CircleTip>>() {
            @Override
            public void onChanged(List<CircleTip> data) {
                // A refresh delivery resets the list through setList.
                initAdapter(true, data);
            }
        });

        viewModel.liveDataByLoadMore.observe(getLifecycleOwner(), new Observer<List<CircleTip>>() {
            @Override
            public void onChanged(List<CircleTip> data) {
                initAdapter(false, data);
                // An empty page calls loadMoreEnd, which shows the end state and stops further
                // automatic requests. A non-empty page calls loadMoreComplete, which lets the next
                // request fire when the user scrolls to the bottom again.
                if (com.blankj.utilcode.util.CollectionUtils.isEmpty(data)) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        });
        // The first load uses the no-argument form. Later pages use loadData(long) with a time
        // cursor.
        viewModel.loadData();
    }

    private void initAdapter(boolean isReset, List<CircleTip> list) {
        // The null check means the adapter, listeners, footer, empty view, layout manager and
        // divider are set up only once. Later deliveries only replace or append data, so
        // decorations do not stack.
        if (adapter == null) {
            adapter = new BaseQuicklyAdapter<CircleTip, ItemCircleTipBinding>(R.layout.item_circle_tip) {
                @Override
                public void convert(@NonNull BaseDataBindViewHolder<ItemCircleTipBinding> helper,
                                    CircleTip data) {
                    ItemCircleTipBinding binding = helper.getViewDataBinding();
                    ImageDisplayHelper.getInstance()
                            .load(CircleTipsActivity.this.context, data.userAvatar(), binding.ivHead,
                                    new RequestOptions[]{new RequestOptions().centerCrop()
                                            .placeholder(com.yc.chat.R.drawable.rc_default_portrait)
                                            .error(com.yc.chat.R.drawable.rc_default_portrait)});
                    binding.tvName.setText(data.userName());
                    binding.tvTime.setText(DateTimeUtils.getTime(data.time));
                    // Media tips show the cover view and hide the text. Text tips do the reverse,
                    // so a recycled row never keeps both visible.
                    if (data.isMedia()) {
                        binding.vMedia.setVisibility(View.VISIBLE);
                        binding.tvContent.setVisibility(View.GONE);
                        ImageDisplayHelper.getInstance()
                                .load(CircleTipsActivity.this.context, data.mediaCoverUrl(), binding.ivCover,
                                        new RequestOptions[]{new RequestOptions().placeholder(android.R.color.white)});

                        binding.ivControl.setVisibility(View.VISIBLE);
                        binding.ivControl.setVisibility(View.GONE);
                    } else {
                        binding.vMedia.setVisibility(View.GONE);
                        binding.tvContent.setVisibility(View.VISIBLE);
                        String text = data.textContent();
                        binding.tvContent.setText(text);
                    }
                    // The type label is resolved through the context on every bind.
                    binding.tvType.setText(data.getType(CircleTipsActivity.this.context));
                }

            };


            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter,
                                        @NonNull View view, int position) {
                    Intent intent = new Intent(context, CircleDetailActivity.class);
                    // The item is looked up through the outer adapter field, because the
                    // listener's parameter shadows that name.
                    CircleTip item = CircleTipsActivity.this.adapter.getItem(position);
                    intent.putExtra("circleId", item.circleId);
                    intent.putExtra("adapterPosition", position);
                    // The same position goes into both extras; only "dataPosition" is read back in
                    // the result callback.
                    intent.putExtra("dataPosition", position);
                    launcherCircleDetail.launch(intent);
                }
            });

            View footerView = LayoutInflater.from(getContext()).inflate(
                    R.layout.view_footer_add_load_more, null);
            footerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The footer removes itself on its first tap, so paging is switched on exactly
                    // once and then left to the load-more module.
                    adapter.removeFooterView(v);
                    adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                        @Override
                        public void onLoadMore() {
                            List<CircleTip> data = adapter.getData();
                            if (com.blankj.utilcode.util.CollectionUtils.isEmpty(data)) {
                                // With no rows loaded, the current time is used as the cursor.
                                viewModel.loadData(System.currentTimeMillis());
                            } else {
                                CircleTip lastData = data.get(data.size() - 1);
                                // Otherwise the last row's time becomes the cursor. For example,
                                // if the last shown tip has time 5000, the request is
                                // loadData(5000).
                                viewModel.loadData(lastData.time);
                            }
                        }
                    });
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                    adapter.getLoadMoreModule().setAutoLoadMore(true);
                    // Allowing load-more on a page that is not full makes the next request fire
                    // right after the footer tap, even when the rows fit on one screen.
                    adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);

                }
            });
            adapter.addFooterView(footerView);
            View emptyView = LayoutInflater.from(getContext()).inflate(
                    R.layout.view_no_msg, null);
            // The empty view is shown whenever the adapter holds no rows.
            adapter.setEmptyView(emptyView);

            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                    RecyclerView.VERTICAL, false));
            binding.recyclerView.addItemDecoration(new HLineDivider());
            binding.recyclerView.setAdapter(adapter);
        }
        // true comes from the refresh stream and replaces the rows; false comes from load-more and
        // appends to them.
        if (isReset) {
            adapter.setList(list);
        } else {
            adapter.addData(list);
        }
    }

    @Override
    public void onBackPressed() {
        // The back press is routed to the model's markView in place of the default handling.
        viewModel.markView();
    }
}

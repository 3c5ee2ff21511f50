/*
 * Shows the user's groups in a pull-to-refresh list, with a search box that narrows them by name.
 * loadData observes GroupManager's group list and copies each emission into remoteList. filterData
 * then builds a filtered list inside an Rx Observable and hands the result to initAdapter, which
 * sets up the adapter on its first call and afterwards only swaps the list and footer count.
 * Typing reschedules a 300 ms filter on the main-thread handler, while the keyboard search action
 * filters at once. onCreate registers with EventBus and onDestroy unregisters and drops pending
 * handler callbacks, so a NeedFinishEvent reloads the list only while the screen lives.
 */
package com.yc.chat.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;
import com.yc.chat.R;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.base.BaseDataBindViewHolder;
import com.yc.chat.base.BaseQuicklyAdapter;
import com.yc.chat.base.BaseViewModel;
import com.yc.chat.bean.GroupInfoBean;
import com.yc.chat.databinding.ActivitySearchRecyclerBinding;
import com.yc.chat.databinding.ItemCommonTabviewBinding;
import com.yc.chat.retrofit.BaseOb;
import com.yc.chat.view.TabView;

import app.chat.contact.GroupManager;
import app.chat.contact.IMManager;
import com.yc.chat.im.NeedFinishEvent;
import app.chat.ui.util.CommonUtils;
import com.blankj.utilcode.util.CollectionUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the user's groups. The search box filters them locally by name, and pull-to-refresh or a
 * NeedFinishEvent event reloads them from GroupManager.
 */
public class GroupListActivity extends BaseBindingActivity<ActivitySearchRecyclerBinding, BaseViewModel> {
    private static final String TAG = "GroupListActivity";
    /**
     * Created lazily by the first initAdapter call, which onCreate makes with null data. It stays
     * null before that, and later calls reuse it.
     */
    private BaseQuicklyAdapter<GroupInfoBean, ItemCommonTabviewBinding> mAdapter;
    /**
     * Unfiltered groups from the latest GroupManager emission. loadData clears and refills it, and
     * filterData only reads it. With an empty search, filterData passes this very instance onward
     * rather than a filtered copy.
     */
    private final List<GroupInfoBean> remoteList = new ArrayList<>();
    /**
     * Bound to the main looper so the debounced filterData runs on the UI thread. It carries only
     * the search debounce, which is why removeCallbacksAndMessages(null) can safely clear
     * everything on it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_recycler);
        getHeader().getTextView(R.id.titleName).setText("群聊");
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action triggers a filter. Returning false reports the action as
                // not consumed, so the editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    filterData();
                }
                return false;
            }
        });
        //加个输入变化监听，小优化：监听输入变化，300毫秒内才输入会继续搜索
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear button is visible only while the box holds text.
                binding.vClear.setVisibility(CommonUtils.isEmpty(editable) ? View.GONE : View.VISIBLE);
                // Cancels the pending filter so that only the last edit in a burst runs one. For
                // example, typing three letters 100 ms apart gives a single filterData call 300 ms
                // after the third letter.
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        filterData();
                    }
                }, 300);//300ms内才输入会继续搜索
            }
        });
        binding.vClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires afterTextChanged, which hides this button and schedules
                // a filter that restores the full list.
                binding.etSearch.setText(null);
            }
        });
        ClassicsHeader classicsHeader = new ClassicsHeader(getContext());
        binding.smartLayout.setRefreshHeader(classicsHeader);
        binding.smartLayout.setEnableRefresh(true);
        // Only pull-to-refresh is used; load-more stays off, so the empty onLoadMore below is
        // never expected to fire.
        binding.smartLayout.setEnableLoadMore(false);
        binding.smartLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.smartLayout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The refresh spinner is stopped in initAdapter via finishRefresh once the
                // reloaded data has been filtered.
                loadData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });
        // Paired with unregister in onDestroy; onEventMainThread is the handler this registration
        // enables.
        EventBus.getDefault().register(this);
        binding.tvSearch.setVisibility(View.GONE);
        binding.etSearch.requestFocus();
        // Builds the adapter, empty view and footer before any data arrives; the footer count is
        // skipped because data is null.
        initAdapter(null);//显示默认页面
        loadData();//加载群聊
    }

    /**
     * 过滤条件
     */
    private void filterData() {
        // Emits exactly one list and then completes. With a non-empty box it emits a fresh list of
        // remoteList entries whose groupName contains the trimmed search text.
        Observable<List<GroupInfoBean>> observable = Observable.create(new ObservableOnSubscribe<List<GroupInfoBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<GroupInfoBean>> e) {
                //过滤
                if (CommonUtils.isEmpty(binding.etSearch)) {
                    e.onNext(remoteList);
                } else {
                    // Trimmed, so "  dev " searches for "dev". The match is a case-sensitive
                    // substring test, so "dev" matches "android dev" but not "Dev team".
                    String key = binding.etSearch.getText().toString().trim();
                    List<GroupInfoBean> data = new ArrayList<>();
                    for (GroupInfoBean baseBean : remoteList) {
                        if (baseBean.groupName.contains(key)) {
                            data.add(baseBean);
                        }
                    }
                    e.onNext(data);
                }
                e.onComplete();
            }
        });
        new BaseOb<List<GroupInfoBean>>() {
            @Override
            public void onDataDeal(List<GroupInfoBean> data, Throwable error) {
                // The error argument is not examined; whatever data is delivered goes straight to
                // initAdapter.
                initAdapter(data);
            }
        }.bindObed(observable);
    }

    /**
     * Each call replaces the adapter's list, refreshes the footer count when data is non-null, and
     * ends the refresh animation. The one-time setup of the empty view, layout manager and footer
     * happens only while mAdapter is still null.
     */
    private void initAdapter(List<GroupInfoBean> data) {
        if (mAdapter == null) {
            mAdapter = new BaseQuicklyAdapter<GroupInfoBean, ItemCommonTabviewBinding>(R.layout.item_common_tabview) {
                @Override
                public void convert(@NonNull BaseDataBindViewHolder<ItemCommonTabviewBinding> helper, GroupInfoBean item) {
                    ItemCommonTabviewBinding binding = helper.getViewDataBinding();
                    binding.tabView.setText(item.groupName);
                    // Loads the avatar as a bitmap with 10-pixel rounded corners. A
                    // CustomViewTarget is used because the image is pushed into TabView through
                    // setImageBitmap and setImageResId.
                    Glide.with(binding.tabView).asBitmap()
                            .load(item.avatar)
                            .transform(new RoundedCorners(10))
                            .into(new CustomViewTarget<TabView, Bitmap>(binding.tabView) {

                                @Override
                                public void onResourceCleared(@Nullable Drawable placeholder) {
                                    Log.d(TAG, "onResourceCleared: ");
                                    // Glide clears a target when its request is cancelled, for
                                    // example when a row is recycled. Resetting to the default
                                    // portrait keeps the recycled row from showing another group's
                                    // avatar.
                                    view.setImageResId(com.yc.chat.R.drawable.rc_default_group_portrait);
                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    Log.d(TAG, "onLoadFailed: ");
                                    // A failed load, including a null avatar, also falls back to
                                    // the default group portrait.
                                    view.setImageResId(com.yc.chat.R.drawable.rc_default_group_portrait);
                                }

                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    Log.d(TAG, "onResourceReady: ");
                                    view.setImageBitmap(resource);
                                }
                            });
                    helper.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The listener is set again on every bind, so it always opens the chat
                            // for the item currently shown in that row.
                            IMManager.getInstance().startGroupChat(getContext(), item.id, item.groupName);
                        }
                    });
                }
            };
            View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, null);
            mAdapter.setEmptyView(emptyView);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            binding.recyclerView.setAdapter(mAdapter);
            //添加底部个数
            View footerView = LayoutInflater.from(getContext()).inflate(R.layout.item_friend_footer, null);
            // The footer holds the tvNum count text that is filled in below.
            mAdapter.setFooterView(footerView);
        }
        mAdapter.setList(data);
        // The count is the filtered list's size, not remoteList's. With 3 matching groups,
        // group_info is formatted with 3. A null list, as on the first call, leaves the footer
        // text untouched.
        if (data != null && mAdapter.getFooterLayout() != null) {
            TextView tv = mAdapter.getFooterLayout().findViewById(R.id.tvNum);
            tv.setText(String.format(getString(R.string.group_info), data.size()));
        }
        // Called on every list update, so a pull-to-refresh ends once the filtered data is shown.
        binding.smartLayout.finishRefresh(true);
    }

    private void loadData() {
        // Each emission replaces remoteList and reruns the filter, so the current search text
        // still applies to newly loaded groups.
        GroupManager.getInstance().getGroupList().observe(getLifecycleOwner(), new Observer<List<GroupInfoBean>>() {
            @Override
            public void onChanged(List<GroupInfoBean> groups) {
                // Cleared first, so a null or empty emission leaves an empty list rather than
                // stale groups.
                remoteList.clear();
                if (CollectionUtils.isNotEmpty(groups)) {
                    remoteList.addAll(groups);
                }
                filterData();
            }
        });

    }

    @Override
    public void onDestroy() {
        // Stops a pending debounced filter from running after the activity is destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * This method name is the EventBus convention for delivery on the main thread. Any
     * NeedFinishEvent posted reloads the list.
     */
    public void onEventMainThread(NeedFinishEvent event) {
        loadData();
    }
}

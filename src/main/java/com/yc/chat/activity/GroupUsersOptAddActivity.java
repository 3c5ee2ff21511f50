/*
 * Lets the user pick friends to add to the group whose id arrives in the "targetId" intent extra.
 * loadData reads the group's members off the main thread and keeps only friends who are not yet
 * members, sorted by pinyin key, and stores them in allList. filterData narrows allList by the
 * search text and hands the rows to initAdapter, which builds the list once and then only swaps
 * its data. The choose set of selected ids is shared by row binding, the icon click, the header
 * confirm button's visibility and enter(), which posts those ids to the server. Search input is
 * debounced through a main-looper Handler, and the side bar jumps to the first row of a touched
 * letter.
 */
package com.yc.chat.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.yc.chat.R;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.base.BaseDataBindViewHolder;
import com.yc.chat.base.BaseModel;
import com.yc.chat.base.BaseQuicklyAdapter;
import com.yc.chat.base.BaseViewModel;
import com.yc.chat.bean.BaseUserBean;
import com.yc.chat.bean.GroupUserBean;
import com.yc.chat.bean.UserBean;
import com.yc.chat.databinding.ActivityPinyinBinding;
import com.yc.chat.databinding.ItemUserChooseBinding;
import com.yc.chat.retrofit.ApiManager;
import com.yc.chat.retrofit.BaseOb;
import com.yc.chat.viewholder.HLineDivider;

import app.chat.contact.FriendManager;
import app.chat.contact.GroupManager;
import app.chat.contact.ImageDisplayHelper;
import app.chat.contact.ToastUtils2;
import app.chat.ui.util.CommonUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import io.rong.imkit.mention.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Activity bound to ActivityPinyinBinding; the search box, clear button, refresh layout, list and
 * side bar it uses all come from that binding.
 */
public class GroupUsersOptAddActivity extends BaseBindingActivity<ActivityPinyinBinding, BaseViewModel> {

    /**
     * Selected user ids, keyed by id rather than position, so a selection survives filtering and
     * pull-to-refresh and shows again when the row reappears.
     */
    private final Set<String> choose = new HashSet<>();
    /**
     * Group id read from the intent in onCreate before the first loadData; it is used both for
     * loading members and as "groupId" in enter().
     */
    private String targetId;
    /**
     * Main-looper handler used only to debounce search; at most one delayed filter is pending
     * because each schedule first removes all callbacks.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Full unfiltered result of the last load; filterData always filters from this list, never
     * from the adapter's current data.
     */
    private final List<BaseUserBean> allList = new ArrayList<>();
    /**
     * Built lazily on the first initAdapter call and reused afterwards.
     */
    private BaseQuicklyAdapter<BaseUserBean, ItemUserChooseBinding> mAdapter;

    /**
     * Sends whatever ids are in choose; a toast shows the server message on success and on
     * failure, but the result is set and the screen closed only when model.success is true.
     */
    private void enter() {
        showLoading();
        // The HashSet is copied into a list for the request body, so the order of ids sent follows
        // the set's iteration order.
        ArrayList<String> chooseList = new ArrayList<>(choose);

        Map<String, Object> param = new HashMap<>();
        param.put("groupId", targetId);
        param.put("userAccountList", chooseList);
        ApiManager.getApiServer()
                .groupComeOn(param)
                .observe(this.getLifecycleOwner(), new Observer<BaseModel<Object>>() {
                    @Override
                    public void onChanged(BaseModel<Object> model) {
                        closeLoading();
                        ToastUtils2.getInstance().show(model.msg);
                        if (model.success) {
                            setResult(RESULT_OK);
                            finish();
                        }
                    }
                });
    }

    /**
     * Wraps the filtering in an Observable that emits one list and completes, and subscribes it
     * through BaseOb, whose callback feeds initAdapter.
     */
    private void filterData() {
        Observable<List<BaseUserBean>> observable = Observable.create(new ObservableOnSubscribe<List<BaseUserBean>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<BaseUserBean>> emitter) throws Exception {
                // With an empty search box, the allList instance itself is emitted, not a copy.
                if (CommonUtils.isEmpty(binding.etSearch)) {
                    emitter.onNext(allList);
                } else {
                    // Trimmed so leading or trailing spaces do not change which rows match.
                    String search = binding.etSearch.getText().toString().trim();

                    List<BaseUserBean> result = new ArrayList<>();
                    for (BaseUserBean model : allList) {
                        // Whether a row matches is decided entirely by BaseUserBean.contains.
                        if (model.contains(search)) {
                            result.add(model);
                        }
                    }
                    emitter.onNext(result);
                }
                emitter.onComplete();
            }
        });

        new BaseOb<List<BaseUserBean>>() {
            @Override
            public void onDataDeal(@Nullable List<BaseUserBean> d, Throwable t) {
                // Called whether or not t is set; the list d is passed on as received.
                initAdapter(d);
            }
        }.bindObed(observable);
    }

    /**
     * The first call creates the adapter, the empty view, the click handling, the layout manager
     * and the divider; later calls only replace the data. Every call also updates the confirm
     * button and ends any running refresh animation.
     */
    private void initAdapter(List<BaseUserBean> list) {
        if (null == mAdapter) {
            mAdapter = new BaseQuicklyAdapter<BaseUserBean, ItemUserChooseBinding>(R.layout.item_user_choose) {
                @Override
                public void convert(@NonNull BaseDataBindViewHolder<ItemUserChooseBinding> baseViewHolder, BaseUserBean pinYinModel) {
                    ItemUserChooseBinding bindView = baseViewHolder.getViewDataBinding();
                    int position = baseViewHolder.getAdapterPosition();
                    String findChar = pinYinModel.getPinYinSort();
                    // A letter header is shown on row 0 and on every row whose pinyin key differs
                    // from the row above; for keys A, A, B the header shows on rows 0 and 2. This
                    // needs the data sorted by key, which loadData does.
                    if (position == 0) {
                        bindView.tvPinyin.setVisibility(View.VISIBLE);
                    } else {
                        List<BaseUserBean> data = getData();
                        String lastChar = data.get(position - 1).getPinYinSort();
                        if (TextUtils.equals(lastChar, findChar)) {
                            bindView.tvPinyin.setVisibility(View.GONE);
                        } else {
                            bindView.tvPinyin.setVisibility(View.VISIBLE);
                        }
                    }
                    bindView.tvPinyin.setText(findChar);
                    // The icon state comes from choose on every bind, so rebinding after a filter
                    // or refresh shows earlier selections.
                    if (choose.contains(pinYinModel.id())) {
                        bindView.ivOpt.setImageResource(R.drawable.seleted_);
                    } else {
                        bindView.ivOpt.setImageResource(R.drawable.un_seleted);
                    }
                    ImageDisplayHelper.getInstance().load(getContext(), pinYinModel.avatar(), bindView.iv, com.yc.chat.R.drawable.rc_default_portrait);
                    bindView.tvName.setText(pinYinModel.name());
                }
            };

            View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, null);
            mAdapter.setEmptyView(emptyView);

            // Load-more is set to manual here, and the refresh layout also disables it in
            // onCreate, so the list is never paged.
            mAdapter.getLoadMoreModule().setAutoLoadMore(false);
            mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
            // Only a tap on the ivOpt icon toggles a selection; the rest of the row has no click
            // handling here.
            mAdapter.addChildClickViewIds(R.id.ivOpt);

            mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                    // i is a position in the adapter's current data, which may be a filtered
                    // subset of allList.
                    BaseUserBean model = (BaseUserBean) baseQuickAdapter.getData().get(i);
                    if (choose.contains(model.id())) {
                        choose.remove(model.id());
                    } else {
                        choose.add(model.id());
                    }
                    // The confirm button is visible exactly when at least one id is chosen;
                    // initAdapter applies the same rule after each data swap.
                    if (choose.size() >= 1) {
                        getHeader().getTextView(R.id.titleTVMenu).setVisibility(View.VISIBLE);
                    } else {
                        getHeader().getTextView(R.id.titleTVMenu).setVisibility(View.GONE);
                    }
                    // Rebinds only the tapped row so its icon reflects the new state.
                    baseQuickAdapter.notifyItemChanged(i);
                }
            });

            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            binding.recyclerView.addItemDecoration(new HLineDivider());
            binding.recyclerView.setAdapter(mAdapter);
        }

        mAdapter.setNewInstance(list);
        if (choose.size() >= 1) {
            getHeader().getTextView(R.id.titleTVMenu).setVisibility(View.VISIBLE);
        } else {
            getHeader().getTextView(R.id.titleTVMenu).setVisibility(View.GONE);
        }
        // Stops the pull-to-refresh animation started by onRefresh; this also runs after the
        // initial load and after filtering.
        binding.smartLayout.finishRefresh();
    }

    /**
     * Loads group members on the io scheduler, turns them into the list of addable friends, and
     * applies the result on the main thread.
     */
    private void loadData() {
        Observable<List<BaseUserBean>> observable = GroupManager.getInstance().getGroupAllUserInfoRX(targetId)
                .subscribeOn(Schedulers.io())
                .map(new Function<List<GroupUserBean>, List<BaseUserBean>>() {
                    @Override
                    public List<BaseUserBean> apply(List<GroupUserBean> list) throws Exception {
                        List<BaseUserBean> result = new ArrayList<>();

                        // Friends that are not yet members of the group, sorted by pinyin
                        Map<String, UserBean> pair = FriendManager.getInstance().getFriendMapLiveData().getValue();
                        // If the friend map has no value yet, the result stays empty and the empty
                        // view is shown.
                        if (null != pair) {
                            // Each friend is checked against every member by account, so the cost
                            // is friends times members; friends a, b, c with member b give rows a
                            // and c.
                            for (String key : pair.keySet()) {
                                boolean exc = false;
                                for (GroupUserBean model : list) {
                                    if (TextUtils.equals(model.userAccount, key)) {
                                        exc = true;
                                        break;
                                    }
                                }
                                if (!exc) {
                                    UserBean userBean = pair.get(key);
                                    // Map entries with a null value are skipped.
                                    if (null != userBean)
                                        result.add(new BaseUserBean(userBean.gdAccount, userBean.getFriendName(), userBean.getAvatar()));
                                }
                            }

                            // Sorting by pinyin key groups rows by letter, which the header logic
                            // and getPositionForName both depend on.
                            Collections.sort(result, new Comparator<BaseUserBean>() {
                                @Override
                                public int compare(BaseUserBean o1, BaseUserBean o2) {
                                    return o1.getPinYinSort().compareTo(o2.getPinYinSort());
                                }
                            });
                        }
                        return result;
                    }
                });

        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseOb<List<BaseUserBean>>() {
                    @Override
                    public void onDataDeal(@Nullable List<BaseUserBean> list, Throwable t) {
                        // allList is replaced, not merged; a null or empty result leaves it empty.
                        allList.clear();
                        if (CollectionUtils.isNotEmpty(list)) {
                            allList.addAll(list);
                        }
                        // If a query is present, the fresh data is filtered again so a refresh
                        // keeps the current search.
                        if (CommonUtils.isEmpty(binding.etSearch)) {
                            initAdapter(list);
                        } else {
                            filterData();
                        }
                    }
                });
    }

    /**
     * Linear scan for the first row whose pinyin key equals the letter, searching the currently
     * shown, possibly filtered, data; returns -1 when nothing matches or the adapter is not built
     * yet.
     */
    public int getPositionForName(String findChar) {
        if (null != mAdapter) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (TextUtils.equals(findChar, mAdapter.getData().get(i).getPinYinSort())) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pinyin);
        getHeader().getTextView(R.id.titleName).setText("添加群组成员");
        getHeader().getTextView(R.id.titleTVMenu).setText("确认");
        // The confirm button calls enter(); it is only made visible once something is chosen.
        getHeader().getTextView(R.id.titleTVMenu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enter();
            }
        });

        targetId = getIntent().getStringExtra("targetId");

        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search action reuses the search button's debounce, and returning
                // false leaves the default editor handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    binding.tvSearch.callOnClick();
                }
                return false;
            }
        });
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is shown only while the box has text.
                binding.vClear.setVisibility(CommonUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
                // Removing all pending callbacks before posting means fast typing produces a
                // single filter run 300 ms after the last change.
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        filterData();
                    }
                }, 30 * 10);
            }
        });
        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same 300 ms debounce as typing, so a tap right after typing does not filter
                // twice.
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        filterData();
                    }
                }, 30 * 10);
            }
        });
        binding.vClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires afterTextChanged, which hides the clear button and
                // schedules a filter that shows allList.
                binding.etSearch.setText(null);
            }
        });

        binding.smartLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        binding.smartLayout.setEnableRefresh(true);
        // Only pull-to-refresh is enabled; onLoadMore is left empty.
        binding.smartLayout.setEnableLoadMore(false);
        binding.smartLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.smartLayout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh reloads from the managers but keeps choose, so selections persist
                // across reloads.
                loadData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });

        binding.sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // A touched letter scrolls to the first row with that key; no scroll happens when
                // none exists.
                int position = getPositionForName(s);
                if (position > -1) {
                    binding.recyclerView.scrollToPosition(position);
                }
            }
        });
        binding.sideBar.setTextView(binding.tv);

        // Initial load; targetId must already be set, which it is above.
        loadData();
    }

    @Override
    public void onDestroy() {
        // Drops any pending debounced filter so it cannot run after the activity is destroyed.
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}

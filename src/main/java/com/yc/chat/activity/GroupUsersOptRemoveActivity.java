/*
 * Lets the user pick members of a group and remove them from it. loadData fetches the group's
 * members, drops the current account, takes each name and avatar from friend data when present and
 * the group record otherwise, sorts by pinyin key and stores the result in allList. filterData
 * filters allList by the search text and passes the result to initAdapter, which builds the
 * adapter once and afterwards only swaps its data. Selections live in choose by member id, so they
 * survive filtering; the confirm header item is visible only while choose is non-empty, and enter
 * submits the chosen accounts and finishes with RESULT_OK on success.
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
import app.chat.contact.UserManager;
import app.chat.ui.util.CommonUtils;

import com.blankj.utilcode.util.CollectionUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observable;

import io.rong.imkit.mention.SideBar;
import com.yc.chat.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GroupUsersOptRemoveActivity extends BaseBindingActivity<ActivityPinyinBinding, BaseViewModel> {

    /**
     * Group id read from the "targetId" extra in onCreate; loadData uses it to fetch members and
     * enter sends it as groupId.
     */
    private String targetId;
    /**
     * Ids of the selected members; it is never cleared on filtering, so a selection made under one
     * search stays selected after the query changes.
     */
    private final Set<String> choose = new HashSet<>();
    /**
     * Main-thread handler used to debounce search filtering; all of its pending callbacks are
     * removed in onDestroy.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Full sorted member list from the last load; filterData always reads from it, so narrowing
     * the search never drops members permanently.
     */
    private final List<BaseUserBean> allList = new ArrayList<>();

    /**
     * The selected ids are copied into a list for the request body. The loading indicator closes
     * and the server message is shown on every reply, but only a successful reply sets RESULT_OK
     * and closes the screen; otherwise the selection stays as it was.
     */
    private void enter() {
        showLoading();
        List<String> userAccountList = new ArrayList<>(choose);
        Map<String, Object> params = new HashMap<>();
        params.put("groupId", targetId);
        params.put("userAccountList", userAccountList);

        ApiManager.getApiServer().groupGoOut(params).observe(getLifecycleOwner(), new Observer<BaseModel<Object>>() {
            @Override
            public void onChanged(BaseModel<Object> t) {
                closeLoading();
                ToastUtils2.getInstance().show(t.msg);
                if (t.success) {
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
    }

    /**
     * An empty search box emits allList itself; otherwise only users whose contains check accepts
     * the trimmed text are emitted, in allList's sorted order, so pinyin grouping still holds for
     * the filtered list.
     */
    private void filterData() {
        Observable<List<BaseUserBean>> observable = Observable.create(new ObservableOnSubscribe<List<BaseUserBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<BaseUserBean>> emitter) {
                if (CommonUtils.isEmpty(binding.etSearch)) {
                    emitter.onNext(allList);
                } else {
                    String jud = binding.etSearch.getText().toString().trim();
                    List<BaseUserBean> list = new ArrayList<>();
                    for (BaseUserBean user : allList) {
                        if (user.contains(jud)) {
                            list.add(user);
                        }
                    }
                    emitter.onNext(list);
                }
                emitter.onComplete();
            }
        });

        // The delivered list goes straight to initAdapter; the throwable argument is not examined
        // here.
        new BaseOb<List<BaseUserBean>>() {
            @Override
            public void onDataDeal(List<BaseUserBean> list, Throwable throwable) {
                initAdapter(list);
            }
        }.bindObed(observable);
    }

    /**
     * Created lazily on the first initAdapter call and null until then, which getPositionForName
     * checks.
     */
    private BaseQuicklyAdapter<BaseUserBean, ItemUserChooseBinding> mAdapter;

    /**
     * The first call builds the adapter, empty view, checkbox click handling, layout manager and
     * divider. Later calls only replace the data. The confirm item's visibility is recomputed from
     * choose, which may still hold ids that are hidden by the current filter.
     */
    private void initAdapter(List<BaseUserBean> data) {
        if (mAdapter == null) {
            mAdapter = new BaseQuicklyAdapter<BaseUserBean, ItemUserChooseBinding>(R.layout.item_user_choose) {
                @Override
                public void convert(@NonNull BaseDataBindViewHolder<ItemUserChooseBinding> baseDataBindViewHolder, BaseUserBean item) {
                    ItemUserChooseBinding binding = baseDataBindViewHolder.getViewDataBinding();
                    int position = baseDataBindViewHolder.getAdapterPosition();
                    String indexString = item.getPinYinSort();

                    // The letter header is shown only on the first item of each pinyin group
                    if (position == 0) {
                        binding.tvPinyin.setVisibility(View.VISIBLE);
                    } else {
                        // This relies on the data being sorted so that equal keys are adjacent.
                        // For keys A, A, B the header shows at positions 0 and 2 and is hidden at
                        // 1.
                        List<BaseUserBean> l = getData();
                        BaseUserBean pre = l.get(position - 1);
                        String prevStr = pre.getPinYinSort();
                        if (TextUtils.equals(prevStr, indexString)) {
                            binding.tvPinyin.setVisibility(View.GONE);
                        } else {
                            binding.tvPinyin.setVisibility(View.VISIBLE);
                        }
                    }

                    binding.tvPinyin.setText(indexString);


                    // The checkbox state is looked up by member id rather than by position, so it
                    // follows the member when filtering shifts positions.
                    if (choose.contains(item.id())) {
                        binding.ivOpt.setImageResource(R.drawable.icon_checkbox_full);
                    } else {
                        binding.ivOpt.setImageResource(R.drawable.icon_checkbox_none);
                    }
                    ImageDisplayHelper.getInstance().load(getContext(), item.avatar(), binding.iv, R.drawable.rc_default_portrait);
                    binding.tvName.setText(item.name());
                }
            };
            View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, null);
            mAdapter.setEmptyView(emptyView);
            mAdapter.getLoadMoreModule().setAutoLoadMore(false);
            mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
            // Only taps on the checkbox view toggle selection; tapping elsewhere on the row does
            // nothing.
            mAdapter.addChildClickViewIds(R.id.ivOpt);
            mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    // The position indexes the adapter's current data, which may be the filtered
                    // list rather than allList.
                    BaseUserBean item = (BaseUserBean) adapter.getData().get(position);
                    if (choose.contains(item.id())) {
                        choose.remove(item.id());
                    } else {
                        choose.add(item.id());
                    }
                    if (choose.size() >= 1) {
                        getHeader().getTextView(R.id.titleTVMenu).setVisibility(View.VISIBLE);
                    } else {
                        getHeader().getTextView(R.id.titleTVMenu).setVisibility(View.GONE);
                    }
                    // Only the tapped row is rebound, which redraws its checkbox.
                    adapter.notifyItemChanged(position);
                }
            });
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            binding.recyclerView.addItemDecoration(new HLineDivider());
            binding.recyclerView.setAdapter(mAdapter);
        }

        mAdapter.setNewInstance(data);
        if (choose.size() >= 1) {
            getHeader().getTextView(R.id.titleTVMenu).setVisibility(View.VISIBLE);
        } else {
            getHeader().getTextView(R.id.titleTVMenu).setVisibility(View.GONE);
        }
    }

    /**
     * Each emission from the group member source rebuilds allList from scratch. Name and avatar
     * fall back independently: a friend with an empty friend name but an avatar gets the group
     * nickname together with the friend avatar.
     */
    private void loadData() {
        GroupManager.getInstance().getGroupAllUserList(targetId).observe(getLifecycleOwner(), new Observer<List<GroupUserBean>>() {
            @Override
            public void onChanged(List<GroupUserBean> groupUserBeans) {
                List<BaseUserBean> list = new ArrayList<>();
                if (CollectionUtils.isNotEmpty(groupUserBeans)) {
                    for (GroupUserBean gu : groupUserBeans) {
                        // Skip the current user
                        if (TextUtils.equals(UserManager.getInstance().getGDAccount(), gu.userAccount)) {
                            continue;
                        }
                        String name = null;
                        String avatar = null;
                        UserBean friend = FriendManager.getInstance().getFriend(gu.userAccount);

                        if (friend != null) {
                            name = friend.getFriendName();
                            avatar = friend.getAvatar();
                        }
                        if (TextUtils.isEmpty(name)) {
                            name = gu.getNickName();
                        }
                        if (TextUtils.isEmpty(avatar)) {
                            avatar = gu.avatar;
                        }

                        BaseUserBean user = new BaseUserBean(gu.userAccount, name, avatar);
                        list.add(user);
                    }
                    // Ordinal ordering of the pinyin key keeps equal keys adjacent, which both the
                    // header logic and getPositionForName depend on.
                    Collections.sort(list, new Comparator<BaseUserBean>() {
                        @Override
                        public int compare(BaseUserBean o1, BaseUserBean o2) {
                            return o1.getPinYinSort().compareTo(o2.getPinYinSort());
                        }
                    });
                }

                // The list is cleared and refilled in place because allList is final and
                // filterData reads it.
                allList.clear();
                allList.addAll(list);

                // When a query is already typed, the query is reapplied so that reloaded data does
                // not show unfiltered.
                if (CommonUtils.isEmpty(binding.etSearch)) {
                    initAdapter(list);
                } else {
                    filterData();
                }
            }
        });
    }

    /**
     * A linear scan returns the first index whose pinyin key equals the given letter, or -1 when
     * there is no match or no adapter yet. With keys A, B, C, C and letter "C" it returns 2, the
     * row carrying that group's header.
     */
    public int getPositionForName(String name) {
        if (mAdapter != null) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (TextUtils.equals(name, mAdapter.getData().get(i).getPinYinSort())) {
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

        getHeader().getTextView(R.id.titleName).setText("移除群组成员");
        // The confirm item is wired here, but its visibility is decided by initAdapter from the
        // selection count.
        getHeader().getTextView(R.id.titleTVMenu).setText("确认");
        getHeader().getTextView(R.id.titleTVMenu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                enter();
            }
        });
        // This must be read before loadData runs at the end of onCreate, since both loading and
        // removal use it.
        targetId = getIntent().getStringExtra("targetId");


        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int i, KeyEvent keyEvent) {
                // The keyboard search action reuses the search button's debounced path; returning
                // false leaves the event unconsumed.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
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

                binding.vClear.setVisibility(CommonUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
                // Debounce filtering while typing
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        filterData();
                    }
                }, 300);
            }
        });
        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same 300 ms debounce applies here, and it cancels any filter still pending
                // from typing, so only one filter runs.
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        filterData();
                    }
                }, 300);
            }
        });

        binding.vClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text fires afterTextChanged, which hides the clear button and
                // refilters back to the full list.
                binding.etSearch.setText(null);
            }
        });

        binding.sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // A letter with no matching member returns -1 and leaves the scroll position
                // unchanged.
                int position = getPositionForName(s);
                if (position > -1) {
                    binding.recyclerView.scrollToPosition(position);
                }
            }
        });
        binding.sideBar.setTextView(binding.tv);

        // Pull-to-refresh and load-more are turned off; the list is filled only by loadData and
        // filtering.
        binding.smartLayout.setEnableRefresh(false);
        binding.smartLayout.setEnableLoadMore(false);
        loadData();
    }

    @Override
    public void onDestroy() {
        // Dropping pending debounce callbacks stops filterData from running after the screen is
        // gone.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}

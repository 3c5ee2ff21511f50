/*
 * Shows the members of one group chat, identified by the "targetId" intent extra, as a searchable
 * list with a letter side bar for jumping. loadData observes the group's member list and builds
 * the display entries into allList, the one shared master copy. filterData derives the visible
 * subset from allList and the search box, and initAdapter shows it. Typing, the search key and the
 * search button all funnel through a 300 ms debounce on the main-thread handler before filtering.
 * The side bar looks positions up in whatever the adapter currently shows.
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
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.yc.chat.R;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.base.BaseDataBindViewHolder;
import com.yc.chat.base.BaseQuicklyAdapter;
import com.yc.chat.base.BaseViewModel;
import com.yc.chat.bean.BaseUserBean;
import com.yc.chat.bean.GroupPinYinUserBean;
import com.yc.chat.bean.GroupUserBean;
import com.yc.chat.bean.UserBean;
import com.yc.chat.databinding.ActivityPinyinBinding;
import com.yc.chat.databinding.ItemUserGroupBinding;
import com.yc.chat.retrofit.BaseOb;
import com.yc.chat.viewholder.HLineDivider;

import app.chat.contact.FriendManager;
import app.chat.contact.GroupManager;
import app.chat.contact.ImageDisplayHelper;
import app.chat.contact.UserManager;
import app.chat.ui.util.CommonUtils;

import com.blankj.utilcode.util.CollectionUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observable;

import io.rong.imkit.mention.SideBar;

import java.util.ArrayList;
import java.util.List;

public class GroupMemberListActivity extends BaseBindingActivity<ActivityPinyinBinding, BaseViewModel> {
    /**
     * Full, unfiltered member list; rebuilt on every member-list change and read by each filter
     * pass.
     */
    private final List<GroupPinYinUserBean> allList = new ArrayList<>();
    /**
     * Main-looper handler used only to debounce search filtering; its pending callbacks are
     * cleared before each new post and in onDestroy.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BaseQuicklyAdapter<GroupPinYinUserBean, ItemUserGroupBinding> mAdapter;
    private String targetId;

    /**
     * Emits either the whole allList when the search box is empty, or a new list of the entries
     * whose contains(text) matches the trimmed query. It then completes, and the result is handed
     * to initAdapter.
     */
    private void filterData() {
        Observable<List<GroupPinYinUserBean>> observable = Observable.create(new ObservableOnSubscribe<List<GroupPinYinUserBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<GroupPinYinUserBean>> emitter) {
                if (CommonUtils.isEmpty(binding.etSearch)) {
                    emitter.onNext(allList);
                } else {
                    String text = binding.etSearch.getText().toString().trim();
                    List<GroupPinYinUserBean> showList = new ArrayList<>();
                    for (GroupPinYinUserBean u : allList) {
                        if (u.contains(text)) {
                            showList.add(u);
                        }
                    }
                    emitter.onNext(showList);
                }
                emitter.onComplete();
            }
        });
        new BaseOb<List<GroupPinYinUserBean>>() {
            @Override
            public void onDataDeal(List<GroupPinYinUserBean> list, Throwable t) {
                // The throwable argument is ignored, so only the emitted list is shown.
                initAdapter(list);
            }
        }.bindObed(observable);
    }

    /**
     * Creates the adapter, click listener, empty view and RecyclerView setup only on the first
     * call. Every call, including the first, then replaces the shown data with showList.
     */
    private void initAdapter(List<GroupPinYinUserBean> showList) {
        if (mAdapter == null) {
            (mAdapter = new BaseQuicklyAdapter<GroupPinYinUserBean, ItemUserGroupBinding>(R.layout.item_user_group) {
                @Override
                public void convert(@NonNull BaseDataBindViewHolder<ItemUserGroupBinding> holder, GroupPinYinUserBean t) {
                    ItemUserGroupBinding bb = holder.getViewDataBinding();
                    String name = t.name();
                    String avatar = t.avatar();
                    // The current user's own row uses the nickname and avatar held by UserManager
                    // instead of the values stored in the member entry.
                    if (TextUtils.equals(UserManager.getInstance().getGDAccount(),t.id())){
                        name= UserManager.getInstance().getNickName();
                        avatar=UserManager.getInstance().getAvatar();
                    }
                    bb.tvName.setText(name);
                    // Role 0 gets the "群主" tag and role 2 gets "管理员". Any other role hides the
                    // tag, which also clears a tag left over from a recycled row.
                    if (t.getRole()==0){
                        bb.tvNote.setText("群主");
                        bb.tvNote.setVisibility(View.VISIBLE);
                    }else if (t.getRole()==2){
                        bb.tvNote.setText("管理员");
                        bb.tvNote.setVisibility(View.VISIBLE);
                    }else {
                        bb.tvNote.setVisibility(View.GONE);
                    }
                    ImageDisplayHelper.getInstance().load(getContext(), avatar, bb.iv, com.yc.chat.R.drawable.rc_default_portrait);
                }
            }).setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // The position is read from the adapter's current data, so with a filter
                    // active it maps to the filtered entry, not to allList.
                    GroupPinYinUserBean user = (GroupPinYinUserBean) adapter.getData().get(position);
                    UserInfoActivity.newInstance(getContext(),user.id());
                }
            });
            View empty = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, null);
            mAdapter.setEmptyView(empty);

            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            binding.recyclerView.addItemDecoration(new HLineDivider());
            binding.recyclerView.setAdapter(mAdapter);
        }
        mAdapter.setNewInstance(showList);
        // Marks loading as finished, so no load-more footer keeps waiting for a next page.
        mAdapter.getLoadMoreModule().loadMoreEnd(false);
    }

    private void loadData() {
        // The observer is tied to the activity's lifecycle owner and runs again on each emission,
        // rebuilding allList from scratch each time.
        GroupManager.getInstance().getGroupAllUserList(targetId).observe(getLifecycleOwner(), new Observer<List<GroupUserBean>>() {
            @Override
            public void onChanged(List<GroupUserBean> allUser) {
                allList.clear();
                List<GroupPinYinUserBean> showList = new ArrayList<>();
                if (CollectionUtils.isNotEmpty(allUser)) {
                    for (GroupUserBean u : allUser) {
                        // The name falls back from the friend's name to the member's own nickname,
                        // and the avatar from the friend's avatar to the member's avatar. A member
                        // who is not a friend, or whose friend fields are empty, keeps the member
                        // values.
                        UserBean f = FriendManager.getInstance().getFriend(u.userAccount);
                        String name = null, avatar = null;
                        if (f != null) {
                            name = f.getFriendName();
                            avatar = f.getAvatar();
                        }
                        if (TextUtils.isEmpty(name)) {
                            name = u.getNickName();
                        }
                        if (TextUtils.isEmpty(avatar)) {
                            avatar = u.avatar;
                        }
                        GroupPinYinUserBean ub =new GroupPinYinUserBean(u.userAccount, name, avatar);
                        ub.setRole(u.role);
                        showList.add(ub);
                    }

                }
                allList.addAll(showList);

                // With a query already typed, the fresh data is passed through filterData so the
                // visible list keeps honouring that query.
                if (CommonUtils.isEmpty(binding.etSearch)) {
                    initAdapter(showList);
                } else {
                    filterData();
                }
            }
        });
    }

    /**
     * Scans the adapter's current, possibly filtered, data from the top and returns the first
     * index whose pinyin sort key equals word. It returns -1 when nothing matches or the adapter
     * does not exist yet. For example, if the shown keys are "A", "B", "B", then "B" gives 1 and
     * "C" gives -1.
     */
    public int getPositionForName(String word) {
        if (mAdapter != null) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                BaseUserBean bean = (BaseUserBean) mAdapter.getData().get(i);
                String name = bean.getPinYinSort();
                if (TextUtils.equals(word, name)) {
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
        getHeader().getTextView(R.id.titleName).setText("群成员");
        targetId = getIntent().getStringExtra("targetId");

        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search action reuses the search button's debounced path.
                // Returning false leaves the editor's default handling in place.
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
                binding.vClear.setVisibility(CommonUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
                // Cancels any filter still pending, so typing "abc" quickly runs only one filter,
                // 300 ms after the last keystroke.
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
            public void onClick(View v) {
                // Uses the same debounce as typing, so a click right after typing still produces a
                // single filter pass.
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
            public void onClick(View v) {
                // Clearing the text fires afterTextChanged, which hides this button and schedules
                // a filter that shows allList again.
                binding.etSearch.setText(null);
            }
        });
        binding.sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                int position = getPositionForName(s);
                // A letter with no matching row (-1) leaves the scroll position unchanged.
                if (position > -1) {
                    binding.recyclerView.scrollToPosition(position);
                }
            }
        });
        binding.sideBar.setTextView(binding.tv);
        binding.smartLayout.setEnableRefresh(false);
        binding.smartLayout.setEnableLoadMore(false);

        // Runs after all listeners are registered, so the first data arrival can already read the
        // search box state.
        loadData();
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Drops any pending debounced filter so filterData cannot run after the activity is
            // destroyed.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}

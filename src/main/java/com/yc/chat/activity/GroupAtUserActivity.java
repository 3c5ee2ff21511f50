/*
 * Lets the user pick a group member to mention in a chat. loadData observes the group's member
 * list and drops the current account. It takes each member's name and avatar from the friend
 * record first and the group record second, sorts the members by pinyin sort key and stores them
 * in allList. Search text runs a filter over allList after a 300 ms pause, and initAdapter renders
 * the result with an extra leading "所有人" row when the current account is owner or manager. Tapping
 * a row passes a UserInfo to RongMentionManager and finishes the activity, while the side bar
 * turns a letter into an adapter position.
 */
package com.yc.chat.activity;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.yc.chat.base.BaseAdapter;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.base.BaseDataBindViewHolder;
import com.yc.chat.base.BaseViewModel;
import com.yc.chat.bean.BaseUserBean;
import com.yc.chat.bean.GroupUserBean;
import com.yc.chat.bean.UserBean;
import com.yc.chat.databinding.ActivityPinyinBinding;
import com.yc.chat.databinding.ItemUserPinyinBinding;
import com.yc.chat.retrofit.BaseOb;
import com.yc.chat.viewholder.HLineDivider;

import app.chat.contact.FriendManager;
import app.chat.contact.GroupManager;
import app.chat.contact.ImageDisplayHelper;
import app.chat.contact.UserManager;
import app.chat.ui.util.CommonUtils;
import com.blankj.utilcode.util.CollectionUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import io.rong.imkit.mention.RongMentionManager;
import io.rong.imkit.mention.SideBar;
import io.rong.imlib.model.UserInfo;
import com.yc.chat.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GroupAtUserActivity extends BaseBindingActivity<ActivityPinyinBinding, BaseViewModel> {
    /**
     * Created on the first initAdapter call and reused afterwards, so the layout manager, divider
     * and adapter are attached to the RecyclerView only once.
     */
    private BaseAdapter<BaseUserBean, ItemUserPinyinBinding> mAdapter;
    /**
     * Group id read from the "targetId" intent extra and passed to GroupManager to fetch the
     * members.
     */
    private String targetId;
    /**
     * Sorted member list without the current account, cleared and refilled on each LiveData
     * update; every search filter reads from it.
     */
    private final List<BaseUserBean> allList = new ArrayList<>();

    /**
     * 过滤
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Builds an Observable that emits either allList (empty search box) or the members whose
     * contains(keyword) accepts the trimmed text, then completes; BaseOb subscribes to it and
     * hands the emitted list to initAdapter, ignoring the throwable argument.
     */
    private void filterData() {
        Observable observable = Observable.create(new ObservableOnSubscribe<List<BaseUserBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<BaseUserBean>> emitter) {
                // With an empty box the allList reference itself is emitted rather than a new
                // list.
                if (CommonUtils.isEmpty(binding.etSearch)) {
                    emitter.onNext(allList);
                } else {
                    // Trimmed, so "  li " is matched the same as "li"; how the match works is
                    // decided by BaseUserBean.contains.
                    String keyword = binding.etSearch.getText().toString().trim();
                    List<BaseUserBean> dataList = new ArrayList<>();
                    for (BaseUserBean model : allList) {
                        if (model.contains(keyword)) {
                            dataList.add(model);
                        }
                    }
                    emitter.onNext(dataList);
                }
                emitter.onComplete();
            }
        });
        new BaseOb<List<BaseUserBean>>() {
            @Override
            public void onDataDeal(List<BaseUserBean> result, Throwable throwable) {
                initAdapter(result);
            }
        }.bindObed(observable);
    }

    /**
     * Builds the adapter on the first call only; every call, first or later, ends by handing the
     * list to setList.
     */
    private void initAdapter(final List<BaseUserBean> list) {
        if (mAdapter == null) {
            mAdapter = new BaseAdapter<BaseUserBean, ItemUserPinyinBinding>(com.yc.chat.R.layout.item_user_pinyin) {
                @Override
                public void convert(BaseDataBindViewHolder<ItemUserPinyinBinding> helper, final int position) {
                    ItemUserPinyinBinding viewDataBinding = helper.getViewDataBinding();
                    // Only adapter position 0 gets type -1, and only while the current account is
                    // owner or manager; every other row is type 1.
                    int headerType = getItemViewType(position);
                    if (headerType == -1) {
                        //@所有人
                        viewDataBinding.tvPinyin.setVisibility(View.GONE);
                        viewDataBinding.iv.setVisibility(View.GONE);
                        viewDataBinding.tvName.setText("所有人");
                        viewDataBinding.vData.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The "所有人" row sends a UserInfo with id "-1", that name and no
                                // portrait to mentionMember.
                                UserInfo info = new UserInfo("-1", "所有人", null);
                                RongMentionManager.getInstance().mentionMember(info);
                                finish();
                            }
                        });
                    } else {
                        // Maps adapter position to data index: with the leading row, adapter
                        // position 3 reads data index 2; without it they are equal.
                        int newPos = position;
                        if(isOwner || isManager){
                            newPos = newPos-1;
                        }
                        BaseUserBean user = getData().get(newPos);
                        String pinyin = user.getPinYinSort();
                        // The letter header shows on the first member and wherever the sort key
                        // differs from the previous member, e.g. keys A, A, B show it on the first
                        // A and on B. This needs the list ordered by sort key; filterData walks
                        // allList in order, so filtered lists keep that order.
                        if (newPos == 0) {
                            viewDataBinding.tvPinyin.setVisibility(View.VISIBLE);
                        } else {
                            BaseUserBean preUser = getData().get(newPos - 1);
                            if (TextUtils.equals(preUser.getPinYinSort(), pinyin)) {
                                viewDataBinding.tvPinyin.setVisibility(View.GONE);
                            } else {
                                viewDataBinding.tvPinyin.setVisibility(View.VISIBLE);
                            }
                        }
                        viewDataBinding.tvPinyin.setText(pinyin);
                        viewDataBinding.iv.setVisibility(View.VISIBLE);
                        ImageDisplayHelper.getInstance().load(GroupAtUserActivity.this.getContext(), user.avatar(), viewDataBinding.iv, R.drawable.rc_default_portrait);
                        viewDataBinding.tvName.setText(user.name());
                        viewDataBinding.vData.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //@人
                                UserInfo info = new UserInfo(user.id(), user.name(), Uri.parse(user.avatar()));
                                RongMentionManager.getInstance().mentionMember(info);
                                finish();
                            }
                        });
                    }

                }

                // Adds one row for "所有人" when owner or manager, so 5 members give 6 rows.
                @Override
                public int getItemCount() {
                    if(isOwner || isManager){
                        return super.getItemCount()+1;
                    }else {
                        return super.getItemCount();
                    }
                }

                @Override
                public int getItemViewType(int position) {
                    int itemViewType = 1;
                    if(isOwner || isManager){
                        if (position == 0) {
                            itemViewType = -1;
                        }
                    }
                    return itemViewType;
                }
            };
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            binding.recyclerView.addItemDecoration(new HLineDivider());
            binding.recyclerView.setAdapter(mAdapter);
        }
        mAdapter.setList(list);
    }

    /**
     * Observes the member list for the activity's lifetime; each emission rebuilds memberList and
     * the role flags, then refreshes the list while respecting the current search text.
     */
    private void loadData() {
        String account = targetId;
        LiveData<List<GroupUserBean>> liveData = GroupManager.getInstance().getGroupAllUserList(account);
        liveData.observe(this, new Observer<List<GroupUserBean>>() {
            @Override
            public void onChanged(List<GroupUserBean> beanList) {
                List<BaseUserBean> memberList = new ArrayList<>();
                String ownerAccount = null;
                Set<String> managerList = new HashSet<>();
                // A null or empty list gives an empty memberList and no owner account, so the
                // flags keep whatever they held before.
                if (CollectionUtils.isNotEmpty(beanList)) {
                    for (GroupUserBean groupUser : beanList) {
                        // Role 0 marks the owner and role 2 a manager; these are recorded before
                        // the self-skip, so the current account's own role is counted too.
                        if (groupUser.role == 0) {
                            ownerAccount = groupUser.userAccount;
                        } else if(groupUser.role == 2){
                            managerList.add(groupUser.userAccount);
                        }
                        //不显示自己
                        if (TextUtils.equals(UserManager.getInstance().getGDAccount(), groupUser.userAccount)) {
                            continue;
                        }
                        // A friend's remark and avatar win; an empty remark falls back to the
                        // group nickname and an empty avatar to the group avatar.
                        UserBean user = FriendManager.getInstance().getFriend(groupUser.userAccount);
                        String avatar = null;
                        String remark = null;
                        if (user != null) {
                            remark = user.getFriendName();
                            avatar = user.getAvatar();
                        }
                        if (TextUtils.isEmpty(remark)) {
                            remark = groupUser.getNickName();
                        }
                        if (TextUtils.isEmpty(avatar)) {
                            avatar = groupUser.avatar;
                        }
                        memberList.add(new BaseUserBean(groupUser.userAccount, remark, avatar));
                    }
                    // Sorts by getPinYinSort with String.compareTo, which orders by character
                    // code; the letter headers and the side bar both need members with equal keys
                    // to sit next to each other.
                    Collections.sort(memberList, new Comparator<BaseUserBean>() {
                        @Override
                        public int compare(BaseUserBean o1, BaseUserBean o2) {
                            return o1.getPinYinSort().compareTo(o2.getPinYinSort());
                        }
                    });
                }
                // Owner is checked first, then manager; the flags are only set to true here and
                // are not reset on later emissions.
                if (TextUtils.equals(ownerAccount, UserManager.getInstance().getGDAccount())) {
                    isOwner = true;
                }else if(managerList.contains(UserManager.getInstance().getGDAccount())){
                    isManager = true;
                }
                // allList is refreshed before the view update so that filterData below filters the
                // new members.
                allList.clear();
                allList.addAll(memberList);
                // If text was typed before the data arrived, the filter is applied again instead
                // of showing the whole list.
                if (CommonUtils.isEmpty(binding.etSearch)) {
                    initAdapter(memberList);
                } else {
                    filterData();
                }
            }
        });
    }

    /**
     * sideBar 滚动到指定位置
     */
    public int getPositionForName(String pinyin) {
        // Returns the adapter position of the first member with this sort key (one past the
        // member index while the "所有人" row leads), or -1 if none matches or there is no adapter yet.
        if (mAdapter != null) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                BaseUserBean user = mAdapter.getData().get(i);
                if (TextUtils.equals(pinyin, user.getPinYinSort())) {
                    return (isOwner || isManager) ? i + 1 : i;
                }
            }
        }
        return -1;
    }

    /**
     * Read by getItemCount, getItemViewType, convert and getPositionForName; loadData sets them
     * before calling initAdapter, so the row offset matches the rendered list.
     */
    public boolean isOwner = false;
    public boolean isManager = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.yc.chat.R.layout.activity_pinyin);
        getHeader().getTextView(com.yc.chat.R.id.titleName).setText("选择联系人");

        targetId = getIntent().getStringExtra("targetId");

        // The IME search action clicks tvSearch, which schedules the same delayed filter;
        // returning false leaves the event to the default handling as well.
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    binding.tvSearch.callOnClick();
                }
                return false;
            }
        });
        //搜索
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear button is visible only while there is text.
                binding.vClear.setVisibility(CommonUtils.isEmpty(editable) ? View.GONE : View.VISIBLE);
                // Removing pending callbacks first means only the last change within 300 ms runs
                // filterData; typing three letters quickly filters once. The same handler serves
                // tvSearch, so either source cancels the other's pending run.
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
                // Clearing the text triggers afterTextChanged, which hides vClear and schedules a
                // filter that emits the full allList.
                binding.etSearch.setText(null);
            }
        });


        // 根据侧边字母，切换位置
        binding.sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String str) {
                // -1 means no member has that key; otherwise the value is already an adapter
                // position, offset for the "所有人" row.
                int scrollPosition = getPositionForName(str);
                if (scrollPosition > -1)
                    binding.recyclerView.scrollToPosition(scrollPosition);
            }
        });
        // Hands the side bar the TextView it uses to show the touched letter.
        binding.sideBar.setTextView(binding.tv);

        // Pull-to-refresh and load-more are turned off, so the list changes only through the
        // LiveData observer and the search filter.
        binding.smartLayout.setEnableRefresh(false);
        binding.smartLayout.setEnableLoadMore(false);
        // Called last, after the views and listeners are set up, because its observer reads
        // binding.etSearch and drives the adapter.
        loadData();
    }
}

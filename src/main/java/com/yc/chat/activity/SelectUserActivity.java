/*
 * Shows the signed-in user's friends as a list sorted and grouped by pinyin key, narrows it by the
 * search box text, and returns the tapped friend to the caller. The friend-map observer in
 * onCreate rebuilds allList whenever friends change. It then fills the adapter directly, or reruns
 * filterData when the search box holds text. filterData emits either allList or the entries whose
 * contains accepts the trimmed query, and hands that list to initAdapter. initAdapter builds the
 * adapter and RecyclerView once and afterwards only swaps data. A tap returns the choice under
 * "baseUser" with RESULT_OK.
 */
package com.yc.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import app.chat.contact.FriendManager;
import app.chat.contact.ImageDisplayHelper;
import app.chat.contact.UserManager;
import app.chat.ui.util.CommonUtils;
import com.yc.chat.R;
import com.yc.chat.base.BaseDataBindViewHolder;
import com.yc.chat.base.BaseQuicklyAdapter;
import com.yc.chat.bean.BaseUserBean;
import com.yc.chat.bean.UserBean;
import com.yc.chat.databinding.ItemUserChooseBinding;
import com.yc.chat.retrofit.BaseOb;
import com.yc.chat.viewholder.HLineDivider;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 选择联系人的界面
 */
public class SelectUserActivity extends BaseSearchAndSelectAndRefreshActivity {

    /**
     * Stays null until the first initAdapter call; getPositionForName returns -1 while it is null.
     */
    private BaseQuicklyAdapter<UserBean, ItemUserChooseBinding> mAdapter;

    //所有联系人，附带拼音的list
    private final List<UserBean> allList = new ArrayList<>();


    /**
     * Builds the adapter, item click handling, empty view and RecyclerView wiring only on the
     * first call; every later call just replaces the shown data with the given list.
     */
    private void initAdapter(List<UserBean> list) {
        if (mAdapter == null) {
            (mAdapter = new BaseQuicklyAdapter<UserBean, ItemUserChooseBinding>(R.layout.item_user_choose) {
                @Override
                public void convert(@NonNull BaseDataBindViewHolder<ItemUserChooseBinding> holder, UserBean model) {
                    ItemUserChooseBinding mBinding = holder.getViewDataBinding();
                    int position = holder.getAdapterPosition();
                    String pinYinSort = model.getPinYinSort();
                    // A pinyin header shows on the first row and on any row whose key differs from
                    // the row above; keys A, A, B show headers on rows 0 and 2. This only groups
                    // correctly because the data is sorted by key before it arrives here.
                    if (position == 0) {
                        mBinding.tvPinyin.setVisibility(View.VISIBLE);
                    } else {
                        String tempPinyin = getData().get(position - 1).getPinYinSort();
                        if (TextUtils.equals(tempPinyin, pinYinSort)) {
                            mBinding.tvPinyin.setVisibility(View.GONE);
                        } else {
                            mBinding.tvPinyin.setVisibility(View.VISIBLE);
                        }
                    }
                    mBinding.tvPinyin.setText(pinYinSort);

                    //内容区的控件处理
                    mBinding.ivOpt.setVisibility(View.GONE);

                    ImageDisplayHelper.getInstance().load(getContext(), model.getAvatar(), mBinding.iv, R.drawable.rc_default_portrait);
                    mBinding.tvName.setText(model.getFriendName());
                }
            }).setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // The position indexes the data currently shown, which is the filtered list
                    // when a query is active.
                    UserBean bean = ((UserBean) adapter.getData().get(position));
                    Intent intent = new Intent();
                    // Only account, nickname and avatar go back to the caller, while the row
                    // itself displays getFriendName.
                    intent.putExtra("baseUser", new BaseUserBean(bean.gdAccount, bean.getNickName(), bean.getAvatar()));
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
            BaseLoadMoreModule loadMoreModule = mAdapter.getLoadMoreModule();
            loadMoreModule.setAutoLoadMore(false);//可选配置，上拉加载更多后自动调用一次回调
            loadMoreModule.setEnableLoadMoreIfNotFullPage(true);//可选配置，数据不满一页时也允许加载更多

            // Shown by the adapter whenever the data is empty, such as when a query matches no
            // friend.
            View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, null);
            mAdapter.setEmptyView(emptyView);

            // Attached only inside the null check, so repeated initAdapter calls do not stack
            // extra dividers or reset the layout manager.
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            binding.recyclerView.addItemDecoration(new HLineDivider());
            binding.recyclerView.setAdapter(mAdapter);

        }
        mAdapter.setNewInstance(list);
    }

    /**
     * 这里实现具体的过滤数据
     *
     * @param editText EditText
     */
    @Override
    public void filterData(EditText editText) {
        // The filtering body runs when BaseOb subscribes to this Observable; each call emits
        // exactly one list and then completes.
        Observable<List<UserBean>> observable = Observable.create(new ObservableOnSubscribe<List<UserBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<UserBean>> emitter) {
                // With an empty box, allList itself is emitted rather than a new list.
                if (CommonUtils.isEmpty(editText)) {
                    emitter.onNext(allList);
                } else {
                    // The query is trimmed, so " li " filters the same as "li"; matching is left
                    // to UserBean.contains. Iterating allList keeps the results in pinyin order.
                    String s = editText.getText().toString().trim();
                    List<UserBean> newConversationList = new ArrayList<>();
                    for (UserBean item : allList) {
                        if (item.contains(s)) {
                            newConversationList.add(item);
                        }
                    }
                    emitter.onNext(newConversationList);
                }
                emitter.onComplete();
            }
        });
        new BaseOb<List<UserBean>>() {

            @Override
            public void onDataDeal(List<UserBean> o, Throwable throwable) {
                // Each emitted list replaces the adapter data through the same path used for the
                // unfiltered list.
                initAdapter(o);
            }
        }.bindObed(observable);

    }

    @Override
    public int getPositionForName(String name) {
        //查找拼音首字母对应的位置
        if (mAdapter != null) {
            // Linear scan that returns the first exact key match, which in a sorted list is the
            // top row of that group. It returns -1 when no row carries the key.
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
        getHeader().getTextView(R.id.titleName).setText("选择联系人");
        // Bound to the lifecycle owner, so the observer runs with the current friend map when it
        // becomes active and again on every change.
        FriendManager.getInstance().getFriendMapLiveData().observe(getLifecycleOwner(), new Observer<Map<String, UserBean>>() {
            @Override
            public void onChanged(Map<String, UserBean> userMap) {

                allList.clear();
                final List<UserBean> list = new ArrayList<>();
                if (userMap != null) {
                    Set<String> keySet = userMap.keySet();
                    for (String key : keySet) {
                        // An entry is kept only if it is non-null, its account differs from the
                        // signed-in user's account, and isMyFriend is true.
                        UserBean baseUserBean = userMap.get(key);
                        //排除自己，只保留好友
                        if (baseUserBean != null && !TextUtils.equals(UserManager.getInstance().getGDAccount(), baseUserBean.gdAccount) && baseUserBean.isMyFriend()) {
                            list.add(baseUserBean);
                        }
                    }
                }
                // Sorting by pinyin key with String.compareTo puts equal keys next to each other,
                // which the header logic in convert and getPositionForName rely on.
                Collections.sort(list, new Comparator<UserBean>() {
                    @Override
                    public int compare(UserBean o1, UserBean o2) {
                        return o1.getPinYinSort().compareTo(o2.getPinYinSort());
                    }

                });
                allList.clear();
                // allList holds the sorted list so that later filtering keeps the same order.
                allList.addAll(list);
                // If a query is already typed, the fresh data is filtered again, so a friend-list
                // update does not replace the filtered view with the full list.
                if (CommonUtils.isEmpty(binding.etSearch)) {
                    initAdapter(list);
                } else {
                    filterData(binding.etSearch);
                }
            }
        });
    }


}

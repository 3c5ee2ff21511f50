/*
 * Shows a group's members with per-member mute switches, a header switch that mutes every listed
 * member, and a search box that filters by nickname. onCreate reads targetId from the intent, adds
 * the header and then calls loadData. The loaded list fills allList and builds or refreshes the
 * adapter through initAdapter. filterData builds a narrowed list from allList without changing
 * allList. Rows read switchButton and targetId from this activity, so both are set before loading
 * starts.
 */
package com.yc.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.kyleduo.switchbutton.SwitchButton;
import com.yc.chat.R;
import com.yc.chat.base.BaseModel;
import com.yc.chat.base.BaseQuicklyAdapter;
import com.yc.chat.bean.GroupUserBean;
import com.yc.chat.databinding.ItemForbiddenUserBinding;
import com.yc.chat.retrofit.ApiManager;
import com.yc.chat.retrofit.BaseOb;
import com.yc.chat.viewholder.HLineDivider;

import app.chat.contact.GroupManager;
import app.chat.contact.ToastUtils2;
import app.chat.ui.util.CommonUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupForbiddenActivity extends BaseSearchAndSelectAndRefreshActivity {

    private BaseQuicklyAdapter<GroupUserBean, ItemForbiddenUserBinding> mAdapter;
    SwitchButton switchButton;
    String targetId;
    /**
     * Full member list from the last load; every filter starts from it, so clearing the search
     * shows everyone again.
     */
    private final List<GroupUserBean> allList = new ArrayList<>();

    /**
     * The adapter, empty view, layout manager and divider are created only on the first call;
     * later calls just swap the list, so repeated filtering does not stack dividers.
     */
    private void initAdapter(List<GroupUserBean> list) {
        if (mAdapter == null) {
            mAdapter = new ForbiddenUserAdapter(this, R.layout.item_forbidden_user);
            View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, null);
            mAdapter.setEmptyView(view);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            binding.recyclerView.addItemDecoration(new HLineDivider());
            binding.recyclerView.setAdapter(mAdapter);
        }
        mAdapter.setNewInstance(list);
    }

    private void loadData() {
        GroupManager.getInstance().getGroupAllUserList(targetId).observe(getLifecycleOwner(), new Observer<List<GroupUserBean>>() {
            @Override
            public void onChanged(List<GroupUserBean> list) {
                // A null reply leaves allList empty while the adapter is still given the null
                // list.
                allList.clear();
                if (list != null) {
                    allList.addAll(list);
                }
                initAdapter(list);
            }
        });
    }

    /**
     * 过滤
     * @param v
     */
    @Override
    public void filterData(EditText v) {
        Observable<List<GroupUserBean>> observable = Observable.create(new ObservableOnSubscribe<List<GroupUserBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<GroupUserBean>> emitter) throws Exception {
                if (CommonUtils.isEmpty(v)) {
                    // An empty search box emits allList itself rather than a copy.
                    emitter.onNext(allList);
                } else {
                    String keyword = v.getText().toString().trim();
                    List<GroupUserBean> newList = new ArrayList<>();
                    for (GroupUserBean bean : allList) {
                        // Matches either exactly or ignoring case; e.g. keyword "Ann" matches both
                        // "Anna" and "joANNe".
                        if (bean.getNickName().contains(keyword) || bean.getNickName().toLowerCase().contains(keyword.toLowerCase())) {
                            newList.add(bean);
                        }
                    }
                    emitter.onNext(newList);
                }
                emitter.onComplete();
            }
        });
        BaseOb<List<GroupUserBean>> ob = new BaseOb<List<GroupUserBean>>() {
            @Override
            public void onDataDeal(List<GroupUserBean> t, Throwable e) {
                // The error argument is not read; whatever list arrives replaces the displayed
                // one.
                initAdapter(t);
            }
        };
        ob.bindObed(observable);
    }

    @Override
    public void initSideBar() {
        super.initSideBar();
        // The side index bar is hidden, and every name lookup below returns -1.
        binding.sideBar.setVisibility(View.GONE);
    }

    @Override
    public int getPositionForName(String firstName) {
        return -1;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHeader().getTextView(R.id.titleName).setText("群内禁言");
        Intent intent = getIntent();
        if (intent != null) {
            // targetId stays null without an intent, and it is sent as groupId in every request.
            targetId = intent.getStringExtra("targetId");
        }
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_head_for_group_forbidden, binding.vContainer, false);
        binding.vContainer.addView(inflate);
        // Looked up after the header is added to vContainer, so this finds the header's switch.
        switchButton = findViewById(R.id.switchButton);
        switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                // Only switching on sends a request; switching off calls no server and just
                // re-enables the rows.
                if (isChecked && mAdapter != null) {
                    showLoading();
                    // Only members currently in the adapter are muted, so with an active search
                    // just the filtered members are sent.
                    final List users = mAdapter.getData();
                    final Map<String, Object> map = new HashMap<>();
                    // isChecked is always true in this branch, so the flag sent is 1.
                    map.put("forbiddenFlag", isChecked ? 1 : 0);
                    map.put("groupId", targetId);
                    final List accounts = new ArrayList<>();
                    for (GroupUserBean bean : (List<GroupUserBean>)users) {
                        accounts.add(bean.userAccount);
                    }
                    map.put("userAccountList", accounts);
                    ApiManager.getApiServer().groupForbidden(map).observe(getLifecycleOwner(), new Observer<BaseModel<Object>>() {
                        @Override
                        public void onChanged(BaseModel<Object> result) {
                            closeLoading();
                            ToastUtils2.getInstance().show(result.msg);
                            if (result.success) {
                                // These are the same bean objects held in allList, so the muted
                                // state survives clearing the filter.
                                for (GroupUserBean bean : (List<GroupUserBean>) users) {
                                    bean.forbidden = isChecked;
                                }
                                if (mAdapter != null) {
                                    // Rebinding every row also disables the per-member switches,
                                    // since the header is now checked.
                                    mAdapter.notifyDataSetChanged();
                                }
                                // Local group state is updated with the same accounts that were
                                // sent.
                                GroupManager.getInstance().updateUserForbidden(targetId, isChecked, accounts);
                            } else {
                                // Back off, which also re-enables the per-member switches.
                                switchButton.setChecked(false);
                            }
                        }
                    });
                } else {
                    // Only refresh so the per-member switches become enabled again
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // No member list yet, so no one was muted.
                        switchButton.setCheckedNoEvent(false);
                    }
                }
            }
        });

        // Loading starts only after the header switch exists, because binding rows reads its
        // state.
        loadData();
    }
}

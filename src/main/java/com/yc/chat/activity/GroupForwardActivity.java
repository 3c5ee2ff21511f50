/*
 * Lets the current user pick another member of a group and hand group ownership to them, returning
 * the chosen account to the caller as an activity result. On creation it loads the group's members
 * and the user's friend list together, merges them into one list of display entries sorted by
 * pinyin key, and keeps that full list in allList. Typing or pressing search schedules a delayed
 * filterData call, which filters allList into the adapter and leaves allList untouched. Tapping a
 * row asks for confirmation, calls the transfer API and, on success, finishes with RESULT_OK.
 */
package com.yc.chat.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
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

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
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

import app.chat.contact.GroupManager;
import app.chat.contact.ImageDisplayHelper;
import app.chat.contact.ToastUtils2;
import app.chat.contact.UserManager;
import app.chat.ui.util.CommonUtils;
import com.blankj.utilcode.util.CollectionUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.BiFunction;

import io.rong.imkit.mention.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupForwardActivity extends BaseBindingActivity<ActivityPinyinBinding, BaseViewModel> {

    /**
     * Unfiltered, sorted member list filled by loadData; filterData reads it as the source for
     * every search, so searches before the load completes see an empty list.
     */
    private final List<BaseUserBean> allList = new ArrayList<>();
    private BaseQuicklyAdapter<BaseUserBean, ItemUserChooseBinding> mAdapter;
    private String targetId;
    /**
     * Main-thread handler used only to delay search filtering; clearing all its callbacks cancels
     * any pending filter run.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Starts the picker for a result; targetId is the group id, and on success the result intent
     * carries the new owner's account under the ownerAccount extra.
     */
    public static void launcherForResult(Activity activity, String targetId, int reqCode) {
        Intent intent = new Intent(activity, GroupForwardActivity.class);
        intent.putExtra("targetId", targetId);
        activity.startActivityForResult(intent, reqCode);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pinyin);
        getHeader().getTextView(R.id.titleName).setText("选择新群主");
        // targetId is read before loadData runs, since both the member request and the later
        // transfer request use it as the group id.
        targetId = getIntent().getStringExtra("targetId");

        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // The keyboard's search key is routed through the search button's click handler so
                // both paths share the same delayed filter; returning false leaves the editor's
                // default handling in place.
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
                // Each text change cancels the previously queued filter and reschedules it, so
                // fast typing triggers a single filterData 300 ms after the last change.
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
                // Pressing search also waits 300 ms rather than filtering at once, and replaces
                // any filter already queued by typing.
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
                // Clearing the text fires afterTextChanged, which hides this button and schedules
                // a filter that restores the full list.
                binding.etSearch.setText(null);
            }
        });

        binding.sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // The lookup returns the first row whose pinyin key equals the touched letter, or
                // -1 when no row has that key, in which case the list does not scroll.
                int index = getPositionForName(s);
                if (index > -1) {
                    binding.recyclerView.scrollToPosition(index);
                }
            }
        });
        binding.sideBar.setTextView(binding.tv);

        // Refresh and load-more gestures are off because the whole member list arrives in one
        // request.
        binding.smartLayout.setEnableRefresh(false);
        binding.smartLayout.setEnableLoadMore(false);

        loadData();
    }

    @Override
    public void onDestroy() {
        // Dropping pending callbacks keeps a queued filterData from running against this
        // activity's views after it is destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * Rebuilds the visible list from allList: an empty search box yields allList itself, otherwise
     * a new list of the entries whose contains(searchKey) returns true for the trimmed key. For
     * example, with key "li" and three entries of which one matches, the adapter receives a
     * one-element list while allList keeps all three. Matches keep allList's order, so the pinyin
     * sort and section headers still hold.
     */
    private void filterData() {
        Observable observable = Observable.create(new ObservableOnSubscribe<List<BaseUserBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<BaseUserBean>> emitter) throws Exception {
                if (CommonUtils.isEmpty(binding.etSearch)) {
                    emitter.onNext(allList);
                } else {
                    String searchKey = binding.etSearch.getText().toString().trim();
                    List<BaseUserBean> searchList=new ArrayList<>();
                    for (BaseUserBean userBean:allList) {
                        if (userBean.contains(searchKey)){
                            searchList.add(userBean);
                        }
                    }
                    emitter.onNext(searchList);
                }
                emitter.onComplete();
            }
        });
        new BaseOb<List<BaseUserBean>>() {
            @Override
            public void onDataDeal(List<BaseUserBean> userBeans, Throwable throwable) {
                initAdapter(userBeans);
            }
        }.bindObed(observable);
    }

    private void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("gdAccount", UserManager.getInstance().getGDAccount());
        Observable friendListRX = ApiManager.getApiServer().friendListRX(map);

        // zipWith pairs the member list with the friend-list response, so the merge runs only
        // after both requests have emitted. The merge drops the current user and, for each other
        // member, prefers the name and avatar from the user's own friend list, falling back to the
        // group nickname and group avatar.
        Observable observable = GroupManager.getInstance().getGroupAllUserInfoRX(targetId).zipWith(friendListRX, new BiFunction<List<GroupUserBean>, BaseModel<List<UserBean>>, List<BaseUserBean>>() {
            @Override
            public List<BaseUserBean> apply(List<GroupUserBean> groupUserBeans, BaseModel<List<UserBean>> userBeanBaseModel) throws Exception {
                List<GroupUserBean> dataList = new ArrayList<>();
                if (CollectionUtils.isNotEmpty(groupUserBeans)) {
                    dataList.addAll(groupUserBeans);
                }
                List<BaseUserBean> returnNewList = new ArrayList<>();
                // A null data payload is treated as an empty friend list, so every member falls
                // back to their group profile.
                List<UserBean> friendList = userBeanBaseModel.data != null ? userBeanBaseModel.data : new ArrayList<UserBean>();
                for (GroupUserBean groupUserBean : dataList) {
                    // The current account is skipped so the user cannot choose themself as the new
                    // owner.
                    if (TextUtils.equals(UserManager.getInstance().getGDAccount(), groupUserBean.userAccount)) {
                        continue;
                    }
                    String name = null;
                    String avatar = null;
                    // Linear search per member: with m members and f friends the merge makes up to
                    // m×f comparisons.
                    for (UserBean userBean : friendList) {
                        if (TextUtils.equals(groupUserBean.userAccount, userBean.gdAccount)) {
                            name = userBean.getFriendName();
                            avatar = userBean.getAvatar();
                            break;
                        }
                    }
                    // Name and avatar fall back independently, so a friend entry with a name but
                    // an empty avatar still shows the group avatar.
                    if (TextUtils.isEmpty(name)) {
                        name = groupUserBean.getNickName();
                    }
                    if (TextUtils.isEmpty(avatar)) {
                        avatar = groupUserBean.avatar;
                    }
                    returnNewList.add(new BaseUserBean(groupUserBean.userAccount, name, avatar));
                }
                // Sorting by pinyin key groups members by letter, which both the section headers
                // in convert and the side-bar lookup in getPositionForName rely on.
                Collections.sort(returnNewList, new Comparator<BaseUserBean>() {
                    @Override
                    public int compare(BaseUserBean baseUserBean, BaseUserBean t1) {
                        return baseUserBean.getPinYinSort().compareTo(t1.getPinYinSort());
                    }
                });
                return returnNewList;
            }
        });

        new BaseOb<List<BaseUserBean>>() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onDataDeal(List<BaseUserBean> userBeans, Throwable throwable) {
                closeLoading();
                // Clearing before adding keeps allList equal to exactly this load's result.
                allList.clear();
                allList.addAll(userBeans);
                initAdapter(userBeans);
            }
        }.bindObed(observable);
    }


    /**
     * Creates and wires the adapter on the first call only; later calls just swap in a new data
     * list. Both loadData and filterData go through here, so the row layout, click handling and
     * list setup happen once.
     */
    private void initAdapter(List<BaseUserBean> userBeanList) {
        if (mAdapter == null) {
            mAdapter = new BaseQuicklyAdapter<BaseUserBean, ItemUserChooseBinding>(R.layout.item_user_choose) {
                @Override
                public void convert(@NonNull BaseDataBindViewHolder<ItemUserChooseBinding> holder, BaseUserBean item) {
                    ItemUserChooseBinding itemBinding = holder.getViewDataBinding();
                    int position = holder.getAdapterPosition();
                    String pinyin = item.getPinYinSort();
                    // A section header shows on the first row and on any row whose pinyin key
                    // differs from the row above; keys A, A, B show headers on rows 0 and 2 only.
                    if (position == 0) {
                        itemBinding.tvPinyin.setVisibility(View.VISIBLE);
                    } else {
                        List<BaseUserBean> userBeans = getData();
                        String preItemPinyin = userBeans.get(position - 1).getPinYinSort();
                        if (TextUtils.equals(preItemPinyin, pinyin)) {
                            itemBinding.tvPinyin.setVisibility(View.GONE);
                        } else {
                            itemBinding.tvPinyin.setVisibility(View.VISIBLE);
                        }
                    }
                    itemBinding.tvPinyin.setText(pinyin);
                    // The option icon of the shared row layout is hidden because a member is
                    // chosen by tapping the row itself.
                    itemBinding.ivOpt.setVisibility(View.GONE);
                    ImageDisplayHelper.getInstance().load(getContext(), item.avatar(), itemBinding.iv, com.yc.chat.R.drawable.rc_default_portrait);
                    itemBinding.tvName.setText(item.name());
                }
            };
            mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {

                }
            });
            // Tapping a row builds a confirmation message with the chosen member's name tinted in
            // the theme color and the surrounding text in the normal text color.
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                    BaseUserBean baseUserBean = (BaseUserBean) baseQuickAdapter.getData().get(i);
                    String userName = baseUserBean.name();
                    baseUserBean.avatar();
                    TypedValue typedValue = new TypedValue();
                    int[] attribute = new int[]{R.attr.theme_color};
                    TypedArray array = context.obtainStyledAttributes(typedValue.resourceId, attribute);
                    // The theme color falls back to white when the styled attribute cannot be
                    // resolved.
                    int primary = array.getColor(0, Color.WHITE);
                    array.recycle();
                    SpannableStringBuilder content = SpanUtils.with(null).append("确定将")
                            .setForegroundColor(getResources().getColor(R.color.textNormalColor))
                            .append(userName)
                            .setForegroundColor(primary)
                            .append("设置为新群主吗?")
                            .setForegroundColor(getResources().getColor(R.color.textNormalColor)).create();
                    // The popup is destroyed on dismiss, and no request is sent unless the user
                    // confirms.
                    new XPopup.Builder(GroupForwardActivity.this.getContext()).isDestroyOnDismiss(true).asConfirm(null, content, new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("groupId", targetId);
                                    map.put("manageUserAccount", baseUserBean.id());
                                    // The transfer sends the group id and the chosen account; the
                                    // server message is shown either way, and only a successful
                                    // reply sets the result and closes the picker.
                                    ApiManager.getApiServer().groupForward(map).observe(getLifecycleOwner(), new Observer<BaseModel<Object>>() {
                                        @Override
                                        public void onChanged(BaseModel<Object> objectBaseModel) {
                                            ToastUtils2.getInstance().show(objectBaseModel.msg);
                                            if (objectBaseModel.success) {
                                                Intent intent = new Intent();
                                                intent.putExtra("ownerAccount", baseUserBean.id());
                                                setResult(Activity.RESULT_OK, intent);
                                                finish();
                                            }
                                        }
                                    });
                                }
                            }, null)
                            .show();
                }
            });
            View customEmptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, null);
            mAdapter.setEmptyView(customEmptyView);
            mAdapter.getLoadMoreModule().setAutoLoadMore(false);
            mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            binding.recyclerView.addItemDecoration(new HLineDivider());
            binding.recyclerView.setAdapter(mAdapter);
        }
        mAdapter.setNewInstance(userBeanList);
        // Called after every data swap so the list is marked as fully loaded, matching the
        // disabled load-more gesture.
        mAdapter.getLoadMoreModule().loadMoreEnd(false);
    }

    /**
     * Returns the index of the first adapter row whose pinyin key equals the given letter, or -1
     * when the adapter is not created yet or no row matches; because rows are sorted, that index
     * is the start of the letter's section.
     */
    public int getPositionForName(String pinyin) {
        if (mAdapter != null) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (TextUtils.equals(pinyin, mAdapter.getData().get(i).getPinYinSort())) {
                    return i;
                }
            }
        }
        return -1;
    }
}

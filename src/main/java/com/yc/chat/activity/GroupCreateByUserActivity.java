/*
 * Lets the user pick friends from a list sorted by pinyin key and then create a group chat with
 * them. Friend-set updates rebuild the sorted allList. Search input is debounced for 300 ms and
 * then run through filterData, which hands the result to initAdapter. Members passed in the
 * "unOptUsers" extra show as disabled and cannot be toggled, while taps toggle other rows in
 * choose. The header button asks for a group name, and createGroup sends the current account plus
 * both sets; on success it opens the new chat and finishes.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.yc.chat.R;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.base.BaseDataBindViewHolder;
import com.yc.chat.base.BaseModel;
import com.yc.chat.base.BaseQuicklyAdapter;
import com.yc.chat.base.BaseViewModel;
import com.yc.chat.bean.BaseUserBean;
import com.yc.chat.bean.GroupInfoBean;
import com.yc.chat.bean.UserBean;
import com.yc.chat.databinding.ActivityPinyinBinding;
import com.yc.chat.databinding.ItemUserChooseBinding;
import com.yc.chat.dialog.SimpleInputDialog;
import com.yc.chat.retrofit.ApiManager;
import com.yc.chat.retrofit.BaseOb;
import com.yc.chat.viewholder.HLineDivider;

import app.chat.contact.FriendManager;
import app.chat.contact.IMManager;
import app.chat.contact.ImageDisplayHelper;
import app.chat.contact.ToastUtils2;
import app.chat.contact.UserManager;
import com.yc.chat.im.NeedFinishEvent;
import app.chat.ui.util.CommonUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observable;

import io.rong.eventbus.EventBus;
import io.rong.imkit.mention.SideBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GroupCreateByUserActivity extends BaseBindingActivity<ActivityPinyinBinding, BaseViewModel> {

    /**
     * Preset members read from the intent extra. They are drawn with the disabled icon, ignore
     * taps and are always added to the create request, but each friend update prunes them to
     * current friends.
     */
    private final Set<BaseUserBean> unOptUsers = new HashSet<>();
    /**
     * Friends the user has toggled on. Because lookups use BaseUserBean equality, a rebuilt bean
     * for the same friend still matches.
     */
    private final Set<BaseUserBean> choose = new HashSet<>();
    /**
     * Full sorted friend list that filterData searches; it is cleared and refilled on every
     * friend-set update.
     */
    private final List<BaseUserBean> allList = new ArrayList<>();
    /**
     * Main-thread handler used only to debounce filtering; its pending callbacks are cleared on
     * each new keystroke and in onDestroy.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BaseQuicklyAdapter<BaseUserBean, ItemUserChooseBinding> mAdapter;

    private void createGroup(String name) {
        showLoading();
        List<String> ids = new ArrayList<>();
        List<String> portraitUris = new ArrayList<>();
        // The creator's own account goes first. The friend list excludes it, so neither set can
        // add it a second time.
        ids.add(UserManager.getInstance().getGDAccount());
        portraitUris.add(UserManager.getInstance().getAvatar());
        for (BaseUserBean bean : unOptUsers) {
            ids.add(bean.id());
            portraitUris.add(bean.avatar());
        }
        for (BaseUserBean bean : choose) {
            ids.add(bean.id());
            portraitUris.add(bean.avatar());
        }
        Map<String, Object> body = new HashMap<>();
        body.put("groupName", name);
        body.put("userAccountList", ids);
        // Whatever the outcome, loading is closed and the server message is shown; navigation
        // happens only when success is set and data is present.
        ApiManager.getApiServer().groupCreate(body).observe(getLifecycleOwner(), new Observer<BaseModel<GroupInfoBean>>() {
            @Override
            public void onChanged(BaseModel<GroupInfoBean> model) {
                closeLoading();
                ToastUtils2.getInstance().show(model.msg);
                GroupInfoBean bean = model.data;
                if (model.success && bean != null) {
                    EventBus.getDefault().post(new NeedFinishEvent(bean.id));
                    IMManager.getInstance().startGroupChat(getContext(), bean.id, bean.groupName);
                    // An empty avatar is cached as a null Uri instead of being parsed.
                    IMManager.getInstance().updateGroupInfoCache(bean.id, bean.groupName, TextUtils.isEmpty(bean.avatar) ? null : Uri.parse(bean.avatar));
                    finish();
                }
            }
        });
    }

    /**
     * Wraps the search in an Observable that reads the search box when subscribed, emits one list
     * and completes; BaseOb subscribes and passes the list to initAdapter.
     */
    private void filterData() {
        Observable<List<BaseUserBean>> observable = Observable.create(new ObservableOnSubscribe<List<BaseUserBean>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<BaseUserBean>> emitter) {
                if (CommonUtils.isEmpty(binding.etSearch)) {
                    // With no search text, the whole allList is shown.
                    emitter.onNext(allList);
                } else {
                    String filter = binding.etSearch.getText().toString().trim();
                    List<BaseUserBean> list = new ArrayList<>();
                    for (BaseUserBean pinyinNode : allList) {
                        // Matching is delegated to BaseUserBean.contains with the trimmed query;
                        // the filtered list keeps allList's sorted order.
                        if (pinyinNode.contains(filter)) {
                            list.add(pinyinNode);
                        }
                    }
                    emitter.onNext(list);
                }
                emitter.onComplete();
            }
        });
        new BaseOb<List<BaseUserBean>>() {
            @Override
            public void onDataDeal(List<BaseUserBean> log, Throwable throwable) {
                initAdapter(log);
            }
        }.bindObed(observable);
    }

    /**
     * Builds the adapter, listeners, empty view and RecyclerView setup on the first call only, so
     * dividers are not stacked; later calls just swap the data.
     */
    private void initAdapter(List<BaseUserBean> list) {
        if (mAdapter == null) {
            (mAdapter = new BaseQuicklyAdapter<BaseUserBean, ItemUserChooseBinding>(R.layout.item_user_choose) {
                @Override
                public void convert(@NonNull BaseDataBindViewHolder<ItemUserChooseBinding> holder, BaseUserBean bean) {
                    ItemUserChooseBinding binding = holder.getViewDataBinding();
                    int position = holder.getAdapterPosition();
                    String pinyin = bean.getPinYinSort();
                    // A letter header shows on the first row and wherever the key differs from the
                    // row above. Keys A, A, B show headers on rows 0 and 2. This relies on equal
                    // keys being adjacent, which the sort guarantees.
                    if (position == 0) {
                        binding.tvPinyin.setVisibility(View.VISIBLE);
                    } else {
                        String pre = getData().get(position - 1).getPinYinSort();
                        if (TextUtils.equals(pre, pinyin)) {
                            binding.tvPinyin.setVisibility(View.GONE);
                        } else {
                            binding.tvPinyin.setVisibility(View.VISIBLE);
                        }
                    }
                    binding.tvPinyin.setText(pinyin);
                    // Icon priority is disabled preset, then selected, then unselected.
                    if (unOptUsers.contains(bean)) {
                        binding.ivOpt.setImageResource(R.drawable.ic_opt_disable);
                    } else {
                        if (choose.contains(bean)) {
                            binding.ivOpt.setImageResource(R.drawable.ic_opt_select);
                        } else {
                            binding.ivOpt.setImageResource(R.drawable.ic_opt_unselect);
                        }
                    }

                    ImageDisplayHelper.getInstance().load(getContext(), bean.avatar(), binding.iv, com.yc.chat.R.drawable.rc_default_portrait);
                    binding.tvName.setText(bean.name());
                }
            }).addChildClickViewIds(R.id.ivOpt);

            mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    BaseUserBean baseUserBean = (BaseUserBean) adapter.getData().get(position);
                    if (unOptUsers.contains(baseUserBean)) {
                        return;
                    }
                    if (choose.contains(baseUserBean)) {
                        choose.remove(baseUserBean);
                    } else {
                        choose.add(baseUserBean);
                    }
                    // The confirm button appears once at least one member would be sent. With no
                    // presets, one pick shows it, and un-picking it hides it again.
                    if (choose.size() + unOptUsers.size() >= 1) {
                        getHeader().getTextView(R.id.titleTVMenu).setVisibility(View.VISIBLE);
                    } else {
                        getHeader().getTextView(R.id.titleTVMenu).setVisibility(View.GONE);
                    }
                    // Only the tapped row rebinds, to refresh its icon.
                    adapter.notifyItemChanged(position);
                }
            });

            // The empty view appears when the list has no rows, for example when a search matches
            // nobody.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, null);
            mAdapter.setEmptyView(view);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            binding.recyclerView.addItemDecoration(new HLineDivider());
            binding.recyclerView.setAdapter(mAdapter);
        }
        mAdapter.setNewInstance(list);
        // Rechecked on every data swap because a friend update may have pruned both sets.
        if (choose.size() + unOptUsers.size() >= 1) {
            getHeader().getTextView(R.id.titleTVMenu).setVisibility(View.VISIBLE);
        } else {
            getHeader().getTextView(R.id.titleTVMenu).setVisibility(View.GONE);
        }
    }

    /**
     * Returns the first row whose sort key equals letter exactly. Returns -1 when there is no match
     * or the adapter is not built yet.
     */
    public int getPositionForName(String letter) {
        if (mAdapter != null) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                String name = mAdapter.getData().get(i).getPinYinSort();
                if (TextUtils.equals(letter, name)) {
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
        getHeader().getTextView(R.id.titleName).setText("选择群组成员");
        getHeader().getTextView(R.id.titleTVMenu).setText("确定");
        getHeader().getTextView(R.id.titleTVMenu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SimpleInputDialog dialog = new SimpleInputDialog(context);
                dialog.setInputHint("请输入群组名称");
                dialog.setPositiveButton("确认", new SimpleInputDialog.InputConfirmListener() {
                    @Override
                    public boolean onConfirmClicked(EditText inputText) {
                        // Trimming makes a whitespace-only name count as empty, so it is rejected
                        // with a toast.
                        String name = inputText.getText().toString().trim();
                        if (TextUtils.isEmpty(name)) {
                            ToastUtils2.getInstance().show("请输入群组名称");
                            return false;
                        }
                        createGroup(name);
                        return true;
                    }
                });
                dialog.show();
            }
        });
        // Only an ArrayList is accepted; a missing extra or another type leaves the preset set
        // empty. Elements are cast unchecked to BaseUserBean.
        Serializable cacheResult = getIntent().getSerializableExtra("unOptUsers");
        if (cacheResult instanceof ArrayList) {
            ArrayList<BaseUserBean> arrayList = (ArrayList<BaseUserBean>) cacheResult;
            unOptUsers.addAll(arrayList);
        }
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard search key reuses the search button's debounce path; returning
                // false leaves the event unconsumed.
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
                // Drops any pending filter and schedules a new one 300 ms later, so typing "ab"
                // quickly filters once, for "ab".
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
                // Same debounce as typing, so a tap right after typing still filters only once.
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
                // Clearing the text fires afterTextChanged, which hides this button and refilters
                // back to the full list.
                binding.etSearch.setText(null);
            }
        });
        binding.sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = getPositionForName(s);
                // -1 means no row has that key, so the list does not scroll.
                if (position > -1) {
                    binding.recyclerView.scrollToPosition(position);
                }
            }
        });
        binding.sideBar.setTextView(binding.tv);

        // Pull-to-refresh and load-more are off; rows come only from the friend-set LiveData.
        binding.smartLayout.setEnableRefresh(false);
        binding.smartLayout.setEnableLoadMore(false);
        FriendManager.getInstance().getFriendSetData().observe(getLifecycleOwner(), new Observer<Set<UserBean>>() {
            @Override
            public void onChanged(Set<UserBean> beans) {
                // New BaseUserBean objects are built on every update. The set lookups in this
                // class therefore depend on BaseUserBean's equals and hashCode, not identity.
                allList.clear();
                List<BaseUserBean> data = new ArrayList<>();
                if (beans != null) {
                    for (UserBean bean : beans) {
                        BaseUserBean baseBean = new BaseUserBean(bean.gdAccount, bean.getFriendName(), bean.getAvatar());
                        // Keeps only confirmed friends and never the current user's own account.
                        if (!TextUtils.equals(UserManager.getInstance().getGDAccount(), bean.gdAccount) && bean.isMyFriend()) {
                            data.add(baseBean);
                        }
                    }
                    // Preset and picked members who are no longer listed friends are dropped so
                    // they are not sent on create. If beans is null, the list is empty and this
                    // pruning is skipped.
                    unOptUsers.retainAll(data);
                    choose.retainAll(data);
                }
                //排序
                Collections.sort(data, new Comparator<BaseUserBean>() {
                    @Override
                    public int compare(BaseUserBean o1, BaseUserBean o2) {
                        // Ascending string order of the sort key, so keys starting with "A" come
                        // before "B"; the header logic in convert depends on this.
                        return o1.getPinYinSort().compareTo(o2.getPinYinSort());
                    }
                });
                allList.addAll(data);
                // When a search is active, the new data is refiltered instead of showing every
                // friend.
                if (CommonUtils.isEmpty(binding.etSearch)) {
                    initAdapter(data);
                } else {
                    filterData();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Removes pending debounced filters so none runs against the binding after destruction.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}

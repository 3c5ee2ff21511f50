/*
 * Friend picker for forwarding messages. It lists the signed-in user's friends sorted by pinyin
 * key with letter headers, lets the user tick contacts, and forwards every message to each ticked
 * friend as a private conversation. Friend data comes from FriendManager's LiveData: it is limited
 * to friends other than oneself, sorted, and stored in allList. filterData searches allList, and
 * both paths show their result through initAdapter. A header row opens SelectIMGroupActivity with
 * the same messages under request code 999; a RESULT_OK from it finishes this screen with
 * RESULT_OK too. getPositionForName tells the side bar which row starts a given letter.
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
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.yc.chat.R;
import com.yc.chat.base.BaseDataBindViewHolder;
import com.yc.chat.base.BaseQuicklyAdapter;
import com.yc.chat.bean.UserBean;
import com.yc.chat.databinding.ActivitySearchAndSelectAndRefreshRecyclerBinding;
import com.yc.chat.databinding.ItemUserChooseBinding;
import com.yc.chat.dialog.BaseDialog;
import com.yc.chat.dialog.ForwardDialog;
import com.yc.chat.retrofit.BaseOb;
import com.yc.chat.viewholder.HLineDivider;

import app.chat.contact.FriendManager;
import app.chat.contact.IMManager;
import app.chat.contact.ImageDisplayHelper;
import app.chat.contact.ThreadManager;
import app.chat.contact.ToastUtils2;
import app.chat.contact.UserManager;
import app.chat.ui.util.CommonUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SelectIMUserActivity extends BaseSearchAndSelectAndRefreshActivity {
    /**
     * Sorted friend list, without the user's own account. It is the source for filterData and is
     * refilled on each friend map change.
     */
    private final List<UserBean> allList = new ArrayList<>();
    /**
     * Friends ticked by the user. The set is pruned on each friend map change and copied when the
     * done action is taken.
     */
    private final Set<UserBean> choose = new HashSet<>();
    private BaseQuicklyAdapter<UserBean, ItemUserChooseBinding> mAdapter;
    /**
     * Messages to forward, taken from the intent. They are passed on unchanged to
     * SelectIMGroupActivity as well.
     */
    private ArrayList<MessageContent> messageList;

    /**
     * The adapter, row binding, icon click, empty view and RecyclerView are set up only on the
     * first call. Every call then shows lists.
     */
    private void initAdapter(List<UserBean> lists) {
        if (mAdapter == null) {
            (mAdapter = new BaseQuicklyAdapter<UserBean, ItemUserChooseBinding>(R.layout.item_user_choose) {
                @Override
                public void convert(@NonNull BaseDataBindViewHolder<ItemUserChooseBinding> helper, UserBean item) {
                    ItemUserChooseBinding itemUserChooseBinding = helper.getViewDataBinding();
                    // The pinyin header appears only on the first row of each key: row 0 always,
                    // and a later row only when the previous row's key differs. For example, keys
                    // A, A, B give header, none, header. This relies on rows being grouped by key,
                    // which the sort in onCreate provides; filtering keeps that order because it
                    // scans allList in sequence.
                    int position = helper.getAdapterPosition();
                    String pinYinSort = item.getPinYinSort();
                    if (position == 0) {
                        itemUserChooseBinding.tvPinyin.setVisibility(View.VISIBLE);
                    } else {
                        if (TextUtils.equals(getData().get(position - 1).getPinYinSort(), pinYinSort)) {
                            itemUserChooseBinding.tvPinyin.setVisibility(View.GONE);
                        } else {
                            itemUserChooseBinding.tvPinyin.setVisibility(View.VISIBLE);
                        }
                    }

                    itemUserChooseBinding.tvPinyin.setText(pinYinSort);

                    if (choose.contains(item)) {
                        itemUserChooseBinding.ivOpt.setImageResource(R.drawable.select_pressed);
                    } else {
                        itemUserChooseBinding.ivOpt.setImageResource(R.drawable.select_normal);
                    }

                    ImageDisplayHelper.getInstance().load(getContext(), item.getAvatar(), itemUserChooseBinding.iv, com.yc.chat.R.drawable.rc_default_portrait);

                    itemUserChooseBinding.tvName.setText(item.getFriendName());
                }
            }).addChildClickViewIds(R.id.ivOpt);

            mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    // The position indexes the shown, possibly filtered, data. The toggle then
                    // rebinds just that row so convert redraws its icon from choose.
                    UserBean userBean = (UserBean) adapter.getData().get(position);
                    if (choose.contains(userBean)) {
                        choose.remove(userBean);
                    } else {
                        choose.add(userBean);
                    }
                    adapter.notifyItemChanged(position);
                }
            });

            mAdapter.getLoadMoreModule().setAutoLoadMore(false);
            mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);

            View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, null);
            mAdapter.setEmptyView(emptyView);

            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            binding.recyclerView.addItemDecoration(new HLineDivider());
            binding.recyclerView.setAdapter(mAdapter);
        }

        mAdapter.setNewInstance(lists);
    }

    @Override
    public void filterData(final EditText editText) {
        // The Observable emits allList for an empty query, or else the friends for which
        // UserBean.contains accepts the trimmed text, keeping allList's order. It then completes.
        Observable<List<UserBean>> observable = Observable.create(new ObservableOnSubscribe<List<UserBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<UserBean>> emitter) {
                if (CommonUtils.isEmpty(editText)) {
                    emitter.onNext(allList);
                } else {
                    String name = editText.getText().toString().trim();
                    List<UserBean> baseList = new ArrayList<>();
                    for (UserBean item : allList) {
                        if (item.contains(name)) {
                            baseList.add(item);
                        }
                    }
                    emitter.onNext(baseList);
                }
                emitter.onComplete();
            }
        });
        // BaseOb subscribes to the observable and sends the delivered list to initAdapter.
        new BaseOb<List<UserBean>>() {
            @Override
            public void onDataDeal(List<UserBean> datas, Throwable t) {
                initAdapter(datas);
            }
        }.bindObed(observable);
    }

    @Override
    public int getPositionForName(String tvSelectStr) {
        if (mAdapter != null) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (TextUtils.equals(tvSelectStr, mAdapter.getData().get(i).getPinYinSort())) {
                    return i;
                }
            }
        }

        return -1;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 999 is the group picker started below. Once it has forwarded and returned
        // RESULT_OK, this screen finishes with the same result.
        if (RESULT_OK == resultCode && 999 == requestCode) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        messageList = getIntent().getParcelableArrayListExtra("forward_message_list");
        getHeader().getTextView(R.id.titleName).setText("好友");
        getHeader().getTextView(R.id.titleTVMenu).setText("完成");
        getHeader().getTextView(R.id.titleTVMenu).setVisibility(View.VISIBLE);
        getHeader().getTextView(R.id.titleTVMenu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwarding needs at least one contact, so an empty choice only shows a toast
                // (请至少选择一个联系人, "select at least one contact").
                if (choose.isEmpty()) {
                    ToastUtils2.getInstance().show("请至少选择一个联系人");
                    return;
                }
                // The choice is copied, so the friends sent to stay fixed while the dialog is
                // open.
                List<UserBean> selected = new ArrayList<>(choose);
                final BaseDialog dialog = new ForwardDialog<>(context, selected, messageList, new ForwardDialog.SendListener<UserBean>() {
                    @Override
                    public void onSend(ForwardDialog<UserBean> dialog, String message) {
                        dialog.dismiss();
                        showLoading();
                        // The friend's gdAccount is the private conversation target, and message
                        // is the text from the dialog. Each call is followed by a 400 ms pause, so
                        // 2 friends and 3 messages take about 2.4 s.
                        ThreadManager.getInstance().runOnWorkThread(new Runnable() {
                            @Override
                            public void run() {
                                for (UserBean friend : selected) {
                                    for (MessageContent messageContent : messageList) {
                                        IMManager.getInstance().startForwardMessageByStep(friend.gdAccount, Conversation.ConversationType.PRIVATE, messageContent, message);
                                        try {
                                            // An interrupt sets the flag again and the loop
                                            // continues. Later sleeps then throw at once, so the
                                            // remaining sends go unpaused.
                                            Thread.sleep(400);
                                        } catch (InterruptedException e) {
                                            Thread.currentThread().interrupt();
                                        }
                                    }
                                }
                                // Closing the loading view and finishing must run on the UI
                                // thread, after the worker has made every send call.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        closeLoading();
                                        setResult(RESULT_OK);
                                        finish();
                                    }
                                });
                            }
                        });
                    }
                });
                dialog.show();
            }
        });

        // The header is inflated with vContainer as its parent but not attached, so that
        // container's layout params apply; it is then added by hand. The group entry is looked up
        // only after this add.
        View view2 = LayoutInflater.from(context).inflate(R.layout.layout_head_for_select_im_user, binding.vContainer, false);
        binding.vContainer.addView(view2);
        findViewById(R.id.layout_group).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SelectIMGroupActivity.class);
                // The same messages go to the group picker, and the 999 request code matches the
                // check in onActivityResult.
                intent.putParcelableArrayListExtra("forward_message_list", messageList);
                startActivityForResult(intent, 999);
            }
        });

        // Each friend map change rebuilds the list: null entries, the signed-in account and anyone
        // for whom isMyFriend is false are skipped.
        FriendManager.getInstance().getFriendMapLiveData().observe(getLifecycleOwner(), new Observer<Map<String, UserBean>>() {
            @Override
            public void onChanged(Map<String, UserBean> userBeanMap) {
                List<UserBean> baseList = new ArrayList<>();
                if (userBeanMap != null) {
                    for (String key : userBeanMap.keySet()) {
                        UserBean value = userBeanMap.get(key);
                        if (value != null && !TextUtils.equals(UserManager.getInstance().getGDAccount(), value.gdAccount)) {
                            if (value.isMyFriend())
                                baseList.add(value);
                        }
                    }
                }
                // Sorting by pinyin key groups rows for the letter headers and the side bar
                // lookup. The order is plain case-sensitive String order.
                Collections.sort(baseList, new Comparator<UserBean>() {
                    @Override
                    public int compare(UserBean o1, UserBean o2) {
                        return o1.getPinYinSort().compareTo(o2.getPinYinSort());
                    }
                });

                // Replaces the search source; the shown list keeps any active filter. Picked
                // users who are no longer listed friends are dropped so they are not sent to.
                choose.retainAll(baseList);
                allList.clear();
                allList.addAll(baseList);
                // With an empty search box the full sorted list is shown; otherwise the current
                // query is run again over the new allList.
                if (CommonUtils.isEmpty(binding.etSearch)) {
                    initAdapter(baseList);
                } else {
                    filterData(binding.etSearch);
                }
            }
        });
    }
}

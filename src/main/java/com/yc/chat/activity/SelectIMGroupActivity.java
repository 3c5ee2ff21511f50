/*
 * Lets the user pick groups and forward the messages passed in the intent extra
 * forward_message_list to each picked group. The group LiveData from GroupManager fills allList,
 * which is the search source, and feeds the adapter. filterData narrows allList by group name and
 * shows the result in the same adapter. Tapping a row toggles that group in the choose set and
 * redraws the row. When the multi extra is true (the default), the header's done action opens
 * ForwardDialog. On send, a worker thread forwards every message to every chosen group with a 400
 * ms pause after each call, then the screen finishes with RESULT_OK on the UI thread.
 */
package com.yc.chat.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.yc.chat.R;
import com.yc.chat.base.BaseDataBindViewHolder;
import com.yc.chat.base.BaseQuicklyAdapter;
import com.yc.chat.bean.GroupInfoBean;
import com.yc.chat.databinding.ActivitySearchAndSelectAndRefreshRecyclerBinding;
import com.yc.chat.databinding.ItemUserChooseBinding;
import com.yc.chat.dialog.ForwardDialog;
import com.yc.chat.retrofit.BaseOb;
import com.yc.chat.viewholder.HLineDivider;

import app.chat.contact.GroupManager;
import app.chat.contact.IMManager;
import app.chat.contact.ImageDisplayHelper;
import app.chat.contact.ThreadManager;
import app.chat.contact.ToastUtils2;
import app.chat.ui.util.CommonUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SelectIMGroupActivity extends BaseSearchAndSelectAndRefreshActivity {
    /**
     * Full, unfiltered group list. It is rebuilt on every group LiveData change and is what
     * filterData searches.
     */
    private final List<GroupInfoBean> allList = new ArrayList<>();
    /**
     * Groups ticked by the user. As a HashSet, membership depends on GroupInfoBean equality, and
     * groups are forwarded in the set's iteration order.
     */
    private final Set<GroupInfoBean> choose = new HashSet<>();
    private BaseQuicklyAdapter<GroupInfoBean, ItemUserChooseBinding> mAdapter;
    /**
     * Messages to forward, read from the intent in onCreate. The same list goes to every chosen
     * group.
     */
    private ArrayList<MessageContent> messageList;

    /**
     * The adapter, its row binding, the tap toggle, the empty view and the RecyclerView setup are
     * built once, on the first call. Every call, whether from loadData or filterData, then
     * replaces the shown rows with lists.
     */
    private void initAdapter(List<GroupInfoBean> lists) {
        if (mAdapter == null) {
            (mAdapter = new BaseQuicklyAdapter<GroupInfoBean, ItemUserChooseBinding>(R.layout.item_user_choose) {
                @Override
                public void convert(@NonNull BaseDataBindViewHolder<ItemUserChooseBinding> helper, GroupInfoBean item) {
                    ItemUserChooseBinding itemUserChooseBinding = helper.getViewDataBinding();
                    // Group rows have no pinyin section, so the letter label is always hidden.
                    itemUserChooseBinding.tvPinyin.setVisibility(View.GONE);
                    // The tick icon is taken from choose each time a row binds. This is why a
                    // toggle only needs to rebind its own row.
                    if (choose.contains(item)) {
                        itemUserChooseBinding.ivOpt.setImageResource(R.drawable.select_pressed);
                    } else {
                        itemUserChooseBinding.ivOpt.setImageResource(R.drawable.select_normal);
                    }

                    ImageDisplayHelper.getInstance().load(getContext(), item.getAvatar(), itemUserChooseBinding.iv, com.yc.chat.R.drawable.rc_default_group_portrait);
                    itemUserChooseBinding.tvName.setText(item.groupName);
                }
            }).setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // The group is read from the adapter's current data, which may be a filtered
                    // list. The position therefore indexes the shown list, not allList.
                    GroupInfoBean groupInfoBean = (GroupInfoBean) adapter.getData().get(position);
                    if (choose.contains(groupInfoBean)) {
                        choose.remove(groupInfoBean);
                    } else {
                        choose.add(groupInfoBean);
                    }
                    // Only this row is rebound, and convert then reads choose again to switch the
                    // icon.
                    adapter.notifyItemChanged(position);
                }
            });


            // This view is shown while the adapter holds no rows, for example when the search
            // matches no group.
            View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, null);
            mAdapter.setEmptyView(emptyView);

            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            binding.recyclerView.addItemDecoration(new HLineDivider());
            binding.recyclerView.setAdapter(mAdapter);
        }

        mAdapter.setNewInstance(lists);
    }

    /**
     * The group list is observed for the life of the screen. Each emission rebuilds allList (left
     * empty on null) and shows the new list directly.
     */
    private void loadData() {
        GroupManager.getInstance().getGroupList().observe(getLifecycleOwner(), new Observer<List<GroupInfoBean>>() {
            @Override
            public void onChanged(List<GroupInfoBean> lists) {
                allList.clear();
                if (lists != null) {
                    allList.addAll(lists);
                }
                initAdapter(lists);
            }
        });
    }

    /**
     * Always -1: the side bar is hidden for groups (see initSideBar), so there is no letter
     * position to jump to.
     */
    @Override
    public int getPositionForName(String tvSelName) {
        return -1;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent originIntent = getIntent();
        messageList = getIntent().getParcelableArrayListExtra("forward_message_list");
        // Only when multi is true is the done action shown and given the forwarding handler below.
        boolean multi = originIntent.getBooleanExtra("multi", true);
        getHeader().getTextView(R.id.titleName).setText("群组");

        if (multi) {
            getHeader().getTextView(R.id.titleTVMenu).setText("完成");
            getHeader().getTextView(R.id.titleTVMenu).setVisibility(View.VISIBLE);
            getHeader().getTextView(R.id.titleTVMenu).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Forwarding needs at least one group, so an empty choice only shows a toast
                    // (请至少选择一个群, "select at least one group").
                    if (choose.isEmpty()) {
                        ToastUtils2.getInstance().show("请至少选择一个群");
                        return;
                    }
                    // The current choice is copied, so the groups sent to are fixed even if choose
                    // changes while the dialog is open.
                    List<GroupInfoBean> selected = new ArrayList<>(choose);
                    ForwardDialog<GroupInfoBean> dialog = new ForwardDialog<>(context, selected, messageList, new ForwardDialog.SendListener<GroupInfoBean>() {
                        @Override
                        public void onSend(ForwardDialog<GroupInfoBean> dialog, String message) {
                            dialog.dismiss();
                            showLoading();
                            // Sending runs on a worker thread because it sleeps between calls. For
                            // example, 3 groups and 2 messages make 6 forward calls and about 2.4
                            // s of pauses.
                            ThreadManager.getInstance().runOnWorkThread(new Runnable() {
                                @Override
                                public void run() {
                                    for (GroupInfoBean friend : selected) {
                                        for (MessageContent messageContent : messageList) {
                                            // The group id is the conversation target, and message
                                            // is the text entered in the dialog.
                                            IMManager.getInstance().startForwardMessageByStep(friend.id, Conversation.ConversationType.GROUP, messageContent, message);
                                            try {
                                                // Each forward is followed by a 400 ms pause. An
                                                // interrupt sets the flag again and the loop goes
                                                // on; with the flag set, later sleeps throw at once,
                                                // so the remaining sends go out without pauses.
                                                Thread.sleep(400);
                                            } catch (InterruptedException e) {
                                                Thread.currentThread().interrupt();
                                            }
                                        }
                                    }

                                    // View work and finishing must happen on the UI thread, so
                                    // these steps are posted back once every send call has been
                                    // made.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            closeLoading();
                                            // SelectIMUserActivity starts this screen with request
                                            // code 999 and finishes itself when it gets this
                                            // RESULT_OK.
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
        }
        loadData();
    }

    @Override
    public void initSideBar() {
        super.initSideBar();
        // The base setup runs first, then the side bar is hidden because group rows have no letter
        // index.
        binding.sideBar.setVisibility(View.GONE);
    }

    @Override
    public void filterData(final EditText editText) {
        // A one-shot Observable emits either allList (when the search box is empty) or the groups
        // whose name contains the trimmed query, then completes.
        Observable<List<GroupInfoBean>> observable = Observable.create(new ObservableOnSubscribe<List<GroupInfoBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<GroupInfoBean>> emitter) {
                if (CommonUtils.isEmpty(editText)) {
                    emitter.onNext(allList);
                } else {
                    String name = editText.getText().toString().trim();
                    List<GroupInfoBean> baseList = new ArrayList<>();
                    for (GroupInfoBean item : allList) {
                        // A name matches as written or with both sides lowercased. For example,
                        // the query "Ab" matches "Ab team" on the first test and "my abc" only on
                        // the lowercase one.
                        if (item.groupName.contains(name) || item.groupName.toLowerCase().contains(name.toLowerCase())) {
                            baseList.add(item);
                        }
                    }

                    emitter.onNext(baseList);
                }
                emitter.onComplete();
            }
        });
        // BaseOb subscribes to the observable, and the list it delivers is shown through
        // initAdapter. The throwable argument is not used here.
        new BaseOb<List<GroupInfoBean>>() {
            @Override
            public void onDataDeal(List<GroupInfoBean> datas, Throwable t) {
                initAdapter(datas);
            }
        }.bindObed(observable);
    }
}

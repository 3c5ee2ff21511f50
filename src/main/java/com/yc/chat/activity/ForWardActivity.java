/*
 * Lets the user pick one or more recent private or group conversations and forwards every message
 * passed in the launching Intent to each of them. onCreate reads the messages and wires the header
 * toggle and two rows that open separate user and group pickers; loadData then fills allList, and
 * initAdapter renders it, while filterData narrows allList by display name. The multi flag and the
 * choose set are shared by the header click, row clicks, row binding and back handling: in single
 * mode a tap forwards at once, and in multi mode taps toggle checkmarks until the header button
 * confirms. Sending runs on a worker thread and returns RESULT_OK to the caller after every
 * message has been handed to IMManager.
 */
package com.yc.chat.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.yc.chat.R;
import com.yc.chat.base.BaseDataBindViewHolder;
import com.yc.chat.base.BaseQuicklyAdapter;
import com.yc.chat.bean.UserBean;
import com.yc.chat.databinding.ActivitySearchAndSelectAndRefreshRecyclerBinding;
import com.yc.chat.databinding.ItemUserChooseBinding;
import com.yc.chat.dialog.ForwardDialog;
import com.yc.chat.retrofit.BaseOb;
import com.yc.chat.viewholder.HLineDivider;

import app.chat.contact.FriendManager;
import app.chat.contact.IMManager;
import app.chat.contact.ImageDisplayHelper;
import app.chat.contact.ThreadManager;
import app.chat.contact.ToastUtils2;
import app.chat.ui.util.CommonUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import io.rong.imkit.RongIM;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ForWardActivity extends BaseSearchAndSelectAndRefreshActivity {
    /**
     * Unfiltered conversations from the last load. filterData searches this list, so a search only
     * finds what loadData has already put here.
     */
    private final List<Conversation> allList = new ArrayList<>();
    /**
     * Conversations currently checked. It is cleared on entering multi mode, on leaving it with
     * back, and before a single-tap send, so picks never carry over between sessions.
     */
    private final Set<Conversation> choose = new HashSet<>();
    /**
     * Messages to forward, read once in onCreate and passed unchanged to both sub-pickers and
     * every ForwardDialog.
     */
    private ArrayList<MessageContent> messageList;
    /**
     * False means a row tap sends straight away. True means taps toggle the checkboxes and the
     * header button confirms.
     */
    private boolean multi = false;
    private BaseQuicklyAdapter<Conversation, ItemUserChooseBinding> mAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same extra key is reused when launching the user and group pickers, so they receive
        // the same messages.
        messageList = getIntent().getParcelableArrayListExtra("forward_message_list");
        // Finishing and returning here, before any view wiring, keeps every later handler from
        // reading a null message list.
        if (messageList == null) {
            ToastUtils2.getInstance().show("选择的消息不可用");
            finish();
            return;
        }
        getHeader().getTextView(R.id.titleName).setText("选择一个聊天");
        getHeader().getTextView(R.id.titleTVMenu).setText("多选");
        getHeader().getTextView(R.id.titleTVMenu).setVisibility(View.VISIBLE);
        getHeader().getTextView(R.id.titleTVMenu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The header button has two roles: in multi mode it confirms the picks, otherwise
                // it switches into multi mode.
                if (multi) {
                    if (choose.isEmpty()) {
                        ToastUtils2.getInstance().show("请至少选择一个会话");
                        return;
                    }
                    // Copying into a new list gives the worker thread a fixed snapshot, so
                    // pressing back, which clears choose, cannot change the list it is iterating.
                    List<Conversation> selected = new ArrayList<>(choose);
                    new ForwardDialog<Conversation>(context, selected, messageList, new ForwardDialog.SendListener<Conversation>() {
                        @Override
                        public void onSend(ForwardDialog<Conversation> dialog, String attachMsg) {
                            // The dialog is dismissed before the loading indicator appears, so the
                            // two are never shown together.
                            dialog.dismiss();
                            showLoading();
                            ThreadManager.getInstance().runOnWorkThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Messages are sent grouped by conversation, with a 400 ms
                                    // pause after each send. For conversations A and B and
                                    // messages m1 and m2, the order is A m1, A m2, B m1, B m2,
                                    // which adds about 1.6 s of pauses.
                                    for (Conversation conversation : selected) {
                                        for (MessageContent messageContent : messageList) {
                                            IMManager.getInstance().startForwardMessageByStep(conversation.getTargetId(), conversation.getConversationType(), messageContent, attachMsg);
                                            try {
                                                Thread.sleep(400);
                                            } catch (InterruptedException e) {
                                                // Restores the interrupt flag instead of swallowing
                                                // it.
                                                Thread.currentThread().interrupt();
                                            }
                                        }
                                    }
                                    // closeLoading, setResult and finish act on the Activity, so
                                    // they are posted back to the UI thread after the loop ends.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            closeLoading();
                                            setResult(Activity.RESULT_OK);
                                            finish();
                                        }
                                    });
                                }
                            });
                        }
                    }).show();
                } else {
                    // Entering multi mode clears any leftover picks, relabels the header as a
                    // confirm button, and redraws all rows so their checkboxes appear.
                    choose.clear();
                    multi = true;
                    getHeader().getTextView(R.id.titleTVMenu).setText("确定");
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        // The forward header is inflated with attachToRoot false and then added explicitly. It
        // holds the ll_private and ll_room rows that findViewById looks up below.
        View recoverHeader = LayoutInflater.from(context).inflate(R.layout.layout_head_for_forward, ((ActivitySearchAndSelectAndRefreshRecyclerBinding) binding).vContainer, false);
        ((ActivitySearchAndSelectAndRefreshRecyclerBinding) binding).vContainer.addView(recoverHeader);
        findViewById(R.id.ll_private).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the user picker with the same messages. Both pickers share request code
                // 999, so onActivityResult handles their results the same way.
                Intent intent = new Intent(context, SelectIMUserActivity.class);
                intent.putParcelableArrayListExtra("forward_message_list", messageList);
                startActivityForResult(intent, 999);
            }
        });
        findViewById(R.id.ll_room).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SelectIMGroupActivity.class);
                intent.putParcelableArrayListExtra("forward_message_list", messageList);
                startActivityForResult(intent, 999);
            }
        });
        // Loading starts only after the header and click handlers are in place.
        loadData();
    }

    /**
     * The adapter, click listener, layout manager, divider and empty view are created only on the
     * first call. Later calls from loadData or filterData just swap the data, so decorations never
     * stack up.
     */
    private void initAdapter(List<Conversation> list) {
        if (mAdapter == null) {
            mAdapter = new BaseQuicklyAdapter<Conversation, ItemUserChooseBinding>(R.layout.item_user_choose) {
                @Override
                public void convert(@NonNull BaseDataBindViewHolder<ItemUserChooseBinding> holder, Conversation conversation) {
                    ItemUserChooseBinding dataBinding = holder.getViewDataBinding();
                    dataBinding.tvPinyin.setVisibility(View.GONE);
                    // Checkboxes appear only in multi mode, and their state comes from choose.
                    // Toggling the mode therefore needs a full notifyDataSetChanged to update
                    // every row.
                    if (multi) {
                        if (choose.contains(conversation)) {
                            dataBinding.ivOpt.setImageResource(R.drawable.cb_checked_blu);
                        } else {
                            dataBinding.ivOpt.setImageResource(R.drawable.cb_unchecked_gray);
                        }
                        dataBinding.ivOpt.setVisibility(View.VISIBLE);
                    } else {
                        dataBinding.ivOpt.setVisibility(View.GONE);
                    }
                    // A private conversation takes its name and avatar from the friend entry
                    // first, then from the Rong user cache. Any other type is shown as a group.
                    if (conversation.getConversationType() == Conversation.ConversationType.PRIVATE) {
                        UserBean userBean = FriendManager.getInstance().getFriend(conversation.getTargetId());
                        if (userBean != null) {
                            dataBinding.tvName.setText(userBean.getFriendName());
                            ImageDisplayHelper.getInstance().load(getContext(), userBean.getAvatar(), dataBinding.iv, R.drawable.rc_default_portrait);
                        } else {
                            UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(conversation.getTargetId());
                            if (userInfo != null) {
                                dataBinding.tvName.setText(userInfo.getName());
                                ImageDisplayHelper.getInstance().load(getContext(), userInfo.getPortraitUri(), dataBinding.iv, R.drawable.rc_default_portrait);
                            }
                        }
                    } else {
                        Group group = RongUserInfoManager.getInstance().getGroupInfo(conversation.getTargetId());
                        dataBinding.tvName.setText(group.getName());
                        ImageDisplayHelper.getInstance().load(getContext(), group.getPortraitUri(), dataBinding.iv, R.drawable.rc_default_group_portrait);
                    }
                }
            };
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // In multi mode a tap toggles membership and redraws only that row. In single
                    // mode it replaces the picks with this one conversation and opens the send
                    // dialog.
                    Conversation conversation = (Conversation) adapter.getData().get(position);
                    if (multi) {
                        if (choose.contains(conversation)) {
                            choose.remove(conversation);
                        } else {
                            choose.add(conversation);
                        }
                        adapter.notifyItemChanged(position);
                    } else {
                        // This is the same send flow as the header confirm, but with exactly one
                        // conversation.
                        choose.clear();
                        choose.add(conversation);
                        final List<Conversation> selected = new ArrayList<>(choose);
                        new ForwardDialog<Conversation>(context, selected, messageList, new ForwardDialog.SendListener<Conversation>() {
                            @Override
                            public void onSend(ForwardDialog<Conversation> dialog, String attachMsg) {
                                dialog.dismiss();
                                showLoading();
                                ThreadManager.getInstance().runOnWorkThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        for (Conversation conversation : selected) {
                                            for (MessageContent messageContent : messageList) {
                                                IMManager.getInstance().startForwardMessageByStep(conversation.getTargetId(), conversation.getConversationType(), messageContent, attachMsg);
                                                try {
                                                    Thread.sleep(400);
                                                } catch (InterruptedException e) {
                                                    Thread.currentThread().interrupt();
                                                }
                                            }
                                        }
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                closeLoading();
                                                setResult(Activity.RESULT_OK);
                                                finish();
                                            }
                                        });
                                    }
                                });
                            }
                        }).show();
                    }
                }
            });
            // There is no paging: the whole list arrives at once, so loading is marked finished
            // right after each new list is set.
            mAdapter.getLoadMoreModule().setAutoLoadMore(false);
            mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
            // The empty layout appears whenever the list is empty, including after a failed load,
            // which emits an empty list.
            View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, null);
            mAdapter.setEmptyView(emptyView);
            ((ActivitySearchAndSelectAndRefreshRecyclerBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            ((ActivitySearchAndSelectAndRefreshRecyclerBinding) binding).recyclerView.addItemDecoration(new HLineDivider());
            ((ActivitySearchAndSelectAndRefreshRecyclerBinding) binding).recyclerView.setAdapter(mAdapter);
        }
        mAdapter.setNewInstance(list);
        mAdapter.getLoadMoreModule().loadMoreEnd(false);
    }

    /**
     * Wraps the callback-based conversation query in an Observable. The query asks only for
     * PRIVATE and GROUP conversations.
     */
    private void loadData() {
        Observable<List<Conversation>> observable = Observable.create(new ObservableOnSubscribe<List<Conversation>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Conversation>> emitter) throws Exception {
                RongIM.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
                    @Override
                    public void onSuccess(List<Conversation> conversations) {
                        List<Conversation> result = new ArrayList<>();
                        // A null result from the SDK is treated the same as an empty list.
                        if (conversations != null) {
                            for (Conversation conversation : conversations) {
                                String targetId = conversation.getTargetId();
                                Conversation.ConversationType curType = conversation.getConversationType();
                                // Skip private and group conversations whose info is not cached
                                if (curType == Conversation.ConversationType.PRIVATE) {
                                    if (RongUserInfoManager.getInstance().getUserInfo(targetId) != null) {
                                        result.add(conversation);
                                    }
                                } else if (curType == Conversation.ConversationType.GROUP) {
                                    if (RongUserInfoManager.getInstance().getGroupInfo(targetId) != null) {
                                        result.add(conversation);
                                    }
                                } else {
                                    // Conversations of any other type are kept without a cache
                                    // check.
                                    result.add(conversation);
                                }
                            }
                        }
                        emitter.onNext(result);
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        // A failure emits an empty list instead of calling onError, so onDataDeal
                        // still runs and the empty view is shown.
                        List<Conversation> result = new ArrayList<>();
                        emitter.onNext(result);
                        emitter.onComplete();
                    }
                }, Conversation.ConversationType.PRIVATE, Conversation.ConversationType.GROUP);
            }
        });
        new BaseOb<List<Conversation>>() {
            @Override
            public void onDataDeal(List<Conversation> conversations, Throwable e) {
                // allList is replaced as a whole, so repeated loads never duplicate entries.
                allList.clear();
                if (conversations != null) {
                    allList.addAll(conversations);
                }
                initAdapter(conversations);
            }
        }.bindObed(observable);
    }


    @Override
    public void filterData(EditText filterEdit) {
        Observable<List<Conversation>> observable = Observable.create(new ObservableOnSubscribe<List<Conversation>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Conversation>> emitter) {
                if (CommonUtils.isEmpty(filterEdit)) {
                    emitter.onNext(allList);
                } else {
                    String filterStr = filterEdit.getText().toString().trim();
                    List<Conversation> filterDateList = new ArrayList<>();
                    for (Conversation conversation : allList) {
                        String displayName = null;
                        if (conversation.getConversationType() == Conversation.ConversationType.PRIVATE) {
                            UserBean userBean = FriendManager.getInstance().getFriend(conversation.getTargetId());
                            if (userBean != null) {
                                displayName = userBean.getFriendName();
                            } else {
                                UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(conversation.getTargetId());
                                if (userInfo != null) {
                                    displayName = userInfo.getName();
                                }
                            }
                        } else {
                            displayName = RongUserInfoManager.getInstance().getGroupInfo(conversation.getTargetId()).getName();
                        }
                        // Conversations whose name cannot be resolved are left out of search
                        // results.
                        if (!TextUtils.isEmpty(displayName)) {
                            // The match accepts an exact substring, or a substring after
                            // lowercasing both sides. For example, the filter "Tom" fails the
                            // first test on the name "tommy" but passes the second, since "tommy"
                            // contains "tom".
                            if (displayName.contains(filterStr) || displayName.toLowerCase().contains(filterStr.toLowerCase())) {
                                filterDateList.add(conversation);
                            }
                        }
                    }
                    emitter.onNext(filterDateList);
                }
                emitter.onComplete();
            }
        });
        new BaseOb<List<Conversation>>() {
            @Override
            public void onDataDeal(List<Conversation> conversations, Throwable e) {
                initAdapter(conversations);
            }
        }.bindObed(observable);
    }

    @Override
    public int getPositionForName(String name) {
        // Always returns -1, because this screen has no name index: the side bar is hidden in
        // initSideBar.
        return -1;
    }

    @Override
    public void initSideBar() {
        // super runs first, and the side bar it sets up is then hidden.
        super.initSideBar();
        ((ActivitySearchAndSelectAndRefreshRecyclerBinding) binding).sideBar.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {// 根据上面发送过去的请求码来区别
            // An OK result from either picker is passed on as OK to this screen's caller, and this
            // screen closes as well.
            if (requestCode == 999) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // In multi mode, back only leaves multi mode: it restores the header label, clears the
        // picks and hides the checkboxes. A second back closes the screen.
        if (multi) {
            getHeader().getTextView(R.id.titleTVMenu).setText("多选");
            multi = false;
            choose.clear();
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        } else {
            super.onBackPressed();
        }
    }
}

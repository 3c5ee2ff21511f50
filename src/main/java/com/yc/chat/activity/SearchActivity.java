/*
 * Provides a search screen over the user's friends, groups and chat records. On creation and on
 * pull-to-refresh, loadData fetches the friend list and the group list together and caches them as
 * Result rows in allList. Typing triggers a debounced search, which filters allList by name, asks
 * the RongIM client for matching messages, and zips both into one list. initAdapter builds the
 * adapter once, then replaces its rows and the highlight keyword on each call, and each row opens
 * its conversation when tapped. A search that runs before the first loadData finishes filters an
 * empty or older allList.
 */
package com.yc.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.tools.ScreenUtils;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.yc.chat.R;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.base.BaseDataBindViewHolder;
import com.yc.chat.base.BaseModel;
import com.yc.chat.base.BaseQuicklyAdapter;
import com.yc.chat.base.BaseViewModel;
import com.yc.chat.bean.GroupInfoBean;
import com.yc.chat.bean.UserBean;
import com.yc.chat.databinding.ActivitySearchRecyclerBinding;
import com.yc.chat.databinding.ItemChatSearchBinding;
import com.yc.chat.retrofit.ApiManager;
import com.yc.chat.retrofit.BaseOb;
import com.yc.chat.viewholder.HLineDivider;

import com.blankj.utilcode.util.CollectionUtils;
import app.chat.contact.GroupManager;
import app.chat.contact.ImageDisplayHelper;
import app.chat.contact.UserManager;
import app.chat.ui.util.CommonUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import io.rong.imkit.RongIM;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.SearchConversationResult;
import io.rong.imlib.model.UserInfo;
import io.rong.message.FileMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：搜索
 */
public class SearchActivity extends BaseBindingActivity<ActivitySearchRecyclerBinding, BaseViewModel> {


    /**
     * Starts the screen from the given Context, with no extras.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, SearchActivity.class));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_recycler);
        getContainer().setBackgroundResource(R.color.white);

        // Pads the root view by the status bar height so the search bar starts below the status
        // bar.
        int statusBarHeight = ScreenUtils.getStatusBarHeight(getContext());
        binding.vRootView.setPadding(0, statusBarHeight, 0, 0);
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search key runs the same check as the debounced watcher, but at
                // once. A keyword that is empty or only spaces clears the list instead of
                // searching.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    String keyword = binding.etSearch.getText().toString().trim();
                    if (TextUtils.isEmpty(keyword)) {
                        initAdapter(null, null);
                    } else {
                        search(keyword);
                    }
                }
                // Returning false lets the editor's default handling of the action run as well.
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
                // The clear button shows whenever the field holds any text, including only spaces.
                binding.vClear.setVisibility(CommonUtils.isEmpty(s) ? View.GONE : View.VISIBLE);

                // debounce: search only after typing pauses
                handler.removeCallbacksAndMessages(null);
                // For example, typing "abc" quickly schedules three runs, but each one removes the
                // one before, so only the run after "c" fires, 300 ms later.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Re-reads the field when the timer fires rather than using s, so the text
                        // at that moment is what gets searched.
                        String keyword = binding.etSearch.getText().toString().trim();
                        if (TextUtils.isEmpty(keyword)) {
                            initAdapter(null, null);
                        } else {
                            search(keyword);
                        }
                    }
                }, 300);

            }
        });
        binding.vClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting null text fires afterTextChanged, which hides the clear button and,
                // after the debounce, clears the list.
                binding.etSearch.setText(null);
            }
        });
        ClassicsHeader header = new ClassicsHeader(getContext());
        binding.smartLayout.setRefreshHeader(header);
        // Only pull-to-refresh is enabled; the load-more callback below is never used.
        binding.smartLayout.setEnableRefresh(true);
        binding.smartLayout.setEnableLoadMore(false);
        binding.smartLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.smartLayout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh reloads only the friend and group cache. The visible results are not
                // searched again until the text changes or search is pressed.
                loadData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });
        // The right-hand button is relabelled as cancel and closes the screen.
        binding.tvSearch.setText("取消");
        binding.tvSearch.setVisibility(View.VISIBLE);
        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.etSearch.requestFocus();
        // Shows an empty list first, then starts filling the cache that later searches filter.
        initAdapter(null, null);
        loadData();
    }

    @Override
    public boolean showKeyboardWhenInit() {
        return true;
    }

    /**
     * A main-looper handler, so the delayed search runnables touch views on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public boolean isDarkFont() {
        return true;
    }

    @Override
    public boolean insertHeader() {
        return false;
    }

    @Override
    public void onDestroy() {
        // Dropping pending runnables before destroy stops a delayed search from touching binding
        // after the screen is gone.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Keep
    public static class Result {
        public String id;
        public String image;
        public String name;
        public String description;
        /**
         * Set only for chat-record rows and passed to startConversation. Friend and group rows
         * leave it at 0.
         */
        public long sentTime;
        /**
         * PRIVATE for friends and private chat records, GROUP for groups and group chat records.
         */
        public Conversation.ConversationType conversationType;
        public int type;// 1:好友
        //2：群聊
        //31: 单聊记录
        //32: 群聊记录

        private Result() {
        }
    }

    /**
     * Created on the first initAdapter call and reused after that.
     */
    private BaseQuicklyAdapter<Result, ItemChatSearchBinding> mAdapter;
    /**
     * Friends then groups from the last loadData. search filters this list, never the adapter's
     * data.
     */
    private final ArrayList<Result> allList = new ArrayList<>();
    /**
     * Highlight keyword read by convert. Only initAdapter sets it, so rows bound after a new list
     * use that list's keyword.
     */
    private String keyword;

    /**
     * The first call creates the adapter and wires the click handler, empty view, layout manager,
     * divider and scroll listener. Every call then sets the keyword and replaces the rows. The
     * empty-keyword paths pass null for both, which clears the highlight and the rows.
     */
    private void initAdapter(List<Result> resultList, String key) {
        if (mAdapter == null) {
            (mAdapter = new BaseQuicklyAdapter<Result, ItemChatSearchBinding>(R.layout.item_chat_search) {
                @Override
                public void convert(@NonNull BaseDataBindViewHolder<ItemChatSearchBinding> holder, Result itemModel) {
                    // The position is used to look at the row above when deciding whether to show
                    // the section title.
                    int adapterPosition = holder.getAdapterPosition();
                    ItemChatSearchBinding dataBinding = holder.getViewDataBinding();
                    String name = itemModel.name;
                    String image = itemModel.image;

                    // keyword is the field set by the latest initAdapter call.
                    if (TextUtils.isEmpty(keyword)) {
                        dataBinding.tvName.setText(name);
                    } else {
                        // Name and keyword are both HTML-escaped before replace, so the match is
                        // made on escaped text and markup in a name cannot leak into
                        // Html.fromHtml. For example, keyword "a&b" becomes "a&amp;b" on both
                        // sides. The match is exact and case-sensitive.
                        name = TextUtils.htmlEncode(name).replace(TextUtils.htmlEncode(keyword), "<font color='#0099ff'>" + TextUtils.htmlEncode(keyword) + "</font>");
                        dataBinding.tvName.setText(Html.fromHtml(name));
                    }
                    int type = itemModel.type;
                    // A section title shows only where the section changes from the previous row
                    // (chat records 31 and 32 share one section), so
                    // rows must arrive grouped by type. Friends (1) come before groups (2), then
                    // chat records (31/32), as the merges in loadData and search build them.
                    if (0 == adapterPosition) {
                        dataBinding.tvTitle.setVisibility(View.VISIBLE);
                    } else {
                        // Compares with the row above. For example, rows of types [1, 1, 2, 31,
                        // 32] show titles at positions 0, 2 and 3 only.
                        Result result = getData().get(adapterPosition - 1);
                        if (result.type == itemModel.type || ((result.type == 31 || result.type == 32) && (itemModel.type == 31 || itemModel.type == 32))) {
                            dataBinding.tvTitle.setVisibility(View.GONE);
                        } else {
                            dataBinding.tvTitle.setVisibility(View.VISIBLE);
                        }
                    }

                    // Used only for chat-record rows; friend and group rows hide the description
                    // line.
                    String description = itemModel.description;
                    // Each type sets its title text even when the title is hidden, so a recycled
                    // view never keeps another section's text.
                    if (type == 1) {
                        dataBinding.tvTitle.setText("好友");
                        dataBinding.tvDescription.setVisibility(View.GONE);
                        ImageDisplayHelper.getInstance().load(SearchActivity.this.context, image, dataBinding.iv, com.yc.chat.R.drawable.rc_default_portrait);
                    } else if (type == 2) {
                        dataBinding.tvTitle.setText("群组");
                        dataBinding.tvDescription.setVisibility(View.GONE);
                        ImageDisplayHelper.getInstance().load(SearchActivity.this.context, image, dataBinding.iv, com.yc.chat.R.drawable.rc_default_group_portrait);
                    } else if (type == 31) {
                        dataBinding.tvTitle.setText("聊天记录");
                        // The description is empty when a single hit's latest message is none of
                        // the three handled kinds.
                        if (TextUtils.isEmpty(description)) {
                            dataBinding.tvDescription.setVisibility(View.GONE);
                        } else {
                            dataBinding.tvDescription.setVisibility(View.VISIBLE);
                            if (TextUtils.isEmpty(keyword)) {
                                dataBinding.tvDescription.setText(description);
                            } else {
                                description = TextUtils.htmlEncode(description).replace(TextUtils.htmlEncode(keyword), "<font color='#0099ff'>" + TextUtils.htmlEncode(keyword) + "</font>");
                                dataBinding.tvDescription.setText(Html.fromHtml(description));
                            }
                        }
                        // Private chat records fall back to the person portrait, and group records
                        // below fall back to the group portrait.
                        ImageDisplayHelper.getInstance().load(SearchActivity.this.context, image, dataBinding.iv, com.yc.chat.R.drawable.rc_default_portrait);
                    } else if (type == 32) {
                        dataBinding.tvTitle.setText("聊天记录");

                        if (TextUtils.isEmpty(description)) {
                            dataBinding.tvDescription.setVisibility(View.GONE);
                        } else {
                            dataBinding.tvDescription.setVisibility(View.VISIBLE);
                            if (TextUtils.isEmpty(keyword)) {
                                dataBinding.tvDescription.setText(description);
                            } else {
                                description = TextUtils.htmlEncode(description).replace(TextUtils.htmlEncode(keyword), "<font color='#0099ff'>" + TextUtils.htmlEncode(keyword) + "</font>");
                                dataBinding.tvDescription.setText(Html.fromHtml(description));
                            }
                        }
                        ImageDisplayHelper.getInstance().load(SearchActivity.this.context, image, dataBinding.iv, com.yc.chat.R.drawable.rc_default_group_portrait);
                    }

                }
            }).setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // The position indexes the adapter's current rows. Friend and group rows pass
                    // sentTime 0, so only chat records carry a time.
                    Result result = mAdapter.getData().get(position);
                    RongIM.getInstance().startConversation(context, result.conversationType, result.id, result.name, result.sentTime);

                }
            });
            // Shown whenever the row list is empty, for example with no keyword or no matches.
            View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, null);
            mAdapter.setEmptyView(emptyView);

            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            binding.recyclerView.addItemDecoration(new HLineDivider());
            binding.recyclerView.setAdapter(mAdapter);
            // Dragging the list hides the keyboard.
            binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        hideSoftInput();
                    }
                }
            });
        }
        // The keyword is set before the rows, so the rows bound by setList already use the new
        // highlight.
        keyword = key;
        mAdapter.setList(resultList);
    }

    private void loadData() {
        // The request body carries the current account under "gdAccount".
        Map<String, Object> body = new HashMap<>();
        String id = UserManager.getInstance().getGDAccount();
        body.put("gdAccount", id);
        Observable<BaseModel<List<UserBean>>> friendsCall = ApiManager.getApiServer().friendListRX(body);
        Observable<List<GroupInfoBean>> groupsCall = GroupManager.getInstance().getGroupListRX();
        // Each friend becomes a type 1 PRIVATE row keyed by account. Null data yields an empty
        // list.
        Observable<List<Result>> friendResults = friendsCall.map(new Function<BaseModel<List<UserBean>>, List<Result>>() {
            @Override
            public List<Result> apply(@NonNull BaseModel<List<UserBean>> listBaseModel) throws Exception {
                ArrayList<Result> tempList = new ArrayList<>();
                if (listBaseModel.data != null) {
                    for (UserBean userBean : listBaseModel.data) {
                        Result result = new Result();
                        result.id = userBean.gdAccount;
                        result.image = userBean.getAvatar();
                        result.name = userBean.getFriendName();
                        result.type = 1;
                        result.conversationType = Conversation.ConversationType.PRIVATE;
                        tempList.add(result);
                    }
                }
                return tempList;
            }
        });
        // Each group becomes a type 2 GROUP row keyed by group id. A null or empty list yields no
        // rows.
        Observable<List<Result>> groupResults = groupsCall.map(new Function<List<GroupInfoBean>, List<Result>>() {
            @Override
            public List<Result> apply(@NonNull List<GroupInfoBean> groupInfoBeans) throws Exception {
                ArrayList<Result> tempList = new ArrayList<>();
                if (CollectionUtils.isNotEmpty(groupInfoBeans)) {
                    for (GroupInfoBean infoBean : groupInfoBeans) {
                        Result result = new Result();
                        result.id = infoBean.id;
                        result.image = infoBean.getAvatar();
                        result.name = infoBean.groupName;
                        result.type = 2;
                        result.conversationType = Conversation.ConversationType.GROUP;
                        tempList.add(result);
                    }
                }
                return tempList;
            }
        });

        // zip waits for both calls and emits one list with all friends before all groups, the
        // order the section titles depend on.
        Observable<ArrayList<Result>> allResults = Observable.zip(friendResults,
                groupResults, new BiFunction<List<Result>, List<Result>, ArrayList<Result>>() {
                    @NonNull
                    @Override
                    public ArrayList<Result> apply(@NonNull List<Result> friends, @NonNull List<Result> groups) throws Exception {
                        ArrayList<Result> allList = new ArrayList<>();
                        allList.addAll(friends);
                        allList.addAll(groups);
                        return allList;
                    }
                });

        new BaseOb<ArrayList<Result>>() {

            @Override
            public void onDataDeal(ArrayList<Result> tempList, Throwable e) {
                allList.clear();

                if (tempList != null) {
                    allList.addAll(tempList);
                }
                binding.smartLayout.finishRefresh(true);
            }
        }.bindObed(allResults);
    }

    /**
     * The keyword parameter hides the field of the same name inside this method. The field changes
     * only when initAdapter accepts a result.
     */
    private void search(String keyword) {
        Observable<List<Result>> localMatches = Observable.create(new ObservableOnSubscribe<List<Result>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<Result>> emitter) throws Exception {
                List<Result> tempList = new ArrayList<>();
                // Case-sensitive substring match on name: keyword "An" matches "Anna" but not
                // "anna". Rows with an empty or null name are skipped.
                for (Result result : allList) {
                    String name = result.name;
                    if (TextUtils.isEmpty(name)) {
                        continue;
                    }
                    if (name.contains(keyword)) {
                        tempList.add(result);
                    }
                }
                emitter.onNext(tempList);
                emitter.onComplete();
            }
        });

        Observable<List<Result>> messageMatches = Observable.create(new ObservableOnSubscribe<List<Result>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<Result>> emitter) throws Exception {

                // Searches private and group conversations for messages of the three kinds handled
                // below.
                RongIMClient.getInstance().searchConversations(keyword,
                        new Conversation.ConversationType[]{Conversation.ConversationType.PRIVATE, Conversation.ConversationType.GROUP},
                        new String[]{"RC:TxtMsg", "RC:ImgTextMsg", "RC:FileMsg"},
                        new RongIMClient.ResultCallback<List<SearchConversationResult>>() {
                            @Override
                            public void onSuccess(List<SearchConversationResult> data) {
                                List<Result> tempList = new ArrayList<>();
                                if (data != null) {
                                    for (SearchConversationResult result : data) {
                                        if (result.getConversation() == null) {
                                            continue;
                                        }
                                        Result result1 = new Result();
                                        result1.sentTime = result.getConversation().getSentTime();

                                        // With more than one match the row shows a count, so 5
                                        // matches gives "5条相关记录". With one match it shows the
                                        // conversation's latest message: its text, title or file
                                        // name.
                                        if (result.getMatchCount() > 1) {
                                            result1.description = result.getMatchCount() + "条相关记录";
                                        } else {
                                            MessageContent content = result.getConversation().getLatestMessage();
                                            if (content instanceof TextMessage) {
                                                result1.description = ((TextMessage) content).getContent();
                                            } else if (content instanceof RichContentMessage) {
                                                result1.description = ((RichContentMessage) content).getTitle();
                                            } else if (content instanceof FileMessage) {
                                                result1.description = ((FileMessage) content).getName();
                                            }
                                        }

                                        String id = result.getConversation().getTargetId();

                                        String name = "";
                                        String image = "";
                                        // Hits for which RongUserInfoManager returns no user or
                                        // group info at this moment are skipped. Other
                                        // conversation types keep type 0 and the empty name.
                                        if (result.getConversation().getConversationType() == Conversation.ConversationType.PRIVATE) {
                                            UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(id);
                                            if (userInfo == null) {
                                                continue;
                                            }
                                            name = userInfo.getName();
                                            if (userInfo.getPortraitUri() != null) {
                                                image = userInfo.getPortraitUri().toString();
                                            }
                                            result1.type = 31;
                                        } else if (result.getConversation().getConversationType() == Conversation.ConversationType.GROUP) {
                                            Group userInfo = RongUserInfoManager.getInstance().getGroupInfo(id);
                                            if (userInfo == null) {
                                                continue;
                                            }
                                            name = userInfo.getName();
                                            if (userInfo.getPortraitUri() != null) {
                                                image = userInfo.getPortraitUri().toString();
                                            }
                                            result1.type = 32;
                                        }
                                        // The hit's conversation type and target id are what
                                        // startConversation opens on tap.
                                        result1.conversationType = result.getConversation().getConversationType();
                                        result1.id = id;
                                        result1.image = image;
                                        result1.name = name;
                                        tempList.add(result1);
                                    }
                                }
                                emitter.onNext(tempList);
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode e) {
                                // On error an empty list is emitted, so the zip can still deliver
                                // the local matches.
                                List<Result> tempList = new ArrayList<>();
                                emitter.onNext(tempList);
                                emitter.onComplete();

                            }
                        });
            }
        });

        // Pairs the local list with the message list, local first, so friends and groups precede
        // chat records as convert expects.
        Observable<List<Result>> searchResults = Observable.zip(localMatches, messageMatches, new BiFunction<List<Result>, List<Result>, List<Result>>() {
            @Override
            public List<Result> apply(List<Result> localResults, List<Result> messageResults) throws Exception {
                ArrayList<Result> resultArrayList = new ArrayList<>();
                if (localResults != null) {
                    resultArrayList.addAll(localResults);
                }
                if (messageResults != null) {
                    resultArrayList.addAll(messageResults);
                }
                return resultArrayList;
            }
        });

        new BaseOb<List<Result>>() {

            @Override
            public void onDataDeal(List<Result> resultList, Throwable e) {
                // A finished search whose keyword still matches the text replaces the whole list
                // and sets a new keyword for the call.
                if (!keyword.equals(binding.etSearch.getText().toString().trim())) {
                    // For example, a search for "ab" that finishes after the text became "abc" is
                    // dropped here.
                    return;
                }
                initAdapter(resultList, keyword);
            }
        }.bindObed(searchResults);
    }
}

/*
 * Searches the messages of one private conversation for the typed keyword and lists the matches,
 * loading further pages as the list is scrolled. Each edit of the search box schedules, after a
 * 300 ms pause, a reset of the paging state (startTime, searchGeneration and the list) followed by
 * loadData. loadData wraps the IM client's callback-based searchMessages in an Observable, turns
 * each Message into a SearchResult, and hands the page to iniAdapter, which merges it into a
 * lazily built adapter. Load-more moves startTime to the last listed result and calls loadData
 * again, and the generation counter discards responses of a search that has since been replaced.
 * Clicking a result posts NeedFinishEvent and then opens the conversation at that message's time.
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
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.yc.chat.R;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.base.BaseDataBindViewHolder;
import com.yc.chat.base.BaseQuicklyAdapter;
import com.yc.chat.databinding.ActivitySearchRecyclerBinding;
import com.yc.chat.databinding.ItemChatSearchMessageBinding;
import com.yc.chat.retrofit.BaseOb;
import com.yc.chat.viewholder.HLineDivider;
import com.yc.chat.viewholder.NoViewHolder;

import com.yc.chat.im.NeedFinishEvent;
import app.chat.contact.ImageDisplayHelper;
import app.chat.contact.ToastUtils2;
import app.chat.ui.util.CommonUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import io.rong.eventbus.EventBus;
import io.rong.imkit.RongIM;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.utils.RongDateUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.FileMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

public class SearchMessageActivity extends BaseBindingActivity<ActivitySearchRecyclerBinding, NoViewHolder> {

    /**
     * Conversation being searched, read from the "targetId" extra; also the conversation opened on
     * click and the id carried by NeedFinishEvent.
     */
    private String targetId;
    /**
     * Keyword used for highlighting in convert; every iniAdapter call overwrites it, so an empty
     * search (null key) turns highlighting off.
     */
    private String keyword;
    private BaseQuicklyAdapter<SearchResult, ItemChatSearchMessageBinding> mAdapter;

    /**
     * Entry point; onCreate reads the id back under the same "targetId" key, so both keys must
     * stay equal.
     */
    public static void launch(Context context, String targetId) {
        Intent intent = new Intent(context, SearchMessageActivity.class);
        intent.putExtra("targetId", targetId);
        context.startActivity(intent);
    }

    @Override
    public boolean showKeyboardWhenInit() {
        return true;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_recycler);
        getHeader().getTextView(R.id.titleName).setText("搜索消息");
        targetId = getIntent().getStringExtra("targetId");


        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is visible only while the box holds text.
                if (CommonUtils.isEmpty(s)) {
                    binding.vClear.setVisibility(View.GONE);
                } else {
                    binding.vClear.setVisibility(View.VISIBLE);
                }
                // Debounce: search again 300 ms after the last edit
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Each debounced run starts a fresh search: cursor back to 0, a new
                        // generation so late pages of the previous keyword are ignored, and an
                        // emptied list so iniAdapter replaces rather than appends.
                        startTime = 0;
                        searchGeneration++;
                        if (mAdapter != null) {
                            mAdapter.setList(null);
                        }

                        // Runs on the main looper, so the fields reset above are not touched
                        // concurrently by the response handler.
                        loadData();
                    }
                }, 300);
            }
        });
        binding.vClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.etSearch.setText(null);
            }
        });
        // Pull-to-refresh and the layout's own load-more are off; paging goes through the
        // adapter's load-more module instead.
        binding.smartLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        binding.smartLayout.setEnableRefresh(false);
        binding.smartLayout.setEnableLoadMore(false);
        binding.tvSearch.setVisibility(View.GONE);
        binding.etSearch.setText("");
        binding.etSearch.requestFocus();
        // Builds the adapter with no data so the empty view shows before anything is searched.
        iniAdapter(null, null);
    }

    /**
     * Creates the adapter, listeners and list wiring only on the first call; later calls record
     * the key and merge the page.
     */
    private void iniAdapter(List<SearchResult> data, String key) {
        keyword = key;
        if (mAdapter == null) {
            mAdapter = new BaseQuicklyAdapter<SearchResult, ItemChatSearchMessageBinding>(R.layout.item_chat_search_message) {


                @Override
                public void convert(@NonNull BaseDataBindViewHolder<ItemChatSearchMessageBinding> holder, SearchResult item) {
                    ItemChatSearchMessageBinding viewDataBinding = holder.getViewDataBinding();
                    long sentTime = item.sentTime;
                    String userName = item.userName;
                    viewDataBinding.tvName.setText(userName);
                    String avatarUrl = item.avatarUrl;
                    String content = item.content;
                    // Without content or keyword the text is shown as is, unhighlighted.
                    if (TextUtils.isEmpty(content)|| TextUtils.isEmpty(keyword) ){
                        viewDataBinding.tvDescription.setText(content);
                    }else{
                        // Highlight the keyword in the matched text
                        content = TextUtils.htmlEncode(content).replace(TextUtils.htmlEncode(keyword),"<font color='#0099ff'>"+TextUtils.htmlEncode(keyword)+"</font>");
                        // Content and keyword are both HTML-escaped before the replace, so markup
                        // inside a message shows as text and the escaped keyword still matches;
                        // for content "a<b" and keyword "<", the text becomes "a&lt;b" and "&lt;"
                        // is wrapped in the font tag. The replace is case-sensitive.
                        viewDataBinding.tvDescription.setText(Html.fromHtml(content));
                    }

                    // Formats sentTime with the IM kit's conversation date format.
                    String time = RongDateUtils.getConversationFormatDate(sentTime, SearchMessageActivity.this.context);
                    viewDataBinding.tvTime.setText(time);


                    // avatarUrl is null when the sender has no portrait, in which case the default
                    // portrait drawable is passed as the fallback.
                    ImageDisplayHelper.getInstance().load(SearchMessageActivity.this.context, avatarUrl, viewDataBinding.ivHead, R.drawable.rc_default_portrait);
                }
            };

            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // The NeedFinishEvent event is posted before the conversation is opened. The
                    // clicked result's sentTime is passed along with the sender's name.
                    EventBus.getDefault().post(new NeedFinishEvent(targetId));
                    SearchResult searchResult = mAdapter.getData().get(position);
                    RongIM.getInstance().startConversation(getContext(), Conversation.ConversationType.PRIVATE, targetId, searchResult.userName, searchResult.sentTime);
                }
            });
            mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // Paging cursor: the next query starts at the sentTime of the last listed
                    // result; with an empty list startTime keeps its value.
                    if (mAdapter != null && mAdapter.getData().size() > 0) {
                        startTime = mAdapter.getData().get(mAdapter.getData().size() - 1).sentTime;
                    }
                    loadData();

                }
            });
            View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, null);
            mAdapter.setEmptyView(emptyView);
            // Load-more fires automatically at the list end, even when a page does not fill the
            // screen, so a short first page asks for the next right away.
            mAdapter.getLoadMoreModule().setAutoLoadMore(true);
            mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            binding.recyclerView.addItemDecoration(new HLineDivider(15, 0));
            binding.recyclerView.setAdapter(mAdapter);
            binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Hides the keyboard as soon as the user starts dragging the list.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        hideSoftInput();
                    }
                }
            });
        }


        // An empty adapter gets its list replaced; a non-empty one gets the page appended, which
        // is why a new search clears the list first.
        if (mAdapter.getData().isEmpty()) {
            mAdapter.setList(data);

        } else {
            mAdapter.addData(data);
        }

        // A null or empty page marks the end of loading; otherwise load-more is marked complete so
        // reaching the end asks for another page.
        if (data == null || data.isEmpty()) {
            mAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            mAdapter.getLoadMoreModule().loadMoreComplete();

        }
        // Refresh is disabled, but the header is still told any refresh has finished.
        binding.smartLayout.finishRefresh(true);
    }

    /**
     * One flattened row built in loadData from a Message: sender id, display name and avatar from
     * the user info cache, and the text, rich content title or file name; content stays null for
     * other message types.
     */
    public static class SearchResult {
        public String senderId;
        public String userName;
        public String avatarUrl;
        public String content;
        public long sentTime;

    }

    /**
     * Time passed to searchMessages; 0 for each new keyword, then the last result's sentTime on
     * each load-more.
     */
    public  long startTime = 0;
    /**
     * Increased by each debounced search so responses of an earlier search can be told apart.
     */
    private int searchGeneration = 0;
    /**
     * Main-looper handler holding the pending debounced search; onDestroy clears it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Queries one page for the current box text and feeds it into iniAdapter.
     */
    private void loadData() {
        // Local keyword, trimmed from the box; it shadows the field and is the one captured by the
        // callbacks below.
        String keyword = binding.etSearch.getText().toString().trim();
        // Captured before the query so onDataDeal can compare it with the field once the response
        // arrives.
        final int generation = searchGeneration;
        // An empty keyword clears highlighting and sends no query; the list was already emptied by
        // the debounced run.
        if (TextUtils.isEmpty(keyword)) {
            iniAdapter(null, null);
            return;
        }
        Observable<List<SearchResult>> obs = Observable.create(new ObservableOnSubscribe<List<SearchResult>>() {
            @Override
            public void subscribe(ObservableEmitter<List<SearchResult>> emitter) throws Exception {
                // The count 3 is the page size, so each call adds up to three matches starting
                // from startTime.
                RongIMClient.getInstance().searchMessages(Conversation.ConversationType.PRIVATE, targetId, keyword, 3, startTime, new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        List<SearchResult> searchResults = new ArrayList<>();
                        for (Message msg : messages) {
                            SearchResult searchResult = new SearchResult();
                            String senderUserId = msg.getSenderUserId();
                            searchResult.sentTime = msg.getSentTime();
                            RongUserInfoManager rongUserInfoManager = RongUserInfoManager.getInstance();
                            // Name and portrait come from RongUserInfoManager's getUserInfo; null
                            // is handled below.
                            UserInfo userInfo = rongUserInfoManager.getUserInfo(senderUserId);
                            // Messages whose sender has no cached UserInfo are shown with the
                            // sender id as name and no avatar.
                            if (userInfo == null) {
                                userInfo = new UserInfo(senderUserId, senderUserId, null);
                            }
                            searchResult.senderId = senderUserId;
                            searchResult.userName = userInfo.getName();
                            if (userInfo.getPortraitUri() != null) {
                                searchResult.avatarUrl = userInfo.getPortraitUri().toString();
                            }
                            // Only text, rich content and file messages supply content; any other
                            // type leaves it null and the row shows no description.
                            MessageContent messageContent = msg.getContent();
                            if (messageContent instanceof TextMessage) {
                                String content = ((TextMessage) messageContent).getContent();
                                searchResult.content = content;
                            } else if (messageContent instanceof RichContentMessage) {
                                String title = ((RichContentMessage) messageContent).getTitle();
                                searchResult.content = title;
                            } else if (messageContent instanceof FileMessage) {
                                String name = ((FileMessage) messageContent).getName();
                                searchResult.content = name;
                            }


                            searchResults.add(searchResult);
                        }

                        // The whole page is emitted as one list, then the stream completes.
                        emitter.onNext(searchResults);
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {
                        // The error is forwarded only if the subscription has not been disposed.
                        if (!emitter.isDisposed()) {
                            emitter.onError(new Exception(String.valueOf(e)));
                        }
                    }


                });
            }
        });
        // BaseOb hands onDataDeal either the result list or the error.
        new BaseOb<List<SearchResult>>() {
            @Override
            public void onDataDeal(List<SearchResult> searchResults, Throwable throwable) {
                // Responses of an earlier search are dropped.
                if (generation != searchGeneration) {
                    return;
                }
                // On failure the load-more footer shows failure and a toast appears; rows already
                // listed stay.
                if (throwable != null) {
                    mAdapter.getLoadMoreModule().loadMoreFail();
                    ToastUtils2.getInstance().show("搜索失败");
                    return;
                }
                // Passes the keyword captured in this call, so highlighting matches what was
                // actually searched.
                iniAdapter(searchResults, keyword);
            }
        }.bindObed(obs);

    }

    @Override
    public void onDestroy() {
        // Drops a pending debounced search so it cannot run after the screen is destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}

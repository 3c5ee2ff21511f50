/*
 * Shows the phone's contacts in a pinyin-sorted, searchable, pull-to-refresh list and marks each
 * contact by its relation to the chat service: already a friend, addable, or only invitable by
 * SMS. Everything starts behind the contacts permission. Once it is granted, loadData reads the
 * contacts, sorts them into allList and renders them through filterData and initAdapter, then
 * loadUser sends their phone numbers to the server in batches of at most 100. Two lookup maps
 * drive row rendering and clicks: userModelMap mirrors the friend manager's LiveData, and map
 * collects the server lookup results. Whenever either map changes the whole adapter is redrawn,
 * and a tap then opens a profile, starts a chat, sends a friend request through add, or composes
 * an invitation SMS.
 */
package com.yc.chat.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;
import com.yc.chat.R;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.base.BaseDataBindViewHolder;
import com.yc.chat.base.BaseModel;
import com.yc.chat.base.BaseQuicklyAdapter;
import com.yc.chat.bean.BaseUserBean;
import com.yc.chat.bean.LocalCheckUserBean;
import com.yc.chat.bean.UserBean;
import com.yc.chat.databinding.ActivityPinyinBinding;
import com.yc.chat.databinding.ItemUserLocalBinding;
import com.yc.chat.dialog.BaseDialog;
import com.yc.chat.dialog.NoticeDialog;
import com.yc.chat.dialog.SimpleInputDialog;
import com.yc.chat.retrofit.ApiManager;
import com.yc.chat.retrofit.BaseOb;
import com.yc.chat.viewholder.NoViewHolder;

import app.chat.contact.FriendManager;
import app.chat.contact.IMManager;
import app.chat.contact.ImageDisplayHelper;
import app.chat.contact.ToastUtils2;
import app.chat.contact.UserManager;
import app.chat.ui.util.CommonUtils;
import app.chat.ui.util.ContactsReader;
import app.chat.ui.util.NoticeDialogHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;

import io.rong.imkit.mention.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SIMUserActivity extends BaseBindingActivity<ActivityPinyinBinding, NoViewHolder> {
    /**
     * Server lookup results gathered across all loadUser batches and keyed by account. This class
     * only adds entries and never removes them, so a refresh keeps earlier results. Rows and
     * clicks read it with item.id(), and only when userModelMap has no entry for that id.
     */
    private final Map<String, LocalCheckUserBean> map = new HashMap<>();

    /**
     * Copy of the friend map from FriendManager's LiveData, replaced as a whole on each change. It
     * takes precedence over map when a row is drawn or clicked.
     */
    private final HashMap<String, UserBean> userModelMap = new HashMap<>();
    /**
     * Main-thread handler used only to debounce filterData. Every use first clears all pending
     * callbacks, and onDestroy clears them too.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Full contact list sorted by pinyin key and the source for every filter run. loadData clears
     * and refills this same instance.
     */
    private final List<BaseUserBean> allList = new ArrayList<>();
    /**
     * Created lazily by the first initAdapter call and null until then, which the friend observer,
     * loadUser's callback and getPositionForName all check for.
     */
    private BaseQuicklyAdapter<BaseUserBean, ItemUserLocalBinding> mAdapter;

    /**
     * Entry point for a friend request. When verification is needed, the request is sent only
     * after the user confirms the input dialog, with the trimmed text as the message; an empty
     * text falls back to the default greeting in the three-argument add. Otherwise the request
     * goes out at once with no message.
     */
    private void add(String gdAccount, boolean needApply) {
        if (needApply) {
            SimpleInputDialog dialog = new SimpleInputDialog(getContext());
            dialog.setInputHint("申请加好友的验证信息..");
            dialog.setPositiveButton("确认", new SimpleInputDialog.InputConfirmListener() {
                @Override
                public boolean onConfirmClicked(EditText editText) {
                    String trim = editText.getText().toString().trim();
                    add(gdAccount, true, trim);
                    return true;
                }
            });
            dialog.show();
        } else {
            add(gdAccount, false, null);
        }
    }

    /**
     * Opens a one-to-one conversation; the second argument is the name shown for the peer.
     */
    private void chat(String gdAccount, String nickName) {
        IMManager.getInstance().startPrivateChat(getContext(), gdAccount, nickName);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the request code checkPermission uses when it sends the user to the settings
        // page. Coming back from there re-checks the permission, which either loads the contacts
        // or shows the dialog again.
        if (requestCode == 101) {
            checkPermission();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pinyin);
        getContainer().setBackgroundResource(R.color.color_F4F6F9);
        getHeader().getTextView(R.id.titleName).setText("手机联系人");
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //点击搜索按钮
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
            public void afterTextChanged(Editable editable) {
                // The clear button shows only while there is text. Clearing through it also comes
                // back here and re-filters to the full list.
                binding.vClear.setVisibility(CommonUtils.isEmpty(editable) ? View.GONE : View.VISIBLE);
                // Debounce: each keystroke cancels the previous pending run. Typing three
                // characters 100 ms apart therefore filters once, 300 ms after the last character.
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
                // The search button uses the same 300 ms debounce, and the keyboard's search
                // action reaches it through callOnClick. It replaces a filter still pending from
                // typing instead of adding a second run.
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
                binding.etSearch.setText(null);
            }
        });
        binding.sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Scrolls to the first row whose pinyin key equals the touched letter. A letter
                // with no contacts returns -1 and leaves the list where it is.
                int positionForName = getPositionForName(s);
                if (positionForName > -1) {
                    binding.recyclerView.scrollToPosition(positionForName);
                }
            }
        });
        binding.sideBar.setTextView(binding.tv);
        binding.sideBar.setVisibility(View.GONE);
        // Pull-down refresh reloads the whole contact list and load-more stays off. initAdapter
        // ends the refresh animation after every render.
        binding.smartLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        binding.smartLayout.setEnableRefresh(true);
        binding.smartLayout.setEnableLoadMore(false);
        binding.smartLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.smartLayout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });
        // A null map is ignored and the previous friend data is kept. A non-null map replaces
        // userModelMap and redraws every row, since any row's status may depend on it.
        FriendManager.getInstance().getFriendMapLiveData().observe(getLifecycleOwner(), new Observer<Map<String, UserBean>>() {
            @Override
            public void onChanged(Map<String, UserBean> stringUserModelHashMap) {
                if (stringUserModelHashMap != null) {
                    userModelMap.clear();
                    userModelMap.putAll(stringUserModelHashMap);
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        //要檢測權限
        checkPermission();
    }

    @Override
    public void onDestroy() {
        // Drops any pending debounced filter so it cannot run after the views are gone.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }


    /**
     * Builds the visible list from allList: all contacts when the search box is empty, otherwise
     * those whose contains check accepts the trimmed text. Matches keep allList's pinyin order,
     * which the section headers rely on.
     */
    private void filterData() {
        Observable<List<BaseUserBean>> observable = Observable.create(new ObservableOnSubscribe<List<BaseUserBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<BaseUserBean>> e) {
                // With no search text the list emitted is a copy of allList, so the adapter never
                // holds the instance that loadData clears and refills.
                if (CommonUtils.isEmpty(binding.etSearch)) {
                    e.onNext(new ArrayList<>(allList));
                } else {
                    String trim = binding.etSearch.getText().toString().trim();
                    List<BaseUserBean> list = new ArrayList<>();
                    for (BaseUserBean userModel : allList) {
                        if (userModel.contains(trim)) {
                            list.add(userModel);
                        }
                    }
                    e.onNext(list);
                }
                e.onComplete();
            }
        });
        new BaseOb<List<BaseUserBean>>() {
            @Override
            public void onDataDeal(List<BaseUserBean> data, Throwable error) {
                // The error argument is not examined; whatever list arrives goes to initAdapter.
                initAdapter(data);
            }
        }.bindObed(observable);
    }

    /**
     * Builds the adapter and its click handling on the first call only. Every call then replaces
     * the data, marks load-more as finished and ends the refresh animation, so both the first load
     * and later searches end up here.
     */
    private void initAdapter(List<BaseUserBean> list) {
        if (mAdapter == null) {
            (mAdapter = new BaseQuicklyAdapter<BaseUserBean, ItemUserLocalBinding>(R.layout.item_user_local) {
                @Override
                public void convert(@NonNull BaseDataBindViewHolder<ItemUserLocalBinding> helper, BaseUserBean item) {
                    ItemUserLocalBinding binding = helper.getViewDataBinding();
                    int position = helper.getAdapterPosition();
                    final String pin = item.getPinYinSort();
                    // A section header shows on the first row and wherever the pinyin key differs
                    // from the previous row's. With keys A, A, B the headers appear on rows 0 and
                    // 2.
                    if (position == 0) {
                        binding.tvPinyin.setVisibility(View.VISIBLE);
                    } else {
                        if (TextUtils.equals(getData().get(position - 1).getPinYinSort(), pin)) {
                            binding.tvPinyin.setVisibility(View.GONE);
                        } else {
                            binding.tvPinyin.setVisibility(View.VISIBLE);
                        }
                    }
                    // The divider shows only between rows of the same section, so in that example
                    // only row 1 has one.
                    binding.dividerLine.setVisibility(binding.tvPinyin.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                    binding.tvPinyin.setText(pin);
                    binding.tvName.setText(item.name());
                    // Row status comes from the first source that knows the contact: the friend
                    // map, then the server lookup, otherwise a plain invite row. Each branch sets
                    // the button's text, colour, background, icon and visibility, because a
                    // recycled view keeps whatever the previous row set.
                    UserBean userModel = userModelMap.get(item.id());
                    if (userModel != null) {
                        binding.tvAccount.setText("国盾如意:" + userModel.getNickName());
                        ImageDisplayHelper.getInstance().load(getContext(), userModel.getAvatar(), binding.iv, com.yc.chat.R.drawable.rc_default_portrait);
                        // Clears the invite arrow that a recycled view may still carry.
                        binding.buttonPanel.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        if (userModel.isMyFriend()) {
                            binding.buttonPanel.setText("已添加");
                            binding.buttonPanel.setTextColor(ContextCompat.getColor(context, R.color.vip_color));
                            binding.buttonPanel.setBackground(null);
                        } else {
                            binding.buttonPanel.setText("添加");
                            binding.buttonPanel.setTextColor(Color.WHITE);
                            //更换背景
                            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.vip_bg);
                            binding.buttonPanel.setBackground(drawable);
                        }
                        // The button is hidden on the row for the signed-in user's own account.
                        if (TextUtils.equals(userModel.gdAccount, UserManager.getInstance().getGDAccount())) {
                            binding.buttonPanel.setVisibility(View.GONE);
                        } else {
                            binding.buttonPanel.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Known to the lookup but not in the friend map. Chat users show their
                        // nickname, while others get the invite styling.
                        LocalCheckUserBean localCheckUserBean = map.get(item.id());
                        if (localCheckUserBean != null) {
                            if (localCheckUserBean.isMyFriend()) {
                                //我的好友
                                binding.buttonPanel.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                                binding.buttonPanel.setText("已添加");
                                binding.buttonPanel.setTextColor(ContextCompat.getColor(context, R.color.vip_color));
                                binding.buttonPanel.setBackground(null);
                                binding.tvAccount.setText("国盾如意:" + localCheckUserBean.getNickName());
                            } else if (localCheckUserBean.isChatUser()) {
                                //可以加好友,不一定要验证
                                binding.buttonPanel.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                                binding.buttonPanel.setTextColor(Color.WHITE);
                                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.vip_bg);
                                binding.buttonPanel.setBackground(drawable);
                                binding.buttonPanel.setText("添加");
                                binding.tvAccount.setText("国盾如意:" + localCheckUserBean.getNickName());
                            } else {
                                //邀请
                                binding.buttonPanel.setTextColor(ContextCompat.getColor(context, R.color.color_green03C8B7));
                                binding.buttonPanel.setBackground(null);
                                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.icon_into_01);
                                binding.buttonPanel.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                                binding.buttonPanel.setCompoundDrawablePadding(4);
                                binding.buttonPanel.setText("邀请");
                                // A contact who is not a chat user shows the id, the same value
                                // later used as the SMS recipient, in the account line instead of
                                // a nickname.
                                binding.tvAccount.setText(item.id());
                            }
                            ImageDisplayHelper.getInstance().load(
                                    getContext(),
                                    localCheckUserBean.getAvatar(),
                                    binding.iv,
                                    com.yc.chat.R.drawable.rc_default_portrait);
                            if (TextUtils.equals(localCheckUserBean.getGdAccount(), UserManager.getInstance().getGDAccount())) {
                                binding.buttonPanel.setVisibility(View.GONE);
                            } else {
                                binding.buttonPanel.setVisibility(View.VISIBLE);
                            }
                        } else {
                            //邀请
                            binding.buttonPanel.setText("邀请");
                            binding.buttonPanel.setTextColor(ContextCompat.getColor(context, R.color.color_green03C8B7));
                            binding.buttonPanel.setBackground(null);
                            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.icon_into_01);
                            binding.buttonPanel.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                            binding.buttonPanel.setCompoundDrawablePadding(4);
                            binding.tvAccount.setText(item.id());
                            ImageDisplayHelper.getInstance().load(getContext(), "", binding.iv, com.yc.chat.R.drawable.rc_default_portrait);
                            binding.buttonPanel.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }).addChildClickViewIds(R.id.iv);
            mAdapter.addChildClickViewIds(com.yc.chat.R.id.buttonPanel);
            mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    // Resolves the tapped row with the same precedence as convert: friend map
                    // first, then lookup results, then the bare contact.
                    BaseUserBean item = (BaseUserBean) adapter.getData().get(position);
                    UserBean userModel = userModelMap.get(item.id());
                    if (userModel != null) {
                        // An avatar tap opens the profile and returns before any button logic
                        // runs.
                        if (R.id.iv == view.getId()) {
                            //先进入资料页面
                            UserInfoActivity.newInstance(getContext(), item.id());
                            return;
                        }
                        if (userModel.isMyFriend()) {
                            //直接聊天
                            chat(userModel.gdAccount, userModel.getFriendName());
                        } else {
                            //先判断黑名单
                            if (userModel.isMyBlack()) {
                                //说明被拉黑
                                ToastUtils2.getInstance().show("该用户已被你拉黑,请在黑名单中移除");
                                return;
                            }
                            // needCheckFriend decides whether add asks for a verification message
                            // first.
                            add(userModel.gdAccount, userModel.needCheckFriend());
                        }
                    } else {
                        LocalCheckUserBean localCheckUserBean = map.get(item.id());
                        if (localCheckUserBean != null) {
                            //手机号存在
                            if (R.id.iv == view.getId()) {
                                //先进入资料页面
                                UserInfoActivity.newInstance(getContext(), item.id());
                                return;
                            }
                            // Friends open a chat. Chat users get a friend request, with
                            // verification unless cannotCheck is set. Any other contact gets an
                            // SMS invitation addressed to the row's id and using the nickname from
                            // the lookup.
                            if (localCheckUserBean.isMyFriend()) {
                                //直接聊天
                                chat(localCheckUserBean.getGdAccount(), localCheckUserBean.getNickName());
                            } else {
                                //是否是chat用户,只有chat用户才可以加好友
                                if (localCheckUserBean.isChatUser()) {
                                    //这里需要判断是否需要验证
                                    add(localCheckUserBean.getGdAccount(), !localCheckUserBean.cannotCheck());
                                } else {
                                    //手机号存在,但是不是chat用户
                                    PhoneUtils.sendSms(
                                            item.id(),
                                            "【国盾如意】亲爱的" + localCheckUserBean.getNickName() + "，您的好友" + UserManager.getInstance().getNickName() + "在国盾如意等您一起聊生活，谈工作，分享你的每一个高光时刻！点击下载http://download.example/即可开启畅聊模式");
                                }
                            }
                        } else {
                            //手机号不存在
                            if (R.id.iv == view.getId()) {
                                //点击头像直接忽略
                            } else {
                                //邀请短信
                                PhoneUtils.sendSms(
                                        item.id(),
                                        "【国盾如意】亲爱的" + item.name() + "，您的好友" + UserManager.getInstance().getNickName() + "在国盾如意等您一起聊生活，谈工作，分享你的每一个高光时刻！点击下载http://download.example/即可开启畅聊模式");
                            }
                        }
                    }
                }
            });
            // Load-more stays idle: it never triggers automatically, and loadMoreEnd after each
            // data swap marks the list as complete.
            mAdapter.getLoadMoreModule().setAutoLoadMore(false);
            mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
            // Shown whenever the list is empty, for example after a search with no matches.
            View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, null);
            mAdapter.setEmptyView(emptyView);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            binding.recyclerView.setAdapter(mAdapter);
        }
        mAdapter.setNewInstance(list);
        mAdapter.getLoadMoreModule().loadMoreEnd(false);
        binding.smartLayout.finishRefresh(true);
    }

    /**
     * Reads the device contacts, replaces allList with them sorted by pinyin key, renders them,
     * then starts the server lookup for their numbers. The Pair holds the phone numbers first and
     * the contact rows second.
     */
    private void loadData() {
        Observable<Pair<List<String>, List<BaseUserBean>>> observable = Observable.create(new ObservableOnSubscribe<Pair<List<String>, List<BaseUserBean>>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Pair<List<String>, List<BaseUserBean>>> emitter) throws Exception {
                emitter.onNext(ContactsReader.getInstance().getAllContactPhoneNumber(getContext()));
                emitter.onComplete();
            }
        });
        new BaseOb<Pair<List<String>, List<BaseUserBean>>>() {
            @Override
            public void onDataDeal(Pair<List<String>, List<BaseUserBean>> data, Throwable error) {
                // allList is cleared before the null checks, so a failed read leaves an empty list
                // rather than stale contacts.
                allList.clear();
                List<String> phoneNumbers = null;
                List<BaseUserBean> contacts = null;
                if (data != null) {
                    phoneNumbers = data.first;
                    contacts = data.second;
                }
                if (contacts != null) {
                    // This sort sets the order that section headers and the side index depend on,
                    // since filterData keeps it.
                    Collections.sort(contacts, new Comparator<BaseUserBean>() {
                        @Override
                        public int compare(BaseUserBean o1, BaseUserBean o2) {
                            return o1.getPinYinSort().compareTo(o2.getPinYinSort());
                        }
                    });
                    allList.addAll(contacts);
                }
                // Rendering comes before the lookup, so the contacts appear at once as plain
                // invite rows. Lookup results redraw them as each batch arrives.
                filterData();
                loadUser(phoneNumbers);
            }
        }.bindObed(observable);
    }

    /**
     * Sends the numbers to the server in batches of at most 100, consuming the passed list. It
     * takes the first 100, removes them and any later copies of the same numbers, and recurses on
     * the rest before building its own request. With 250 distinct numbers, the 50-number request
     * is built first, then two requests of 100. A null or empty list sends nothing.
     */
    private void loadUser(List<String> phoneNumbers) {
        if (phoneNumbers != null && !phoneNumbers.isEmpty()) {
            List<String> subList = new ArrayList<>();
            if (phoneNumbers.size() >= 100) {
                subList.addAll(phoneNumbers.subList(0, 100));
                phoneNumbers.removeAll(subList);
                loadUser(phoneNumbers);
            } else {
                subList.addAll(phoneNumbers);
            }
            // This local map shadows the field, so the callback below reaches the field through
            // SIMUserActivity.this.map.
            Map<String, Object> map = new HashMap<>();
            map.put("mobilePhoneList", subList);
            Observable<Map<String, LocalCheckUserBean>> observable = ApiManager.getApiServer().mobilePhoneListRX(map)
                    .map(new Function<BaseModel<List<LocalCheckUserBean>>, Map<String, LocalCheckUserBean>>() {
                        @Override
                        public Map<String, LocalCheckUserBean> apply(@NonNull BaseModel<List<LocalCheckUserBean>> listBaseModel) throws Exception {
                            Map<String, LocalCheckUserBean> byAccount = new HashMap<>();
                            if (listBaseModel.data != null) {
                                for (LocalCheckUserBean localCheckUserBean : listBaseModel.data) {
                                    // Results without an account are dropped, and a later result
                                    // with the same account overwrites an earlier one.
                                    if (TextUtils.isEmpty(localCheckUserBean.getGdAccount())) {
                                        continue;
                                    }
                                    byAccount.put(localCheckUserBean.getGdAccount(), localCheckUserBean);
                                }
                            }
                            return byAccount;
                        }
                    });
            new BaseOb<Map<String, LocalCheckUserBean>>() {
                @Override
                public void onDataDeal(Map<String, LocalCheckUserBean> data, Throwable error) {
                    // Results are merged rather than replaced, so each batch adds to what earlier
                    // batches found. A batch that yields no data leaves map unchanged.
                    if (data != null) {
                        SIMUserActivity.this.map.putAll(data);
                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }.bindObed(observable);
        }
    }

    /**
     * Requests the contacts permission group. If it is granted, loadData runs at once. Otherwise a
     * dialog offers to open the app details settings for package com.yc.chat, and onActivityResult
     * catches the return from there. Declining closes the screen.
     */
    private void checkPermission() {
        PermissionUtils.permission("CONTACTS")
                .callback(new PermissionUtils.SingleCallback() {
                    @Override
                    public void callback(boolean isAllGranted, @NonNull List<String> granted, @NonNull List<String> deniedForever, @NonNull List<String> denied) {
                        if (isAllGranted) {
                            loadData();
                        } else {
                            SpannableStringBuilder spannableStringBuilder = SpanUtils.with(null)
                                    .append("使用").setForegroundColor(Color.parseColor("#333333"))
                                    .append("手机号联系人").setForegroundColor(Color.parseColor("#5194EB"))
                                    .append("需要打开通讯录权限\r\n是否前往设置打开?").setForegroundColor(Color.parseColor("#333333"))
                                    .create();
                            NoticeDialogHelper.createNoticeDialog(getContext(), spannableStringBuilder, "权限申请", new NoticeDialog.ClickListener() {
                                        @Override
                                        public void click(BaseDialog dialog) {
                                            Intent localAppDetailsSettingsIntent = IntentUtils.getLaunchAppDetailsSettingsIntent("com.yc.chat");
                                            startActivityForResult(localAppDetailsSettingsIntent, 101);
                                        }
                                    }, new NoticeDialog.ClickListener() {
                                        @Override
                                        public void click(BaseDialog dialog) {
                                            //关闭页面
                                            SIMUserActivity.this.finish();
                                        }
                                    }
                            );
                        }
                    }
                })
                .request();
    }

    /**
     * Linear scan of the adapter's current, possibly filtered, data that returns the first index
     * whose pinyin key equals the given one. It returns -1 when there is no adapter or no match.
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

    /**
     * Sends the friend request with the target account as invitee and the signed-in account as
     * inviter. An empty or null checkMsg falls back to a greeting built from the user's nickname.
     * Failures show the server's message.
     */
    private void add(String gdAccount, boolean needCheckFriend, String checkMsg) {
        Map<String, Object> map = new HashMap<>();
        map.put("invitee", gdAccount);
        map.put("inviter", UserManager.getInstance().getGDAccount());
        if (TextUtils.isEmpty(checkMsg)) {
            map.put("message", "Hi,我是" + UserManager.getInstance().getNickName());
        } else {
            map.put("message", checkMsg);
        }
        Observer<BaseModel<Object>> observer = new Observer<BaseModel<Object>>() {
            @Override
            public void onChanged(BaseModel<Object> objectBaseModel) {
                if (objectBaseModel.success) {
                    // With verification the user sees a fixed 'invitation sent' toast. Without it
                    // the server's message is shown and the friend list is reloaded; whatever that
                    // posts to the friend-map LiveData reaches the rows through the observer set
                    // up in onCreate.
                    if (needCheckFriend) {
                        //需要验证
                        ToastUtils2.getInstance().show("好友邀请已经发送");
                    } else {
                        //任意添加
                        ToastUtils2.getInstance().show(objectBaseModel.msg);
                        //加载好友列表
                        FriendManager.getInstance().loadFriend();

                    }
                } else {
                    ToastUtils2.getInstance().show(objectBaseModel.msg);
                }
            }
        };
        ApiManager
                .getApiServer()
                .applyFriend(map)
                .observe(getLifecycleOwner(), observer);
    }

}

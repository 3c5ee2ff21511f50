/*
 * Finds users by the account text typed in the search box and sends friend requests to them. A
 * lookup starts from the header menu icon or the keyboard's search action; the search text view
 * has the same handler but is hidden in onCreate. Each path refuses an empty box with a toast, and
 * otherwise search posts the trimmed text as "name" to queryUserByName and replaces the list with
 * the result. Each row's button shows the user as already added or offers to add them. add refuses
 * blacklisted users, then either asks for a verification message in a dialog or sends the request
 * straight away through applyFriend, and on success either confirms the invite or reloads the
 * friend list.
 */
package com.yc.chat.activity;

import android.os.Bundle;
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

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.yc.chat.R;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.base.BaseDataBindViewHolder;
import com.yc.chat.base.BaseModel;
import com.yc.chat.base.BaseQuicklyAdapter;
import com.yc.chat.base.BaseViewModel;
import com.yc.chat.bean.UserBean;
import com.yc.chat.databinding.ActivitySearchRecyclerBinding;
import com.yc.chat.databinding.ItemSearchUserBinding;
import com.yc.chat.dialog.SimpleInputDialog;
import com.yc.chat.retrofit.ApiManager;
import com.yc.chat.viewholder.HLineDivider;

import app.chat.contact.FriendManager;
import app.chat.contact.ImageDisplayHelper;
import app.chat.contact.ToastUtils2;
import app.chat.contact.UserManager;
import app.chat.ui.util.CommonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchUserActivity extends BaseBindingActivity<ActivitySearchRecyclerBinding, BaseViewModel> {

    private BaseQuicklyAdapter<UserBean, ItemSearchUserBinding> mAdapter;


    @Override
    public boolean showKeyboardWhenInit() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_recycler);
        getHeader().getTextView(R.id.titleName).setText("添加好友");
        getHeader().getImageView(R.id.titleIVMenu).setImageResource(R.drawable.ic_add_friend_info);
        getHeader().getImageView(R.id.titleIVMenu).setVisibility(View.VISIBLE);
        // The menu icon starts a lookup, but only when the trimmed box text is non-empty.
        getHeader().getImageView(R.id.titleIVMenu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(binding.etSearch.getText().toString().trim())) {
                    ToastUtils2.getInstance().show("请输入如意号");
                } else {
                    // 查找用户
                    search();
                }
            }
        });

        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(binding.etSearch.getText().toString().trim())) {
                    ToastUtils2.getInstance().show("请输入如意号");
                } else {
                    // 查找用户
                    search();
                }
            }
        });
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int keyCode, KeyEvent event) {
                // Only the search action triggers a lookup; every path returns false, so the
                // editor still runs its default handling.
                if (keyCode == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(binding.etSearch.getText().toString().trim())) {
                        ToastUtils2.getInstance().show("请输入如意号");
                        return false;
                    }
                    search();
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
                // The clear button is visible only while the box holds text.
                if (CommonUtils.isEmpty(s)) {
                    binding.vClear.setVisibility(View.GONE);
                } else {
                    binding.vClear.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.vClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.etSearch.setText(null);
            }
        });
        // Refresh and load-more are both off; one lookup returns the whole result.
        binding.smartLayout.setEnableRefresh(false);
        binding.smartLayout.setEnableLoadMore(false);
        binding.tvSearch.setVisibility(View.GONE);
        binding.etSearch.requestFocus();
        // Builds the adapter with no data so the empty view shows before any lookup.
        initAdapter(null);
    }

    /**
     * Builds the adapter once. Every call replaces the whole list with data, so a null result
     * shows the empty view, and then marks load-more as ended.
     */
    private void initAdapter(List<UserBean> data) {
        if (mAdapter == null) {
            mAdapter = new BaseQuicklyAdapter<UserBean, ItemSearchUserBinding>(R.layout.item_search_user) {

                @Override
                public void convert(@NonNull BaseDataBindViewHolder<ItemSearchUserBinding> holder, UserBean item) {
                    ItemSearchUserBinding viewDataBinding = holder.getViewDataBinding();
                    viewDataBinding.tvName.setText(item.getFriendName());
                    ImageDisplayHelper.getInstance().load(getContext(), item.getAvatar(), viewDataBinding.iv, R.drawable.rc_default_portrait);

                    // Friends get their listener cleared as well as the label, since recycled rows
                    // could still hold the add listener of a previous non-friend row.
                    if (item.isMyFriend()) {
                        viewDataBinding.bt.setText("已添加");
                        viewDataBinding.bt.setOnClickListener(null);
                    } else {
                        viewDataBinding.bt.setText("添加");
                        viewDataBinding.bt.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The found user is the invitee and the current user's account is
                                // the inviter.
                                String gdAccount = item.gdAccount;
                                String gDAccount = UserManager.getInstance().getGDAccount();
                                // Blacklisted users are stopped here with a toast, before any
                                // dialog or request.
                                if (item.isMyBlack()) {
                                    ToastUtils2.getInstance().show("该用户已被你拉黑,请在黑名单中移除");
                                    return;
                                }
                                // Users that require verification get a dialog, and the typed text
                                // is sent with sendInvite true; others are requested at once with
                                // no message.
                                if (item.needCheckFriend()) {
                                    SimpleInputDialog dialog = new SimpleInputDialog(getContext());
                                    dialog.setInputHint("申请加好友的验证信息..");
                                    dialog.setPositiveButton("确认", new SimpleInputDialog.InputConfirmListener() {
                                        @Override
                                        public boolean onConfirmClicked(EditText editText) {
                                            String msg = editText.getText().toString().trim();
                                            add(gdAccount, gDAccount, true, msg);
                                            return true;
                                        }
                                    });
                                    dialog.show();
                                } else {
                                    add(gdAccount, gDAccount, false, null);
                                }

                            }
                        });
                    }
                }
            };

            // Empty handler; load-more is switched off just below, so it never has work to do.
            mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {

                }
            });
            View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, null);
            mAdapter.setEmptyView(emptyView);
            mAdapter.getLoadMoreModule().setEnableLoadMore(false);
            mAdapter.getLoadMoreModule().setAutoLoadMore(false);
            mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            binding.recyclerView.addItemDecoration(new HLineDivider());
            binding.recyclerView.setAdapter(mAdapter);
        }
        // Replaces rather than appends, so every lookup shows only its own result.
        mAdapter.setList(data);

        mAdapter.getLoadMoreModule().loadMoreEnd(false);
    }


    /**
     * Hides the keyboard and shows loading, then the LiveData observer bound to this screen's
     * lifecycle closes loading and lists the returned data.
     */
    private void search() {
        hideSoftInput();
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("name", binding.etSearch.getText().toString().trim());
        ApiManager.getApiServer().queryUserByName(map).observe(getLifecycleOwner(), new Observer<BaseModel<List<UserBean>>>() {
            @Override
            public void onChanged(BaseModel<List<UserBean>> listBaseModel) {
                closeLoading();
                initAdapter(listBaseModel.data);
            }
        });


    }

    // 加好友
    private void add(String gdAccount, String useGDAccount, boolean sendInvite, String msg) {
        // Request body for applyFriend: invitee, inviter and a message.
        Map<String, Object> map = new HashMap<>();
        map.put("invitee", gdAccount);
        map.put("inviter", useGDAccount);
        // A null or empty verification message is replaced by a greeting built from the current
        // user's nickname, so the request always carries a message.
        if (TextUtils.isEmpty(msg)) {
            msg = "Hi,我是" + UserManager.getInstance().getNickName();
        }
        map.put("message", msg);


        ApiManager.getApiServer().applyFriend(map).observe(getLifecycleOwner(), new Observer<BaseModel<Object>>() {
            @Override
            public void onChanged(BaseModel<Object> voidBaseModel) {
                // With verification the user only learns the invite was sent; without it the
                // friend list is reloaded right away.
                if (voidBaseModel.success) {
                    if (sendInvite) {
                        ToastUtils2.getInstance().show("好友邀请已经发送");
                    } else {
                        // 成功去拉取好友列表
                        FriendManager.getInstance().loadFriend();
                    }

                } else {
                    // On failure the server's own message is shown.
                    ToastUtils2.getInstance().show(voidBaseModel.msg);
                }
            }
        });

    }
}

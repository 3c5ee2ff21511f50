/*
 * Lets the user pick group members to promote to group managers. onCreate reads the group id from
 * the intent and gets a GroupTask for it. It then wires up the title button, search box and letter
 * sidebar, binds the member list to GroupTask's member LiveData, and starts the member query.
 * Tapping a row toggles it in mSelectedManager, capped together with the existing managers. The
 * title button shows the selected count and opens a confirm dialog that sends the chosen ids
 * through addManagement. On success it re-queries the members and closes the screen.
 */
package com.yc.chat.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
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

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.base.BaseDataBindViewHolder;
import com.yc.chat.base.BaseQuicklyAdapter;
import com.yc.chat.base.BaseViewModel;
import com.yc.chat.bean.BaseUserBean;
import com.yc.chat.databinding.ActivityPinyinBinding;
import com.yc.chat.databinding.ItemUserChooseBinding;
import com.yc.chat.retrofit.EntityOb;
import com.yc.chat.viewholder.HLineDivider;

import app.chat.contact.ImageDisplayHelper;
import app.chat.core.task.GroupTask;
import app.chat.ui.util.CommonUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import io.rong.imkit.mention.SideBar;
import com.yc.chat.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 设置管理员
 */
public class GroupSetManagementsActivity extends BaseBindingActivity<ActivityPinyinBinding, BaseViewModel> {

    /**
     * Intent extra key; launcher writes it and onCreate reads it back as mTargetId.
     */
    public static final String KEY_TARGETID = "targetId";
    /**
     * The cap counts existing managers plus pending selections. For example, 3 existing managers
     * plus 2 selected gives 5, so a further tap is refused.
     */
    private static final int MANAGEMENT_MAX = 5;//最大管理员数

    private BaseQuicklyAdapter<BaseUserBean, ItemUserChooseBinding> mAdapter;
    /**
     * Pending selections that are not yet sent. HashSet membership relies on BaseUserBean
     * equality, and its iteration order is unspecified, so the dialog's name order need not match
     * tap order.
     */
    private final Set<BaseUserBean> mSelectedManager = new HashSet<>();
    /**
     * Main-looper handler used only to debounce search filtering; it is cleared in onDestroy.
     */
    private final android.os.Handler mHandler = new android.os.Handler(Looper.getMainLooper());

    private GroupTask mGroupTask;
    private String mTargetId;

    private void initAdapter() {
        // 列表条目布局
        mAdapter = new BaseQuicklyAdapter<BaseUserBean, ItemUserChooseBinding>(R.layout.item_user_choose) {
            @Override
            public void convert(@NonNull BaseDataBindViewHolder<ItemUserChooseBinding> holder, final BaseUserBean item) {
                ItemUserChooseBinding viewDataBinding = holder.getViewDataBinding();
                int position = holder.getAdapterPosition();

                //设置 pinying 显示
                String currPinYin = item.getPinYinSort();
                String prePinYin;

                // The letter header shows only on the first row of each run of equal sort keys.
                // Keys A, A, B give visible, gone, visible. This assumes the data arrives sorted
                // by key.
                if (position == 0) {
                    viewDataBinding.tvPinyin.setVisibility(View.VISIBLE);
                } else {
                    prePinYin = getData().get(position - 1).getPinYinSort();
                    if (TextUtils.equals(prePinYin, currPinYin)) {
                        viewDataBinding.tvPinyin.setVisibility(View.GONE);
                    } else {
                        viewDataBinding.tvPinyin.setVisibility(View.VISIBLE);
                    }
                }
                viewDataBinding.tvPinyin.setText(currPinYin);

                // 设置群管理是否选中：已是管理员 / 已选中 / 未选中
                if (mGroupTask.getGroupManagementList().contains(item)) {
                    holder.itemView.setEnabled(false);
                    viewDataBinding.ivOpt.setImageResource(R.drawable.icon_checkbox_full_gray_disable);
                } else if (mSelectedManager.contains(item)) {
                    holder.itemView.setEnabled(true);
                    viewDataBinding.ivOpt.setImageResource(R.drawable.icon_checkbox_full);
                } else {
                    holder.itemView.setEnabled(true);
                    viewDataBinding.ivOpt.setImageResource(R.drawable.icon_checkbox_none);
                }

                //设置 头像
                ImageDisplayHelper.getInstance().load(getContext(), item.avatar(), viewDataBinding.iv, R.drawable.rc_default_portrait);

                //设置 显示名称
                viewDataBinding.tvName.setText(item.name());
            }
        };

        // 空结果布局
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, null);
        // The empty layout is shown when the member list has no rows, for example when a search
        // matches nobody.
        mAdapter.setEmptyView(emptyView);
        mAdapter.getLoadMoreModule().setAutoLoadMore(false);
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);

        initAdapterListener(mAdapter);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mAdapter);

        //增加 分割线
        binding.recyclerView.addItemDecoration(new HLineDivider());

        //根据群id 获取群成员
        mGroupTask.getGroupUserList().observe(this, new Observer<List<BaseUserBean>>() {
            @Override
            public void onChanged(List<BaseUserBean> userBeanList) {
                mAdapter.setNewInstance(userBeanList);
            }
        });
    }

    private void initAdapterListener(BaseQuicklyAdapter<BaseUserBean, ItemUserChooseBinding> adapter) {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                //增加选中的用户
                BaseUserBean bean = (BaseUserBean) adapter.getData().get(position);
                // Deselecting is always allowed, even when the cap is reached.
                if (mSelectedManager.contains(bean)) {
                    mSelectedManager.remove(bean);
                } else {
                    //最多类管理员个数
                    if (mSelectedManager.size() + mGroupTask.getGroupManagementList().size() >= MANAGEMENT_MAX) {
                        ToastUtils.showShort(String.format("最多只能设置 %s 个群管理员",MANAGEMENT_MAX));
                        return;
                    }

                    mSelectedManager.add(bean);
                }

                //更改文字的布局
                updateTextUI();
                //更新显示
                adapter.notifyItemChanged(position);
            }
        });
    }

    private void initTitleBar() {
        // 标题栏：标题文字与右侧确定按钮
        getHeader().getTextView(R.id.titleName).setText("群管理员");
        getHeader().getTextView(R.id.titleTVMenu).setVisibility(View.VISIBLE);
        // Starts disabled because nothing is selected yet; updateTextUI enables it once the
        // selection is non-empty.
        getHeader().getTextView(R.id.titleTVMenu).setEnabled(false);
        getHeader().getTextView(R.id.titleTVMenu).setText("确定");
        getHeader().getTextView(R.id.titleTVMenu).setTextColor(getResources().getColor(R.color.white));
        getHeader().getTextView(R.id.titleTVMenu).setBackgroundResource(R.drawable.shape_send_bg_selector);

        getHeader().getTextView(R.id.titleTVMenu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddDialog();
            }
        });
    }

    private void initViewListener() {
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search action is routed through tvSearch, so it shares that
                // button's debounce. Returning false keeps the default editor handling.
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
                // The clear button is visible only while the box has text.
                binding.vClear.setVisibility(CommonUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
                //每次清空 消息
                mHandler.removeCallbacksAndMessages(null);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        String keyword = binding.etSearch.getText().toString().trim();
                        mGroupTask.filterData(keyword);
                    }
                }, 300);
            }
        });

        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the same debounce, so a tap right after typing replaces the
                // typing's pending filter instead of adding a second call.
                mHandler.removeCallbacksAndMessages(null);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        String keyword = binding.etSearch.getText().toString().trim();
                        mGroupTask.filterData(keyword);
                    }
                }, 300);
            }
        });
        binding.vClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text triggers afterTextChanged, which hides this button and
                // re-filters with an empty keyword.
                binding.etSearch.setText(null);
            }
        });

        binding.sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // A result of -1 means no row has that sort key, so the list is left where it is.
                int position = getPositionForName(s);
                if (position > -1) {
                    binding.recyclerView.scrollToPosition(position);
                }
            }
        });
        // The sidebar shows the letter being touched in this overlay view.
        binding.sideBar.setTextView(binding.tv);
        // Pull-to-refresh and load-more are both switched off; the list is filled only through the
        // LiveData observer.
        binding.smartLayout.setEnableRefresh(false);
        binding.smartLayout.setEnableLoadMore(false);
    }

    /**
     * 根据字母，获取首次出现的位置
     */
    public int getPositionForName(String pinyin) {
        // Linear scan that returns the index of the first row whose sort key equals the argument
        // exactly. It returns -1 when the adapter is not built yet or nothing matches.
        if (mAdapter != null) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                String name = mAdapter.getData().get(i).getPinYinSort();
                if (TextUtils.equals(pinyin, name)) {
                    return i;
                }
            }
        }
        return -1;
    }

    public static void launcher(Activity from, String targetId) {
        // Only the group id is passed; the member data is loaded by the new screen itself.
        Intent intent = new Intent(from, GroupSetManagementsActivity.class);
        intent.putExtra(KEY_TARGETID, targetId);
        from.startActivity(intent);
    }

    private void loadData() {
        // Results arrive through the getGroupUserList LiveData observed in initAdapter, not
        // through a return value.
        mGroupTask.queryGroupUserList(mTargetId, false, null);
    }

    /**
     * 请求添加管理员
     */
    private void reqAddManagement(List<String> userIds) {
        // onStart shows the loading indicator and onDataDeal closes it, whether the call succeeds
        // or fails.
        mGroupTask.addManagement(mTargetId, userIds, new EntityOb<Object>() {
            @Override
            public void onDataDeal(boolean success, int code, Object entity, String msg) {
                closeLoading();
                if (success) {
                    // The member list is re-queried before finishing so the new managers are
                    // visible to other observers. On failure the selection is kept, so the user
                    // can retry.
                    mGroupTask.queryGroupUserList(mTargetId, true, null);
                    finish();
                } else {
                    ToastUtils.showShort(msg);
                }
            }

            @Override
            public void onStart() {
                showLoading();
            }
        });
    }

    /**
     * 添加群管理员的弹窗
     */
    //弹出 确认弹窗
    private void showAddDialog() {
        // Builds the id list and the comma-joined names in one pass, for example names A and B
        // give "A,B".
        StringBuilder userNames = new StringBuilder();
        List<String> userIds = new ArrayList<>();
        for (BaseUserBean userBean : mSelectedManager) {
            userIds.add(userBean.id());

            if (TextUtils.isEmpty(userNames.toString())) {
                userNames.append(userBean.name());
            } else {
                userNames.append(",");
                userNames.append(userBean.name());
            }
        }

        // 从主题属性读取高亮色
        int attr = R.attr.themeColor;
        TypedValue typedValue51 = new TypedValue();
        int[] attribute51 = new int[]{attr};
        TypedArray array51 = context.obtainStyledAttributes(typedValue51.resourceId, attribute51);
        int accentColor51 = array51.getColor(0, -1);
        array51.recycle();

        // The selected names are drawn in the accent color, between prompt text drawn in the
        // highlight color.
        SpannableStringBuilder builder = SpanUtils.with(null)
                .append("确定将").setForegroundColor(getResources().getColor(R.color.highlight))
                .append(userNames.toString()).setForegroundColor(accentColor51)
                .append("设置为管理员").setForegroundColor(getResources().getColor(R.color.highlight))
                .create();

        XPopup.Builder popupBuilder = new XPopup.Builder(getContext());
        // userIds is built when the dialog opens, so later taps do not change what the confirm
        // sends. The dialog has no title, and cancelling does nothing.
        popupBuilder.isDestroyOnDismiss(true).asConfirm(null,
                builder, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        reqAddManagement(userIds);
                    }
                }, null)
                .show();
    }

    //更改文字的布局
    private void updateTextUI() {
        // Shows the count on the button, for example "确定(2)" for two selections, and disables the
        // button when the set is empty.
        if (mSelectedManager.size() >= 1) {
            getHeader().getTextView(R.id.titleTVMenu).setEnabled(true);
            getHeader().getTextView(R.id.titleTVMenu).setText(String.format("确定(%s)", mSelectedManager.size()));
        } else {
            getHeader().getTextView(R.id.titleTVMenu).setEnabled(false);
            getHeader().getTextView(R.id.titleTVMenu).setText("确定");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 页面布局 activity_pinyin
        setContentView(R.layout.activity_pinyin);

        initTitleBar();
        // mGroupTask must be assigned before initViewListener and initAdapter, because their
        // listeners, the row binding and the observer all use it.
        this.mTargetId = getIntent().getStringExtra(KEY_TARGETID);
        this.mGroupTask = GroupTask.buildSingleInstance(mTargetId);
        initViewListener();
        initAdapter();
        loadData();
    }

    @Override
    public void onDestroy() {
        // Drops any pending debounced filter so it cannot run after the views are torn down.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}

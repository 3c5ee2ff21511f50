/*
 * Lets the user pick several chats from a list and sends the picks back to the caller. The
 * selection lives in mChooseList, seeded from the KEY_CHOOSE extra, and both adapters read it. The
 * vertical list sets each checkbox by membership, while the horizontal strip shows the chosen
 * avatars and uses mChooseList as its data. A tap in either list toggles the item through
 * updateChooseGroup and refreshes both lists. The header "完成" button is enabled only while
 * something is chosen, and pressing it returns mChooseList. Typing or the search key asks the view
 * model to filter after a 300 ms pause, and the list follows mGroupListLiveData.
 */
package com.yc.chat.circle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.yc.chat.R;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.base.BaseDataBindViewHolder;
import com.yc.chat.base.BaseQuicklyAdapter;
import com.yc.chat.bean.BaseUserBean;
import com.yc.chat.circle.viewmodel.ChooseIMGroupViewModel;
import com.yc.chat.databinding.ActivityChooseImGroupBinding;
import com.yc.chat.databinding.ItemChooseImGroupBinding;
import com.yc.chat.databinding.ItemImImageBinding;
import com.yc.chat.viewholder.HLineDivider;

import com.blankj.utilcode.util.CollectionUtils;
import app.chat.contact.ImageDisplayHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 选择群聊 activity
 */
public class ChooseIMGroupActivity extends BaseBindingActivity<ActivityChooseImGroupBinding, ChooseIMGroupViewModel> {

    /**
     * Runs on the main thread and is used only to delay filtering, so clearing all of its pending
     * work is safe.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private BaseQuicklyAdapter<BaseUserBean, ItemChooseImGroupBinding> mAdapter;
    private BaseQuicklyAdapter<BaseUserBean, ItemImImageBinding> mChooseAdapter;
    /**
     * contains and remove compare with BaseUserBean's equals. Whether a deserialized preselected
     * entry matches a row from the view model therefore depends on that method.
     */
    private final ArrayList<BaseUserBean> mChooseList = new ArrayList<>();

    /**
     * The same key carries the preselected list in and the final list back out.
     */
    public final static String KEY_CHOOSE = "choose_info";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_im_group);

        if (getIntent() != null) {
            // A missing extra gives null, which isNotEmpty treats as empty, so nothing is added.
            ArrayList<BaseUserBean> chooseList = (ArrayList<BaseUserBean>) getIntent().getSerializableExtra(KEY_CHOOSE);
            if (CollectionUtils.isNotEmpty(chooseList)) {
                mChooseList.addAll(chooseList);
            }
        }

        // 初始化 TitleBar
        initTitleBar();
        // With no preselection the done button starts disabled.
        getHeader().getTextView(R.id.titleTVMenu).setEnabled(CollectionUtils.isNotEmpty(mChooseList));

        initChooseAdapter();
        initAdapter();
        initViewListener();

        // Loads the list. The results arrive through mGroupListLiveData, which initAdapter
        // observes.
        viewModel.initData();
    }

    @Override
    public int initViewModelId() {
        return 1;
    }

    @Override
    public ChooseIMGroupViewModel initViewModel() {
        return createViewModel(ChooseIMGroupViewModel.class);
    }


    private void initAdapter() {
        // The null check keeps a repeated call from adding a second divider, listener and
        // observer.
        if (mAdapter == null) {
            binding.recycler.setLayoutManager(new LinearLayoutManager(this));
            binding.recycler.addItemDecoration(new HLineDivider());
            mAdapter = new BaseQuicklyAdapter<BaseUserBean, ItemChooseImGroupBinding>(R.layout.item_choose_im_group) {

                @Override
                public void convert(@NonNull BaseDataBindViewHolder<ItemChooseImGroupBinding> holder, BaseUserBean item) {
                    ItemChooseImGroupBinding itemBinding = holder.getViewDataBinding();
                    ImageDisplayHelper.getInstance().load(getContext(), item.avatar(), itemBinding.iv, com.yc.chat.R.drawable.rc_default_group_portrait);
                    itemBinding.tvName.setText(item.name());
                    // 选中 / 未选中状态图标
                    if (mChooseList.contains(item)) {
                        itemBinding.ivOpt.setImageResource(R.drawable.icon_checkbox_full);
                    } else {
                        itemBinding.ivOpt.setImageResource(R.drawable.icon_checkbox_none);
                    }
                }
            };
            View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_view_normal, null);
            mAdapter.setEmptyView(emptyView);
            binding.recycler.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(new OnItemClickListener() {

                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // position indexes the adapter's current data, which is the last list passed
                    // to setList, possibly filtered.
                    BaseUserBean bean = (BaseUserBean) adapter.getData().get(position);
                    updateChooseGroup(bean);
                    if (mChooseAdapter != null) {
                        // The strip is redrawn whole because the toggled item may have been added
                        // at the end or removed from anywhere.
                        mChooseAdapter.notifyDataSetChanged();
                    }
                    // In this list only the tapped row's checkbox changed.
                    adapter.notifyItemChanged(position);
                }
            });
            viewModel.mGroupListLiveData.observe(this, new Observer<List<BaseUserBean>>() {
                @Override
                public void onChanged(List<BaseUserBean> groupMembers) {
                    // setList replaces all rows. An empty list shows the empty view inflated
                    // above.
                    mAdapter.setList(groupMembers);
                }
            });
        }
    }

    private void initChooseAdapter() {
        if (mChooseAdapter == null) {
            binding.chooseRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            mChooseAdapter = new BaseQuicklyAdapter<BaseUserBean, ItemImImageBinding>(R.layout.item_im_image) {

                @Override
                public void convert(@NonNull BaseDataBindViewHolder<ItemImImageBinding> holder, BaseUserBean item) {
                    ItemImImageBinding itemBinding = holder.getViewDataBinding();
                    ImageDisplayHelper.getInstance().load(getContext(), item.avatar(), itemBinding.iv, com.yc.chat.R.drawable.rc_default_group_portrait);
                }
            };
            binding.chooseRv.setAdapter(mChooseAdapter);
            mChooseAdapter.setOnItemClickListener(new OnItemClickListener() {

                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    BaseUserBean bean = (BaseUserBean) adapter.getData().get(position);
                    updateChooseGroup(bean);
                    if (mAdapter != null) {
                        // Every avatar in the strip is already selected, so a tap here always
                        // removes it. Its row in the main list is at an unknown position, so the
                        // whole list is refreshed.
                        mAdapter.notifyDataSetChanged();
                    }
                    mChooseAdapter.notifyDataSetChanged();
                }
            });
        }
        // The strip adapter takes mChooseList itself as its data. Later adds and removes then show
        // up after notifyDataSetChanged, with no new list being set.
        mChooseAdapter.setNewInstance(mChooseList);
    }


    private void initTitleBar() {
        getHeader().getTextView(R.id.titleName).setText("选择群聊");
        TextView textView = getHeader().getTextView(R.id.titleTVMenu);
        textView.setVisibility(View.VISIBLE);
        textView.setText("完成");
        textView.setTextColor(getResources().getColor(R.color.color_white));
        textView.setBackgroundResource(R.drawable.selector_yellow_primary);
        textView.setOnClickListener(v -> finishForResult());
    }


    /**
     * 初始化 ViewBinding Listener
     */
    private void initViewListener() {
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideSoftInput();
                    postDelayedFilterData();
                }
                // Returning false lets the default action handling go on after the search is
                // scheduled.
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
                // Each edit restarts the wait. Typing "abc" quickly gives one filterData call, 300
                // ms after the "c".
                postDelayedFilterData();
            }
        });
    }

    private void postDelayedFilterData() {
        // A null token removes every pending runnable, so only the latest request survives.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.filterData();
            }
        }, 300);
    }

    /**
     * The caller gets the result in onActivityResult, with this requestCode and the list under
     * KEY_CHOOSE.
     */
    public static void startActivityForResult(Activity context, ArrayList<BaseUserBean> chooseList, int requestCode) {
        Intent intent = new Intent(context, ChooseIMGroupActivity.class);
        intent.putExtra(KEY_CHOOSE, chooseList);
        context.startActivityForResult(intent, requestCode);
    }

    private void updateChooseGroup(BaseUserBean bean) {
        // Toggles the item: a chosen item is removed, an unchosen one is appended to the end of
        // the strip.
        if (mChooseList.contains(bean)) {
            mChooseList.remove(bean);
        } else {
            mChooseList.add(bean);
        }
        // The done button stays enabled only while at least one item is chosen.
        getHeader().getTextView(R.id.titleTVMenu).setEnabled(CollectionUtils.isNotEmpty(mChooseList));
    }

    private void finishForResult() {
        Intent intent = new Intent();
        // The result holds every item still chosen, including preselected ones the user did not
        // tap.
        intent.putExtra(KEY_CHOOSE, mChooseList);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

}

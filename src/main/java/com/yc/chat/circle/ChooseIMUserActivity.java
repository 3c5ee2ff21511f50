/*
 * Lets the user pick contacts from a list grouped by pinyin sort letter and returns the picks to
 * the caller. mChooseList is the shared selection: the main list's check marks, the horizontal
 * strip of chosen avatars and the "完成" button's enabled state are all derived from it, and clicks
 * in either list go through updateChooseGroup to toggle it. Search input is debounced into
 * viewModel.filterData, and the side bar scrolls to the first contact with the touched letter. On
 * finishing, the list is returned at once when empty picks are allowed; otherwise the user is
 * offered to save it as a label through CreateLabelActivity first.
 */
package com.yc.chat.circle;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.yc.chat.activity.CreateLabelActivity;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.base.BaseDataBindViewHolder;
import com.yc.chat.base.BaseQuicklyAdapter;
import com.yc.chat.bean.BaseUserBean;
import com.yc.chat.circle.viewmodel.ChooseIMUserViewModel;
import com.yc.chat.databinding.ActivityChooseImUserBinding;
import com.yc.chat.databinding.ItemChooseImUserBinding;
import com.yc.chat.databinding.ItemImImageBinding;
import com.yc.chat.viewholder.HLineDivider;

import com.blankj.utilcode.util.CollectionUtils;
import app.chat.contact.ImageDisplayHelper;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import io.rong.imkit.mention.SideBar;
import com.yc.chat.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择联系人。
 * 当mIsChooseEmpty = true的时候：
 * 1.不选择任何人也可以点击header右侧的 “完成” 按钮
 * 2.完成后直接将人员的信息返回。
 * 否则至少选择一人才可以点击 “完成”，并提示保存为标签，创建后的结果直接返回
 */
public class ChooseIMUserActivity extends BaseBindingActivity<ActivityChooseImUserBinding, ChooseIMUserViewModel> {

    /**
     * Extra key used both ways: the caller passes the preselected users under it, and the result
     * Intent carries the final mChooseList under it.
     */
    public static final String KEY_CHOOSE = "choose_info";
    /**
     * 为true的时候，不选择任何人也可以点击 “完成”，直接返回选择的人员
     */
    public static final String KEY_CHOOSE_EMPTY = "is_choose_empty";
    /**
     * 是否创建了标签
     */
    public static final String KEY_IS_LABEL = "is_label";

    /**
     * Request code for CreateLabelActivity, checked in onActivityResult.
     */
    public static final int REQ_CREATE_LABEL = 1000;
    /**
     * Full contact list adapter, created once in initAdapter and filled from
     * viewModel.mUserListLiveData.
     */
    private BaseQuicklyAdapter<BaseUserBean, ItemChooseImUserBinding> mAdapter;

    /**
     * Adapter for the horizontal strip of chosen avatars; clicking an avatar removes that user
     * through the same toggle as the main list.
     */
    private BaseQuicklyAdapter<BaseUserBean, ItemImImageBinding> mChooseAdapter;

    /**
     * Main-looper handler used only to debounce search filtering.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Current selection, seeded from the KEY_CHOOSE extra in onCreate; membership is tested with
     * contains, so it depends on BaseUserBean's equals.
     */
    private final ArrayList<BaseUserBean> mChooseList = new ArrayList<>();

    /**
     * Read from KEY_CHOOSE_EMPTY; when false, the "完成" button is enabled only while mChooseList is
     * non-empty.
     */
    private boolean mIsChooseEmpty = false;

    /**
     * Returns the selection with RESULT_OK; isLabel is true only on the path where
     * CreateLabelActivity reported success.
     */
    private void finishForResult(boolean isLabel) {
        Intent intent = new Intent();
        intent.putExtra(KEY_CHOOSE, mChooseList);
        intent.putExtra(KEY_IS_LABEL, isLabel);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * The null check makes repeated calls harmless, so the layout manager, divider, click listener
     * and LiveData observer are each attached only once.
     */
    private void initAdapter() {
        if (mAdapter == null) {

            binding.recycler.setLayoutManager(new LinearLayoutManager(this));
            binding.recycler.addItemDecoration(new HLineDivider());

            mAdapter = new BaseQuicklyAdapter<BaseUserBean, ItemChooseImUserBinding>(R.layout.item_choose_im_user) {
                @Override
                public void convert(@NonNull BaseDataBindViewHolder<ItemChooseImUserBinding> holder, BaseUserBean item) {
                    ItemChooseImUserBinding itemViewDataBinding = holder.getViewDataBinding();
                    ImageDisplayHelper.getInstance().load(getContext(), item.avatar(), itemViewDataBinding.iv
                            , R.drawable.rc_default_group_portrait);
                    itemViewDataBinding.tvName.setText(item.name());


                    // The check mark is recomputed on every bind, which is why a toggle only needs
                    // a notify call to show up.
                    if (mChooseList.contains(item)) {
                        itemViewDataBinding.ivOpt.setImageResource(R.drawable.icon_checkbox_full);
                    } else {
                        itemViewDataBinding.ivOpt.setImageResource(R.drawable.icon_checkbox_none);
                    }
                    int position = holder.getAdapterPosition();
                    // The pinyin header is shown on the first row and on any row whose sort letter
                    // differs from the row above, so sorted letters A, A, B show headers on rows 0
                    // and 2 only.
                    if (position == 0) {
                        itemViewDataBinding.tvPinyin.setVisibility(View.VISIBLE);
                    } else {
                        if (TextUtils.equals(getData().get(position - 1).getPinYinSort(), item.getPinYinSort())) {
                            itemViewDataBinding.tvPinyin.setVisibility(View.GONE);
                        } else {
                            itemViewDataBinding.tvPinyin.setVisibility(View.VISIBLE);
                        }
                    }
                    itemViewDataBinding.tvPinyin.setText(item.getPinYinSort());
                }
            };

            View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, null);
            mAdapter.setEmptyView(emptyView);

            binding.recycler.setAdapter(mAdapter);


            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // Toggle the tapped user, then refresh the whole chosen strip, since an avatar
                    // may have been added or removed anywhere in it, but only the tapped row here.
                    BaseUserBean item = (BaseUserBean) adapter.getData().get(position);
                    updateChooseGroup(item);
                    if (mChooseAdapter != null) {
                        mChooseAdapter.notifyDataSetChanged();
                    }
                    adapter.notifyItemChanged(position);
                }
            });

            // Each emission replaces the whole list, which covers both the initial load and the
            // result of a search filter.
            viewModel.mUserListLiveData.observe(this, new Observer<List<BaseUserBean>>() {
                @Override
                public void onChanged(List<BaseUserBean> baseUserBeans) {
                    mAdapter.setList(baseUserBeans);
                }
            });

        }
    }


    /**
     * Unlike initAdapter, setNewInstance runs on every call, so calling this again rebinds the
     * strip to mChooseList.
     */
    private void initChooseAdapter() {
        if (mChooseAdapter == null) {
            binding.chooseRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

            BaseQuicklyAdapter<BaseUserBean, ItemImImageBinding> adapter = new BaseQuicklyAdapter<BaseUserBean, ItemImImageBinding>(R.layout.item_im_image) {
                @Override
                public void convert(@NonNull BaseDataBindViewHolder<ItemImImageBinding> holder, BaseUserBean item) {
                    ItemImImageBinding baseViewDataBinding = holder.getViewDataBinding();
                    ImageDisplayHelper.getInstance().load(getContext(), item.avatar(), baseViewDataBinding.iv, R.drawable.rc_default_group_portrait);
                }
            };
            mChooseAdapter = adapter;
            binding.chooseRv.setAdapter(adapter);
            // Tapping an avatar deselects that user; the main list is fully refreshed because the
            // row's position there is not known here.
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    BaseUserBean item = (BaseUserBean) adapter.getData().get(position);
                    updateChooseGroup(item);
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                    mChooseAdapter.notifyDataSetChanged();
                }
            });
        }
        // The strip is bound to mChooseList, and both click handlers call notifyDataSetChanged on
        // it after updateChooseGroup changes that list.
        mChooseAdapter.setNewInstance(mChooseList);
    }

    private void initTitleBar() {
        getHeader().getTextView(R.id.titleName).setText("选择联系人");
        TextView textView = getHeader().getTextView(R.id.titleTVMenu);
        textView.setVisibility(View.VISIBLE);
        textView.setText("完成");
        textView.setTextColor(getResources().getColor(R.color.white));
        textView.setBackgroundResource(R.drawable.shape_send_bg_selector);

        // With empty picks allowed the selection is returned as is; otherwise the label dialog
        // decides how the screen finishes.
        textView.setOnClickListener(v -> {
            if (mIsChooseEmpty) {
                finishForResult(false);
            } else {
                showCreateLabelDialog();
            }
        });

        if (!mIsChooseEmpty) {
            // 当没有选中内容的时候，完成按钮不可以点击。
            textView.setEnabled(CollectionUtils.isNotEmpty(mChooseList));
        }
    }

    private void initViewListener() {
        // Pressing the keyboard's search key filters through the same debounce as typing;
        // returning false leaves the editor's default action handling in place.
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//点击搜索
                    hideSoftInput();
                    postDelayedFilterData();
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
                // Every text change restarts the 300 ms timer, so typing three characters within
                // that window causes a single filter call.
                postDelayedFilterData();
            }
        });

        binding.sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String letter) {
                // Scrolls only when some contact has this sort letter; getPositionForName returns
                // -1 otherwise.
                int position = getPositionForName(letter);
                if (position > -1) {
                    binding.recycler.scrollToPosition(position);
                }
            }
        });

        binding.sideBar.setTextView(binding.tvTip);
    }

    private void postDelayedFilterData() {
        // Dropping every pending callback first ensures only the most recent request runs, 300 ms
        // after the last call.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.filterData();
            }
        }, 300);
    }

    /**
     * Confirm opens CreateLabelActivity with the chosen users and finishes with isLabel true only
     * when it returns RESULT_OK with data; cancel returns the selection without a label.
     */
    private void showCreateLabelDialog() {
        ConfirmPopupView confirmPopupView = new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .asConfirm("", "保存为标签，下次可直接选用", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        Intent intent = new Intent(getContext(), CreateLabelActivity.class);
                        intent.putExtra("userList", mChooseList);
                        startActivityForResult(intent, REQ_CREATE_LABEL);
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        finishForResult(false);
                    }
                });

        confirmPopupView.setConfirmText("存为标签");
        confirmPopupView.setCancelText("忽略");

        confirmPopupView.show();

        // The confirm text color is set in a posted runnable so it is applied after show() has
        // laid out the popup's views.
        confirmPopupView.post(() -> confirmPopupView.getConfirmTextView().setTextColor(Color.parseColor("#5194EB")));

    }

    /**
     * Opens the picker with a preselected list and empty picks not allowed.
     */
    public static void startActivityForResult(Activity activity, ArrayList<BaseUserBean> list, int requestCode) {
        startActivityForResult(activity, list, false, requestCode);
    }


    /**
     * Both values go into the Intent that onCreate reads back: the list seeds mChooseList, and
     * isChooseEmpty sets mIsChooseEmpty.
     */
    public static void startActivityForResult(Activity activity, ArrayList<BaseUserBean> list, boolean isChooseEmpty, int requestCode) {
        Intent intent = new Intent(activity, ChooseIMUserActivity.class);
        intent.putExtra(KEY_CHOOSE, list);
        intent.putExtra(KEY_CHOOSE_EMPTY, isChooseEmpty);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Toggles membership, so a second tap on the same user removes them, and then refreshes the
     * "完成" button's enabled state when a pick is required.
     */
    private void updateChooseGroup(BaseUserBean item) {
        if (mChooseList.contains(item)) {
            mChooseList.remove(item);
        } else {
            mChooseList.add(item);
        }

        if (!mIsChooseEmpty) {
            getHeader().getTextView(R.id.titleTVMenu).setEnabled(CollectionUtils.isNotEmpty(mChooseList));
        }
    }

    /**
     * Linear scan returning the first index whose sort letter equals name, or -1 when the adapter
     * is missing or nothing matches.
     */
    public int getPositionForName(String name) {
        if (mAdapter != null) {
            for (int position = 0; position < mAdapter.getData().size(); position++) {
                if (TextUtils.equals(name, mAdapter.getData().get(position).getPinYinSort())) {
                    return position;
                }
            }
        }
        return -1;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any cancelled or failed result, including one from the label screen, leaves the user on
        // this screen with the selection intact.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case REQ_CREATE_LABEL:
                if (data != null) {
                    ArrayList<?> tagList = (ArrayList<?>) data.getSerializableExtra("labels");
                    finishForResult(true);
                }
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_im_user);
        Intent intent = getIntent();
        if (intent != null) {
            // A missing or empty extra leaves mChooseList empty.
            ArrayList<BaseUserBean> chooseInfo = (ArrayList<BaseUserBean>) getIntent().getSerializableExtra(KEY_CHOOSE);
            if (CollectionUtils.isNotEmpty(chooseInfo)) {
                mChooseList.addAll(chooseInfo);
            }
            mIsChooseEmpty = getIntent().getBooleanExtra(KEY_CHOOSE_EMPTY, false);
        }

        // The extras are read before initTitleBar because it uses mIsChooseEmpty and mChooseList
        // to set the button's initial enabled state.
        initTitleBar();
        initChooseAdapter();
        initAdapter();
        initViewListener();
        // Data loading starts last, after the observer on mUserListLiveData has been registered in
        // initAdapter.
        viewModel.initData();
    }

    @Override
    public int initViewModelId() {
        return 1;
    }

    @Override
    public ChooseIMUserViewModel initViewModel() {
        return createViewModel(ChooseIMUserViewModel.class);
    }
}

/*
 * Lets the user pick members to remove from the list passed in as "allList", for the permission
 * kind given by "authType". The incoming list is sorted by pinyin key and shown in checkable rows.
 * Tapping a row toggles it in chooseList, which convert reads to draw the radio icon, and the
 * header menu shows the current count. On confirm, the view model update method matching authType
 * is called with false and chooseList. When its LiveData emits, the emitted list goes back as the
 * "chooseList" result that CircleAuthOptActivity's launcherRemove reads.
 */
package com.yc.chat.circle;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.base.BaseDataBindViewHolder;
import com.yc.chat.base.BaseQuicklyAdapter;
import com.yc.chat.bean.BaseUserBean;
import com.yc.chat.circle.bean.CircleAuthType;
import com.yc.chat.circle.bean.PinYinModel;
import com.yc.chat.circle.viewmodel.CircleAuthOptViewModel;
import com.yc.chat.databinding.ActivityPinyinSearchBinding;
import com.yc.chat.databinding.ItemUserChooseBinding;
import com.yc.chat.viewholder.HLineDivider;

import app.chat.contact.ImageDisplayHelper;
import app.chat.contact.ToastUtils2;

import io.rong.imkit.mention.SideBar;
import com.yc.chat.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 选择要移除的成员
 */
public class CircleAuthOptRemoveActivity extends BaseBindingActivity<ActivityPinyinSearchBinding, CircleAuthOptViewModel> {

    /**
     * Holds the users picked so far. Rows are toggled with contains, add and remove, so a user can
     * appear in it at most once, compared by BaseUserBean equality.
     */
    private final ArrayList<BaseUserBean> chooseList = new ArrayList<>();

    private BaseQuicklyAdapter<BaseUserBean, ItemUserChooseBinding> mAdapter;

    /**
     * Uses the same lazy pattern as the list screen: the adapter and recycler setup happen on the
     * first call, and every call sets the data.
     */
    private void initAdapter(List<BaseUserBean> list) {
        if (null == mAdapter) {
            mAdapter = new BaseQuicklyAdapter<BaseUserBean, ItemUserChooseBinding>(R.layout.item_user_choose) {
                @Override
                public void convert(@NonNull BaseDataBindViewHolder<ItemUserChooseBinding> holder, BaseUserBean bean) {
                    ItemUserChooseBinding viewDataBinding = holder.getViewDataBinding();
                    // The holder's adapter position is used to read the row above. The header
                    // shows only when that row's pinyin key differs, which relies on the sort done
                    // in onCreate.
                    int position = holder.getAdapterPosition();
                    String s = bean.getPinYinSort();
                    if (position == 0) {
                        viewDataBinding.tvPinyin.setVisibility(View.VISIBLE);
                    } else {
                        if (TextUtils.equals(getData().get(position - 1).getPinYinSort(), s)) {
                            viewDataBinding.tvPinyin.setVisibility(View.GONE);
                        } else {
                            viewDataBinding.tvPinyin.setVisibility(View.VISIBLE);
                        }
                    }
                    viewDataBinding.tvPinyin.setText(s);
                    ImageDisplayHelper.getInstance().load(getContext(), bean.avatar(), viewDataBinding.iv, R.drawable.rc_default_portrait);
                    viewDataBinding.tvName.setText(bean.name());
                    // The radio icon is derived from chooseList on every bind, so rebinding after
                    // a toggle is enough to show the new state.
                    if (chooseList.contains(bean)) {
                        viewDataBinding.ivOpt.setImageResource(R.drawable.icon_radio_checked);
                    } else {
                        viewDataBinding.ivOpt.setImageResource(R.drawable.icon_radio_unchecked);
                    }
                }
            };
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                    // Toggles the tapped user in or out of the selection. Starting empty, tapping
                    // X gives [X] and the title "确定（1）". Tapping X again gives [] and "确定（0）".
                    BaseUserBean bean = mAdapter.getItem(position);
                    if (chooseList.contains(bean)) {
                        chooseList.remove(bean);
                    } else {
                        chooseList.add(bean);
                    }
                    // Only the tapped row is rebound, which redraws its radio icon through
                    // convert.
                    mAdapter.notifyItemChanged(position);

                    getHeader().getTextView(R.id.titleTVMenu).setText("确定（" + chooseList.size() + "）");
                }
            });
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                    androidx.recyclerview.widget.RecyclerView.VERTICAL, false));
            binding.recyclerView.addItemDecoration(new HLineDivider());
            binding.recyclerView.setAdapter(mAdapter);
        }
        mAdapter.setList(list);
    }

    // 根据首字母查询到所在位置
    public int getPositionForName(String letter) {
        // Returns the first index whose pinyin key equals the letter, or -1 if there is no match
        // or no adapter yet.
        if (mAdapter != null) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (TextUtils.equals(letter, ((PinYinModel) mAdapter.getData().get(i)).getPinYinSort())) {
                    return i;
                }
            }
        }

        return -1;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pinyin_search);

        Intent intent = getIntent();
        CircleAuthType authType = (CircleAuthType) intent.getSerializableExtra("authType");
        // Read as a raw ArrayList. If the extra is missing this is null, the sort is skipped, and
        // null goes to initAdapter.
        ArrayList list = (ArrayList) intent.getSerializableExtra("allList");

        getHeader().getTextView(R.id.titleName).setText("选择要移除的成员");

        // Starts at 0 to match the empty chooseList. The click listener on rows keeps this count
        // current.
        getHeader().getTextView(R.id.titleTVMenu).setText("确定（0）");
        getHeader().getTextView(R.id.titleTVMenu).setTextColor(
                getResources().getColor(R.color.white));
        getHeader().getTextView(R.id.titleTVMenu).setBackgroundResource(
                R.drawable.shape_send_bg_selector);

        getHeader().getTextView(R.id.titleTVMenu).setVisibility(View.VISIBLE);

        getHeader().getTextView(R.id.titleTVMenu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With nothing selected, only a toast is shown and no update call is made.
                if (chooseList.isEmpty()) {
                    ToastUtils2.getInstance().show("请选择要移除的人员");
                    return;
                }

                // Each branch calls its own update method with false and the current selection,
                // then observes the returned LiveData. For a null or unmatched authType nothing
                // happens after the empty check.
                if (authType == CircleAuthType.BeDiscuss) {
                    viewModel.updateBeDiscuss(false, chooseList).observe(
                            getLifecycleOwner(), new Observer<ArrayList<BaseUserBean>>() {
                                @Override
                                public void onChanged(ArrayList<BaseUserBean> list) {
                                    Intent intent = new Intent();
                                    // The key "chooseList" is the one CircleAuthOptActivity's
                                    // launcherRemove reads back.
                                    intent.putExtra("chooseList", list);
                                    viewModel.finish(intent);
                                }
                            });
                } else if (authType == CircleAuthType.BeView) {
                    viewModel.updateBeView(false, chooseList).observe(
                            getLifecycleOwner(), new Observer<ArrayList<BaseUserBean>>() {
                                @Override
                                public void onChanged(ArrayList<BaseUserBean> list) {
                                    Intent intent = new Intent();
                                    intent.putExtra("chooseList", list);
                                    viewModel.finish(intent);
                                }
                            });
                } else if (authType == CircleAuthType.View) {
                    viewModel.updateView(false, chooseList).observe(
                            getLifecycleOwner(), new Observer<ArrayList<BaseUserBean>>() {
                                @Override
                                public void onChanged(ArrayList<BaseUserBean> list) {
                                    Intent intent = new Intent();
                                    intent.putExtra("chooseList", list);
                                    viewModel.finish(intent);
                                }
                            });
                }
            }
        });

        binding.sideBar.setOnTouchingLetterChangedListener(new SideBar
                .OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = getPositionForName(s);
                // -1 means no row has this letter, so no scroll takes place.
                if (position > -1) {
                    binding.recyclerView.scrollToPosition(position);
                }
            }
        });

        binding.sideBar.setTextView(binding.tv);
        // Pull-to-refresh and load-more are off, because the full list arrives in the intent.
        binding.smartLayout.setEnableRefresh(false);//是否启用下拉刷新功能
        binding.smartLayout.setEnableLoadMore(false);//是否启用上拉加载功能

        if (null != list) {
            // Sorted by pinyin key before display so that rows with the same key sit together and
            // convert shows one header per group. For example, keys [C, A, B] become [A, B, C].
            Collections.sort(list, new Comparator<PinYinModel>() {
                @Override
                public int compare(PinYinModel o1, PinYinModel o2) {
                    return o1.getPinYinSort().compareTo(o2.getPinYinSort());
                }
            });
        }

        // Called even when list is null, so the recycler and adapter are still set up.
        initAdapter(list);
    }

    @Override
    public CircleAuthOptViewModel initViewModel() {
        return super.createViewModel(CircleAuthOptViewModel.class);
    }
}

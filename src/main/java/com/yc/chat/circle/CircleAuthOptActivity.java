/*
 * Shows and edits the member list for one circle permission kind, chosen by the "authType" extra,
 * as a list grouped by pinyin key with a side-bar letter jump. onCreate picks the view model load
 * call that matches authType, and each emission of liveDataList goes through initAdapter. The add
 * button opens ChooseUserActivity with copies of the current members; the users it returns are
 * merged in and the list is re-sorted. The remove button opens CircleAuthOptRemoveActivity with
 * the full list; the users it returns go to the adapter's remove. Both launchers and the side bar
 * share mAdapter, which stays null until the first data arrives.
 */
package com.yc.chat.circle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.yc.chat.base.BaseAdapter;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.base.BaseDataBindViewHolder;
import com.yc.chat.bean.BaseUserBean;
import com.yc.chat.circle.bean.ChooseType;
import com.yc.chat.circle.bean.CircleAuthType;
import com.yc.chat.circle.bean.PinYinModel;
import com.yc.chat.circle.viewmodel.CircleAuthOptViewModel;
import com.yc.chat.databinding.ActivityCircleViewOptBinding;
import com.yc.chat.databinding.ItemUserPinyinBinding;
import com.yc.chat.viewholder.HLineDivider;

import app.chat.contact.ImageDisplayHelper;

import io.rong.imkit.mention.SideBar;
import com.yc.chat.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 谁可以看所有人的权限设置
 */
public class CircleAuthOptActivity extends BaseBindingActivity<ActivityCircleViewOptBinding, CircleAuthOptViewModel> {

    /**
     * Built lazily by initAdapter on the first liveDataList emission, so the click handlers and
     * getPositionForName check for null before using it.
     */
    private BaseAdapter<BaseUserBean, ItemUserPinyinBinding> mAdapter;

    /**
     * Registered in a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED.
     */
    private final ActivityResultLauncher<Intent> launcherAdd = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), getActivityResultRegistry(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // A result is applied only when it is RESULT_OK and carries data, so backing out of
            // the chooser leaves the list as it was.
            if (null != result && result.getResultCode() == Activity.RESULT_OK && null != result.getData()) {
                Intent data = result.getData();
                Serializable serializableExtra = data.getSerializableExtra("chooseList");
                if (serializableExtra instanceof List) {
                    // Chosen users are appended to the adapter's own backing list and then sorted,
                    // because convert decides each header from the previous row. For example,
                    // existing keys [A, C] plus chosen [B] become [A, C, B], which sorts to [A, B,
                    // C].
                    mAdapter.getData().addAll((List<BaseUserBean>) serializableExtra);

                    Collections.sort(mAdapter.getData(), new Comparator<BaseUserBean>() {
                        @Override
                        public int compare(BaseUserBean o1, BaseUserBean o2) {
                            return o1.getPinYinSort().compareTo(o2.getPinYinSort());
                        }
                    });
                    // The list was changed in place without any adapter insert call, so a full
                    // refresh is needed for the new rows to appear.
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
    });

    private final ActivityResultLauncher<Intent> launcherRemove = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), getActivityResultRegistry(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (null != result && result.getResultCode() == Activity.RESULT_OK && null != result.getData()) {
                Intent data = result.getData();
                Serializable serializableExtra = data.getSerializableExtra("chooseList");
                if (serializableExtra instanceof List) {
                    // The list comes from the remove screen's "chooseList" result, which is what
                    // its view model update call emitted. That list is handed to the adapter's
                    // remove.
                    mAdapter.remove((List<BaseUserBean>) serializableExtra);
                }
            }
        }
    });

    /**
     * The first call creates the adapter, layout manager and divider and attaches them. Later
     * calls only replace the data through setList, so repeated emissions never stack extra
     * dividers.
     */
    private void initAdapter(List<BaseUserBean> list) {
        if (null == mAdapter) {
            mAdapter = new BaseAdapter<BaseUserBean, ItemUserPinyinBinding>(R.layout.item_user_pinyin) {
                @Override
                public void convert(BaseDataBindViewHolder<ItemUserPinyinBinding> holder, int position) {
                    ItemUserPinyinBinding viewDataBinding = holder.getViewDataBinding();
                    BaseUserBean bean = getData().get(position);
                    String s = bean.getPinYinSort();
                    // A letter header is shown on the first row and wherever a row's key differs
                    // from the row above. For keys A, A, B the headers are visible, gone, visible.
                    // This only groups correctly while the data is sorted by getPinYinSort.
                    if (position == 0) {
                        viewDataBinding.tvPinyin.setVisibility(View.VISIBLE);
                    } else {
                        BaseUserBean db = getData().get(position - 1);
                        if (TextUtils.equals(db.getPinYinSort(), s)) {
                            viewDataBinding.tvPinyin.setVisibility(View.GONE);
                        } else {
                            viewDataBinding.tvPinyin.setVisibility(View.VISIBLE);
                        }
                    }
                    viewDataBinding.tvPinyin.setText(s);
                    viewDataBinding.iv.setVisibility(View.VISIBLE);
                    ImageDisplayHelper.getInstance().load(CircleAuthOptActivity.this.getContext(), bean.avatar(), viewDataBinding.iv, R.drawable.rc_default_portrait);
                    viewDataBinding.tvName.setText(bean.name());

                    viewDataBinding.iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });
                }
            };
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                    androidx.recyclerview.widget.RecyclerView.VERTICAL, false));
            binding.recyclerView.addItemDecoration(new HLineDivider());
            binding.recyclerView.setAdapter(mAdapter);
        }
        // Replaces the displayed data on every call, including the first.
        mAdapter.setList(list);
    }

    // 根据首字母查询到所在位置
    public int getPositionForName(String letter) {
        // Scans from the top and returns the first row whose key equals the letter, so the list
        // jumps to the start of a group. For keys [A, A, C], "C" gives 2 and "B" gives -1. It also
        // returns -1 while the adapter is null.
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
        setContentView(R.layout.activity_circle_view_opt);

        Intent intent = getIntent();
        // Either extra may be null. A null authType gives an empty title and skips every load
        // branch below.
        CircleAuthType authType = (CircleAuthType) intent.getSerializableExtra("authType");
        ChooseType chooseType = (ChooseType) intent.getSerializableExtra("chooseType");

        getHeader().getTextView(R.id.titleName).setText(authType != null ? authType.description : "");

        binding.sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = getPositionForName(s);
                // -1 means no row starts with the touched letter, so the list stays where it is.
                if (position > -1) {
                    binding.recyclerView.scrollToPosition(position);
                }
            }
        });

        binding.sideBar.setTextView(binding.tv);

        binding.smartLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        // Pull-to-refresh and load-more are both switched off, so the refresh layout never fires
        // loading on this screen.
        binding.smartLayout.setEnableRefresh(false);//是否启用下拉刷新功能
        binding.smartLayout.setEnableLoadMore(false);//是否启用上拉加载功能
        binding.smartLayout.setEnableLoadMoreWhenContentNotFull(false);//内容不满一页时候禁止上拉加载功能


        // Each emission goes through initAdapter, so a reload swaps the list content rather than
        // rebuilding the view setup.
        viewModel.liveDataList.observe(getLifecycleOwner(), new Observer<ArrayList<BaseUserBean>>() {
            @Override
            public void onChanged(ArrayList<BaseUserBean> baseUserBeans) {
                initAdapter(baseUserBeans);
            }
        });

        binding.vAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks before the first data load are ignored, because there is no member list
                // yet to pass on.
                if (null == mAdapter) {
                    return;
                }
                Intent intent = new Intent(getContext(), ChooseUserActivity.class);
                ArrayList<BaseUserBean> list = new ArrayList<>();
                List<BaseUserBean> data = mAdapter.getData();
                for (BaseUserBean bean : data) {
                    // Each member is copied with only id, name and avatar, and the copies are sent
                    // as "unOptList" together with the chooseType extra.
                    BaseUserBean b = new BaseUserBean(bean.id(), bean.name(), bean.avatar());
                    list.add(b);
                }

                intent.putExtra("unOptList", list);
                intent.putExtra("chooseType", chooseType);
                launcherAdd.launch(intent);
            }
        });
        binding.vRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null == mAdapter) {
                    return;
                }
                Intent intent = new Intent(getContext(), CircleAuthOptRemoveActivity.class);
                // Sends the adapter's current list as "allList" and passes authType so the remove
                // screen calls the matching update method.
                intent.putExtra("allList", mAdapter.getData());
                intent.putExtra("authType", authType);
                launcherRemove.launch(intent);
            }
        });

        // Loads exactly one list for the matching authType. Any other value, or null, loads
        // nothing, and the screen stays empty.
        if (authType == CircleAuthType.BeDiscuss) {
            viewModel.loadBeDiscuss(true);
        } else if (authType == CircleAuthType.BeView) {
            viewModel.loadBeView(true);
        } else if (authType == CircleAuthType.View) {
            viewModel.loadView(true);
        }
    }

    /**
     * Supplies the view model that the base class exposes as viewModel.
     */
    @Override
    public CircleAuthOptViewModel initViewModel() {
        return super.createViewModel(CircleAuthOptViewModel.class);
    }
}

/*
 * Edits one label's name and member list, then sends both to TagOptViewModel.upload when the
 * header "确定" is tapped. onCreate reads the LabelBean from the "label" extra and turns its
 * accountList into BaseUserBean rows sorted by pinyin key. It hands those rows to initAdapter,
 * which builds a swipe-to-delete list once. Two result launchers feed back into the screen:
 * launcherAdd appends members picked in ChooseUserActivity and re-sorts them, and launcherSetName
 * writes the name returned by SetLabelNameActivity into tvContent. The launchers are field
 * initializers, so they are registered before the activity starts, as the Activity Result API
 * requires. showCount follows each change to the member data.
 */
package com.yc.chat.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.contact.ImageDisplayHelper;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yc.chat.R;
import com.yc.chat.base.BaseAdapter;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.base.BaseDataBindViewHolder;
import com.yc.chat.bean.BaseUserBean;
import com.yc.chat.bean.LabelBean;
import com.yc.chat.bean.LabelUserBean;
import com.yc.chat.circle.ChooseUserActivity;
import com.yc.chat.circle.bean.ChooseType;
import com.yc.chat.circle.viewmodel.TagOptViewModel;
import com.yc.chat.databinding.ActivitySetLabelBinding;
import com.yc.chat.databinding.ItemUserPinyinBinding;
import com.yc.chat.viewholder.HLineDivider;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.CollectionUtils;

import io.rong.imkit.mention.SideBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SetLabelActivity extends BaseBindingActivity<ActivitySetLabelBinding, TagOptViewModel> {
    /**
     * Backing list of current label members. Adds, swipe deletes and the final upload all read or
     * change it directly.
     */
    private BaseAdapter<BaseUserBean, ItemUserPinyinBinding> mAdapter;
    /**
     * Set from the required "label" extra in onCreate, which reads labelName straight away, so a
     * launch without that extra fails there. Its id identifies the label on upload.
     */
    private LabelBean label;
    //结果处理
    private final ActivityResultLauncher<Intent> launcherAdd = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            getActivityResultRegistry(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Only RESULT_OK with a data Intent is handled; a cancelled chooser leaves the
                    // members unchanged.
                    if (result != null && result.getResultCode() == Activity.RESULT_OK) {
                        if (result.getData() != null) {
                            Serializable serializable = result.getData().getSerializableExtra("chooseList");
                            // Anything under "chooseList" that is not a List is ignored. The
                            // elements are cast to BaseUserBean without a per-item check.
                            if (serializable instanceof List<?>) {
                                //添加到列表中展示出来
                                List<BaseUserBean> list = (List<BaseUserBean>) serializable;
                                // New members are appended to the adapter's own list, not
                                // deduplicated here. The current members were passed to the
                                // chooser as "unOptList" when it was opened.
                                mAdapter.getData().addAll(list);
                                //排序
                                Collections.sort(mAdapter.getData(), new Comparator<BaseUserBean>() {
                                    @Override
                                    public int compare(BaseUserBean o1, BaseUserBean o2) {
                                        return o1.getPinYinSort().compareTo(o2.getPinYinSort());
                                    }
                                });
                                // A full refresh is used because sorting can move any row, and
                                // every header depends on its neighbour above.
                                mAdapter.notifyDataSetChanged();
                                showCount();
                            }
                        }
                    }
                }
            });
    /**
     * The returned name is only shown in tvContent. It is saved only when the header confirm
     * button sends tvContent's text.
     */
    private final ActivityResultLauncher<Intent> launcherSetName = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            getActivityResultRegistry(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result != null && result.getResultCode() == Activity.RESULT_OK) {
                        if (result.getData() != null) {
                            String name = result.getData().getStringExtra("textContent");
                            binding.tvContent.setText(name);
                        }
                    }
                }
            });


    /**
     * The first call creates the swipe menu, delete handler, adapter and RecyclerView setup. Every
     * call replaces the member list and refreshes the count.
     */
    private void initAdapter(List<BaseUserBean> list) {
        if (mAdapter == null) {

            SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
                @Override
                public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                    // Each row gets one right-side 80dp red "删除" item at full row height.
                    SwipeMenuItem deleteItem = new SwipeMenuItem(getContext())
                            .setBackgroundColor(Color.RED)
                            .setTextColor(Color.WHITE)
                            .setWidth(SizeUtils.dp2px(80))
                            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                            .setText("删除");
                    rightMenu.addMenuItem(deleteItem);
                }
            };
            binding.recyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
            binding.recyclerView.setOnItemMenuClickListener(new OnItemMenuClickListener() {
                @Override
                public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                    // The menu is closed before the row is removed. The removal changes only the
                    // local list, and showCount updates the header. Nothing is sent until confirm.
                    menuBridge.closeMenu();
                    mAdapter.remove(position);
                    showCount();
                }
            });
            binding.recyclerView.setSwipeItemMenuEnabled(true);
            mAdapter = new BaseAdapter<BaseUserBean, ItemUserPinyinBinding>(R.layout.item_user_pinyin) {
                @Override
                public void convert(BaseDataBindViewHolder<ItemUserPinyinBinding> viewHolder, int position) {
                    ItemUserPinyinBinding mBinding = viewHolder.getViewDataBinding();
                    BaseUserBean model = getData().get(position);
                    String pinYinSort = model.getPinYinSort();
                    // Same header rule as the friend picker: a header shows at row 0 or when the
                    // key differs from the previous row, so sorted keys B, C, C show headers on
                    // rows 0 and 1.
                    if (position == 0) {
                        mBinding.tvPinyin.setVisibility(View.VISIBLE);
                    } else {
                        String tempPinyin = getData().get(position - 1).getPinYinSort();
                        if (TextUtils.equals(tempPinyin, pinYinSort)) {
                            mBinding.tvPinyin.setVisibility(View.GONE);
                        } else {
                            mBinding.tvPinyin.setVisibility(View.VISIBLE);
                        }
                    }
                    mBinding.tvPinyin.setText(pinYinSort);
                    mBinding.iv.setVisibility(View.VISIBLE);
                    ImageDisplayHelper.getInstance().load(SetLabelActivity.this.getContext(), model.avatar(), mBinding.iv, R.drawable.rc_default_portrait);
                    mBinding.tvName.setText(model.name());
                    mBinding.iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                }

            };

            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            binding.recyclerView.addItemDecoration(new HLineDivider());
            binding.recyclerView.setAdapter(mAdapter);
        }
        // setList swaps in the new member list, and the count is refreshed because the size may
        // have changed.
        mAdapter.setList(list);
        showCount();
    }

    /**
     * Reads mAdapter, so it must run only after initAdapter has created it; three members render
     * "标签成员（3）".
     */
    private void showCount() {
        binding.tvCount.setText("标签成员（" + mAdapter.getData().size() + "）");
    }


    /**
     * Returns the index of the first row whose key equals name, or -1 when there is none or the
     * adapter is not yet built. The side bar below uses it to scroll.
     */
    public int getPositionForName(String name) {
        //查找拼音首字母对应的位置
        if (mAdapter != null) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (TextUtils.equals(name, mAdapter.getData().get(i).getPinYinSort())) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public TagOptViewModel initViewModel() {
        return super.createViewModel(TagOptViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_label);
        getHeader().getTextView(R.id.titleName).setText("设置标签");
        getHeader().getTextView(R.id.titleTVMenu).setVisibility(View.VISIBLE);
        getHeader().getTextView(R.id.titleTVMenu).setText("确定");
        getHeader().getTextView(R.id.titleTVMenu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uploads the name shown now, the label id and the whole current member list in
                // one call, so every add and delete made since opening is sent together.
                final String name = binding.tvContent.getText().toString();
                //整个更新
                viewModel.upload(name,label.id,mAdapter.getData());
            }
        });
        binding.vAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chooser receives copies of the current members as "unOptList" and the Label
                // choose type.
                Intent intent = new Intent(getContext(), ChooseUserActivity.class);
                List<BaseUserBean> baseUserBeans = new ArrayList<>();
                for (BaseUserBean item : mAdapter.getData()) {
                    // Current members are copied into new BaseUserBean objects (id, name, avatar)
                    // and passed to the chooser as a Serializable "unOptList", together with
                    // ChooseType.Label (its view model only hands the choice back).
                    baseUserBeans.add(new BaseUserBean(item.id(), item.name(), item.avatar()));
                }
                // The cast works because the list is an ArrayList, which implements Serializable.
                intent.putExtra("unOptList", (Serializable) baseUserBeans);
                intent.putExtra("chooseType", ChooseType.Label);
                launcherAdd.launch(intent);
            }
        });
        binding.sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                int position = getPositionForName(s);
                // -1 means no member has that letter, so the list stays where it is.
                if (position > -1) {
                    binding.recyclerView.scrollToPosition(position);
                }

            }
        });
        binding.sideBar.setTextView(binding.tv);
        this.label = getIntent().getParcelableExtra("label");
        binding.tvContent.setText(label.labelName);
        binding.tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String name = binding.tvContent.getText().toString();
                Intent intent = new Intent(getContext(), SetLabelNameActivity.class);
                intent.putExtra("textContent", name);
                launcherSetName.launch(intent);
            }
        });
        final List<BaseUserBean> userList = new ArrayList<>();
        // A null or empty accountList yields no rows and a count of 0.
        final List<LabelUserBean> users = label.accountList;
        if(!CollectionUtils.isEmpty(users)){
            for(LabelUserBean item:users){
                userList.add(new BaseUserBean(item.account,item.nickname,item.avatar));
            }
        }
        // The initial rows are sorted here because initAdapter and the header logic expect data
        // already in key order.
        Collections.sort(userList, new Comparator<BaseUserBean>() {
            @Override
            public int compare(BaseUserBean o1, BaseUserBean o2) {
                return o1.getPinYinSort().compareTo(o2.getPinYinSort());
            }
        });
        initAdapter(userList);
    }

    /**
     * 第一次初始化输入框的时候，自动唤起键盘
     */
    @Override
    public boolean showKeyboard() {
        return true;
    }

}

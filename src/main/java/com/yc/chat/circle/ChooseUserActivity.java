/*
 * Lets the user pick contacts from their friend list and returns the picks to the caller. Friends
 * come from FriendManager's LiveData, sorted by pinyin key into allList, and shown in a vertical
 * list with letter headers and a side-bar index. Tapping a row adds or removes that user in a
 * horizontal strip of chosen avatars, which is filled first from the "chooseList" extra. Users in
 * the "unOptList" extra are shown disabled and can't be toggled. Search text filters allList after
 * a 300 ms pause. "完成" passes the chosen users through the view model built from the "chooseType"
 * extra, then finishes with them as "chooseList".
 */
package com.yc.chat.circle;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.base.BaseDataBindViewHolder;
import com.yc.chat.base.BaseQuicklyAdapter;
import com.yc.chat.bean.BaseUserBean;
import com.yc.chat.bean.UserBean;
import com.yc.chat.circle.bean.ChooseType;
import com.yc.chat.circle.viewmodel.BaseChooseViewModel;
import com.yc.chat.databinding.ActivityChooseUserBinding;
import com.yc.chat.databinding.ItemChooseImUserBinding;
import com.yc.chat.databinding.ItemImImageBinding;
import com.yc.chat.retrofit.BaseOb;
import com.yc.chat.viewholder.HLineDivider;
import com.yc.chat.viewholder.NoViewHolder;

import com.blankj.utilcode.util.ScreenUtils;
import app.chat.contact.FriendManager;
import app.chat.contact.ImageDisplayHelper;
import app.chat.contact.ToastUtils2;
import app.chat.ui.util.CommonUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observable;

import io.rong.imkit.mention.SideBar;
import com.yc.chat.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ChooseUserActivity extends BaseBindingActivity<ActivityChooseUserBinding, NoViewHolder> {

    /**
     * Full sorted friend list, rebuilt on each LiveData update; search filtering always reads from
     * here, not from the adapter's current data.
     */
    private final List<BaseUserBean> allList = new ArrayList<>();
    /**
     * Users whose checkbox is drawn disabled and whose row clicks are ignored; filled once from
     * the "unOptList" intent extra.
     */
    private final List<BaseUserBean> unOptList = new ArrayList<>();
    private BaseQuicklyAdapter<BaseUserBean, ItemChooseImUserBinding> mAdapter;
    private BaseQuicklyAdapter<BaseUserBean, ItemImImageBinding> mChooseAdapter;
    /**
     * Main-looper handler used only to delay search filtering; its pending work is cleared on each
     * edit and in onDestroy.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Built from the class in the "chooseType" extra and used only by the done button.
     */
    private BaseChooseViewModel chooseViewModel;


    /**
     * 过滤数据
     */
    private void filterData() {

        // Emits exactly one list and then completes: all of allList when the search box is empty,
        // or else the users whose contains(text) is true for the trimmed query, kept in allList's
        // sorted order.
        Observable observable = Observable.create(new ObservableOnSubscribe<List<BaseUserBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<BaseUserBean>> emitter) {
                if (CommonUtils.isEmpty(binding.etSearch)) {
                    emitter.onNext(allList);
                } else {
                    String text = binding.etSearch.getText().toString().trim();
                    List<BaseUserBean> filterList = new ArrayList<>();
                    for (BaseUserBean pinYinModel : allList) {
                        if (pinYinModel.contains(text)) {
                            filterList.add(pinYinModel);
                        }
                    }
                    emitter.onNext(filterList);
                }
                emitter.onComplete();
            }
        });
        // The emitted list reaches onDataDeal, which shows it through initAdapter.
        new BaseOb<List<BaseUserBean>>() {
            @Override
            public void onDataDeal(List<BaseUserBean> list, Throwable e) {
                initAdapter(list);
            }
        }.bindObed(observable);
    }

    /**
     * Creates and wires the list adapter on the first call only; each call, the first included,
     * then replaces its rows with data.
     */
    private void initAdapter(List<BaseUserBean> data) {
        if (mAdapter == null) {
            mAdapter = new BaseQuicklyAdapter<BaseUserBean, ItemChooseImUserBinding>(R.layout.item_choose_im_user) {
                @Override
                public void convert(@NonNull BaseDataBindViewHolder<ItemChooseImUserBinding> holder, BaseUserBean item) {
                    ItemChooseImUserBinding viewDataBinding = holder.getViewDataBinding();
                    ImageDisplayHelper.getInstance().load(getContext(), item.avatar(), viewDataBinding.iv, R.drawable.rc_default_group_portrait);
                    viewDataBinding.tvName.setText(item.name());

                    // Disabled state wins over selection, so a user in both unOptList and the
                    // chosen strip still shows the gray box.
                    if (unOptContains(item)) {
                        viewDataBinding.ivOpt.setImageResource(R.drawable.icon_checkbox_full_gray_disable);
                    } else {
                        // Selection is read from mChooseAdapter's data, so that adapter must exist
                        // before any row binds.
                        if (mChooseAdapter.getData().contains(item)) {
                            viewDataBinding.ivOpt.setImageResource(R.drawable.icon_checkbox_full);
                        } else {
                            viewDataBinding.ivOpt.setImageResource(R.drawable.icon_checkbox_none);
                        }
                    }

                    // A header letter shows only when this row's pinyin key differs from the row
                    // above, which relies on the data being sorted by that key. Example: keys A,
                    // A, B give headers at positions 0 and 2 only.
                    final int adapterPosition = holder.getAdapterPosition();
                    if (adapterPosition == 0) {
                        viewDataBinding.tvPinyin.setVisibility(View.VISIBLE);
                    } else {
                        BaseUserBean previous = this.getData().get(adapterPosition - 1);
                        if (TextUtils.equals(previous.getPinYinSort(), item.getPinYinSort())) {
                            viewDataBinding.tvPinyin.setVisibility(View.GONE);
                        } else {
                            viewDataBinding.tvPinyin.setVisibility(View.VISIBLE);
                        }
                    }
                    viewDataBinding.tvPinyin.setText(item.getPinYinSort());
                }
            };
            View notDataView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, null);
            mAdapter.setEmptyView(notDataView);
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // Rows in unOptList are not toggled at all.
                    BaseUserBean item = (BaseUserBean) adapter.getData().get(position);
                    if (unOptContains(item)) {
                        return;
                    }

                    if (mChooseAdapter.getData().contains(item)) {
                        mChooseAdapter.remove(item);
                    } else {
                        mChooseAdapter.addData(item);
                    }
                    // The search view shows only while nothing is chosen.
                    binding.vSearch.setVisibility(mChooseAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                    // Only this row is redrawn, to update its checkbox icon.
                    mAdapter.notifyItemChanged(position);
                }
            });
            binding.recycler.setAdapter(mAdapter);
        }
        mAdapter.setList(data);
    }

    /**
     * Creates the chosen-avatars adapter on the first call; later calls just replace its data and
     * update the search view's visibility.
     */
    private void initChooseAdapter(List<BaseUserBean> data) {
        if (mChooseAdapter == null) {
            (mChooseAdapter = new BaseQuicklyAdapter<BaseUserBean, ItemImImageBinding>(R.layout.item_im_image) {
                @Override
                public void convert(@NonNull BaseDataBindViewHolder<ItemImImageBinding> holder, BaseUserBean item) {
                    ItemImImageBinding viewDataBinding = holder.getViewDataBinding();
                    ImageDisplayHelper.getInstance().load(getContext(), item.avatar(), viewDataBinding.iv, R.drawable.rc_default_portrait);

                }
            }).setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // Removing from the strip can't name the matching row in the main list, since
                    // it may be filtered, so the whole list is redrawn to clear that checkbox.
                    BaseUserBean item = mChooseAdapter.getData().get(position);
                    mChooseAdapter.remove(item);
                    mAdapter.notifyDataSetChanged();
                    binding.vSearch.setVisibility(mChooseAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                }
            });
            binding.recyclerChoose.setAdapter(mChooseAdapter);
        }
        mChooseAdapter.setList(data);
        binding.vSearch.setVisibility(mChooseAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns the index of the first row in the adapter's current, possibly filtered, data whose
     * pinyin key equals section, or -1 if none matches or the adapter isn't created yet.
     */
    public int getPositionForName(String section) {
        if (mAdapter != null) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                BaseUserBean item = (BaseUserBean) mAdapter.getData().get(i);
                if (TextUtils.equals(section, item.getPinYinSort())) {
                    return i;
                }
            }
        }

        return -1;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_user);
        getHeader().getTextView(R.id.titleName).setText("选择联系人");
        getHeader().getTextView(R.id.titleTVMenu).setText("完成");
        getHeader().getTextView(R.id.titleTVMenu).setVisibility(View.VISIBLE);
        getHeader().getTextView(R.id.titleTVMenu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing chosen, a toast is shown and the screen stays open.
                if (mChooseAdapter.getData().isEmpty()) {
                    ToastUtils2.getInstance().show("请选择联系人");
                } else {
                    // A copy of the selection goes to the view model; the screen finishes with
                    // whatever list its LiveData then emits.
                    ArrayList<BaseUserBean> chooseData = new ArrayList<>(mChooseAdapter.getData());
                    chooseViewModel.update(chooseData).observe(getLifecycleOwner(), new Observer<ArrayList<BaseUserBean>>() {
                        @Override
                        public void onChanged(ArrayList<BaseUserBean> data) {

                            Intent intent = new Intent();
                            intent.putExtra("chooseList", data);
                            viewModel.finish(intent);
                        }
                    });
                }
            }
        });
        // Caps the horizontal chosen strip at the screen width minus 100 dp.
        binding.recyclerChoose.setMaxWidth(ScreenUtils.getScreenWidth() - com.blankj.utilcode.util.SizeUtils.dp2px(100));
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.vClear.setVisibility(CommonUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
                // Debounce: each edit cancels the pending filter and schedules a new one, so
                // typing "ab" quickly filters once, for "ab", 300 ms after the last key.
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
            public void onClick(View v) {
                // Clearing the text fires afterTextChanged, which hides this button and refilters
                // back to the full list.
                binding.etSearch.setText(null);
            }
        });

        binding.sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // A letter with no matching row returns -1 and leaves the scroll as it is.
                int positionForName = getPositionForName(s);
                if (positionForName > -1) {
                    binding.recycler.scrollToPosition(positionForName);
                }
            }
        });
        binding.sideBar.setTextView(binding.tvTip);
        LinearLayoutManager manager1 = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        LinearLayoutManager manager2 = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);

        binding.recyclerChoose.setLayoutManager(manager2);
        binding.recycler.setLayoutManager(manager1);
        binding.recycler.addItemDecoration(new HLineDivider());


        Intent intent = getIntent();
        Serializable serializableExtra = intent.getSerializableExtra("chooseType");
        if (serializableExtra instanceof ChooseType) {
            // Without a ChooseType extra, chooseViewModel stays unset.
            chooseViewModel = createViewModel(((ChooseType) serializableExtra).classType);
        }
        Serializable unOptList = intent.getSerializableExtra("unOptList");
        if (unOptList instanceof List) {
            this.unOptList.clear();
            this.unOptList.addAll((ArrayList) unOptList);
        }

        Serializable chooseList = intent.getSerializableExtra("chooseList");
        List<BaseUserBean> chooseData = new ArrayList<>();
        if (chooseList instanceof List) {
            chooseData.clear();
            chooseData.addAll((ArrayList) chooseList);
        }


        // The chosen adapter is set up before the friend observer runs, because the main list's
        // binding and clicks read mChooseAdapter.
        initChooseAdapter(chooseData);
        // Turns the friend map into BaseUserBean rows, skipping null entries, sorted ascending by
        // pinyin key so the header and side-bar logic above holds. A null map gives an empty list.
        LiveData<List<BaseUserBean>> liveData = Transformations.map(FriendManager.getInstance().getFriendMapLiveData(), new Function1<Map<String, UserBean>, List<BaseUserBean>>() {
            @Override
            public List<BaseUserBean> invoke(Map<String, UserBean> input) {

                List<BaseUserBean> data = new ArrayList<>();

                if (input != null) {
                    Set<String> ids = input.keySet();
                    for (String id : ids) {
                        UserBean userBean = input.get(id);
                        if (userBean != null) {
                            data.add(new BaseUserBean(id, userBean.getFriendName(), userBean.getAvatar()));
                        }
                    }
                }
                Collections.sort(data, new Comparator<BaseUserBean>() {
                    @Override
                    public int compare(BaseUserBean o1, BaseUserBean o2) {

                        return o1.getPinYinSort().compareTo(o2.getPinYinSort());
                    }
                });
                return data;
            }
        });
        liveData.observe(getLifecycleOwner(), new Observer<List<BaseUserBean>>() {
            @Override
            public void onChanged(List<BaseUserBean> data) {
                // Each friend update replaces allList. If a query is active, it is reapplied so
                // the user's filter survives the refresh.
                allList.clear();
                if (data != null) {
                    allList.addAll(data);
                }
                if (CommonUtils.isEmpty(binding.etSearch)) {
                    initAdapter(allList);
                } else {
                    filterData();
                }
            }
        });


    }

    @Override
    public void onDestroy() {
        // Drops any pending delayed filter so it can't run after the activity is gone.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * Membership uses List.contains, so it depends on BaseUserBean's equals.
     */
    public boolean unOptContains(BaseUserBean user) {
        return unOptList.contains(user);
    }

    @Override
    public NoViewHolder initViewModel() {
        return createViewModel(NoViewHolder.class);
    }
}

/*
 * Lets the user pick a place from a paged list of nearby points of interest, or no place, and
 * returns the pick under KEY_POI_INFO. The view model holds the state: mSelectedPoi is the current
 * pick, mLiveData the list, and mCityPoi the city passed to the search screen, shown by a search
 * icon once location succeeds. Row 0 always stands for "不显示位置" and clears the pick, and any row
 * tap finishes the screen at once. When GPS is off a dialog points to the system location
 * settings, while a handler polls every second and starts locating once GPS is on.
 */
package com.yc.chat.circle;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.yc.chat.R;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.base.BaseDataBindViewHolder;
import com.yc.chat.base.BaseQuicklyAdapter;
import com.yc.chat.circle.viewmodel.ChooseLocationViewModel;
import com.yc.chat.databinding.ActivityChooseLocationBinding;
import com.yc.chat.databinding.ItemChooseLocationBinding;
import com.yc.chat.viewholder.HLineDivider;

import app.circle.loadmore.CircleLoadMoreView;
import app.chat.ui.util.CommonUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.List;

public class ChooseLocationActivity extends BaseBindingActivity<ActivityChooseLocationBinding, ChooseLocationViewModel> {

    /**
     * Extra key carrying the initially selected PoiItem in and the chosen one, or null, back out.
     */
    public static final String KEY_POI_INFO = "poi_info";

    /**
     * Request code for LocationSearchActivity; a successful search result finishes this screen
     * directly.
     */
    public static final int REQ_LOCATION_SEARCH = 1000;

    /**
     * Handler used only for the GPS polling loop; onDestroy clears it.
     */
    private final Handler mHandler = new Handler();

    /**
     * Returns viewModel.mSelectedPoi with RESULT_OK; a null value means the user chose not to show
     * a location.
     */
    private void finishForResult() {
        Intent intent = new Intent();
        intent.putExtra(KEY_POI_INFO, viewModel.mSelectedPoi);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Joins province, city, district and snippet without separators, skipping empty parts and a
     * city equal to the province, so province "P", city "P", district "D" and snippet "S" give
     * "PDS"; an all-empty item gives "", which hides the description row.
     */
    private String getAddressDescription(PoiItem poiItem) {
        if (poiItem == null) {
            return null;
        }

        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(poiItem.getProvinceName())) {
            // 省份名称
            sb.append(poiItem.getProvinceName());
        }
        if (!TextUtils.equals(poiItem.getProvinceName(), poiItem.getCityName()) && !TextUtils.isEmpty(poiItem.getCityName())) {
            // 城市名称
            sb.append(poiItem.getCityName());
        }
        if (!TextUtils.isEmpty(poiItem.getAdName())) {
            // 区域名称
            sb.append(poiItem.getAdName());
        }
        if (!TextUtils.isEmpty(poiItem.getSnippet())) {
            // 地址
            sb.append(poiItem.getSnippet());
        }
        return sb.toString();
    }

    private void initAdapter() {

        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.addItemDecoration(new HLineDivider());


        BaseQuicklyAdapter<PoiItem, ItemChooseLocationBinding> adapter = new BaseQuicklyAdapter<PoiItem, ItemChooseLocationBinding>(R.layout.item_choose_location) {
            @Override
            public void convert(@NonNull BaseDataBindViewHolder<ItemChooseLocationBinding> holder, PoiItem item) {
                ItemChooseLocationBinding itemViewDataBinding = holder.getViewDataBinding();
                int position = holder.getAdapterPosition();
                // Row 0's item is never displayed; the row always shows "不显示位置" and is marked as
                // chosen while no point is selected.
                if (position == 0) {
                    itemViewDataBinding.tvName.setTextColor(Color.parseColor("#1e90ff"));
                    itemViewDataBinding.tvName.setText("不显示位置");
                    itemViewDataBinding.tvDescription.setVisibility(View.GONE);
                    itemViewDataBinding.vChoose.setVisibility(viewModel.mSelectedPoi != null ? View.GONE : View.VISIBLE);
                } else {
                    itemViewDataBinding.tvName.setTextColor(Color.parseColor("#333333"));
                    itemViewDataBinding.tvName.setText(item.getTitle());
                    String descriptionStr = getAddressDescription(item);
                    if (TextUtils.isEmpty(descriptionStr)) {
                        itemViewDataBinding.tvDescription.setVisibility(View.GONE);
                    } else {
                        itemViewDataBinding.tvDescription.setText(descriptionStr);
                        itemViewDataBinding.tvDescription.setVisibility(View.VISIBLE);
                    }

                    // Each other row is marked only when it equals the current pick.
                    itemViewDataBinding.vChoose.setVisibility(item.equals(viewModel.mSelectedPoi) ? View.VISIBLE : View.GONE);

                }
            }
        };

        // Reaching the end of the list asks the view model for the next page; automatic loading is
        // not triggered when the first page does not fill the screen.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                viewModel.poiSearch();
            }
        });
        adapter.getLoadMoreModule().setLoadMoreView(new CircleLoadMoreView());
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);


        // Any tap is final: row 0 clears the pick, any other row takes its item, and the screen
        // returns at once.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (position == 0) {
                viewModel.mSelectedPoi = null;
            } else {
                viewModel.mSelectedPoi = adapter.getItem(position);
            }
            finishForResult();
        });

        binding.recycler.setAdapter(adapter);

        // Each emission replaces the whole list shown by the adapter.
        viewModel.mLiveData.observe(this, new Observer<List<PoiItem>>() {
            @Override
            public void onChanged(List<PoiItem> poiItems) {
                adapter.setList(poiItems);
            }
        });

    }

    private void initTitleBar() {
        getHeader().getTextView(R.id.titleName).setText("所在位置");
        ImageView ivLocationSearch = getHeader().getImageView(R.id.titleIVMenu);
        ivLocationSearch.setImageResource(R.drawable.icon_search);
        ivLocationSearch.setOnClickListener(view -> {
            // Passes the current city's id to LocationSearchActivity; the icon is made visible
            // only once mLocationSuccessLiveData reports true.
            LocationSearchActivity.startActivityForResult(getActivity(), viewModel.mCityPoi.getPoiId(), REQ_LOCATION_SEARCH);
        });

        viewModel.mLocationSuccessLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    ivLocationSearch.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Polls once a second until GPS is on, then calls viewModel.initLocation exactly once and
     * stops.
     */
    private void loopCheckLocation() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Removing itself first keeps at most one copy of this runnable queued.
                mHandler.removeCallbacks(this);
                if (CommonUtils.isOpenGps(getContext())) {
                    viewModel.initLocation();
                } else {
                    mHandler.postDelayed(this, 1000);
                }
            }
        });
    }

    private void showOpenGpsDialog() {
        ConfirmPopupView confirmPopupView = new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .asConfirm("提示", "不能确定你的位置，你可以通过以下操作：在位置设置中打开GPS和无线网络",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // Opens the system location settings; the polling loop picks up
                                // the change when the user comes back.
                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                startActivity(intent);
                            }
                        });
        confirmPopupView.setConfirmText("去设置");
        confirmPopupView.setCancelText("取消");
        confirmPopupView.show();
        confirmPopupView.post(() -> {
            confirmPopupView.getConfirmTextView().setTextColor(Color.parseColor("#5194EB"));
        });
    }

    /**
     * The passed point becomes the initial pick; it may be null.
     */
    public static void startActivityForResult(Activity activity, PoiItem poiItem, int requestCode) {
        Intent intent = new Intent(activity, ChooseLocationActivity.class);
        intent.putExtra(KEY_POI_INFO, poiItem);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQ_LOCATION_SEARCH:
                if (data != null) {
                    // The search screen's pick becomes the result and is returned without showing
                    // it in this list.
                    viewModel.mSelectedPoi = data.getParcelableExtra(KEY_POI_INFO);
                    finishForResult();
                }
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_location);

        initTitleBar();
        initAdapter();
        // Adapter and observers are set up before initData so its data reaches an observer that is
        // already registered.
        PoiItem poiItem = getIntent().getParcelableExtra(KEY_POI_INFO);
        viewModel.initData(poiItem);

        // The dialog only advises the user; polling starts in either case and starts locating as
        // soon as GPS is on.
        if (!CommonUtils.isOpenGps(getContext())) {
            showOpenGpsDialog();
        }

        loopCheckLocation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any pending polling callback so it cannot run after the activity is destroyed.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public int initViewModelId() {
        return 1;
    }

    @Override
    public ChooseLocationViewModel initViewModel() {
        return createViewModel(ChooseLocationViewModel.class);
    }
}

/*
 * Lets the user search for a place, page through results and return the chosen PoiItem to the
 * caller. Typing, or pressing the keyboard's search action, schedules a debounced view-model
 * refresh; the view model publishes results through mLiveData, which replace the adapter's list,
 * and the load-more module asks it for further pages while mHasMore holds. A result with an empty
 * POI id is shown as a create row that opens LocationCreateActivity with the current search text,
 * and the item that screen returns is passed straight back as this screen's result. Both paths
 * return the item under KEY_POI_INFO with RESULT_OK.
 */
package com.yc.chat.circle;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.yc.chat.R;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.base.BaseDataBindViewHolder;
import com.yc.chat.base.BaseQuicklyAdapter;
import com.yc.chat.circle.viewmodel.LocationSearchViewModel;
import com.yc.chat.databinding.ActivityLocationSearchBinding;
import com.yc.chat.databinding.ItemChooseLocationBinding;
import com.yc.chat.viewholder.HLineDivider;

import app.circle.loadmore.CircleLoadMoreView;

import java.util.List;

public class LocationSearchActivity extends BaseBindingActivity<ActivityLocationSearchBinding, LocationSearchViewModel> {

    public static final String KEY_POI_ID = "poi_id";
    public static final int REQ_LOCATION_CREATE = 1100;

    public static final String KEY_POI_INFO = "poi_info";

    /**
     * Used only for the debounced search, so clearing all of its callbacks cancels nothing else.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * poiId is handed to the view model in onCreate and may be null when the caller passes none.
     */
    public static void startActivityForResult(Activity activity, String poiId, int req) {
        Intent intent = new Intent(activity, LocationSearchActivity.class);
        intent.putExtra(KEY_POI_ID, poiId);
        activity.startActivityForResult(intent, req);
    }

    @Override
    public int initViewModelId() {
        return 1;
    }

    @Override
    public LocationSearchViewModel initViewModel() {
        return createViewModel(LocationSearchViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_search);

        // Hides the shared header; this layout supplies its own search field and cancel button.
        getHeader().realView().setVisibility(View.GONE);

        initViewListener();
        initAdapter();

        String poiId = getIntent().getStringExtra(KEY_POI_ID);
        viewModel.initData(poiId);
    }

    private void initViewListener() {
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideSoftInput();
                    postDelayedSearch();
                }
                // Returning false leaves the key event to default handling after the search is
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
            public void afterTextChanged(Editable editable) {
                // Every edit reschedules the search; the clear icon shows only for non-empty
                // trimmed text, so whitespace-only input keeps it hidden.
                String s = binding.etSearch.getText().toString().trim();
                binding.ivClear.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
                postDelayedSearch();
            }
        });
        binding.tvCancel.setOnClickListener(v -> finish());
        binding.ivClear.setOnClickListener(v -> {
            viewModel.searchText.set(null);
        });
    }

    private void initAdapter() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.addItemDecoration(new HLineDivider());

        BaseQuicklyAdapter<PoiItem, ItemChooseLocationBinding> adapter = new BaseQuicklyAdapter<PoiItem, ItemChooseLocationBinding>(R.layout.item_choose_location) {
            @Override
            public void convert(@NonNull BaseDataBindViewHolder<ItemChooseLocationBinding> helper, PoiItem item) {
                ItemChooseLocationBinding binding = helper.getViewDataBinding();

                // The choice marker is hidden on every row of this list.
                binding.vChoose.setVisibility(View.GONE);
                // An item without a POI id is the "create a new location" entry
                if (TextUtils.isEmpty(item.getPoiId())) {
                    binding.tvName.setTextColor(Color.parseColor("#999999"));
                    binding.tvName.setText("没有找到你的位置？");
                    binding.tvDescription.setText(String.format("创建新的位置：%s", viewModel.searchText.get()));
                } else {
                    // Color and visibility are set in both branches because recycled rows may
                    // still carry the state of a previously bound item.
                    binding.tvName.setTextColor(Color.parseColor("#333333"));
                    setText(binding.tvName, item.getTitle());

                    String s = getAddressDescription(item);
                    if (TextUtils.isEmpty(s)) {
                        binding.tvDescription.setVisibility(View.GONE);
                    } else {
                        binding.tvDescription.setVisibility(View.VISIBLE);
                        setText(binding.tvDescription, s);
                    }
                }
            }
        };
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // mHasMore is the view model's flag; when it is false, loadMoreEnd shows the end
                // state instead of asking for another page.
                if (viewModel.mHasMore) {
                    viewModel.loadMore();
                } else {
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        });
        adapter.getLoadMoreModule().setLoadMoreView(new CircleLoadMoreView());
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        // Lets loading more start even when the first page does not fill the screen.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            // The row type is decided again by the empty POI id, matching convert, so create rows
            // open the create screen with the search text prefilled.
            if (TextUtils.isEmpty(adapter.getItem(position).getPoiId())) {
                LocationCreateActivity.startActivityForResult(getActivity(),
                        viewModel.searchText.get(), REQ_LOCATION_CREATE);
            } else {
                finishForResult(adapter.getItem(position));
            }
        });
        binding.recycler.setAdapter(adapter);

        viewModel.mLiveData.observe(this, new Observer<List<PoiItem>>() {
            @Override
            public void onChanged(List<PoiItem> poiItems) {
                // setList replaces the whole list on each emission, so each published list must
                // hold every item to show, not only the newest page.
                adapter.setList(poiItems);
            }
        });
    }

    // Debounces searches: only the last request within 300 ms triggers a refresh
    private void postDelayedSearch() {
        // Dropping pending runs means that, for example, typing three letters within 300 ms gives
        // one refresh 300 ms after the last letter, and a search-key press right after typing
        // joins that same refresh.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.refresh();
            }
        }, 300);
    }

    private void finishForResult(PoiItem item) {
        Intent intent = new Intent();
        intent.putExtra(KEY_POI_INFO, item);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    // Highlights the first case-insensitive occurrence of the search text
    private void setText(TextView tv, String text) {
        // A null search text shows the text plain; an empty one matches at index 0 and gives a
        // zero-length span, so nothing is colored.
        String searchText = viewModel.searchText.get();
        if (searchText == null) {
            tv.setText(text);
            return;
        }
        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
        // Matching uses lower-cased copies, and the span uses the found index plus the search
        // text's length: "park" in "Central Park" is found at index 8 and colors characters 8 to
        // 11.
        int index = text.toLowerCase().indexOf(searchText.toLowerCase());
        if (index >= 0) {
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#1e90ff")),
                    index, index + searchText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            tv.setText(spannableString);
        } else {
            tv.setText(text);
        }
    }

    /**
     * Joins province, city, district and snippet with no separator, skipping empty parts and a
     * city equal to the province: province "Beijing", city "Beijing", district "Chaoyang" and
     * snippet "1 Main St" give "BeijingChaoyang1 Main St". With every part empty it returns an
     * empty string, which convert treats as no description.
     */
    private String getAddressDescription(PoiItem item) {
        if (item == null) return null;
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(item.getProvinceName())) {
            sb.append(item.getProvinceName());
        }
        if (!TextUtils.equals(item.getProvinceName(), item.getCityName()) && !TextUtils.isEmpty(item.getCityName())) {
            sb.append(item.getCityName());
        }
        if (!TextUtils.isEmpty(item.getAdName())) {
            sb.append(item.getAdName());
        }
        if (!TextUtils.isEmpty(item.getSnippet())) {
            sb.append(item.getSnippet());
        }
        return sb.toString();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A canceled create screen leaves this search screen open with its current results.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case REQ_LOCATION_CREATE:
                if (data != null) {
                    PoiItem poiInfo = data.getParcelableExtra(LocationCreateActivity.KEY_POI_INFO);
                    // The created item is forwarded unchanged, so the caller receives it under the
                    // same key and result code as a picked search result.
                    finishForResult(poiInfo);
                }
                break;
        }
    }
}

/*
 * Abstract base for list screens that have a search box, a letter side bar and a pull-to-refresh
 * layout. Subclasses supply filterData, which filters by the search box text, and
 * getPositionForName, which maps a letter to a list position. onCreate sets the content view and
 * then wires the refresh layout, the side bar and the search box in that order. Typing is
 * debounced on a main-thread handler before filtering, and the IME search action filters at once.
 */
package com.yc.chat.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.yc.chat.R;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.databinding.ActivitySearchAndSelectAndRefreshRecyclerBinding;
import com.yc.chat.viewholder.NoViewHolder;

import app.chat.ui.util.CommonUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

import io.rong.imkit.mention.SideBar;

public abstract class BaseSearchAndSelectAndRefreshActivity extends BaseBindingActivity<ActivitySearchAndSelectAndRefreshRecyclerBinding, NoViewHolder> {
    /**
     * Runs delayed filter calls on the main thread. Typing cancels the call already waiting and
     * queues a new one.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Called both from the IME search action and from the debounced text watcher, so the same text
     * can be filtered twice.
     */
    abstract public void filterData(EditText editText);

    /**
     * A result of -1 or lower means no match, and no scroll happens in that case.
     */
    abstract public int getPositionForName(String name);

    public void initSmartLayout() {
        ClassicsHeader classicsHeader = new ClassicsHeader(getContext());
        binding.smartLayout.setRefreshHeader(classicsHeader);
        // Refresh and load-more both start disabled and their listeners do nothing. A subclass
        // must enable them and handle the events itself.
        binding.smartLayout.setEnableRefresh(false);
        binding.smartLayout.setEnableLoadMore(false);
        binding.smartLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.smartLayout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }
        });
    }

    public void initEditTextSearch() {
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    filterData(binding.etSearch);
                }
                // Returning false leaves the default handling of the editor action in place.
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
            public void afterTextChanged(final Editable s) {
                // The clear button is visible only while the box has text.
                binding.vClear.setVisibility(CommonUtils.isEmpty(s) ? View.GONE : View.VISIBLE);

                // Filter only once typing has paused for 300 ms.
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        filterData(binding.etSearch);
                    }
                }, 300);

            }
        });

        binding.vClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting null text fires afterTextChanged. That hides the clear button and
                // schedules a filter on the empty text.
                binding.etSearch.setText(null);
            }
        });


        // Gives the search box focus when the screen opens.
        binding.etSearch.requestFocus();
    }


    public void initSideBar() {
        binding.sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                int position = getPositionForName(s);
                // Scrolls only when getPositionForName returns a position of 0 or more.
                if (position > -1) {
                    binding.recyclerView.scrollToPosition(position);
                }
            }
        });
        // tvTip is the view the side bar uses to display the letter currently touched.
        binding.sideBar.setTextView(binding.tvTip);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_and_select_and_refresh_recycler);
        initSmartLayout();
        initSideBar();
        initEditTextSearch();
    }
}

/*
 * Shows text options in an XPopup bottom popup with an optional title and reports the choice
 * through OnSelectListener after the popup has closed. The constructors copy the varargs into
 * mList, and one of them also stores a title. The library calls onCreate, which sets the title
 * visibility, finds the list, wires cancel, and then runs initAdapter. A tap on an item reports
 * its index and text, and cancel reports -1 with "取消"; both are sent from the callback passed to
 * dismissWith.
 */
package com.yc.chat.circle.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BottomPopupView;
import com.yc.chat.R;
import com.yc.chat.base.BaseDataBindViewHolder;
import com.yc.chat.base.BaseQuicklyAdapter;
import com.yc.chat.databinding.ItemDialogBottomChooseBinding;
import com.yc.chat.viewholder.HLineDivider;

import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BottomChoosePopupView extends BottomPopupView {

    private final ArrayList<CharSequence> mList = new ArrayList<>();
    private BaseQuicklyAdapter<CharSequence, ItemDialogBottomChooseBinding> mAdapter;
    private XRecyclerView recyclerView;
    private TextView dialogTitle;
    /**
     * May be null; every callback checks it before use.
     */
    private final OnSelectListener onSelectListener;

    public BottomChoosePopupView(@NonNull Context context, OnSelectListener onSelectListener, CharSequence... list) {
        super(context);
        this.onSelectListener = onSelectListener;
        List<CharSequence> charSequences = Arrays.asList(list);
        mList.addAll(charSequences);
    }

    /**
     * Null or empty hides the title view in onCreate.
     */
    private String title;

    public BottomChoosePopupView(@NonNull Context context, String title, OnSelectListener onSelectListener, CharSequence... list) {
        super(context);
        this.onSelectListener = onSelectListener;
        this.title = title;
        List<CharSequence> charSequences = Arrays.asList(list);
        mList.addAll(charSequences);
    }

    /**
     * Must run after onCreate has set dialogTitle's visibility and found recyclerView, because the
     * divider choice reads that visibility.
     */
    private void initAdapter() {
        if (mAdapter == null) {

            mAdapter = new BaseQuicklyAdapter<CharSequence, ItemDialogBottomChooseBinding>(R.layout.item_dialog_bottom_choose) {
                @Override
                public void convert(@NonNull BaseDataBindViewHolder<ItemDialogBottomChooseBinding> helper, CharSequence item) {
                    helper.getViewDataBinding().tv.setText(item);
                }
            };
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // dismissWith runs the callback once the popup has been dismissed, so the
                    // listener sees the popup already closed.
                    dismissWith(new Runnable() {
                        @Override
                        public void run() {
                            if (onSelectListener != null) {
                                // The reported text is the item's toString.
                                onSelectListener.onSelect(position, mAdapter.getItem(position).toString());
                            }
                        }
                    });
                }
            });
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // With no title the plain divider is used; with a title the divider gets the arguments
            // 0.6f and 0.
            if (dialogTitle.getVisibility() == GONE) {
                recyclerView.addItemDecoration(new HLineDivider());
            } else {
                recyclerView.addItemDecoration(new HLineDivider(0.6f, 0));
            }
            // A third of XPopupUtils.getScreenHeight(...) with integer division, e.g. 2400 gives 800.
            recyclerView.setMaxHeight(XPopupUtils.getScreenHeight(getContext()) / 3);
            recyclerView.setAdapter(mAdapter);
        }
        // Runs on every call, while the setup above happens only once.
        mAdapter.setList(mList);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        dialogTitle = findViewById(R.id.dialogTitle);
        if (TextUtils.isEmpty(title)) {
            dialogTitle.setVisibility(GONE);

        } else {
            dialogTitle.setVisibility(VISIBLE);
            dialogTitle.setText(title);
        }
        // Must be found before initAdapter, which uses it.
        recyclerView = findViewById(R.id.recyclerView);
        View dialogCancel = findViewById(R.id.dialogCancel);
        dialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissWith(new Runnable() {
                    @Override
                    public void run() {
                        if (onSelectListener != null) {
                            // Cancel reports index -1 with the literal text, so listeners can tell
                            // it apart from a real item.
                            onSelectListener.onSelect(-1, "取消");
                        }
                    }
                });
            }
        });
        initAdapter();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_bottom_choose;
    }
}

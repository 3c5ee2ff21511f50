/*
 * Shows a list of typed items in an XPopup bottom popup with an optional title, using each item's
 * toString as the label. ChoiceSelectListener receives the chosen item and its index. The library
 * calls onCreate, which sets the title visibility, finds the list, wires cancel, and then runs
 * initAdapter. Unlike BottomChoosePopupView, a tap calls dismiss and then notifies the listener
 * straight away. Cancel reports a null item with index -1.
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

import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BottomChooseView<T> extends BottomPopupView {

    /**
     * Filled only in the constructors and loaded into the adapter by initAdapter.
     */
    private final ArrayList<T> mList = new ArrayList<>();
    private BaseQuicklyAdapter<T, ItemDialogBottomChooseBinding> mAdapter;
    private XRecyclerView recyclerView;
    private TextView dialogTitle;
    private final ChoiceSelectListener<T> onSelectListener;

    /**
     * The varargs constructor sets no title, so the title view is hidden.
     */
    public BottomChooseView(@NonNull Context context, ChoiceSelectListener<T> onSelectListener, T... list) {
        super(context);
        this.onSelectListener = onSelectListener;
        List<T> charSequences = Arrays.asList(list);
        mList.addAll(charSequences);
    }

    private String title;

    public BottomChooseView(@NonNull Context context, String title, ChoiceSelectListener<T> onSelectListener, List<T> list) {
        super(context);
        this.onSelectListener = onSelectListener;
        this.title = title;
        // addAll copies the given list; a null list throws here.
        mList.addAll(list);
    }

    private void initAdapter() {
        if (mAdapter == null) {

            mAdapter = new BaseQuicklyAdapter<T, ItemDialogBottomChooseBinding>(R.layout.item_dialog_bottom_choose) {
                @Override
                public void convert(@NonNull BaseDataBindViewHolder<ItemDialogBottomChooseBinding> helper, T item) {
                    // Each item needs to be non-null, since toString is called on it for the
                    // label.
                    helper.getViewDataBinding().tv.setText(item.toString());
                }
            };
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // The listener runs right after dismiss is requested, not after the popup has
                    // finished closing.
                    dismiss();
                    if (onSelectListener != null) {
                        onSelectListener.onItemClick(mAdapter.getItem(position), position);
                    }
                }
            });
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            if (dialogTitle.getVisibility() == GONE) {
                // The divider arguments depend on whether a title is shown: 0 and 0.6f without
                // one, 0.6f and 0 with one.
                recyclerView.addItemDecoration(new HLineDivider(0, 0.6f));
            } else {
                recyclerView.addItemDecoration(new HLineDivider(0.6f, 0));
            }
            // A third of XPopupUtils.getScreenHeight(...) with integer division, e.g. 2340 gives 780.
            recyclerView.setMaxHeight(XPopupUtils.getScreenHeight(getContext()) / 3);
            recyclerView.setAdapter(mAdapter);
        }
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
        recyclerView = findViewById(R.id.recyclerView);
        View dialogCancel = findViewById(R.id.dialogCancel);
        dialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onSelectListener != null) {
                    // Cancel sends a null item, so listeners should check for index -1 before
                    // using the item.
                    onSelectListener.onItemClick(null, -1);
                }
            }
        });
        initAdapter();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_bottom_choose;
    }

    /**
     * Receives the selected item and its index, or null and -1 on cancel.
     */
    public interface ChoiceSelectListener<T> {
        void onItemClick(T item, int index);
    }
}

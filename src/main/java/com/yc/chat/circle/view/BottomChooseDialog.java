/*
 * Shows the given text options in a bottom-anchored dialog and reports the tapped index to a
 * DialogItemClickListener. The constructor copies the varargs into mList. onCreate inflates the
 * bound layout, hides the title, makes cancel dismiss, then calls initAdapter, which creates the
 * RecyclerView adapter once and loads mList. show calls super.show, then pins the window to the
 * bottom at full width and content height.
 */
package com.yc.chat.circle.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.yc.chat.R;
import com.yc.chat.base.BaseDataBindViewHolder;
import com.yc.chat.base.BaseQuicklyAdapter;
import com.yc.chat.databinding.DialogBottomChooseBinding;
import com.yc.chat.databinding.ItemDialogBottomChooseBinding;
import com.yc.chat.dialog.BaseDialog;
import com.yc.chat.viewholder.HLineDivider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BottomChooseDialog extends BaseDialog implements OnItemClickListener {

    /**
     * Filled only in the constructor, so the options are fixed for the dialog's life.
     */
    private final List<CharSequence> mList = new ArrayList<>();
    private DialogBottomChooseBinding mBinding;
    private BaseQuicklyAdapter<CharSequence, ItemDialogBottomChooseBinding> mAdapter;
    private DialogItemClickListener mItemClickListener;

    /**
     * Arrays.asList wraps the varargs and addAll copies them; no arguments gives an empty list.
     */
    public BottomChooseDialog(@NonNull Context context, CharSequence... list) {
        super(context);
        List<CharSequence> charSequences = Arrays.asList(list);
        mList.addAll(charSequences);
    }

    /**
     * The layout manager, divider and adapter are set up only on the first call; later calls just
     * rebind the listener and reload mList.
     */
    private void initAdapter() {
        if (mAdapter == null) {
            mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mBinding.recyclerView.addItemDecoration(new HLineDivider());
            mAdapter = new BaseQuicklyAdapter<CharSequence, ItemDialogBottomChooseBinding>(R.layout.item_dialog_bottom_choose) {
                @Override
                public void convert(@NonNull BaseDataBindViewHolder<ItemDialogBottomChooseBinding> helper, CharSequence item) {
                    helper.getViewDataBinding().tv.setText(item);
                }
            };
            mBinding.recyclerView.setAdapter(mAdapter);
        }
        mAdapter.setOnItemClickListener(this);
        mAdapter.setList(mList);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_bottom_choose, null, false);
        setContentView(mBinding.getRoot());

        mBinding.dialogTitle.setVisibility(View.GONE);
        mBinding.dialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        initAdapter();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick(this, position);
        }
    }

    /**
     * Read at tap time, so it may be set before or after the dialog is shown.
     */
    public void setOnItemClickListener(DialogItemClickListener onItemClickListener) {
        mItemClickListener = onItemClickListener;
    }

    public interface DialogItemClickListener {
        void onItemClick(BaseDialog dialog, int position);
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        // Window sizing is skipped when there is no window or the hosting Activity is finishing.
        if (window == null) return;
        Context context = getContext();
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        // Applied after super.show; bottom gravity with MATCH_PARENT width and WRAP_CONTENT height
        // makes a full-width sheet.
        window.setGravity(Gravity.BOTTOM);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }
}

/*
 * Wraps a RecyclerView row and binds its DataBinding object once, when the holder is created.
 */
package com.yc.chat.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BaseDataBindViewHolder<VB extends ViewDataBinding> extends BaseViewHolder {

    private final VB mDataBinding ;

    public BaseDataBindViewHolder(@NonNull View itemView) {
        super(itemView);
        // Null when the row layout is not a data binding layout, so getViewDataBinding can return
        // null.
        this.mDataBinding= DataBindingUtil.bind(itemView);
        if (mDataBinding!=null){
            mDataBinding.executePendingBindings();
        }
    }

    /**
     * 获取binding
     * @return binding
     */
    public VB getViewDataBinding() {
        return mDataBinding;
    }
}

/*
 * Adapts BaseQuickAdapter to rows bound through DataBinding holders, with load-more support.
 * addList ignores null and appends through addData, and setList only forwards to the parent.
 */
package com.yc.chat.base;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.Collection;
import java.util.List;

public abstract class BaseQuicklyAdapter<D, VB extends ViewDataBinding> extends BaseQuickAdapter<D, BaseDataBindViewHolder<VB>> implements LoadMoreModule {
    public BaseQuicklyAdapter(int layoutResId, @Nullable List<D> data) {
        super(layoutResId, data);
    }

    public BaseQuicklyAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void addList(Collection<? extends D> newItem) {
        // A null collection is ignored instead of being passed to addData.
        if (newItem == null) {
            return;
        }

        super.addData(newItem);
    }

    @Override
    public void setList(Collection<? extends D> newItem) {
        super.setList(newItem);
    }
}

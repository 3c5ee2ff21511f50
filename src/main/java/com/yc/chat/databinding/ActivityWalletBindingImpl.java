/*
 * Fills ActivityWalletBinding's fields from a wallet layout tree. mapBindings walks the root into
 * an 11-slot array: the LinearLayout root goes to slot 0 and each view listed in sViewsWithIds
 * goes to its index. The private constructor casts each slot to its type, passes them to the
 * superclass, then marks the binding dirty. There are no variables or observed fields, so the
 * dirty flag only moves between 0x1 and 0.
 */
package com.yc.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yc.chat.R;

/**
 * No variables and no expressions: executeBindings only clears the dirty flag.
 */
public class ActivityWalletBindingImpl extends ActivityWalletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBack, 1);
        sViewsWithIds.put(R.id.titleName, 2);
        sViewsWithIds.put(R.id.titleTVMenu, 3);
        sViewsWithIds.put(R.id.smartLayout, 4);
        sViewsWithIds.put(R.id.tvMoney, 5);
        sViewsWithIds.put(R.id.vChargeIn, 6);
        sViewsWithIds.put(R.id.vChargeOut, 7);
        sViewsWithIds.put(R.id.vEarn, 8);
        sViewsWithIds.put(R.id.vScore, 9);
        // vScore takes 9 and vRule takes 10, but the superclass expects vRule before vScore, so
        // the constructor passes bindings[10] before bindings[9].
        sViewsWithIds.put(R.id.vRule, 10);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityWalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is slot 4, the SmartRefreshLayout: the superclass lists smartLayout
        // first even though the map gives it index 4.
        super(bindingComponent, root, 0
            , (SmartRefreshLayout) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and schedules executeBindings, so hasPendingBindings returns true
        // until that run clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

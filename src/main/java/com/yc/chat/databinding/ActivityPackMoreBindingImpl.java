/*
 * Concrete binding for the pack-more layout. mapBindings fills a seven-slot array, the root plus
 * the six ids below, and the private constructor casts each slot to the typed field the parent
 * expects. mDirtyFlags, read and written under this object's lock, is the only state the binding
 * methods share.
 */
package com.yc.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yc.chat.R;

/**
 * No variables and no expressions: executeBindings only clears the dirty flag.
 */
public class ActivityPackMoreBindingImpl extends ActivityPackMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etCount, 1);
        sViewsWithIds.put(R.id.etMoney, 2);
        sViewsWithIds.put(R.id.tvTypeTip, 3);
        sViewsWithIds.put(R.id.etNote, 4);
        sViewsWithIds.put(R.id.tvMoney, 5);
        // Slots follow layout order: etCount is 1, etMoney 2, tvTypeTip 3, etNote 4, tvMoney 5 and
        // buttonPanel 6.
        sViewsWithIds.put(R.id.buttonPanel, 6);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Every bit is set at first, then the constructor's invalidateAll replaces the value with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPackMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityPackMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Because the three EditTexts share a type, only the slot numbers tell them apart: etCount
        // is slot 1, etMoney slot 2 and etNote slot 4.
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Clearing the flag under the lock makes hasPendingBindings return false until the next
        // invalidateAll; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

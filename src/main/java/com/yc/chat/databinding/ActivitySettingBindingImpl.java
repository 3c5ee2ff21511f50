/*
 * Maps the root and five id-tagged views of the settings layout into slots, then passes the five
 * to ActivitySettingBinding in its parameter order. The dirty flag is set by invalidateAll, read
 * by hasPendingBindings and cleared by executeBindings, each inside a synchronized block.
 */
package com.yc.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Five ids take slots 1 to 5 and the root slot 0, giving the array size 6.
        sViewsWithIds.put(R.id.vPassword, 1);
        sViewsWithIds.put(R.id.vPayPassword, 2);
        sViewsWithIds.put(R.id.vSecret, 3);
        sViewsWithIds.put(R.id.vAbout, 4);
        sViewsWithIds.put(R.id.vExit, 5);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Nonzero means a rebind is pending; the constructor sets it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reordering example: vAbout from slot 4 is first and vExit from slot 5 second, then
        // vSecret (3), vPassword (1) and vPayPassword (2).
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            );
        // Slot 0 is the root; the cast assumes the layout's root element is a LinearLayout.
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
        // Returns true for any id without storing the value, since no variable exists to receive
        // it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag completes the rebind; nothing is written to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

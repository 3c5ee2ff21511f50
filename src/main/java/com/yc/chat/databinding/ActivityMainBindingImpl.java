/*
 * Concrete binding for the main layout. The public constructor asks mapBindings for an eight-slot
 * array, with one slot for the root and one per id listed in sViewsWithIds, and the private
 * constructor distributes those slots to the parent's fields. The only state its methods share is
 * mDirtyFlags, which invalidateAll sets and executeBindings clears.
 */
package com.yc.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yc.chat.R;

/**
 * No variables and no expressions: executeBindings only clears the dirty flag.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.rg, 2);
        // Slot numbers follow the layout, so the group is slot 2 and the buttons take slots 3
        // through 7; the count of 8 below is these seven ids plus slot 0 for the root.
        sViewsWithIds.put(R.id.rb_1, 3);
        sViewsWithIds.put(R.id.rb_2, 4);
        sViewsWithIds.put(R.id.rb_3, 5);
        sViewsWithIds.put(R.id.rb_4, 6);
        sViewsWithIds.put(R.id.rb_5, 7);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the parent's alphabetical parameters: rb1 to rb5 come from
        // slots 3 to 7, and rg comes from slot 2 but is passed last.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[7]
            , (RadioGroup) bindings[2]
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
        // requestRebind schedules executeBindings rather than running it at once, so
        // hasPendingBindings reports true in between.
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
        // Accepts any variable id and stores nothing, so every call reports success without
        // changing the binding.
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

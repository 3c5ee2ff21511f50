/*
 * Concrete binding for the view limit layout. A static table gives each id-bearing view a slot
 * from 1 to 8, and mapBindings fills a 9-slot array with the root in slot 0. The constructor then
 * hands the slots to the parent in its parameter order. After that only the dirty flag changes,
 * and executeBindings just clears it.
 */
package com.yc.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yc.chat.R;

/**
 * No variables and no expressions: executeBindings only clears the dirty flag.
 */
public class ActivityCircleBeViewLimitBindingImpl extends ActivityCircleBeViewLimitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indices read in the constructor. For example, vYear is
        // stored at slot 1 and passed as the parent's last argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vYear, 1);
        sViewsWithIds.put(R.id.ivYear, 2);
        sViewsWithIds.put(R.id.vMonth, 3);
        sViewsWithIds.put(R.id.ivMonth, 4);
        sViewsWithIds.put(R.id.vDay, 5);
        sViewsWithIds.put(R.id.ivDay, 6);
        sViewsWithIds.put(R.id.vAll, 7);
        sViewsWithIds.put(R.id.ivAll, 8);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * All bits start set, so the binding reports pending work until the first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCircleBeViewLimitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots are the root in slot 0 plus the 8 ids in sViewsWithIds. A new id needs a new
        // slot and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityCircleBeViewLimitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order (ivAll, ivDay, ivMonth, ivYear, vAll ...), so
        // slots are read out of order: ivAll is bindings[8] and vYear is bindings[1].
        super(bindingComponent, root, 0
            , (ImageView) bindings[8]
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used on the root LinearLayout, then links root to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough because nothing depends on data.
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
        // Accepts any id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to update, so only the flag is reset.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

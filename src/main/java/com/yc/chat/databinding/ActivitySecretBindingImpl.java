/*
 * Builds the activity_secret binding in two steps. First, mapBindings fills a four-slot array with
 * the root at slot 0 and the two switches and the LinearLayout at the slots in sViewsWithIds.
 * Second, the private constructor casts those slots into the parent's fields. There are no
 * variables or expressions, so the dirty flag only records that a rebind is pending until
 * executeBindings clears it.
 */
package com.yc.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.yc.chat.R;

/**
 * No variables and no expressions: executeBindings only clears the dirty flag.
 */
public class ActivitySecretBindingImpl extends ActivitySecretBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 follow the root's slot 0, which gives the size of 4 passed to mapBindings.
        sViewsWithIds.put(R.id.switchAdd, 1);
        sViewsWithIds.put(R.id.switchJoin, 2);
        sViewsWithIds.put(R.id.vBlack, 3);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts as all ones; invalidateAll in the constructor sets it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySecretBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivitySecretBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 both hold a SwitchButton, so swapping them would still cast cleanly but
        // would bind switchAdd and switchJoin to each other's views.
        super(bindingComponent, root, 0
            , (SwitchButton) bindings[1]
            , (SwitchButton) bindings[2]
            , (LinearLayout) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag and then tags the root with this binding.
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
        // There are no variables, so every id reports true and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since nothing is written to the views.
            mDirtyFlags = 0;
        }
    }
}

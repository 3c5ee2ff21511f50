/*
 * Concrete binding for the pack-detail layout. The public constructor has mapBindings walk the
 * tree and fill an eleven-slot array, with slot 0 for the root LinearLayout and slots 1 to 10 for
 * the ids registered below. The private constructor then casts each slot into the parent's typed
 * fields. Rebinding involves only mDirtyFlags, which invalidateAll sets and executeBindings
 * clears.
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
import androidx.recyclerview.widget.RecyclerView;

import com.yc.chat.R;
import com.yc.chat.viewholder.UserImageView;

/**
 * No variables and no expressions: executeBindings only clears the dirty flag.
 */
public class ActivityPackDetailBindingImpl extends ActivityPackDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBack, 1);
        sViewsWithIds.put(R.id.titleName, 2);
        sViewsWithIds.put(R.id.iv, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.ivPackType, 5);
        sViewsWithIds.put(R.id.tvNote, 6);
        sViewsWithIds.put(R.id.tvMoney, 7);
        sViewsWithIds.put(R.id.vWallet, 8);
        sViewsWithIds.put(R.id.tvInfo, 9);
        // Numbering follows layout order, from titleBack in slot 1 to recyclerView in slot 10; the
        // 11 passed to mapBindings is these ten plus the root.
        sViewsWithIds.put(R.id.recyclerView, 10);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPackDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityPackDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects alphabetical order, so slots are picked out of sequence: iv is slot
        // 3, ivPackType slot 5, recyclerView slot 10 and titleBack slot 1, down to vWallet in slot
        // 8.
        super(bindingComponent, root, 0
            , (UserImageView) bindings[3]
            , (View) bindings[5]
            , (RecyclerView) bindings[10]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first scheduled executeBindings sees a fully built binding whose root
        // is already tagged.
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
        // No observable fields are registered, since the parent received a local field count of 0,
        // so no change notification can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Fills ActivityUpdatePayPasswordBinding from an inflated activity_update_pay_password view.
 * sViewsWithIds numbers the seven named views in slots 1 to 7. mapBindings returns an eight-slot
 * array with the LinearLayout root in slot 0, and the private constructor casts each slot into the
 * superclass field in that class's parameter order. A dirty flag held under the instance lock
 * marks a pending rebind, and executeBindings only clears it.
 */
package com.yc.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yc.chat.R;

public class ActivityUpdatePayPasswordBindingImpl extends ActivityUpdatePayPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot given here is the index the constructor must cast. editAccount is 1 and
        // buttonPanel is 7, so a new id needs both an entry here and a larger array size.
        sViewsWithIds.put(R.id.editAccount, 1);
        sViewsWithIds.put(R.id.vClear, 2);
        sViewsWithIds.put(R.id.editPassword, 3);
        sViewsWithIds.put(R.id.checkboxPassword, 4);
        sViewsWithIds.put(R.id.editCode, 5);
        sViewsWithIds.put(R.id.tvSMS, 6);
        sViewsWithIds.put(R.id.buttonPanel, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags =  -1 ;
    public ActivityUpdatePayPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at index 0 plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityUpdatePayPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, not the slots. buttonPanel is passed first from
        // slot 7, and vClear is passed last from slot 2.
        super(bindingComponent, root, 0
            , (Button) bindings[7]
            , (CheckBox) bindings[4]
            , (EditText) bindings[1]
            , (EditText) bindings[5]
            , (EditText) bindings[3]
            , (TextView) bindings[6]
            , (ImageView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the root's lookup tag after mapping, before setRootTag attaches this binding to
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so a rebind is requested once at construction.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Connects the sign-in layout, a LinearLayout root with eight identified children, to the typed
 * fields of the abstract parent. The public constructor asks mapBindings to collect the views into
 * nine slots by id. The private one casts the slots into the parent's parameters, clears the root
 * tag, tags the root with this binding and marks it dirty. With no variables and no observed
 * fields, a rebind only resets the dirty flag.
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

/**
 * No variables and no expressions: executeBindings only clears the dirty flag.
 */
public class ActivitySignInBindingImpl extends ActivitySignInBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers follow the layout: editAccount is 1, buttonPanel 6 and vForgotPassword 8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editAccount, 1);
        sViewsWithIds.put(R.id.vClear, 2);
        sViewsWithIds.put(R.id.editPassword, 3);
        sViewsWithIds.put(R.id.checkboxPassword, 4);
        sViewsWithIds.put(R.id.checkBox, 5);
        sViewsWithIds.put(R.id.buttonPanel, 6);
        sViewsWithIds.put(R.id.vSignUp, 7);
        sViewsWithIds.put(R.id.vForgotPassword, 8);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts fully set; the constructor's invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySignInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivitySignInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order picks slots out of sequence: buttonPanel from slot 6 first, then
        // checkBox from 5, checkboxPassword from 4 and editAccount from 1.
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (CheckBox) bindings[5]
            , (CheckBox) bindings[4]
            , (EditText) bindings[1]
            , (EditText) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit covers the whole layout; requestRebind then schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs and zeroes the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id gets true, and none is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing needs binding; zeroing the flag makes hasPendingBindings report false.
            mDirtyFlags = 0;
        }
    }
}

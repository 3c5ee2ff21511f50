/*
 * Shows GroupManagementViewModel's managerNum observable in valueTv and tracks three dirty bits.
 * Bit 0x1 is set when managerNum reports a change through onFieldChange, 0x2 when setViewModel
 * swaps the model, and 0x4 by invalidateAll. Any of these makes the next executeBindings read the
 * current model, move the observer registration to its managerNum and write that text into
 * valueTv. The other views are only located by id. Flags change under the object's lock, while
 * view updates run after the flags have been copied and cleared.
 */
package com.yc.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.yc.chat.BR;
import com.yc.chat.R;
import com.yc.chat.viewholder.UserImageView;
import com.yc.chat.viewmodel.GroupManagementViewModel;

/**
 * valueTv shows viewModel.managerNum ("群管理员(n/5)").
 */
public class ActivityGroupManagementsBindingImpl extends ActivityGroupManagementsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // valueTv's slot 3 is absent here; because it carries a binding expression, mapBindings
        // finds it by its layout tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.owner_iv, 1);
        sViewsWithIds.put(R.id.owner_tv, 2);
        sViewsWithIds.put(R.id.rv, 4);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityGroupManagementsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, the three id'd views and valueTv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityGroupManagementsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: slot 0 is the managerNum observable that executeBindings registers.
        super(bindingComponent, root, 1
            , (UserImageView) bindings[1]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that mapBindings used to find valueTv.
        this.valueTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the bit meaning everything; the 0x7 mask in executeBindings includes it,
            // so the first pass fills valueTv.
            mDirtyFlags = 0x4L;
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
        // Only the viewModel id is accepted; any other id returns false to signal it was not
        // handled.
        if (BR.viewModel == variableId) {
            setViewModel((GroupManagementViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable GroupManagementViewModel viewModel) {
        // The model is stored before the flag is set, so the rebind scheduled below reads the new
        // model.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding's own viewModel property, then schedules the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field k is the k-th observed member; a change of the whole field (BR._all) marks bit 1 << k.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == BR._all) {
            // Example: a set() on managerNum arrives as local field 0 with BR._all and marks 1L <<
            // 0 = 0x1; returning true lets ViewDataBinding schedule a rebind.
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        // Any other slot or field id is ignored and triggers no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing in one locked step means a change that arrives while the views
            // update sets new bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses the same model.
        GroupManagementViewModel viewModel = mViewModel;
        // viewModel.managerNum -> valueTv
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: after setViewModel(null) the flags are 0x2, and 0x2 & 0x7 is nonzero, so
            // field0 becomes null and valueTv is given null text.
            ObservableField<String> field0 = viewModel != null ? viewModel.managerNum : null;
            // Re-registers slot 0 on every pass, so a replaced managerNum stops reporting changes
            // and the current one starts.
            updateRegistration(0, field0);
            TextViewBindingAdapter.setText(this.valueTv, field0 != null ? field0.get() : null);
        }
    }

    // dirty flags: bit k = observed member k, 0x2 = viewModel, 0x4 = everything
    private long mDirtyFlags = 0xffffffffffffffffL;
}

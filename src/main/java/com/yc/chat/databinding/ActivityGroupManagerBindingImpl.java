/*
 * Keeps the value text of the group manager screen in step with viewModel.managerNum. Setting the
 * view model, or a change in the observed field, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits, moves the listener to the current field and
 * writes that field's string into valueTv. Every read and write of mDirtyFlags happens under the
 * instance lock, so a bit set while a pass runs is not lost between the read and the reset.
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

import com.yc.chat.viewmodel.GroupManagerViewModel;
import com.yc.chat.R;

public class ActivityGroupManagerBindingImpl extends ActivityGroupManagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with no expression are found by id: manager_ll goes to slot 2 and owner_ll to slot
        // 3. valueTv, in slot 1, carries an expression and is found through its layout tag
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.manager_ll, 2);
        sViewsWithIds.put(R.id.owner_ll, 3);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the 0x4 bit
     * alone.
     */
    private long mDirtyFlags = -1L;

    public ActivityGroupManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 plus the three views passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityGroupManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields watched, namely managerNum under local field id
        // 0.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[1]
            );
        // Slot 0 is always the root passed to mapBindings, here a LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tag served only to locate these views during mapping, so it is cleared afterwards.
        this.valueTv.setTag(null);

        // Stores this binding on the root, so a later bind or DataBindingUtil lookup on the same
        // view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The 0x4 bit alone already passes the 0x7 test in
                // executeBindings, so the whole view is refreshed.
                mDirtyFlags = 4L;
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
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            // A variable of another type here throws ClassCastException; null is accepted and
            // clears the text on the next pass.
            setViewModel((GroupManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GroupManagerViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of the @Bindable viewModel property, id 1, that it changed, before the
        // views themselves are refreshed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Returning true marks the binding dirty, and the base class then schedules a
                // rebind.
                return onChangeViewModelManagerNum((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelManagerNum(ObservableField<String> viewModelManagerNum, int fieldId) {
        // 0 means the whole field changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means that a change arriving during this
            // pass sets a fresh bit and triggers a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GroupManagerViewModel viewModel = mViewModel;
        String viewModelManagerNumGet = null;
        ObservableField<String> viewModelManagerNum = null;

        // Any of the three bits forces a fresh read. For example, setViewModel leaves 0x2, and 0x2
        // & 0x7 = 2, so managerNum is fetched again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.managerNum
                    viewModelManagerNum = viewModel.managerNum;
                }
                // Moves the change listener from the previously watched field to this one, or
                // drops it when this is null, so that set calls on a replaced view model no longer
                // reach this binding.
                updateRegistration(0, viewModelManagerNum);

                if (viewModelManagerNum != null) {
                    // read viewModel.managerNum.get()
                    viewModelManagerNumGet = viewModelManagerNum.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // When the view model or its field is null, null is passed on and valueTv is left
            // showing no text.
            TextViewBindingAdapter.setText(this.valueTv, viewModelManagerNumGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.managerNum
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

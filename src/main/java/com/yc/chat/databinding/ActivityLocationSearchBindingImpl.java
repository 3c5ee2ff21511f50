/*
 * Keeps etSearch and LocationSearchViewModel.searchText in step in both directions. Model to view:
 * executeBindings registers the searchText observable as local field 0 and writes its value into
 * etSearch whenever bit 0x1 (field changed), 0x2 (model swapped) or 0x4 (invalidateAll) is set.
 * View to model: the text watcher installed on the 0x4 pass calls an inverse listener that writes
 * the typed text into searchText. That write comes back as bit 0x1 and ends at setText when the
 * text already matches. Flags change under the object's lock.
 */
package com.yc.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.yc.chat.BR;
import com.yc.chat.R;
import com.yc.chat.circle.viewmodel.LocationSearchViewModel;

/**
 * etSearch is two-way with viewModel.searchText.
 */
public class ActivityLocationSearchBindingImpl extends ActivityLocationSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // etSearch's slot 1 is missing here because it carries binding expressions; mapBindings
        // finds it by its layout tag.
        sViewsWithIds.put(R.id.ivClear, 2);
        sViewsWithIds.put(R.id.tvCancel, 3);
        sViewsWithIds.put(R.id.recycler, 4);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    // Copies what the user types back into viewModel.searchText.
    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the EditText's current text as a String each time the watcher installed in
            // executeBindings reports an edit.
            String text = TextViewBindingAdapter.getTextString(etSearch);
            // The model is read at the moment of the edit, so edits go to whichever model is
            // current.
            LocationSearchViewModel viewModel = mViewModel;
            // With no model or no searchText field, the typed text is dropped rather than stored.
            if (viewModel != null && viewModel.searchText != null) {
                // Example: typing "a" sets searchText to "a"; onFieldChange then marks 0x1, and
                // the next setText finds "a" already shown and leaves etSearch alone, so the round
                // trip ends there.
                viewModel.searchText.set(text);
            }
        }
    };

    public ActivityLocationSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, etSearch and the three id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityLocationSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: slot 0 is the searchText observable registered in executeBindings.
        super(bindingComponent, root, 1
            , (EditText) bindings[1]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that mapBindings used to locate etSearch.
        this.etSearch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the bit meaning everything is set; it both fills the text and installs the
            // watcher on the next pass.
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
        // Only the viewModel id is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((LocationSearchViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable LocationSearchViewModel viewModel) {
        // Stored before the flag is set, so the scheduled pass and the inverse listener both see
        // the new model.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's viewModel property, then schedules the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field k is the k-th observed member; a change of the whole field (BR._all) marks bit 1 << k.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == BR._all) {
            synchronized(this) {
                // A set() on searchText reaches here as local field 0 with BR._all and marks 1L <<
                // 0 = 0x1.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        // Other slots or field ids are ignored and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing in one locked step keeps bits set during the view update for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so both steps of this pass use the same model.
        LocationSearchViewModel viewModel = mViewModel;
        // viewModel.searchText -> etSearch
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: setViewModel(null) leaves the flags at 0x2, so field0 is null, the slot 0
            // registration is dropped and etSearch is given null text.
            ObservableField<String> field0 = viewModel != null ? viewModel.searchText : null;
            // Re-registers slot 0 every pass so that a replaced searchText field stops reporting
            // changes.
            updateRegistration(0, field0);
            TextViewBindingAdapter.setText(this.etSearch, field0 != null ? field0.get() : null);
        }
        // Only the 0x4 bit from invalidateAll installs the watcher, so a model swap (0x2) or a
        // text change (0x1) does not install it again.
        if ((dirtyFlags & 0x4L) != 0) {
            // The three null arguments leave the before, on and after text callbacks unset; only
            // the inverse listener receives edits.
            TextViewBindingAdapter.setTextWatcher(this.etSearch, null, null, null, etSearchandroidTextAttrChanged);
        }
    }

    // dirty flags: bit k = observed member k, 0x2 = viewModel, 0x4 = everything
    private long mDirtyFlags = 0xffffffffffffffffL;
}

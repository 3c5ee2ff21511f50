/*
 * Keeps the create-post form in step with a CircleCreateViewModel. Four ObservableField<String>
 * members are watched as local fields 0 to 3: content, seeTypeTitle, seeTypeText and locationText.
 * A set() on any of them reaches onFieldChange, which marks that field's dirty bit. setViewModel
 * marks 0x10 and invalidateAll marks 0x20. executeBindings takes and clears the bits under the
 * lock and rewrites only the views whose mask overlaps them.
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
import com.yc.chat.circle.viewmodel.CircleCreateViewModel;

/**
 * etContent is two-way with viewModel.content; the who-can-see row and the location row show
 * viewModel.seeTypeTitle, seeTypeText and locationText.
 */
public class ActivityCircleCreateBindingImpl extends ActivityCircleCreateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1, 7, 9 and 10 are absent because those views are found through their binding tags
        // rather than through this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linkContainer, 2);
        sViewsWithIds.put(R.id.ivLink, 3);
        sViewsWithIds.put(R.id.tvLinkTitle, 4);
        sViewsWithIds.put(R.id.media_rv, 5);
        sViewsWithIds.put(R.id.location_ll, 6);
        sViewsWithIds.put(R.id.whoCanSee_ll, 8);
        sViewsWithIds.put(R.id.remindWhoSee_ll, 11);
        sViewsWithIds.put(R.id.recyclerTip, 12);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Shows viewModel.locationText.
     */
    @NonNull
    private final TextView mboundView7;
    /**
     * Shows viewModel.seeTypeTitle.
     */
    @NonNull
    private final TextView mboundView9;
    /**
     * Shows viewModel.seeTypeText.
     */
    @NonNull
    private final TextView mboundView10;

    // Copies what the user types back into viewModel.content.
    private InverseBindingListener etContentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the EditText's current text as a String.
            String text = TextViewBindingAdapter.getTextString(etContent);
            CircleCreateViewModel viewModel = mViewModel;
            // Skipped when no model is set or its content field is null, so edits made in that
            // state are not stored anywhere.
            if (viewModel != null && viewModel.content != null) {
                viewModel.content.set(text);
            }
        }
    };

    public ActivityCircleCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0, eight ids from the table and four tagged views (1, 7, 9, 10).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityCircleCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed fields, matching updateRegistration ids 0 to 3 and the range accepted in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (EditText) bindings[1]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[12]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // etContent's tag is cleared as well, because it was found by tag in slot 1.
        this.etContent.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is in every mask checked by executeBindings, so a full refresh rewrites all
            // four texts and reinstalls the text watcher.
            mDirtyFlags = 0x20L;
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
        // Only BR.viewModel is accepted. Any other id returns false so the caller knows it was not
        // handled.
        if (BR.viewModel == variableId) {
            setViewModel((CircleCreateViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CircleCreateViewModel viewModel) {
        // The field is written before the dirty bit and the notification, so both the listeners of
        // BR.viewModel and the rebind see the new model.
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x10 belongs to every field mask (0x31, 0x32, 0x34, 0x38) but not to 0x20. A new
            // model therefore re-reads and re-registers all four fields without reinstalling the
            // text watcher.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field k is the k-th observed member; a change of the whole field (BR._all) marks bit 1 << k.
        if (localFieldId >= 0 && localFieldId < 4 && fieldId == BR._all) {
            synchronized(this) {
                // For example, a set() on seeTypeText (local field 2) marks 1 << 2 = 0x4, which
                // only the mask 0x34 matches, so only mboundView10 is rewritten.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        // Property-level changes and ids outside 0 to 3 are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are copied and cleared in one locked step, so a change that arrives while
            // the views update sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses a single model.
        CircleCreateViewModel viewModel = mViewModel;
        // viewModel.content -> etContent
        if ((dirtyFlags & 0x31L) != 0) {
            ObservableField<String> field0 = viewModel != null ? viewModel.content : null;
            // Moves the slot-0 listener to the current field, or drops it when field0 is null, so
            // later set() calls on content arrive as local field 0.
            updateRegistration(0, field0);
            // Null clears the text when there is no model or field. setText leaves the view alone
            // when the text is unchanged, so echoing typed text back does not reset the cursor.
            TextViewBindingAdapter.setText(this.etContent, field0 != null ? field0.get() : null);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Installed only on a full refresh. The listener reads mViewModel when it fires, so it
            // still follows models set later.
            TextViewBindingAdapter.setTextWatcher(this.etContent, null, null, null, etContentandroidTextAttrChanged);
        }
        // viewModel.seeTypeTitle -> mboundView9
        if ((dirtyFlags & 0x32L) != 0) {
            ObservableField<String> field1 = viewModel != null ? viewModel.seeTypeTitle : null;
            // Slot 1 now tracks the new model's seeTypeTitle, so the field registered for the old
            // model stops triggering rebinds.
            updateRegistration(1, field1);
            TextViewBindingAdapter.setText(this.mboundView9, field1 != null ? field1.get() : null);
        }
        // viewModel.seeTypeText -> mboundView10
        if ((dirtyFlags & 0x34L) != 0) {
            ObservableField<String> field2 = viewModel != null ? viewModel.seeTypeText : null;
            updateRegistration(2, field2);
            TextViewBindingAdapter.setText(this.mboundView10, field2 != null ? field2.get() : null);
        }
        // viewModel.locationText -> mboundView7
        if ((dirtyFlags & 0x38L) != 0) {
            ObservableField<String> field3 = viewModel != null ? viewModel.locationText : null;
            // Slot 3 watches locationText, so a set() there marks 0x8 and only this branch runs.
            updateRegistration(3, field3);
            TextViewBindingAdapter.setText(this.mboundView7, field3 != null ? field3.get() : null);
        }
    }

    // dirty flags: bit k = observed member k, 0x10 = viewModel, 0x20 = everything
    private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a view model with two observable strings, two observable booleans and three handler
 * methods onto the views of the circle visibility layout. Setting the view model, or a change
 * reported by any observed field, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * takes and clears those bits, reads only the values whose bits are set, moves its field observers
 * to the current observables, and then pushes text, visibility and listeners to the views. The
 * listener stub classes are created once, kept in fields, and pointed at the current view model on
 * each rebind that includes flag 4 or 5.
 */
package com.yc.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.common.binding.adapter.BindingAdapters;

import com.yc.chat.BR;
import com.yc.chat.R;

public class ActivityCircleWhoCanSeeBindingImpl extends ActivityCircleWhoCanSeeBinding  {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression to their slot in the bindings array;
     * slots 10 to 17 follow the ten tagged views in slots 0 to 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rbOpen, 10);
        sViewsWithIds.put(R.id.rbSelf, 11);
        sViewsWithIds.put(R.id.vChooseYesFromGroup, 12);
        sViewsWithIds.put(R.id.vChooseYesFromContact, 13);
        sViewsWithIds.put(R.id.choose_yes_label_rv, 14);
        sViewsWithIds.put(R.id.vChooseNoFromGroup, 15);
        sViewsWithIds.put(R.id.vChooseNoFromContact, 16);
        sViewsWithIds.put(R.id.choose_no_label_rv, 17);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Container whose visibility follows chooseYesItem; mboundView7 below follows chooseNoItem in
     * the same way.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // variables
    private com.yc.chat.databinding.ActivityCircleWhoCanSeeBindingImpl.ChooseNoClickListener mViewModelChooseNoClickAndroidViewViewOnClickListener;
    /**
     * Cached listener stubs, created lazily in executeBindings and reused on later rebinds, so a
     * new view model does not allocate new listeners.
     */
    private com.yc.chat.databinding.ActivityCircleWhoCanSeeBindingImpl.ChooseYesClickListener mViewModelChooseYesClickAndroidViewViewOnClickListener;
    private com.yc.chat.databinding.ActivityCircleWhoCanSeeBindingImpl.OnCheckedChangeListenerImpl mViewModelOnCheckedChangedAndroidWidgetRadioGroupOnCheckedChangeListener;

    public ActivityCircleWhoCanSeeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array: slots 0 to 9 for tagged views plus slots 10 to 17
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityCircleWhoCanSeeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable local fields; ids 0 to 3 here match the cases in
        // onFieldChange and the first argument of each updateRegistration call.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.yc.chat.view.YCRadioButton) bindings[6]
            , (com.yc.chat.view.YCRadioButton) bindings[2]
            , (com.yc.chat.view.YCRadioButton) bindings[10]
            , (com.yc.chat.view.YCRadioButton) bindings[11]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the layout tag that mapBindings used to find this view, leaving the view's tag
        // free once it is bound.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.rbChooseNo.setTag(null);
        this.rbChooseYes.setTag(null);
        this.rg.setTag(null);
        this.tvChooseNoFromContact.setTag(null);
        this.tvChooseNoFromGroup.setTag(null);
        this.tvChooseYesFromContact.setTag(null);
        this.tvChooseYesFromGroup.setTag(null);
        // Attaches this binding to the root view so the data binding library can look it up from
        // that view later.
        setRootTag(root);
        // Marks the whole binding dirty so the first executeBindings pushes initial values, even
        // when no view model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 5 (0x20). Every mask tested in executeBindings includes 0x20, so
                // for example 0x20 & 0x32 is nonzero and every branch runs.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so any dirty bit is enough to report pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false and changes nothing. A value
        // of the wrong type makes the cast throw ClassCastException.
        if (1 == variableId) {
            setViewModel((com.yc.chat.circle.viewmodel.CircleWhoCanSeeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.yc.chat.circle.viewmodel.CircleWhoCanSeeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 4 (0x10) is part of every mask in executeBindings, so a new view model
            // (including null) re-reads all four fields and rebinds all three listeners.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that the viewModel property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration for that observable; ids outside 0 to
        // 3 return false, and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserNames((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelChooseYesItem((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelChooseNoItem((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelGroupNames((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserNames(androidx.databinding.ObservableField<java.lang.String> ViewModelUserNames, int fieldId) {
        // Only a whole-value change (BR._all, which a set() on an ObservableField or
        // ObservableBoolean reports) marks flag 0. Returning true tells the base class to schedule
        // a rebind; any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as above, for local field 1 and flag 0x2.
     */
    private boolean onChangeViewModelChooseYesItem(androidx.databinding.ObservableBoolean ViewModelChooseYesItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, for local field 2 and flag 0x4.
     */
    private boolean onChangeViewModelChooseNoItem(androidx.databinding.ObservableBoolean ViewModelChooseNoItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, for local field 3 and flag 0x8.
     */
    private boolean onChangeViewModelGroupNames(androidx.databinding.ObservableField<java.lang.String> ViewModelGroupNames, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock, so a change that arrives while bindings
        // run sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelChooseYesItemGet = false;
        java.lang.String viewModelUserNamesGet = null;
        boolean viewModelChooseNoItemGet = false;
        com.yc.chat.databinding.ActivityCircleWhoCanSeeBindingImpl.ChooseYesClickListener viewModelChooseYesClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserNames = null;
        com.yc.chat.databinding.ActivityCircleWhoCanSeeBindingImpl.ChooseNoClickListener viewModelChooseNoClickAndroidViewViewOnClickListener = null;
        boolean viewModelGroupNamesGetViewModelGroupNamesGetNull = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelGroupNames = null;
        androidx.databinding.ObservableBoolean viewModelChooseYesItem = null;
        androidx.databinding.ObservableBoolean viewModelChooseNoItem = null;
        java.lang.String viewModelGroupNamesGet = null;
        boolean viewModelUserNamesGetViewModelUserNamesGetNull = false;
        com.yc.chat.databinding.ActivityCircleWhoCanSeeBindingImpl.OnCheckedChangeListenerImpl viewModelOnCheckedChangedAndroidWidgetRadioGroupOnCheckedChangeListener = null;
        com.yc.chat.circle.viewmodel.CircleWhoCanSeeViewModel viewModel = mViewModel;

        // 0x3f covers all six flags; when none is set, nothing is read and nothing is applied.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Listeners are rebuilt only when the view model is replaced or the whole binding is
            // invalidated. With a null view model the locals stay null, and the views below are
            // given null listeners.
            if (((dirtyFlags & 0x30L) != 0) && (viewModel != null)) {
                // bind the click and checked-change listeners to the ViewModel
                viewModelChooseYesClickAndroidViewViewOnClickListener = (((mViewModelChooseYesClickAndroidViewViewOnClickListener == null) ? (mViewModelChooseYesClickAndroidViewViewOnClickListener = new com.yc.chat.databinding.ActivityCircleWhoCanSeeBindingImpl.ChooseYesClickListener()) : mViewModelChooseYesClickAndroidViewViewOnClickListener).setValue(viewModel));
                viewModelOnCheckedChangedAndroidWidgetRadioGroupOnCheckedChangeListener = (((mViewModelOnCheckedChangedAndroidWidgetRadioGroupOnCheckedChangeListener == null) ? (mViewModelOnCheckedChangedAndroidWidgetRadioGroupOnCheckedChangeListener = new com.yc.chat.databinding.ActivityCircleWhoCanSeeBindingImpl.OnCheckedChangeListenerImpl()) : mViewModelOnCheckedChangedAndroidWidgetRadioGroupOnCheckedChangeListener).setValue(viewModel));
                viewModelChooseNoClickAndroidViewViewOnClickListener = (((mViewModelChooseNoClickAndroidViewViewOnClickListener == null) ? (mViewModelChooseNoClickAndroidViewViewOnClickListener = new com.yc.chat.databinding.ActivityCircleWhoCanSeeBindingImpl.ChooseNoClickListener()) : mViewModelChooseNoClickAndroidViewViewOnClickListener).setValue(viewModel));
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.userNames
                        viewModelUserNames = viewModel.userNames;
                    }
                    // Moves observer slot 0 onto the current userNames observable and drops the
                    // previous one. Passing null leaves the slot with nothing observed.
                    updateRegistration(0, viewModelUserNames);


                    if (viewModelUserNames != null) {
                        // read ViewModel.userNames.get()
                        viewModelUserNamesGet = viewModelUserNames.get();
                    }


                    // read !TextUtils.isEmpty(ViewModel.userNames.get())
                    viewModelUserNamesGetViewModelUserNamesGetNull = !android.text.TextUtils.isEmpty(viewModelUserNamesGet);
            }
            // 0x32 is flag 1 (chooseYesItem), flag 4 (view model) and flag 5 (invalidate all).
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.chooseYesItem
                        viewModelChooseYesItem = viewModel.chooseYesItem;
                    }
                    updateRegistration(1, viewModelChooseYesItem);


                    // With a null view model or observable, the flag stays false, so the yes
                    // container is made not visible.
                    if (viewModelChooseYesItem != null) {
                        // read ViewModel.chooseYesItem.get()
                        viewModelChooseYesItemGet = viewModelChooseYesItem.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.chooseNoItem
                        viewModelChooseNoItem = viewModel.chooseNoItem;
                    }
                    updateRegistration(2, viewModelChooseNoItem);


                    if (viewModelChooseNoItem != null) {
                        // read ViewModel.chooseNoItem.get()
                        viewModelChooseNoItemGet = viewModelChooseNoItem.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.groupNames
                        viewModelGroupNames = viewModel.groupNames;
                    }
                    updateRegistration(3, viewModelGroupNames);


                    if (viewModelGroupNames != null) {
                        // read ViewModel.groupNames.get()
                        viewModelGroupNamesGet = viewModelGroupNames.get();
                    }


                    // read !TextUtils.isEmpty(ViewModel.groupNames.get())
                    viewModelGroupNamesGetViewModelGroupNamesGetNull = !android.text.TextUtils.isEmpty(viewModelGroupNamesGet);
            }
        }
        // The apply phase uses the same masks as the read phase, so each local used here was
        // filled in above for the same flags.
        if ((dirtyFlags & 0x32L) != 0) {

            BindingAdapters.visible(this.mboundView3, viewModelChooseYesItemGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            BindingAdapters.visible(this.mboundView7, viewModelChooseNoItemGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Both radio buttons get click listeners, and the group also gets its checked-change
            // listener, so a tap can reach the view model through both paths.
            this.rbChooseNo.setOnClickListener(viewModelChooseNoClickAndroidViewViewOnClickListener);
            this.rbChooseYes.setOnClickListener(viewModelChooseYesClickAndroidViewViewOnClickListener);
            BindingAdapters.oncheckedChanged(this.rg, viewModelOnCheckedChangedAndroidWidgetRadioGroupOnCheckedChangeListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The same userNames text and visibility go to the contact labels of both the yes
            // section and the no section.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChooseNoFromContact, viewModelUserNamesGet);
            BindingAdapters.visible(this.tvChooseNoFromContact, viewModelUserNamesGetViewModelUserNamesGetNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChooseYesFromContact, viewModelUserNamesGet);
            BindingAdapters.visible(this.tvChooseYesFromContact, viewModelUserNamesGetViewModelUserNamesGetNull);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // groupNames feeds the group labels of both sections in the same way.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChooseNoFromGroup, viewModelGroupNamesGet);
            BindingAdapters.visible(this.tvChooseNoFromGroup, viewModelGroupNamesGetViewModelGroupNamesGetNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChooseYesFromGroup, viewModelGroupNamesGet);
            BindingAdapters.visible(this.tvChooseYesFromGroup, viewModelGroupNamesGetViewModelGroupNamesGetNull);
        }
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements android.widget.RadioGroup.OnCheckedChangeListener{
        private com.yc.chat.circle.viewmodel.CircleWhoCanSeeViewModel value;
        public OnCheckedChangeListenerImpl setValue(com.yc.chat.circle.viewmodel.CircleWhoCanSeeViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the view gets no listener rather than one
            // that would call through a null reference.
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.RadioGroup group, int checkedId) {
            // Forwards to the view model that was stored by the most recent setValue.
            value.onCheckedChanged(group, checkedId);
        }
    }
    public static class ChooseYesClickListener implements android.view.View.OnClickListener{
        public com.yc.chat.circle.viewmodel.CircleWhoCanSeeViewModel value;
        public ChooseYesClickListener setValue(com.yc.chat.circle.viewmodel.CircleWhoCanSeeViewModel value) {
            this.value = value;
            // Same null-returning rule as OnCheckedChangeListenerImpl.setValue.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.chooseYesClick(view); 
        }
    }
    public static class ChooseNoClickListener implements android.view.View.OnClickListener{
        public com.yc.chat.circle.viewmodel.CircleWhoCanSeeViewModel value;
        public ChooseNoClickListener setValue(com.yc.chat.circle.viewmodel.CircleWhoCanSeeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.chooseNoClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userNames
        flag 1 (0x2L): viewModel.chooseYesItem
        flag 2 (0x4L): viewModel.chooseNoItem
        flag 3 (0x8L): viewModel.groupNames
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}

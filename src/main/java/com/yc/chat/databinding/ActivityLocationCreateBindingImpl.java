/*
 * Connects activity_location_create to a LocationCreateViewModel in both directions. The phone and
 * address ObservableFields feed their EditTexts, and two InverseBindingListener instances write
 * typed text back into them; addressType only feeds typeEt. State changes set bits in mDirtyFlags,
 * coming from setViewModel or from the three observed fields through onFieldChange. requestRebind
 * then leads to executeBindings, which takes and clears the bits, re-registers the fields it reads
 * and updates only the views whose bits are set.
 */
package com.yc.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.yc.chat.R;
import com.yc.chat.circle.viewmodel.LocationCreateViewModel;

public class ActivityLocationCreateBindingImpl extends ActivityLocationCreateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Once attached as addrEt's watcher, copies the current text into viewModel.address and does
     * nothing when the model or field is null. The write makes the field notify, which sets bit
     * 0x2 and brings setText back to addrEt with the same text. TextViewBindingAdapter.setText
     * skips unchanged text, so the loop stops there.
     */
    private InverseBindingListener addrEtTextAttrChanged = new InverseBindingListener() {

      @Override
      public void onChange() {
        String textString = TextViewBindingAdapter.getTextString(addrEt);
        // localize variables for thread safety
        LocationCreateViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.address != null
        boolean viewModelAddressJavaLangObjectNull = false;
        // viewModel.address
        ObservableField<String> viewModelAddress = null;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModelAddress = viewModel.address;

          viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
          if (viewModelAddressJavaLangObjectNull) {

            viewModelAddress.set(((String) (textString)));
          }
        }
      }
    };
    /**
     * Same pattern for phoneEt and viewModel.phone; a write here comes back as bit 0x1.
     */
    private InverseBindingListener phoneEtTextAttrChanged = new InverseBindingListener() {

      @Override
      public void onChange() {
        String textString = TextViewBindingAdapter.getTextString(phoneEt);
        // localize variables for thread safety
        LocationCreateViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.phone
        ObservableField<String> viewModelPhone = null;
        // viewModel.phone != null
        boolean viewModelPhoneJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModelPhone = viewModel.phone;

          viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
          if (viewModelPhoneJavaLangObjectNull) {

            viewModelPhone.set(((String) (textString)));
          }
        }
      }
    };
    /**
     * Bits: 0x1 phone changed, 0x2 address changed, 0x4 addressType changed, 0x8 view model
     * replaced, 0x10 full refresh from invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the three label views are found by id, in slots 4 to 6. mapBindings finds slots 1 to 3
    // (addrEt, typeEt, phoneEt) without this table, and the constructor clears their tags
    // afterwards.
    sViewsWithIds.put(R.id.addr_tv, 4);
    sViewsWithIds.put(R.id.type_tv, 5);
    sViewsWithIds.put(R.id.phone_tv, 6);
  }


  public ActivityLocationCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityLocationCreateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 is the number of observable slots for updateRegistration. Views are passed in the
    // parent's order: addrEt from slot 1, addrTv 4, phoneEt 3, phoneTv 6, typeEt 2, typeTv 5.
    super(bindingComponent, root, 3
        , (EditText) bindings[1]
        , (TextView) bindings[4]
        , (EditText) bindings[3]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        );
    this.addrEt.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.phoneEt.setTag(null);
    this.typeEt.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x10L;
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
    // variable id 1 is viewModel
    if (1 == variableId) {
      setViewModel((LocationCreateViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable LocationCreateViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 is in all three masks (0x19, 0x1a and 0x1c), so the next pass re-reads and
      // re-registers every field of the new model. It leaves the watchers alone because 0x10 is
      // not set.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings: 0 phone, 1 address,
    // 2 addressType. Returning true makes the base class request a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeViewModelAddress((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeViewModelAddressType((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  // field id 0 means the whole observable changed
  private boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAddress(ObservableField<String> ViewModelAddress, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAddressType(ObservableField<String> ViewModelAddressType, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock, so bits set by changes during this pass are
      // kept for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelAddressGet = null;
    java.lang.String viewModelPhoneGet = null;
    com.yc.chat.circle.viewmodel.LocationCreateViewModel viewModel = mViewModel;
    java.lang.String viewModelAddressTypeGet = null;
    // 0x1f covers every bit. For example, an address edit sets only 0x2: 0x2 & 0x19 and 0x2 & 0x1c
    // are 0, so only the address branch runs and only addrEt is updated.
    if ((dirtyFlags & 0x1fL) != 0) {



        if ((dirtyFlags & 0x19L) != 0) {

                ObservableField<String> viewModelPhone = null;
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.phone;
                }
                // Listens to the current phone field in slot 0; when the model or field is null,
                // passing null drops any listener left on an earlier field.
                updateRegistration(0, viewModelPhone);


                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                ObservableField<String> viewModelAddress = null;
                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddress = viewModel.address;
                }
                updateRegistration(1, viewModelAddress);


                if (viewModelAddress != null) {
                    // read viewModel.address.get()
                    viewModelAddressGet = viewModelAddress.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                ObservableField<String> viewModelAddressType = null;
                if (viewModel != null) {
                    // read viewModel.addressType
                    viewModelAddressType = viewModel.addressType;
                }
                // typeEt has no watcher, so addressType changes flow into the view only.
                updateRegistration(2, viewModelAddressType);


                if (viewModelAddressType != null) {
                    // read viewModel.addressType.get()
                    viewModelAddressTypeGet = viewModelAddressType.get();
                }
        }
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addrEt, viewModelAddressGet);
    }
    // Only a full refresh attaches the watchers. The listeners read mViewModel at the time of each
    // edit, so a later setViewModel needs no reattachment.
    if ((dirtyFlags & 0x10L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addrEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addrEtTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEtTextAttrChanged);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEt, viewModelPhoneGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeEt, viewModelAddressTypeGet);
    }
  }
}

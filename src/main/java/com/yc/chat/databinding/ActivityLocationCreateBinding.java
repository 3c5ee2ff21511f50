/*
 * Binds the activity_location_create layout to six typed views and one bindable
 * LocationCreateViewModel: an address input, a phone input and a type text, each with a label
 * beside it. Callers get an instance from the inflate or bind overloads, which route through the
 * data binding library with this layout's resource id, and then hand it a view model through
 * setViewModel. The concrete subclass implements setViewModel so that the view model's fields are
 * pushed into the views and edits flow back into them.
 */
package com.yc.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yc.chat.R;
import com.yc.chat.circle.viewmodel.LocationCreateViewModel;

public abstract class ActivityLocationCreateBinding extends ViewDataBinding {
  @NonNull
  public final EditText addrEt;

  @NonNull
  public final TextView addrTv;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView typeEt;

  @NonNull
  public final TextView typeTv;

  /**
   * Written by the subclass's setViewModel and read by its listeners and by executeBindings. It
   * may be null, and then those paths skip every view model read or write.
   */
  @Bindable
  public LocationCreateViewModel mViewModel;

  public ActivityLocationCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText addrEt, TextView addrTv, EditText phoneEt, TextView phoneTv,
      TextView typeEt, TextView typeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addrEt = addrEt;
    this.addrTv = addrTv;
    this.phoneEt = phoneEt;
    this.phoneTv = phoneTv;
    this.typeEt = typeEt;
    this.typeTv = typeTv;
  }

  /**
   * Besides storing the model, the implementation marks the binding dirty and schedules a rebind;
   * assigning mViewModel directly would not refresh the views.
   */
  public abstract void setViewModel(@Nullable LocationCreateViewModel viewModel);

  @Nullable
  public LocationCreateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLocationCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLocationCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLocationCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLocationCreateBinding>inflateInternal(inflater, R.layout.activity_location_create, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLocationCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLocationCreateBinding>inflateInternal(inflater, R.layout.activity_location_create, null, false, component);
  }

  public static ActivityLocationCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocationCreateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLocationCreateBinding)bind(component, view, R.layout.activity_location_create);
  }
}

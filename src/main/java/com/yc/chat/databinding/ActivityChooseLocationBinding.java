/*
 * Exposes the RecyclerView of the activity_choose_location layout and holds a
 * ChooseLocationViewModel variable. It offers the same inflate and bind factories as the other
 * binding bases: the non-deprecated overloads supply DataBindingUtil's default component and
 * forward to the overloads that take one. The view model is stored by setViewModel in the subclass
 * and read back through getViewModel.
 */
package com.yc.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yc.chat.R;
import com.yc.chat.circle.viewmodel.ChooseLocationViewModel;

public abstract class ActivityChooseLocationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  /**
   * Stays null until setViewModel is called; the subclass only stores the value here and requests
   * no rebind.
   */
  @Bindable
  public ChooseLocationViewModel mViewModel;

  /**
   * The subclass passes 0 as _localFieldCount because it observes no fields.
   */
  public ActivityChooseLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  public abstract void setViewModel(@Nullable ChooseLocationViewModel viewModel);

  @Nullable
  public ChooseLocationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChooseLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChooseLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the layout root gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityChooseLocationBinding>inflateInternal(inflater, R.layout.activity_choose_location, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChooseLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseLocationBinding>inflateInternal(inflater, R.layout.activity_choose_location, root, attachToRoot, component);
  }

  public static ActivityChooseLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed on the activity_choose_location layout id.
    return (ActivityChooseLocationBinding)bind(component, view, R.layout.activity_choose_location);
  }
}

/*
 * Gives typed access to the location-search layout's search field, clear icon, result list and
 * cancel label, and holds the LocationSearchViewModel that the layout's expressions use. View
 * fields are set once by a subclass constructor. The model goes in through the abstract
 * setViewModel and is read back through getViewModel. Static factories inflate
 * activity_location_search or bind an existing tree. The short factories supply DataBindingUtil's
 * default component and forward to deprecated overloads that hand the layout id to
 * ViewDataBinding.
 */
package com.yc.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yc.chat.R;
import com.yc.chat.circle.viewmodel.LocationSearchViewModel;

/**
 * Views of R.layout.activity_location_search.
 */
public abstract class ActivityLocationSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvCancel;

  /**
   * Protected so that the subclass's setViewModel and its text listener can reach the model; it is
   * null until one is set.
   */
  @Bindable
  protected LocationSearchViewModel mViewModel;

  /**
   * Only subclasses call this; _localFieldCount is the number of observables tracked, 1 in the
   * shown subclass.
   */
  protected ActivityLocationSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch,
      ImageView ivClear,
      RecyclerView recycler,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.recycler = recycler;
    this.tvCancel = tvCancel;
  }

  /**
   * The subclass implementation also sets a dirty bit and requests a rebind; assigning mViewModel
   * directly would skip both and leave etSearch stale.
   */
  public abstract void setViewModel(@Nullable LocationSearchViewModel viewModel);

  @Nullable
  public LocationSearchViewModel getViewModel() {
    // Returns the field unchanged, so the result is null before any model is set or after null is
    // set.
    return mViewModel;
  }

  @NonNull
  public static ActivityLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding; with attachToRoot true, the
    // root is already added to root.
    return ViewDataBinding.<ActivityLocationSearchBinding>inflateInternal(inflater, R.layout.activity_location_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActivityLocationSearchBinding>inflateInternal(inflater, R.layout.activity_location_search, null, false, component);
  }

  public static ActivityLocationSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocationSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolved through this layout id, so view must be the root of a tree from
    // activity_location_search.
    return (ActivityLocationSearchBinding) bind(component, view, R.layout.activity_location_search);
  }
}

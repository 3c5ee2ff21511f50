/*
 * Gives typed handles on the views of the group manager layout, holds a bindable view model, and
 * offers static factories that create the binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_group_manager. Each bind overload ends in
 * the base bind with the same layout. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). How a new view model reaches the views is left to the
 * subclass through setViewModel.
 */
package com.yc.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yc.chat.viewmodel.GroupManagerViewModel;
import com.yc.chat.R;

/**
 * Abstract so that callers depend only on these fields and factories, while
 * ActivityGroupManagerBindingImpl updates the views.
 */
public abstract class ActivityGroupManagerBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final LinearLayout managerLl;

  @androidx.annotation.NonNull
  public final LinearLayout ownerLl;

  @androidx.annotation.NonNull
  public final TextView valueTv;

  /**
   * Holds the last model passed to setViewModel; it stays null until one is set, and getViewModel
   * returns it unchanged.
   */
  @Bindable
  public GroupManagerViewModel mViewModel;

  /**
   * The view arguments are stored as given; _localFieldCount tells the base class how many
   * observable fields it must keep listeners for.
   */
  public ActivityGroupManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout managerLl, LinearLayout ownerLl, TextView valueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.managerLl = managerLl;
    this.ownerLl = ownerLl;
    this.valueTv = valueTv;
  }

  /**
   * An implementation must store the model and schedule a rebind so that the views pick up its
   * values.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable GroupManagerViewModel viewModel);

  @androidx.annotation.Nullable
  public GroupManagerViewModel getViewModel() {
    return mViewModel;
  }

  @androidx.annotation.NonNull
  public static ActivityGroupManagerBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ActivityGroupManagerBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityGroupManagerBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new hierarchy is
    // not added to it.
    return ViewDataBinding.<ActivityGroupManagerBinding>inflateInternal(inflater, R.layout.activity_group_manager, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityGroupManagerBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With a null root and attachToRoot false, the returned hierarchy is detached and has no
    // parent layout parameters.
    return ViewDataBinding.<ActivityGroupManagerBinding>inflateInternal(inflater, R.layout.activity_group_manager, null, false, component);
  }

  public static ActivityGroupManagerBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupManagerBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Binds a view already inflated from activity_group_manager; the cast narrows the general
    // ViewDataBinding that the base method returns.
    return (ActivityGroupManagerBinding)bind(component, view, R.layout.activity_group_manager);
  }
}

/*
 * Gives typed access to the R.layout.activity_status views: three RadioButtons and three
 * LinearLayouts named rbDefault/vDefault, rbOnline/vOnline and rbBusy/vBusy. Static inflate
 * overloads without a component use the default DataBindingComponent and end in
 * ViewDataBinding.inflateInternal. The bind overloads look up and cast the binding of an existing
 * view. The concrete subclass supplies the views through the protected constructor.
 */
package com.yc.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yc.chat.R;

/**
 * Views of R.layout.activity_status.
 */
public abstract class ActivityStatusBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbBusy;

  @NonNull
  public final RadioButton rbDefault;

  @NonNull
  public final RadioButton rbOnline;

  @NonNull
  public final LinearLayout vBusy;

  @NonNull
  public final LinearLayout vDefault;

  @NonNull
  public final LinearLayout vOnline;

  /**
   * Radio buttons come first, then the LinearLayouts, each group ordered busy, default, online;
   * the subclass must match this order.
   */
  protected ActivityStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbBusy,
      RadioButton rbDefault,
      RadioButton rbOnline,
      LinearLayout vBusy,
      LinearLayout vDefault,
      LinearLayout vOnline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbBusy = rbBusy;
    this.rbDefault = rbDefault;
    this.rbOnline = rbOnline;
    this.vBusy = vBusy;
    this.vDefault = vDefault;
    this.vOnline = vOnline;
  }

  @NonNull
  public static ActivityStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the result detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_status and returns its binding typed by the generic argument.
    return ViewDataBinding.<ActivityStatusBinding>inflateInternal(inflater, R.layout.activity_status, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false.
    return ViewDataBinding.<ActivityStatusBinding>inflateInternal(inflater, R.layout.activity_status, null, false, component);
  }

  public static ActivityStatusBinding bind(@NonNull View view) {
    // Uses the default component for the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from activity_status.
    return (ActivityStatusBinding) bind(component, view, R.layout.activity_status);
  }
}

/*
 * Keeps two views of the label-name layout, an EditText and an ImageView, and supplies the inflate
 * and bind factories for R.layout.activity_set_label_name. The two-argument inflate and
 * one-argument bind fill in the default component. All inflate paths end in
 * ViewDataBinding.inflateInternal with the fixed layout id.
 */
package com.yc.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yc.chat.R;

/**
 * Views of R.layout.activity_set_label_name.
 */
public abstract class ActivitySetLabelNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView vClear;

  /**
   * Both views are stored once in final fields; a subclass passes them in this order after
   * forwarding _localFieldCount.
   */
  protected ActivitySetLabelNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent,
      ImageView vClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.vClear = vClear;
  }

  @NonNull
  public static ActivitySetLabelNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySetLabelNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, leaving placement to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetLabelNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Single point where the layout id is fixed for inflation; the non-deprecated overloads reach
    // it.
    return ViewDataBinding.<ActivitySetLabelNameBinding>inflateInternal(inflater, R.layout.activity_set_label_name, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySetLabelNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySetLabelNameBinding>inflateInternal(inflater, R.layout.activity_set_label_name, null, false, component);
  }

  public static ActivitySetLabelNameBinding bind(@NonNull View view) {
    // Wraps an existing view rather than inflating a fresh one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetLabelNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base result to this binding type.
    return (ActivitySetLabelNameBinding) bind(component, view, R.layout.activity_set_label_name);
  }
}

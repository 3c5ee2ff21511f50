/*
 * Exposes the six views of activity_bill_list as final fields: a title back image and name, a
 * radio group with in and out buttons, and a frame container. The constructor takes views already
 * resolved by a subclass. Callers reach the binding through the static inflate and bind overloads,
 * which all pass R.layout.activity_bill_list to ViewDataBinding and use DataBindingUtil's default
 * component when none is supplied.
 */
package com.yc.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yc.chat.R;

/**
 * Views of R.layout.activity_bill_list.
 */
public abstract class ActivityBillListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioIn;

  @NonNull
  public final RadioButton radioOut;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final TextView titleName;

  /**
   * Parameters follow the field names in alphabetical order, not the slot order the subclass uses,
   * so a subclass must pass each view in this position.
   */
  protected ActivityBillListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      RadioGroup radioGroup,
      RadioButton radioIn,
      RadioButton radioOut,
      ImageView titleBack,
      TextView titleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.radioGroup = radioGroup;
    this.radioIn = radioIn;
    this.radioOut = radioOut;
    this.titleBack = titleBack;
    this.titleName = titleName;
  }

  @NonNull
  public static ActivityBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true. root can be null, as it is when the
    // single-argument form is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBillListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBillListBinding>inflateInternal(inflater, R.layout.activity_bill_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBillListBinding>inflateInternal(inflater, R.layout.activity_bill_list, null, false, component);
  }

  /**
   * The view is expected to have been inflated from activity_bill_list.
   */
  public static ActivityBillListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBillListBinding) bind(component, view, R.layout.activity_bill_list);
  }
}

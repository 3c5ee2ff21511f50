/*
 * Gives typed access to the single-pack form: two text inputs, a money label and a button. The
 * protected constructor stores each view once in a final field. Every static inflate and bind
 * overload passes R.layout.activity_pack_single to ViewDataBinding, which produces the subclass
 * mapped to that layout id and returns it as this type.
 */
package com.yc.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yc.chat.R;

/**
 * Views of R.layout.activity_pack_single.
 */
public abstract class ActivityPackSingleBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonPanel;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final TextView tvMoney;

  /**
   * Arguments go in alphabetical field order; etMoney and etNote share a type, so the compiler
   * does not check their order.
   */
  protected ActivityPackSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonPanel,
      EditText etMoney,
      EditText etNote,
      TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPanel = buttonPanel;
    this.etMoney = etMoney;
    this.etNote = etNote;
    this.tvMoney = tvMoney;
  }

  @NonNull
  public static ActivityPackSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPackSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPackSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added under root, yet the binding still refers to the
    // layout's own root view.
    return ViewDataBinding.<ActivityPackSingleBinding>inflateInternal(inflater, R.layout.activity_pack_single, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPackSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPackSingleBinding>inflateInternal(inflater, R.layout.activity_pack_single, null, false, component);
  }

  public static ActivityPackSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the component through unchanged; the cast holds only when the view is the root inflated
   * from this layout.
   */
  @Deprecated
  public static ActivityPackSingleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPackSingleBinding) bind(component, view, R.layout.activity_pack_single);
  }
}

/*
 * Gives typed access to the money-convert screen: an input field, a clear icon, a money label and
 * a button. The constructor stores each view once in a final field. Every static inflate and bind
 * overload reaches ViewDataBinding with R.layout.activity_money_convert and returns the subclass
 * mapped to that id, typed as this class.
 */
package com.yc.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yc.chat.R;

/**
 * Views of R.layout.activity_money_convert.
 */
public abstract class ActivityMoneyConvertBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonPanel;

  @NonNull
  public final EditText et;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final ImageView vClear;

  /**
   * Arguments follow alphabetical field order, buttonPanel first and vClear last, so a subclass
   * passes them in that order rather than in layout order.
   */
  protected ActivityMoneyConvertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonPanel,
      EditText et,
      TextView tvMoney,
      ImageView vClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPanel = buttonPanel;
    this.et = et;
    this.tvMoney = tvMoney;
    this.vClear = vClear;
  }

  @NonNull
  public static ActivityMoneyConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMoneyConvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoneyConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added under root, and the returned binding
    // still refers to the layout's own root view.
    return ViewDataBinding.<ActivityMoneyConvertBinding>inflateInternal(inflater, R.layout.activity_money_convert, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMoneyConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMoneyConvertBinding>inflateInternal(inflater, R.layout.activity_money_convert, null, false, component);
  }

  public static ActivityMoneyConvertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument goes through untouched to the protected ViewDataBinding.bind, together
   * with the layout id.
   */
  @Deprecated
  public static ActivityMoneyConvertBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMoneyConvertBinding) bind(component, view, R.layout.activity_money_convert);
  }
}

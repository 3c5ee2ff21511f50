/*
 * Holds typed references to nine sign-up views (three edit texts, two check boxes, a button, an
 * image and two text views) and provides static factories for R.layout.activity_sign_up. The
 * inflate overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated forms. Those call ViewDataBinding.inflateInternal with the layout id. Binding an
 * existing view goes through the library lookup and a cast. The concrete subclass fills the fields
 * through the protected constructor.
 */
package com.yc.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yc.chat.R;

/**
 * Views of R.layout.activity_sign_up.
 */
public abstract class ActivitySignUpBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonPanel;

  @NonNull
  public final CheckBox checkBoxUrl;

  @NonNull
  public final CheckBox checkboxPassword;

  @NonNull
  public final EditText editAccount;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvSMS;

  @NonNull
  public final TextView tvTip;

  /**
   * Fields are assigned one to one from the parameters; the subclass must line its slots up with
   * this order, for example passing the ninth slot as buttonPanel.
   */
  protected ActivitySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonPanel,
      CheckBox checkBoxUrl,
      CheckBox checkboxPassword,
      EditText editAccount,
      EditText editCode,
      EditText editPassword,
      ImageView ivClear,
      TextView tvSMS,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPanel = buttonPanel;
    this.checkBoxUrl = checkBoxUrl;
    this.checkboxPassword = checkboxPassword;
    this.editAccount = editAccount;
    this.editCode = editCode;
    this.editPassword = editPassword;
    this.ivClear = ivClear;
    this.tvSMS = tvSMS;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root may be null, and attachToRoot decides whether the
    // tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_sign_up and returns the binding created for it.
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and attachToRoot false, like the single-argument form.
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, null, false, component);
  }

  public static ActivitySignUpBinding bind(@NonNull View view) {
    // Uses the default component for the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast, so the view must come from activity_sign_up.
    return (ActivitySignUpBinding) bind(component, view, R.layout.activity_sign_up);
  }
}

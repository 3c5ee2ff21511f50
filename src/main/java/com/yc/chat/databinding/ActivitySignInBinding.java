/*
 * Holds typed references to eight sign-in views (two edit texts, two check boxes, a button, an
 * image and two text views) and offers static factories for R.layout.activity_sign_in. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and every bind
 * overload ends in the library's bind lookup. Each uses the default DataBindingComponent unless a
 * component is passed. The concrete subclass supplies the actual views through the protected
 * constructor.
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
 * Views of R.layout.activity_sign_in.
 */
public abstract class ActivitySignInBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonPanel;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final CheckBox checkboxPassword;

  @NonNull
  public final EditText editAccount;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final ImageView vClear;

  @NonNull
  public final TextView vForgotPassword;

  @NonNull
  public final TextView vSignUp;

  /**
   * Stores the views exactly as given; the subclass must pass them in this parameter order, which
   * differs from the layout's slot order.
   */
  protected ActivitySignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonPanel,
      CheckBox checkBox,
      CheckBox checkboxPassword,
      EditText editAccount,
      EditText editPassword,
      ImageView vClear,
      TextView vForgotPassword,
      TextView vSignUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPanel = buttonPanel;
    this.checkBox = checkBox;
    this.checkboxPassword = checkboxPassword;
    this.editAccount = editAccount;
    this.editPassword = editPassword;
    this.vClear = vClear;
    this.vForgotPassword = vForgotPassword;
    this.vSignUp = vSignUp;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; with attachToRoot true the
    // inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached: root is null and attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed by the generic argument.
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, null, false, component);
  }

  public static ActivitySignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignInBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from activity_sign_in and casts it to this
    // type.
    return (ActivitySignInBinding) bind(component, view, R.layout.activity_sign_in);
  }
}

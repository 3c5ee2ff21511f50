/*
 * Typed handle for the activity_update_pay_password layout, exposing a Button, a CheckBox, three
 * EditText fields, a TextView and an ImageView as final fields. Callers obtain it through the
 * inflate overloads, which inflate the layout, or through bind, which wraps an existing view.
 * Overloads without a component argument forward with DataBindingUtil.getDefaultComponent(). The
 * constructor only stores the views a subclass has already found.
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

public abstract class ActivityUpdatePayPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonPanel;

  @NonNull
  public final CheckBox checkboxPassword;

  @NonNull
  public final EditText editAccount;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final TextView tvSMS;

  @NonNull
  public final ImageView vClear;

  /**
   * Parameters run in alphabetical name order: buttonPanel, checkboxPassword, editAccount,
   * editCode, editPassword, tvSMS, vClear. The three EditText parameters share a type, so passing
   * them out of order still compiles but swaps the fields.
   */
  public ActivityUpdatePayPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonPanel, CheckBox checkboxPassword, EditText editAccount,
      EditText editCode, EditText editPassword, TextView tvSMS, ImageView vClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPanel = buttonPanel;
    this.checkboxPassword = checkboxPassword;
    this.editAccount = editAccount;
    this.editCode = editCode;
    this.editPassword = editPassword;
    this.tvSMS = tvSMS;
    this.vClear = vClear;
  }

  @NonNull
  public static ActivityUpdatePayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdatePayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment. The caller must place the returned root, for
    // example through setContentView with its root view.
    return ViewDataBinding.<ActivityUpdatePayPasswordBinding>inflateInternal(inflater, R.layout.activity_update_pay_password, null, false, component);
  }

  @NonNull
  public static ActivityUpdatePayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach flag through unchanged, adding only the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdatePayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdatePayPasswordBinding>inflateInternal(inflater, R.layout.activity_update_pay_password, root, attachToRoot, component);
  }

  public static ActivityUpdatePayPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdatePayPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_update_pay_password.
    return (ActivityUpdatePayPasswordBinding)ViewDataBinding.bind(component, view, R.layout.activity_update_pay_password);
  }
}

/*
 * Holds eight views of the pay-password layout: four EditTexts, a CheckBox, a Button, a TextView
 * and an ImageView. It also offers the static inflate and bind methods that create a binding for
 * R.layout.activity_set_pay_password. The short overloads fill in the default DataBindingComponent
 * and defer to the longer ones. Those end in ViewDataBinding.inflateInternal or the base bind with
 * the fixed layout id.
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
 * Views of R.layout.activity_set_pay_password.
 */
public abstract class ActivitySetPayPasswordBinding extends ViewDataBinding {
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
  public final EditText editPasswordRepeat;

  @NonNull
  public final TextView tvSMS;

  @NonNull
  public final ImageView vClear;

  /**
   * Each view is stored exactly once. Four parameters share the EditText type (editAccount,
   * editCode, editPassword, editPasswordRepeat), so a subclass that swaps two of them still
   * compiles but wires the wrong fields.
   */
  protected ActivitySetPayPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonPanel,
      CheckBox checkboxPassword,
      EditText editAccount,
      EditText editCode,
      EditText editPassword,
      EditText editPasswordRepeat,
      TextView tvSMS,
      ImageView vClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPanel = buttonPanel;
    this.checkboxPassword = checkboxPassword;
    this.editAccount = editAccount;
    this.editCode = editCode;
    this.editPassword = editPassword;
    this.editPasswordRepeat = editPasswordRepeat;
    this.tvSMS = tvSMS;
    this.vClear = vClear;
  }

  @NonNull
  public static ActivitySetPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defers with the default component; attachToRoot chooses between adding the view to root and
    // only borrowing its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySetPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads reach this call, which supplies R.layout.activity_set_pay_password and
    // forwards component unchanged.
    return ViewDataBinding.<ActivitySetPayPasswordBinding>inflateInternal(inflater, R.layout.activity_set_pay_password, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySetPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is not in any hierarchy yet.
    return ViewDataBinding.<ActivitySetPayPasswordBinding>inflateInternal(inflater, R.layout.activity_set_pay_password, null, false, component);
  }

  public static ActivitySetPayPasswordBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetPayPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind yields a ViewDataBinding; it is cast to this type here.
    return (ActivitySetPayPasswordBinding) bind(component, view, R.layout.activity_set_pay_password);
  }
}

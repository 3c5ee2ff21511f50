/*
 * Typed handle for the activity_update_password layout, exposing a Button, three EditText fields,
 * three CheckBoxes and a TextView, all as final fields. An instance comes either from the inflate
 * overloads, which inflate the layout, or from bind, which wraps a view that is already inflated.
 * Overloads without a component forward with DataBindingUtil.getDefaultComponent(). A subclass
 * supplies the views it found in the layout, and because the fields are final they keep those
 * references for the life of the binding.
 */
package com.yc.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yc.chat.R;

public abstract class ActivityUpdatePasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonPanel;

  @NonNull
  public final CheckBox checkboxPassword;

  @NonNull
  public final CheckBox checkboxPasswordOlder;

  @NonNull
  public final CheckBox checkboxPasswordRepeat;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final EditText editPasswordOlder;

  @NonNull
  public final EditText editPasswordRepeat;

  @NonNull
  public final TextView tvAccount;

  /**
   * Parameters run in alphabetical name order, not layout order. The three CheckBox parameters
   * share one type, as do the three EditText ones, so swapping two of them still compiles but puts
   * the wrong view in a field.
   */
  public ActivityUpdatePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonPanel, CheckBox checkboxPassword,
      CheckBox checkboxPasswordOlder, CheckBox checkboxPasswordRepeat, EditText editPassword,
      EditText editPasswordOlder, EditText editPasswordRepeat, TextView tvAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPanel = buttonPanel;
    this.checkboxPassword = checkboxPassword;
    this.checkboxPasswordOlder = checkboxPasswordOlder;
    this.checkboxPasswordRepeat = checkboxPasswordRepeat;
    this.editPassword = editPassword;
    this.editPasswordOlder = editPasswordOlder;
    this.editPasswordRepeat = editPasswordRepeat;
    this.tvAccount = tvAccount;
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are not resolved against any container
    // and the caller must attach the view.
    return ViewDataBinding.<ActivityUpdatePasswordBinding>inflateInternal(inflater, R.layout.activity_update_password, null, false, component);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdatePasswordBinding>inflateInternal(inflater, R.layout.activity_update_password, root, attachToRoot, component);
  }

  public static ActivityUpdatePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdatePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_update_password. The layout
    // id lets ViewDataBinding pick the matching binding class.
    return (ActivityUpdatePasswordBinding)ViewDataBinding.bind(component, view, R.layout.activity_update_password);
  }
}

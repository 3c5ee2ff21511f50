/*
 * Wraps the seven views of activity_charge_in in final fields: an edit text with a clear image,
 * two LinearLayouts, two radio buttons and a button. A subclass resolves the views and passes them
 * to the protected constructor. The static inflate and bind overloads create or wrap the layout
 * through ViewDataBinding with R.layout.activity_charge_in. They supply DataBindingUtil's default
 * component when the caller gives none.
 */
package com.yc.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yc.chat.R;

/**
 * Views of R.layout.activity_charge_in.
 */
public abstract class ActivityChargeInBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonPanel;

  @NonNull
  public final EditText et;

  @NonNull
  public final RadioButton radioAli;

  @NonNull
  public final RadioButton radioWeChat;

  @NonNull
  public final LinearLayout vAli;

  @NonNull
  public final ImageView vClear;

  @NonNull
  public final LinearLayout vWeChat;

  /**
   * Positions follow field names alphabetically. For instance, et is second although the subclass
   * reads it from slot 1.
   */
  protected ActivityChargeInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonPanel,
      EditText et,
      RadioButton radioAli,
      RadioButton radioWeChat,
      LinearLayout vAli,
      ImageView vClear,
      LinearLayout vWeChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPanel = buttonPanel;
    this.et = et;
    this.radioAli = radioAli;
    this.radioWeChat = radioWeChat;
    this.vAli = vAli;
    this.vClear = vClear;
    this.vWeChat = vWeChat;
  }

  @NonNull
  public static ActivityChargeInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChargeInBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChargeInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChargeInBinding>inflateInternal(inflater, R.layout.activity_charge_in, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChargeInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChargeInBinding>inflateInternal(inflater, R.layout.activity_charge_in, null, false, component);
  }

  public static ActivityChargeInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null, and the no-component form passes DataBindingUtil's default instead.
   */
  @Deprecated
  public static ActivityChargeInBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChargeInBinding) bind(component, view, R.layout.activity_charge_in);
  }
}

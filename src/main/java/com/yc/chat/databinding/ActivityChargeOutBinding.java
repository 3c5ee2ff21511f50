/*
 * Gives typed access to the nine views of activity_charge_out: an edit text and clear image, the
 * tvMoney and vCustom texts, two LinearLayouts, two radio buttons and a button. The fields are
 * final and set once by the protected constructor from views a subclass resolves. The static
 * inflate overloads build the tree from R.layout.activity_charge_out through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view. The overloads
 * without a component pass DataBindingUtil's default.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yc.chat.R;

/**
 * Views of R.layout.activity_charge_out.
 */
public abstract class ActivityChargeOutBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonPanel;

  @NonNull
  public final EditText et;

  @NonNull
  public final RadioButton radioAli;

  @NonNull
  public final RadioButton radioWeChat;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final LinearLayout vAli;

  @NonNull
  public final ImageView vClear;

  /**
   * vCustom is typed TextView, unlike the LinearLayout fields vAli and vWeChat, so only TextView
   * methods are available on it.
   */
  @NonNull
  public final TextView vCustom;

  @NonNull
  public final LinearLayout vWeChat;

  /**
   * The nine views come in alphabetical field order. A subclass passing them in another order
   * would put the wrong view into a field of the same type, such as radioAli and radioWeChat.
   */
  protected ActivityChargeOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonPanel,
      EditText et,
      RadioButton radioAli,
      RadioButton radioWeChat,
      TextView tvMoney,
      LinearLayout vAli,
      ImageView vClear,
      TextView vCustom,
      LinearLayout vWeChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPanel = buttonPanel;
    this.et = et;
    this.radioAli = radioAli;
    this.radioWeChat = radioWeChat;
    this.tvMoney = tvMoney;
    this.vAli = vAli;
    this.vClear = vClear;
    this.vCustom = vCustom;
    this.vWeChat = vWeChat;
  }

  @NonNull
  public static ActivityChargeOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChargeOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChargeOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChargeOutBinding>inflateInternal(inflater, R.layout.activity_charge_out, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChargeOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChargeOutBinding>inflateInternal(inflater, R.layout.activity_charge_out, null, false, component);
  }

  public static ActivityChargeOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChargeOutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view carries activity_charge_out.
    return (ActivityChargeOutBinding) bind(component, view, R.layout.activity_charge_out);
  }
}

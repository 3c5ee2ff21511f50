/*
 * Exposes the wallet screen's views as public final fields, set once by the protected constructor
 * from the views the subclass maps. The static inflate and bind methods are the entry points. The
 * non-deprecated overloads supply DataBindingUtil's default component and delegate to the
 * deprecated ones, which call inflateInternal or bind with R.layout.activity_wallet. The returned
 * object is therefore created through the layout id, not by a constructor in this class.
 */
package com.yc.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yc.chat.R;

/**
 * Views of R.layout.activity_wallet.
 */
public abstract class ActivityWalletBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView titleTVMenu;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView vChargeIn;

  @NonNull
  public final TextView vChargeOut;

  @NonNull
  public final LinearLayout vEarn;

  @NonNull
  public final LinearLayout vRule;

  @NonNull
  public final LinearLayout vScore;

  /**
   * Parameters are ordered by field name, not by position in the layout. Callers must keep this
   * exact order: there are five TextView and three LinearLayout parameters, and the compiler
   * cannot tell same-typed views apart.
   */
  protected ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout smartLayout,
      ImageView titleBack,
      TextView titleName,
      TextView titleTVMenu,
      TextView tvMoney,
      TextView vChargeIn,
      TextView vChargeOut,
      LinearLayout vEarn,
      LinearLayout vRule,
      LinearLayout vScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smartLayout = smartLayout;
    this.titleBack = titleBack;
    this.titleName = titleName;
    this.titleTVMenu = titleTVMenu;
    this.tvMoney = tvMoney;
    this.vChargeIn = vChargeIn;
    this.vChargeOut = vChargeOut;
    this.vEarn = vEarn;
    this.vRule = vRule;
    this.vScore = vScore;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, null, false, component);
  }

  public static ActivityWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // Forwards with the component first and the layout id last, which is the argument order of
    // ViewDataBinding.bind.
    return (ActivityWalletBinding) bind(component, view, R.layout.activity_wallet);
  }
}

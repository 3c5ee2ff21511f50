/*
 * Holds final, typed references to the views with ids in R.layout.fragment_info, so callers use
 * fields instead of findViewById. The inflate overloads build the tree through
 * ViewDataBinding.inflateInternal, and bind wraps a tree that already exists. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 * A subclass casts each view and hands all 21 to the protected constructor, which sets every field
 * once.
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

import com.kyleduo.switchbutton.SwitchButton;
import com.yc.chat.R;
import com.yc.chat.viewholder.UserImageView;

/**
 * Me tab: profile rows, wallet, collections, payment password, settings, privacy switches and sign-out.
 */
public abstract class FragmentInfoBinding extends ViewDataBinding {
  @NonNull
  public final UserImageView ivAvatar;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final SwitchButton switchAdd;

  @NonNull
  public final SwitchButton switchJoin;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPaySetting;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final LinearLayout vAvatar;

  @NonNull
  public final LinearLayout vBlack;

  @NonNull
  public final LinearLayout vCollect;

  /**
   * Unlike the other v-prefixed fields, this is a TextView, not a LinearLayout.
   */
  @NonNull
  public final TextView vExit;

  @NonNull
  public final LinearLayout vGender;

  @NonNull
  public final LinearLayout vName;

  @NonNull
  public final LinearLayout vPay;

  @NonNull
  public final LinearLayout vQRCode;

  @NonNull
  public final LinearLayout vSetting;

  @NonNull
  public final LinearLayout vSign;

  @NonNull
  public final LinearLayout vStatus;

  @NonNull
  public final LinearLayout vWallet;

  /**
   * Parameters run in alphabetical order of field name, and a subclass must cast each slot to the
   * type in the same position. _localFieldCount is how many observable fields the binding watches;
   * FragmentInfoBindingImpl passes 0.
   */
  protected FragmentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UserImageView ivAvatar,
      ImageView ivStatus,
      SwitchButton switchAdd,
      SwitchButton switchJoin,
      TextView tvGender,
      TextView tvName,
      TextView tvPaySetting,
      TextView tvSign,
      TextView tvStatus,
      LinearLayout vAvatar,
      LinearLayout vBlack,
      LinearLayout vCollect,
      TextView vExit,
      LinearLayout vGender,
      LinearLayout vName,
      LinearLayout vPay,
      LinearLayout vQRCode,
      LinearLayout vSetting,
      LinearLayout vSign,
      LinearLayout vStatus,
      LinearLayout vWallet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivStatus = ivStatus;
    this.switchAdd = switchAdd;
    this.switchJoin = switchJoin;
    this.tvGender = tvGender;
    this.tvName = tvName;
    this.tvPaySetting = tvPaySetting;
    this.tvSign = tvSign;
    this.tvStatus = tvStatus;
    this.vAvatar = vAvatar;
    this.vBlack = vBlack;
    this.vCollect = vCollect;
    this.vExit = vExit;
    this.vGender = vGender;
    this.vName = vName;
    this.vPay = vPay;
    this.vQRCode = vQRCode;
    this.vSetting = vSetting;
    this.vSign = vSign;
    this.vStatus = vStatus;
    this.vWallet = vWallet;
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_info with the given component and returns the binding made
    // for that layout.
    return ViewDataBinding.<FragmentInfoBinding>inflateInternal(inflater, R.layout.fragment_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the tree is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInfoBinding>inflateInternal(inflater, R.layout.fragment_info, null, false, component);
  }

  public static FragmentInfoBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from fragment_info.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns a plain ViewDataBinding, hence the cast.
    return (FragmentInfoBinding) bind(component, view, R.layout.fragment_info);
  }
}

/*
 * Gives typed access to the five named views of the item_pack_user layout, the UserImageView iv
 * and the tvDate, tvMoney, tvName and vTip texts, with static factories that inflate that layout
 * or wrap a view inflated from it. The non-deprecated overloads pass DataBindingUtil's default
 * component to the deprecated ones, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.item_pack_user. The subclass fills the fields through the protected constructor.
 */
package com.yc.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yc.chat.R;
import com.yc.chat.viewholder.UserImageView;

/**
 * Red-packet receiver row: avatar, name, time, amount and the best-luck mark.
 */
public abstract class ItemPackUserBinding extends ViewDataBinding {
  @NonNull
  public final UserImageView iv;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as TextView and filled from mapped slot 5.
   */
  @NonNull
  public final TextView vTip;

  /**
   * The parameters follow the field order iv, tvDate, tvMoney, tvName, vTip, whereas the mapped
   * slots are 1, 3, 4, 2, 5, so the subclass reorders them.
   */
  protected ItemPackUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UserImageView iv,
      TextView tvDate,
      TextView tvMoney,
      TextView tvName,
      TextView vTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tvDate = tvDate;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.vTip = vTip;
  }

  @NonNull
  public static ItemPackUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPackUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPackUserBinding>inflateInternal(inflater, R.layout.item_pack_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPackUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPackUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: there is no parent, so the root gets no parent layout params.
    return ViewDataBinding.<ItemPackUserBinding>inflateInternal(inflater, R.layout.item_pack_user, null, false, component);
  }

  public static ItemPackUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPackUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPackUserBinding) bind(component, view, R.layout.item_pack_user);
  }
}

/*
 * Gives typed access to the item_forbidden_user layout's UserImageView iv, its SwitchButton and
 * its tvName text, with static factories that inflate that layout or wrap a view inflated from it.
 * The non-deprecated inflate and bind overloads add DataBindingUtil's default component and defer
 * to the deprecated ones, which reach ViewDataBinding.inflateInternal or bind with
 * R.layout.item_forbidden_user. The subclass passes the three mapped views to the protected
 * constructor.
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

import com.kyleduo.switchbutton.SwitchButton;
import com.yc.chat.R;
import com.yc.chat.viewholder.UserImageView;

/**
 * Group member row with the mute switch.
 */
public abstract class ItemForbiddenUserBinding extends ViewDataBinding {
  @NonNull
  public final UserImageView iv;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView tvName;

  /**
   * Views arrive in field order iv, switchButton, tvName, which is not their mapped slot order of
   * 1, 3, 2, so the subclass reorders them.
   */
  protected ItemForbiddenUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UserImageView iv,
      SwitchButton switchButton,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.switchButton = switchButton;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemForbiddenUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForbiddenUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemForbiddenUserBinding>inflateInternal(inflater, R.layout.item_forbidden_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForbiddenUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForbiddenUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemForbiddenUserBinding>inflateInternal(inflater, R.layout.item_forbidden_user, null, false, component);
  }

  public static ItemForbiddenUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemForbiddenUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Nothing is inflated here; the binding for the view is looked up or built against
    // item_forbidden_user.
    return (ItemForbiddenUserBinding) bind(component, view, R.layout.item_forbidden_user);
  }
}

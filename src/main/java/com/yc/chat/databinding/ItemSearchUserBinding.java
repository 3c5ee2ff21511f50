/*
 * Gives typed access to the item_search_user layout's bt text view, UserImageView iv and tvName
 * text, with static factories that inflate that layout or wrap a view inflated from it. The
 * non-deprecated overloads pass DataBindingUtil's default component to the deprecated ones, which
 * call ViewDataBinding.inflateInternal or bind with R.layout.item_search_user. The subclass fills
 * the fields through the protected constructor.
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
 * User search result: avatar, name and the add button.
 */
public abstract class ItemSearchUserBinding extends ViewDataBinding {
  /**
   * Typed as TextView and filled from mapped slot 3.
   */
  @NonNull
  public final TextView bt;

  @NonNull
  public final UserImageView iv;

  @NonNull
  public final TextView tvName;

  /**
   * The field order bt, iv, tvName differs from the mapped slots 3, 1, 2, so the subclass reorders
   * them when calling this.
   */
  protected ItemSearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bt,
      UserImageView iv,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bt = bt;
    this.iv = iv;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchUserBinding>inflateInternal(inflater, R.layout.item_search_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent layout params.
    return ViewDataBinding.<ItemSearchUserBinding>inflateInternal(inflater, R.layout.item_search_user, null, false, component);
  }

  public static ItemSearchUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Nothing is inflated here; a binding is looked up or built for the given view.
    return (ItemSearchUserBinding) bind(component, view, R.layout.item_search_user);
  }
}

/*
 * Typed handle on an inflated item_user_group row, holding the avatar view and the two text views.
 * Its static methods either inflate the layout or wrap an already inflated root, and both return
 * the generated subclass. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which do the work.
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
 * Group member row: avatar, name and the owner/admin mark.
 */
public abstract class ItemUserGroupBinding extends ViewDataBinding {
  @NonNull
  public final UserImageView iv;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNote;

  /**
   * The generated subclass finds the views and passes them in here; _localFieldCount is the number
   * of observed fields it tracks.
   */
  protected ItemUserGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UserImageView iv,
      TextView tvName,
      TextView tvNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tvName = tvName;
    this.tvNote = tvNote;
  }

  @NonNull
  public static ItemUserGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_user_group and returns the binding generated for that
    // layout; when attachToRoot is true the row is also added to root.
    return ViewDataBinding.<ItemUserGroupBinding>inflateInternal(inflater, R.layout.item_user_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and false, the row is not attached and its layout_ params are not resolved
    // against a parent until a container adds it.
    return ViewDataBinding.<ItemUserGroupBinding>inflateInternal(inflater, R.layout.item_user_group, null, false, component);
  }

  public static ItemUserGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_user_group, otherwise no binding of this type
    // can be made for it.
    return (ItemUserGroupBinding) bind(component, view, R.layout.item_user_group);
  }
}

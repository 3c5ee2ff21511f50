/*
 * Base binding type for the group picker row, exposing three final fields: a UserImageView avatar,
 * a check ImageView and a name TextView. The no-component inflate overloads pass DataBindingUtil's
 * default component to the deprecated overloads, which inflate item_choose_im_group through
 * inflateInternal; bind wraps a view that is already inflated from that layout. Instances come
 * only from these static methods or a subclass, since the constructor is protected.
 */
package com.yc.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yc.chat.R;
import com.yc.chat.viewholder.UserImageView;

/**
 * Group picker row: avatar, name and the check mark.
 */
public abstract class ItemChooseImGroupBinding extends ViewDataBinding {
  @NonNull
  public final UserImageView iv;

  @NonNull
  public final ImageView ivOpt;

  @NonNull
  public final TextView tvName;

  protected ItemChooseImGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UserImageView iv,
      ImageView ivOpt,
      TextView tvName) {
    // The local field count is the number of observable fields a subclass watches; the subclass in
    // this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivOpt = ivOpt;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemChooseImGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseImGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false only uses root for its layout params.
    return ViewDataBinding.<ItemChooseImGroupBinding>inflateInternal(inflater, R.layout.item_choose_im_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChooseImGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseImGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemChooseImGroupBinding>inflateInternal(inflater, R.layout.item_choose_im_group, null, false, component);
  }

  public static ItemChooseImGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseImGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChooseImGroupBinding) bind(component, view, R.layout.item_choose_im_group);
  }
}

/*
 * Gives typed access to the item_user_choose layout's UserImageView iv, its ivOpt image and its
 * tvName and tvPinyin texts, with static factories that inflate that layout or wrap a view
 * inflated from it. The non-deprecated inflate and bind overloads supply DataBindingUtil's default
 * component to the deprecated ones, which reach ViewDataBinding.inflateInternal or bind with
 * R.layout.item_user_choose. Because the class is abstract and the constructor protected, only a
 * subclass can fill the fields.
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
 * Selectable contact row: letter heading, check mark, avatar and name.
 */
public abstract class ItemUserChooseBinding extends ViewDataBinding {
  @NonNull
  public final UserImageView iv;

  @NonNull
  public final ImageView ivOpt;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPinyin;

  /**
   * Takes the views in field order iv, ivOpt, tvName, tvPinyin and stores each in its final field.
   */
  protected ItemUserChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UserImageView iv,
      ImageView ivOpt,
      TextView tvName,
      TextView tvPinyin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivOpt = ivOpt;
    this.tvName = tvName;
    this.tvPinyin = tvPinyin;
  }

  @NonNull
  public static ItemUserChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserChooseBinding>inflateInternal(inflater, R.layout.item_user_choose, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root comes back detached without parent layout params.
    return ViewDataBinding.<ItemUserChooseBinding>inflateInternal(inflater, R.layout.item_user_choose, null, false, component);
  }

  public static ItemUserChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // Nothing is inflated here; the binding for an existing view is looked up or built against
    // item_user_choose.
    return (ItemUserChooseBinding) bind(component, view, R.layout.item_user_choose);
  }
}

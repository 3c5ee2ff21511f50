/*
 * Base binding type for the contact picker row, exposing four final view fields: a UserImageView
 * avatar, a check ImageView, and TextViews for the name and the letter heading. The one-argument
 * and three-argument inflate overloads call the deprecated ones with DataBindingUtil's default
 * component, which inflate item_choose_im_user through inflateInternal; bind does the same for a
 * view already inflated from that layout. The protected constructor is reached only through a
 * subclass, which supplies the four views.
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
 * Contact picker row: letter heading, check mark, avatar and name.
 */
public abstract class ItemChooseImUserBinding extends ViewDataBinding {
  @NonNull
  public final UserImageView iv;

  @NonNull
  public final ImageView ivOpt;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPinyin;

  protected ItemChooseImUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UserImageView iv,
      ImageView ivOpt,
      TextView tvName,
      TextView tvPinyin) {
    // The subclass in this package passes 0, as it tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivOpt = ivOpt;
    this.tvName = tvName;
    this.tvPinyin = tvPinyin;
  }

  @NonNull
  public static ItemChooseImUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseImUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChooseImUserBinding>inflateInternal(inflater, R.layout.item_choose_im_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChooseImUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseImUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the row is returned detached and with no parent layout params.
    return ViewDataBinding.<ItemChooseImUserBinding>inflateInternal(inflater, R.layout.item_choose_im_user, null, false, component);
  }

  public static ItemChooseImUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseImUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library builds over view.
    return (ItemChooseImUserBinding) bind(component, view, R.layout.item_choose_im_user);
  }
}

/*
 * Exposes the views of the item_friend layout through final public fields. These are a divider
 * View, a UserImageView, a status ImageView, two TextViews for the name and pinyin, and a
 * LinearLayout named vData. bind wraps a view that is already inflated, and inflate builds a new
 * one. Each short overload adds DataBindingUtil's default component and delegates to a fuller
 * overload, which passes R.layout.item_friend to ViewDataBinding. A subclass supplies the concrete
 * views.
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

import com.yc.chat.viewholder.UserImageView;

import com.yc.chat.R;

public abstract class ItemFriendBinding extends ViewDataBinding {
  @NonNull
  public final View dividerLine;

  @NonNull
  public final UserImageView iv;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPinyin;

  @NonNull
  public final LinearLayout vData;

  /**
   * The parameters come in a fixed order that subclasses must match. dividerLine is a plain View
   * because the code reads nothing beyond View from it.
   */
  public ItemFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerLine, UserImageView iv, ImageView ivStatus, TextView tvName, TextView tvPinyin,
      LinearLayout vData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerLine = dividerLine;
    this.iv = iv;
    this.ivStatus = ivStatus;
    this.tvName = tvName;
    this.tvPinyin = tvPinyin;
    this.vData = vData;
  }

  public static ItemFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFriendBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only if the view came from item_friend, since that is the layout id given to
    // ViewDataBinding.bind.
    return (ItemFriendBinding)bind(bindingComponent, view, R.layout.item_friend);
  }

  @Deprecated
  @NonNull
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The root, if given, supplies layout params, and attachToRoot decides whether the new view is
    // added to that root at once.
    return (ItemFriendBinding)inflateInternal(inflater, R.layout.item_friend, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Without a root the item is inflated detached and gets no parent layout params.
    return (ItemFriendBinding)inflateInternal(inflater, R.layout.item_friend, null, false, bindingComponent);
  }
}

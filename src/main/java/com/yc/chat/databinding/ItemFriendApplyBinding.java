/*
 * Gives typed access to the views of the item_friend_apply layout, one UserImageView and four
 * TextViews, held as final public fields. Callers get an instance from bind, which wraps a view
 * that is already inflated, or from inflate, which builds the layout. The short overloads pass
 * DataBindingUtil's default component to the fuller ones, and those hand the layout id to
 * ViewDataBinding. A concrete subclass fills the fields from the views it finds in the hierarchy.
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

import com.yc.chat.viewholder.UserImageView;

import com.yc.chat.R;

public abstract class ItemFriendApplyBinding extends ViewDataBinding {
  @NonNull
  public final UserImageView iv;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRight;

  /**
   * Stores the views exactly as they are passed. Subclasses must supply them in this parameter
   * order, which does not follow their order in the layout. The count of locally observed fields
   * goes straight to the base class.
   */
  public ItemFriendApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UserImageView iv, TextView tvLeft, TextView tvMessage, TextView tvName, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tvLeft = tvLeft;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvRight = tvRight;
  }

  public static ItemFriendApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFriendApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFriendApplyBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from item_friend_apply, because ViewDataBinding.bind
    // is given that layout id to build the binding.
    return (ItemFriendApplyBinding)bind(bindingComponent, view, R.layout.item_friend_apply);
  }

  @Deprecated
  @NonNull
  public static ItemFriendApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Passing attachToRoot as false with a non-null root lets the parent supply layout params
    // while the caller still decides when to add the view.
    return (ItemFriendApplyBinding)inflateInternal(inflater, R.layout.item_friend_apply, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemFriendApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFriendApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the item gets no container layout params and stays
    // detached until someone adds it.
    return (ItemFriendApplyBinding)inflateInternal(inflater, R.layout.item_friend_apply, null, false, bindingComponent);
  }
}

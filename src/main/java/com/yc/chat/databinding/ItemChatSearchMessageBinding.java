/*
 * Holds typed references to the four views of R.layout.item_chat_search_message and creates
 * instances either by inflating that layout or by binding a view already inflated from it. Each
 * public inflate and bind overload without a component argument fetches DataBindingUtil's default
 * component and forwards to the deprecated overload that takes one. That overload hands the fixed
 * layout id to ViewDataBinding. The concrete subclass finds the views and passes them through the
 * protected constructor, so each field is assigned once and stays fixed.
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
 * Message search result: sender avatar, name, time and the matched text.
 */
public abstract class ItemChatSearchMessageBinding extends ViewDataBinding {
  @NonNull
  public final UserImageView ivHead;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Receives views the subclass has already found in the inflated tree; _localFieldCount is the
   * number of observable fields the binding tracks, and its subclass passes 0.
   */
  protected ItemChatSearchMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UserImageView ivHead,
      TextView tvDescription,
      TextView tvName,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemChatSearchMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which the deprecated overloads otherwise take
    // as an explicit argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatSearchMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater unchanged: with attachToRoot false a non-null root
    // only supplies layout params, with true the row is added to it.
    return ViewDataBinding.<ItemChatSearchMessageBinding>inflateInternal(inflater, R.layout.item_chat_search_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatSearchMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatSearchMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the row comes back detached and without layout params
    // from any parent.
    return ViewDataBinding.<ItemChatSearchMessageBinding>inflateInternal(inflater, R.layout.item_chat_search_message, null, false, component);
  }

  public static ItemChatSearchMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatSearchMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved by this layout id, so view must be the root of
    // item_chat_search_message or the cast fails.
    return (ItemChatSearchMessageBinding) bind(component, view, R.layout.item_chat_search_message);
  }
}

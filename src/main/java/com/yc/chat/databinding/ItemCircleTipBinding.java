/*
 * Gives typed access to the views of the item_circle_tip layout: three images, four text views and
 * a media frame, each held in a final field. Static bind and inflate overloads build an instance
 * either from a view already inflated from that layout or by inflating it. When no component is
 * given, they route through DataBindingUtil's default component.
 */
package com.yc.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yc.chat.R;

public abstract class ItemCircleTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivControl;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final FrameLayout vMedia;

  /**
   * The views arrive already resolved by the concrete subclass, and this constructor only stores
   * them. Each field is therefore expected to point into the same tree as _root.
   */
  public ItemCircleTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivControl, ImageView ivCover, ImageView ivHead, TextView tvContent, TextView tvName,
      TextView tvTime, TextView tvType, FrameLayout vMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivControl = ivControl;
    this.ivCover = ivCover;
    this.ivHead = ivHead;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.vMedia = vMedia;
  }

  /**
   * Delegates with the default component, and the deprecated overload casts whatever
   * ViewDataBinding's bind helper returns to this type.
   */
  public static ItemCircleTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCircleTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleTipBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemCircleTipBinding)bind(bindingComponent, view, R.layout.item_circle_tip);
  }

  @Deprecated
  @NonNull
  public static ItemCircleTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemCircleTipBinding)inflateInternal(inflater, R.layout.item_circle_tip, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so the caller has to add the returned root to a
   * container.
   */
  @NonNull
  public static ItemCircleTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCircleTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemCircleTipBinding)inflateInternal(inflater, R.layout.item_circle_tip, null, false, bindingComponent);
  }
}

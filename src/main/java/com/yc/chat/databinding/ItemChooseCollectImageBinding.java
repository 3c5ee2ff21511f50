/*
 * Holds typed references to the image view and two text views of
 * R.layout.item_choose_collect_image and creates instances by inflating that layout or binding a
 * view already inflated from it. The overloads without a component argument pass DataBindingUtil's
 * default component to deprecated overloads. Those give the fixed layout id to ViewDataBinding.
 * The subclass supplies the views once through the protected constructor and the final fields keep
 * them.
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

/**
 * Collected image: the picture, source and time.
 */
public abstract class ItemChooseCollectImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Receives views located by the subclass; _localFieldCount is 0 there because no fields are
   * observed.
   */
  protected ItemChooseCollectImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivContent,
      TextView tvName,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContent = ivContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemChooseCollectImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseCollectImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false a non-null root only provides
    // layout params.
    return ViewDataBinding.<ItemChooseCollectImageBinding>inflateInternal(inflater, R.layout.item_choose_collect_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChooseCollectImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseCollectImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false attach: the row is returned detached.
    return ViewDataBinding.<ItemChooseCollectImageBinding>inflateInternal(inflater, R.layout.item_choose_collect_image, null, false, component);
  }

  public static ItemChooseCollectImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseCollectImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolved by item_choose_collect_image's id, so any other layout's view fails the cast.
    return (ItemChooseCollectImageBinding) bind(component, view, R.layout.item_choose_collect_image);
  }
}

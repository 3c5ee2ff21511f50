/*
 * Exposes the item_im_image layout, whose only bound view is the UserImageView kept in iv. bind
 * wraps a view that is already inflated, and inflate builds a new one. The short overloads pass
 * DataBindingUtil's default component to the fuller overloads, which give R.layout.item_im_image
 * to ViewDataBinding.
 */
package com.yc.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yc.chat.viewholder.UserImageView;

import com.yc.chat.R;

public abstract class ItemImImageBinding extends ViewDataBinding {
  @NonNull
  public final UserImageView iv;

  /**
   * Keeps the single view as iv. The subclass passes the layout's root here.
   */
  public ItemImImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UserImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  public static ItemImImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemImImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImImageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from item_im_image, the layout id handed to
    // ViewDataBinding.bind.
    return (ItemImImageBinding)bind(bindingComponent, view, R.layout.item_im_image);
  }

  @Deprecated
  @NonNull
  public static ItemImImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A non-null root only lends layout params unless attachToRoot is true.
    return (ItemImImageBinding)inflateInternal(inflater, R.layout.item_im_image, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemImImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Builds the image item detached, with no parent layout params.
    return (ItemImImageBinding)inflateInternal(inflater, R.layout.item_im_image, null, false, bindingComponent);
  }
}

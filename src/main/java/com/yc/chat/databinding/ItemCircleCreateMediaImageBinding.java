/*
 * Exposes the single UserImageView of item_circle_create_media_image through the public iv field.
 * All static factories inflate or bind that layout through ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is given, and return the result cast to
 * this type.
 */
package com.yc.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yc.chat.R;
import com.yc.chat.viewholder.UserImageView;

/**
 * Image tile of the new-post media grid.
 */
public abstract class ItemCircleCreateMediaImageBinding extends ViewDataBinding {
  /**
   * Assigned once from the view the subclass maps for R.id.iv.
   */
  @NonNull
  public final UserImageView iv;

  /**
   * The subclass supplies iv after mapping the inflated tree; the local field count sizes the
   * superclass's observer table.
   */
  protected ItemCircleCreateMediaImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UserImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  @NonNull
  public static ItemCircleCreateMediaImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleCreateMediaImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ItemCircleCreateMediaImageBinding>inflateInternal(inflater, R.layout.item_circle_create_media_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCircleCreateMediaImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleCreateMediaImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCircleCreateMediaImageBinding>inflateInternal(inflater, R.layout.item_circle_create_media_image, null, false, component);
  }

  public static ItemCircleCreateMediaImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleCreateMediaImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_circle_create_media_image layout for the cast to hold.
    return (ItemCircleCreateMediaImageBinding) bind(component, view, R.layout.item_circle_create_media_image);
  }
}

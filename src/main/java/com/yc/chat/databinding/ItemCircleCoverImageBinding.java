/*
 * Base binding type for the cover manager's image cell, holding its one ImageView as a final
 * field. The one-argument and three-argument inflate overloads call the deprecated ones with
 * DataBindingUtil's default component, which inflate item_circle_cover_image through
 * inflateInternal; bind wraps a view already inflated from that layout. The constructor is
 * protected, so only a subclass creates instances, passing in the view.
 */
package com.yc.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yc.chat.R;

/**
 * Cover manager cell showing one cover image.
 */
public abstract class ItemCircleCoverImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  protected ItemCircleCoverImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv) {
    // The subclass in this package passes 0 here, as it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  @NonNull
  public static ItemCircleCoverImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleCoverImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the cell to root; false only takes root's layout params.
    return ViewDataBinding.<ItemCircleCoverImageBinding>inflateInternal(inflater, R.layout.item_circle_cover_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCircleCoverImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleCoverImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the cell is returned detached.
    return ViewDataBinding.<ItemCircleCoverImageBinding>inflateInternal(inflater, R.layout.item_circle_cover_image, null, false, component);
  }

  public static ItemCircleCoverImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleCoverImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCircleCoverImageBinding) bind(component, view, R.layout.item_circle_cover_image);
  }
}

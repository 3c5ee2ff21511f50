/*
 * Exposes the PhotoView of the item_pager_image layout as the image field, with static factories
 * that inflate that layout or wrap a view already inflated from it. Non-deprecated overloads
 * supply DataBindingUtil's default component and delegate to the deprecated ones, which end in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_pager_image. The subclass supplies
 * image through the protected constructor.
 */
package com.yc.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.yc.chat.R;

/**
 * Page of the image pager; the adapter adds its own loading spinner to the root FrameLayout.
 */
public abstract class ItemPagerImageBinding extends ViewDataBinding {
  /**
   * Filled from mapped slot 1; the root FrameLayout has no field here.
   */
  @NonNull
  public final PhotoView image;

  protected ItemPagerImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static ItemPagerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPagerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPagerImageBinding>inflateInternal(inflater, R.layout.item_pager_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPagerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPagerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root is returned detached.
    return ViewDataBinding.<ItemPagerImageBinding>inflateInternal(inflater, R.layout.item_pager_image, null, false, component);
  }

  public static ItemPagerImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPagerImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Nothing is inflated here; the binding for an existing view is looked up or built for
    // item_pager_image.
    return (ItemPagerImageBinding) bind(component, view, R.layout.item_pager_image);
  }
}

/*
 * Exposes the MediaView of item_circle_create_media_video through the public mediaView field. All
 * static factories inflate or bind that layout through ViewDataBinding, falling back to
 * DataBindingUtil.getDefaultComponent() when no component is passed, and cast the result to this
 * type.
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
import com.yc.chat.circle.view.MediaView;

/**
 * Video tile of the new-post media grid.
 */
public abstract class ItemCircleCreateMediaVideoBinding extends ViewDataBinding {
  /**
   * Assigned once from the view the subclass maps for R.id.media_view.
   */
  @NonNull
  public final MediaView mediaView;

  /**
   * The subclass supplies mediaView after mapping the inflated tree; the local field count sizes
   * the superclass's observer table.
   */
  protected ItemCircleCreateMediaVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MediaView mediaView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mediaView = mediaView;
  }

  @NonNull
  public static ItemCircleCreateMediaVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleCreateMediaVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return ViewDataBinding.<ItemCircleCreateMediaVideoBinding>inflateInternal(inflater, R.layout.item_circle_create_media_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCircleCreateMediaVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleCreateMediaVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCircleCreateMediaVideoBinding>inflateInternal(inflater, R.layout.item_circle_create_media_video, null, false, component);
  }

  public static ItemCircleCreateMediaVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleCreateMediaVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_circle_create_media_video layout for the cast to hold.
    return (ItemCircleCreateMediaVideoBinding) bind(component, view, R.layout.item_circle_create_media_video);
  }
}

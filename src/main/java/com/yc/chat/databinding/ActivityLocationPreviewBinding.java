/*
 * Gives typed access to the location-preview layout's single MapView as a public final field, set
 * once by a subclass constructor. Static factories either inflate activity_location_preview or
 * attach to a tree already inflated from it. The overloads without a component pass
 * DataBindingUtil's default to deprecated overloads that give the layout id to ViewDataBinding.
 */
package com.yc.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.yc.chat.R;

/**
 * Views of R.layout.activity_location_preview.
 */
public abstract class ActivityLocationPreviewBinding extends ViewDataBinding {
  @NonNull
  public final MapView mapView;

  /**
   * Only subclasses call this, with the MapView already found in the tree; _localFieldCount is how
   * many observables are tracked.
   */
  protected ActivityLocationPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
  }

  @NonNull
  public static ActivityLocationPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLocationPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and takes no layout params from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLocationPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding for this layout id; with attachToRoot true, the root is
    // already a child of root.
    return ViewDataBinding.<ActivityLocationPreviewBinding>inflateInternal(inflater, R.layout.activity_location_preview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLocationPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityLocationPreviewBinding>inflateInternal(inflater, R.layout.activity_location_preview, null, false, component);
  }

  public static ActivityLocationPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocationPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses this layout id, so view must be the root of activity_location_preview.
    return (ActivityLocationPreviewBinding) bind(component, view, R.layout.activity_location_preview);
  }
}

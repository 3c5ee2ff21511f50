/*
 * Gives typed access to the location-type layout, whose only exposed view is the LinearLayout
 * container. Every inflate and bind entry point ends in a ViewDataBinding call carrying
 * R.layout.activity_location_type, so the object returned is whichever concrete subclass the
 * library maps to that layout id, seen by callers only as this abstract type.
 */
package com.yc.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yc.chat.R;

/**
 * Views of R.layout.activity_location_type.
 */
public abstract class ActivityLocationTypeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  protected ActivityLocationTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActivityLocationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLocationTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the returned root is detached and the caller
    // must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLocationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLocationTypeBinding>inflateInternal(inflater, R.layout.activity_location_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLocationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLocationTypeBinding>inflateInternal(inflater, R.layout.activity_location_type, null, false, component);
  }

  /**
   * The view has to be the root inflated from this layout; the cast in the deprecated overload
   * assumes the binding mapped to the layout id extends this class.
   */
  public static ActivityLocationTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocationTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLocationTypeBinding) bind(component, view, R.layout.activity_location_type);
  }
}

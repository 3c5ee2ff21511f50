/*
 * Holds the cover ImageView and the save TextView of R.layout.activity_circle_cover. Its inflate
 * and bind factories funnel into ViewDataBinding.inflateInternal and ViewDataBinding.bind under
 * that layout id, using the default DataBindingComponent when none is given.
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
 * Views of R.layout.activity_circle_cover.
 */
public abstract class ActivityCircleCoverBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  /**
   * A TextView, not a Button, so only TextView methods are available through this field.
   */
  @NonNull
  public final TextView vSave;

  /**
   * Stores both views as given. _localFieldCount is forwarded to ViewDataBinding to size its
   * observed-field table.
   */
  protected ActivityCircleCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover,
      TextView vSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.vSave = vSave;
  }

  @NonNull
  public static ActivityCircleCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCircleCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCircleCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_circle_cover. When attachToRoot is false, root only lends layout params.
    return ViewDataBinding.<ActivityCircleCoverBinding>inflateInternal(inflater, R.layout.activity_circle_cover, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCircleCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no parent layout params.
    return ViewDataBinding.<ActivityCircleCoverBinding>inflateInternal(inflater, R.layout.activity_circle_cover, null, false, component);
  }

  public static ActivityCircleCoverBinding bind(@NonNull View view) {
    // Binds an inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCircleCoverBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when view was inflated from activity_circle_cover.
    return (ActivityCircleCoverBinding) bind(component, view, R.layout.activity_circle_cover);
  }
}

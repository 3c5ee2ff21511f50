/*
 * Gives typed access to an item layout that has no views to fill, reachable only through its root.
 * Every static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_circle_create_media_empty; the overloads that lack a component argument pass
 * DataBindingUtil.getDefaultComponent() instead.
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

/**
 * Add tile of the new-post media grid; nothing to fill.
 */
public abstract class ItemCircleCreateMediaEmptyBinding extends ViewDataBinding {
  /**
   * The local field count comes from the subclass and sizes the superclass's table of observed
   * fields.
   */
  protected ItemCircleCreateMediaEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCircleCreateMediaEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleCreateMediaEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCircleCreateMediaEmptyBinding>inflateInternal(inflater, R.layout.item_circle_create_media_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCircleCreateMediaEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleCreateMediaEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the new view unattached, and the inflater then
    // ignores any layout parameters the root declares.
    return ViewDataBinding.<ItemCircleCreateMediaEmptyBinding>inflateInternal(inflater, R.layout.item_circle_create_media_empty, null, false, component);
  }

  public static ItemCircleCreateMediaEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleCreateMediaEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ItemCircleCreateMediaEmptyBinding) bind(component, view, R.layout.item_circle_create_media_empty);
  }
}

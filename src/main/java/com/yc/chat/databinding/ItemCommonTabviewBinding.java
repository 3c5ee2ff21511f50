/*
 * Holds the single TabView of the item_common_tabview layout. Static factories inflate that layout
 * or wrap a view built from it. All factories end in ViewDataBinding helpers with that layout id.
 * The overloads without a component argument fall back to DataBindingUtil.getDefaultComponent().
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
import com.yc.chat.view.TabView;

/**
 * One-line row drawn by a TabView (icon and text), e.g. a group in the group list.
 */
public abstract class ItemCommonTabviewBinding extends ViewDataBinding {
  @NonNull
  public final TabView tabView;

  /**
   * The subclass passes the root view itself as tabView.
   */
  protected ItemCommonTabviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabView tabView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabView = tabView;
  }

  @NonNull
  public static ItemCommonTabviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot decides whether the view is also added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonTabviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommonTabviewBinding>inflateInternal(inflater, R.layout.item_common_tabview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommonTabviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonTabviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no root, the TabView comes back detached and without parent layout parameters.
    return ViewDataBinding.<ItemCommonTabviewBinding>inflateInternal(inflater, R.layout.item_common_tabview, null, false, component);
  }

  public static ItemCommonTabviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonTabviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_common_tabview.
    return (ItemCommonTabviewBinding) bind(component, view, R.layout.item_common_tabview);
  }
}

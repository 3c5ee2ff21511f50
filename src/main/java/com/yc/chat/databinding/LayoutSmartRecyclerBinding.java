/*
 * Exposes a RecyclerView and the SmartRefreshLayout that is the root of layout_smart_recycler as
 * public final fields, with typed inflate and bind entry points for that layout. The subclass
 * passes both views to the constructor, which stores them once. The short overloads add
 * DataBindingUtil's default component and forward to the overloads that take one. Those pass
 * R.layout.layout_smart_recycler to ViewDataBinding and cast the result.
 */
package com.yc.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yc.chat.R;

public abstract class LayoutSmartRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * smartLayout is the layout's root view, so it and the base class's root refer to the same
   * object.
   */
  public LayoutSmartRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartLayout = smartLayout;
  }

  @NonNull
  public static LayoutSmartRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSmartRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutSmartRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSmartRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSmartRecyclerBinding)bind(component, view, R.layout.layout_smart_recycler);
  }

  @Deprecated
  @NonNull
  public static LayoutSmartRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated SmartRefreshLayout is added to root; with false root
    // only supplies layout params.
    return (LayoutSmartRecyclerBinding)inflateInternal(inflater, R.layout.layout_smart_recycler, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutSmartRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutSmartRecyclerBinding)inflateInternal(inflater, R.layout.layout_smart_recycler, null, false, component);
  }
}

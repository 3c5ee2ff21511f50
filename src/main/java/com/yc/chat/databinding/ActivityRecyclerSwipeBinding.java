/*
 * Exposes the SwipeRecyclerView of R.layout.activity_recycler_swipe, under the field name
 * recyclerView, and offers static factories for the binding. Inflation goes through
 * ViewDataBinding.inflateInternal with this layout ID, and binding an existing view goes through
 * ViewDataBinding.bind. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 */
package com.yc.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yc.chat.R;

/**
 * Views of R.layout.activity_recycler_swipe.
 */
public abstract class ActivityRecyclerSwipeBinding extends ViewDataBinding {
  /**
   * Declared as SwipeRecyclerView rather than RecyclerView, so callers need no cast.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  protected ActivityRecyclerSwipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityRecyclerSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecyclerSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    // The caller must add the returned root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecyclerSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root straight away.
    return ViewDataBinding.<ActivityRecyclerSwipeBinding>inflateInternal(inflater, R.layout.activity_recycler_swipe, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRecyclerSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecyclerSwipeBinding>inflateInternal(inflater, R.layout.activity_recycler_swipe, null, false, component);
  }

  public static ActivityRecyclerSwipeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecyclerSwipeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from this layout.
    return (ActivityRecyclerSwipeBinding) bind(component, view, R.layout.activity_recycler_swipe);
  }
}

/*
 * Binding type for R.layout.item_choose_collect, a row with no child views exposed, so only the
 * root from ViewDataBinding is available. Instances come from inflate or bind. The overloads
 * without a component use DataBindingUtil's default component and forward to deprecated overloads
 * that pass the fixed layout id to ViewDataBinding.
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
 * Collection row of an unknown kind: a fixed notice, no views to fill.
 */
public abstract class ItemChooseCollectBinding extends ViewDataBinding {
  /**
   * No view parameters: the layout has no child views referenced by the binding, and the subclass
   * passes 0 observable fields.
   */
  protected ItemChooseCollectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemChooseCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChooseCollectBinding>inflateInternal(inflater, R.layout.item_choose_collect, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChooseCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached row: no parent and no attach, so no parent layout params are applied.
    return ViewDataBinding.<ItemChooseCollectBinding>inflateInternal(inflater, R.layout.item_choose_collect, null, false, component);
  }

  public static ItemChooseCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolution uses item_choose_collect's id, so view must be that layout's root for the cast to
    // succeed.
    return (ItemChooseCollectBinding) bind(component, view, R.layout.item_choose_collect);
  }
}

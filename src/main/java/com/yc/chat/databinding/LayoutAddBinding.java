/*
 * Gives typed ways to inflate layout_add or to wrap a view already inflated from it, and each
 * returns a LayoutAddBinding. The short overloads fill in DataBindingUtil's default component and
 * forward to the overloads that take one. Those pass R.layout.layout_add to the ViewDataBinding
 * helpers and cast the result. No view fields are declared, so callers reach the views only
 * through the root.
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

public abstract class LayoutAddBinding extends ViewDataBinding {
  /**
   * Passes the component, root and count of observed fields straight to ViewDataBinding;
   * LayoutAddBindingImpl passes zero.
   */
  public LayoutAddBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAddBinding)bind(component, view, R.layout.layout_add);
  }

  @Deprecated
  @NonNull
  public static LayoutAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutAddBinding)inflateInternal(inflater, R.layout.layout_add, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root gets no parent layout params and is left unattached
    // for the caller to add.
    return (LayoutAddBinding)inflateInternal(inflater, R.layout.layout_add, null, false, component);
  }
}

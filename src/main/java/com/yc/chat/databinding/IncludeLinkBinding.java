/*
 * Gives typed access to three views of the include_link layout (a LinearLayout container, an
 * ImageView and a title TextView) and supplies bind and inflate factories for it. Every factory
 * without a component argument substitutes DataBindingUtil's default component and delegates to a
 * deprecated overload. That overload asks ViewDataBinding for a binding of R.layout.include_link
 * and casts it.
 */
package com.yc.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yc.chat.R;

public abstract class IncludeLinkBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvTitle;

  /**
   * The three views arrive already resolved from the subclass's bindings array and are stored
   * once; _localFieldCount is forwarded to ViewDataBinding unchanged.
   */
  public IncludeLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView iv, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.iv = iv;
    this.tvTitle = tvTitle;
  }

  public static IncludeLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view already inflated from include_link rather than inflating a
    // new one.
    return (IncludeLinkBinding)bind(component, view, R.layout.include_link);
  }

  @Deprecated
  @NonNull
  public static IncludeLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IncludeLinkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_link, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (IncludeLinkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_link, null, false, component);
  }
}

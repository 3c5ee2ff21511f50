/*
 * Holds the tvUserName TextView of the include_name layout and provides the standard bind and
 * inflate factories. The component-free overloads fetch DataBindingUtil's default component and
 * forward. The deprecated overloads hand R.layout.include_name to ViewDataBinding and cast the
 * returned binding to this type.
 */
package com.yc.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yc.chat.R;

public abstract class IncludeNameBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvUserName;

  /**
   * The subclass supplies the mapped TextView, which is kept in a final field.
   */
  public IncludeNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUserName = tvUserName;
  }

  public static IncludeNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Ends in inflateInternal with a null parent and attachToRoot false, so the caller must add the
   * view to a container later.
   */
  @NonNull
  public static IncludeNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated include_name view instead of creating a new one.
    return (IncludeNameBinding)bind(component, view, R.layout.include_name);
  }

  @Deprecated
  @NonNull
  public static IncludeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IncludeNameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_name, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (IncludeNameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_name, null, false, component);
  }
}

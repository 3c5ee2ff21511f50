/*
 * Wraps the include_location layout, whose only exposed view is the tvLocation TextView, and
 * provides static bind and inflate helpers. Calls without a component resolve DataBindingUtil's
 * default one and pass through to the deprecated variants. Those go to ViewDataBinding.bind or
 * inflateInternal with R.layout.include_location and cast the result to this class.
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

public abstract class IncludeLocationBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLocation;

  /**
   * tvLocation is assigned once from the subclass and never reassigned.
   */
  public IncludeLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLocation = tvLocation;
  }

  public static IncludeLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, root is the parent the view is added to; with false, root only
    // supplies layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeLocationBinding)bind(component, view, R.layout.include_location);
  }

  @Deprecated
  @NonNull
  public static IncludeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IncludeLocationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_location, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (IncludeLocationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_location, null, false, component);
  }
}

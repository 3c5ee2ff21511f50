/*
 * Wraps layout_headbar_web with three public final views, one ImageView and two TextViews, plus
 * typed inflate and bind entry points. The subclass fills the fields through the constructor in a
 * fixed order, and they never change afterward. The short overloads insert DataBindingUtil's
 * default component and forward to the overloads that take one. Those pass
 * R.layout.layout_headbar_web to ViewDataBinding and cast the result.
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

public abstract class LayoutHeadbarWebBinding extends ViewDataBinding {
  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView titleTVBack;

  /**
   * titleName and titleTVBack share the TextView type, so swapping those two arguments compiles
   * but crosses the fields.
   */
  public LayoutHeadbarWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView titleBack, TextView titleName, TextView titleTVBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBack = titleBack;
    this.titleName = titleName;
    this.titleTVBack = titleTVBack;
  }

  @NonNull
  public static LayoutHeadbarWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params and the caller adds the root
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHeadbarWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutHeadbarWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeadbarWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from layout_headbar_web instead of creating a new one.
    return (LayoutHeadbarWebBinding)bind(component, view, R.layout.layout_headbar_web);
  }

  @Deprecated
  @NonNull
  public static LayoutHeadbarWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutHeadbarWebBinding)inflateInternal(inflater, R.layout.layout_headbar_web, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutHeadbarWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutHeadbarWebBinding)inflateInternal(inflater, R.layout.layout_headbar_web, null, false, component);
  }
}

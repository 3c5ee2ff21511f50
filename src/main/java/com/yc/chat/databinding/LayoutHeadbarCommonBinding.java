/*
 * Holds four views of layout_headbar_common, two ImageViews and two TextViews, as public final
 * fields and provides typed inflate and bind entry points for that layout. The subclass locates
 * the views and passes them to the constructor in a fixed order. Each short overload adds
 * DataBindingUtil's default component and delegates to an overload that takes one. That overload
 * passes R.layout.layout_headbar_common to ViewDataBinding and casts the result.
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

public abstract class LayoutHeadbarCommonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final ImageView titleIVMenu;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView titleTVMenu;

  /**
   * Arguments are positional and come in pairs of the same type, so titleBack and titleIVMenu, or
   * titleName and titleTVMenu, would swap without a compile error if passed out of order.
   */
  public LayoutHeadbarCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView titleBack, ImageView titleIVMenu, TextView titleName, TextView titleTVMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBack = titleBack;
    this.titleIVMenu = titleIVMenu;
    this.titleName = titleName;
    this.titleTVMenu = titleTVMenu;
  }

  @NonNull
  public static LayoutHeadbarCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHeadbarCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutHeadbarCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeadbarCommonBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHeadbarCommonBinding)bind(component, view, R.layout.layout_headbar_common);
  }

  @Deprecated
  @NonNull
  public static LayoutHeadbarCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutHeadbarCommonBinding)inflateInternal(inflater, R.layout.layout_headbar_common, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutHeadbarCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is returned unattached and without parent layout
    // params.
    return (LayoutHeadbarCommonBinding)inflateInternal(inflater, R.layout.layout_headbar_common, null, false, component);
  }
}

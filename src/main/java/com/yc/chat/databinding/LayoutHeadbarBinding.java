/*
 * Typed holder for the views of the layout_headbar layout: the static inflate overloads create one
 * by inflating that layout, and bind attaches one to a view already inflated from it. Overloads
 * without a component argument forward to the deprecated ones with DataBindingUtil's default
 * component, so every path ends in inflateInternal or bind with R.layout.layout_headbar. The five
 * public view fields are final and set once by the constructor, which the Impl subclass calls
 * after finding each view by id.
 */
package com.yc.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yc.chat.R;

public abstract class LayoutHeadbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final ImageView titleIVMenu;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final Space titleSpace;

  @NonNull
  public final TextView titleTVMenu;

  /**
   * Receives views already found in the inflated tree, in the order back, image menu, name, space,
   * text menu; _localFieldCount is passed straight on to ViewDataBinding.
   */
  protected LayoutHeadbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView titleBack, ImageView titleIVMenu, TextView titleName, Space titleSpace,
      TextView titleTVMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBack = titleBack;
    this.titleIVMenu = titleIVMenu;
    this.titleName = titleName;
    this.titleSpace = titleSpace;
    this.titleTVMenu = titleTVMenu;
  }

  @NonNull
  public static LayoutHeadbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeadbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHeadbarBinding>inflateInternal(inflater, R.layout.layout_headbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHeadbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeadbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is not added to any view
    // group.
    return ViewDataBinding.<LayoutHeadbarBinding>inflateInternal(inflater, R.layout.layout_headbar, null, false, component);
  }

  public static LayoutHeadbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeadbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHeadbarBinding)bind(component, view, R.layout.layout_headbar);
  }
}

/*
 * Typed holder for the four views of the layout_headbar_left layout; unlike the plain head bar it
 * has no spacer view. The inflate overloads inflate R.layout.layout_headbar_left, and bind
 * attaches one to an existing view; the forms without a component delegate to the deprecated ones
 * with DataBindingUtil's default component. The final view fields are filled once by the
 * constructor, which the Impl subclass calls after finding the views by id.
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

public abstract class LayoutHeadbarLeftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final ImageView titleIVMenu;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView titleTVMenu;

  /**
   * Views arrive already cast, in the order back, image menu, name, text menu.
   */
  protected LayoutHeadbarLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView titleBack, ImageView titleIVMenu, TextView titleName, TextView titleTVMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBack = titleBack;
    this.titleIVMenu = titleIVMenu;
    this.titleName = titleName;
    this.titleTVMenu = titleTVMenu;
  }

  @NonNull
  public static LayoutHeadbarLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeadbarLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHeadbarLeftBinding>inflateInternal(inflater, R.layout.layout_headbar_left, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHeadbarLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeadbarLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, because no parent is given and attachToRoot is false.
    return ViewDataBinding.<LayoutHeadbarLeftBinding>inflateInternal(inflater, R.layout.layout_headbar_left, null, false, component);
  }

  /**
   * Uses the default component, so callers need no DataBindingComponent.
   */
  public static LayoutHeadbarLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeadbarLeftBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHeadbarLeftBinding)bind(component, view, R.layout.layout_headbar_left);
  }
}

/*
 * Holds the three SwitchButton toggles of the activity_circle_auth layout, switchBeDiscuss,
 * switchBeView and switchView, and declares no binding variables. Callers read and set the
 * switches through these fields. The inflate and bind factories supply DataBindingUtil's default
 * component where none is given and forward to the overloads that take one.
 */
package com.yc.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.yc.chat.R;

public abstract class ActivityCircleAuthBinding extends ViewDataBinding {
  @NonNull
  public final SwitchButton switchBeDiscuss;

  @NonNull
  public final SwitchButton switchBeView;

  @NonNull
  public final SwitchButton switchView;

  /**
   * All three parameters share one type, so a swapped argument would compile and bind the wrong
   * toggle; the subclass passes them in this order.
   */
  public ActivityCircleAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchButton switchBeDiscuss, SwitchButton switchBeView, SwitchButton switchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchBeDiscuss = switchBeDiscuss;
    this.switchBeView = switchBeView;
    this.switchView = switchView;
  }

  @NonNull
  public static ActivityCircleAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; root supplies layout parameters and attachToRoot decides
    // whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCircleAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCircleAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false return the inflated root unattached.
    return ViewDataBinding.<ActivityCircleAuthBinding>inflateInternal(inflater, R.layout.activity_circle_auth, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCircleAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCircleAuthBinding>inflateInternal(inflater, R.layout.activity_circle_auth, root, attachToRoot, component);
  }

  public static ActivityCircleAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCircleAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed on the activity_circle_auth layout id.
    return (ActivityCircleAuthBinding)bind(component, view, R.layout.activity_circle_auth);
  }
}

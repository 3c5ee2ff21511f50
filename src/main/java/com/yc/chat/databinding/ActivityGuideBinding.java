/*
 * Gives typed access to the guide layout's ViewPager, the container for its dots and its button,
 * and offers factories that create the binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_guide, and bind ends in the base bind
 * with the same layout. Missing components are filled with DataBindingUtil.getDefaultComponent().
 * There is no bindable variable, so callers drive these views directly.
 */
package com.yc.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.yc.chat.R;

public abstract class ActivityGuideBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final Button buttonPanel;

  @androidx.annotation.NonNull
  public final LinearLayout dotContainer;

  @androidx.annotation.NonNull
  public final ViewPager viewPager;

  /**
   * The three views are stored as passed; their order here must match the order in which the
   * subclass supplies them.
   */
  public ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonPanel, LinearLayout dotContainer, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPanel = buttonPanel;
    this.dotContainer = dotContainer;
    this.viewPager = viewPager;
  }

  @androidx.annotation.NonNull
  public static ActivityGuideBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ActivityGuideBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityGuideBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityGuideBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Returns a detached hierarchy with no parent layout parameters.
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, null, false, component);
  }

  public static ActivityGuideBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuideBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The view must have been inflated from activity_guide; the cast narrows the base result.
    return (ActivityGuideBinding)bind(component, view, R.layout.activity_guide);
  }
}

/*
 * Exposes six views of the fragment_circle layout as public final fields, set once by the
 * protected constructor. Callers get an instance through the static inflate and bind methods. The
 * overloads without a component forward DataBindingUtil's default component to the deprecated
 * ones. Those hand R.layout.fragment_circle to inflateInternal or to ViewDataBinding.bind, so the
 * concrete class is chosen by the layout id.
 */
package com.yc.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yc.chat.R;

/**
 * Discover tab: the moments entry with its badge or latest avatar, and the scan entry.
 */
public abstract class FragmentCircleBinding extends ViewDataBinding {
  /**
   * Filled from the ad_container id in the layout; the field name drops the underscore.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final LinearLayout vCircle;

  @NonNull
  public final LinearLayout vScan;

  @NonNull
  public final FrameLayout vTip;

  /**
   * Two FrameLayouts and two LinearLayouts share types, so only their place in this list,
   * alphabetical by field name, tells them apart.
   */
  protected FragmentCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer,
      ImageView ivTip,
      TextView tvBadge,
      LinearLayout vCircle,
      LinearLayout vScan,
      FrameLayout vTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.ivTip = ivTip;
    this.tvBadge = tvBadge;
    this.vCircle = vCircle;
    this.vScan = vScan;
    this.vTip = vTip;
  }

  @NonNull
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCircleBinding>inflateInternal(inflater, R.layout.fragment_circle, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the returned root
    // goes.
    return ViewDataBinding.<FragmentCircleBinding>inflateInternal(inflater, R.layout.fragment_circle, null, false, component);
  }

  public static FragmentCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCircleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCircleBinding) bind(component, view, R.layout.fragment_circle);
  }
}

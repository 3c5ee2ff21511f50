/*
 * Holds final references to two SwitchButton views and a LinearLayout from activity_secret, and
 * offers static factories that inflate that layout or bind a view already inflated from it. The
 * overloads without a component add DataBindingUtil's default component and forward to the
 * deprecated overloads. Those pass the layout id to ViewDataBinding, which creates the concrete
 * subclass.
 */
package com.yc.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.yc.chat.R;

/**
 * Views of R.layout.activity_secret.
 */
public abstract class ActivitySecretBinding extends ViewDataBinding {
  /**
   * This type comes from the com.kyleduo.switchbutton library; the binding exposes it without
   * setting its state.
   */
  @NonNull
  public final SwitchButton switchAdd;

  @NonNull
  public final SwitchButton switchJoin;

  @NonNull
  public final LinearLayout vBlack;

  /**
   * Called by the subclass with the views it found by id; the parent receives the component, the
   * root and the observed-field count.
   */
  protected ActivitySecretBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchButton switchAdd,
      SwitchButton switchJoin,
      LinearLayout vBlack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchAdd = switchAdd;
    this.switchJoin = switchJoin;
    this.vBlack = vBlack;
  }

  @NonNull
  public static ActivitySecretBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySecretBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySecretBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySecretBinding>inflateInternal(inflater, R.layout.activity_secret, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySecretBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySecretBinding>inflateInternal(inflater, R.layout.activity_secret, null, false, component);
  }

  public static ActivitySecretBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySecretBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view whose layout id is activity_secret, since that id selects the binding
    // class.
    return (ActivitySecretBinding) bind(component, view, R.layout.activity_secret);
  }
}

/*
 * Binds the activity_kick layout to two typed TextView fields, enter and tvMessage. The inflate
 * overloads build a new view tree, and the bind overloads attach to one that is already inflated.
 * Overloads without a component pass the library default. Every path therefore ends in
 * inflateInternal or the base class bind with this layout's resource id, and those create the
 * concrete subclass that fills the fields.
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

public abstract class ActivityKickBinding extends ViewDataBinding {
  @NonNull
  public final TextView enter;

  @NonNull
  public final TextView tvMessage;

  /**
   * The parameter order is enter, then tvMessage, and a subclass must pass its resolved views in
   * that order whatever slot numbers its own array uses.
   */
  public ActivityKickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView enter, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enter = enter;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static ActivityKickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityKickBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the tree anywhere; the caller places the
    // returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKickBinding>inflateInternal(inflater, R.layout.activity_kick, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityKickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityKickBinding>inflateInternal(inflater, R.layout.activity_kick, null, false, component);
  }

  public static ActivityKickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKickBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityKickBinding)bind(component, view, R.layout.activity_kick);
  }
}

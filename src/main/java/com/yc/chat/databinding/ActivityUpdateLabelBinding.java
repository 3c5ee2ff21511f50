/*
 * Typed handle for the activity_update_label layout, exposing its EditText etContent and ImageView
 * vClear as final fields. A caller gets an instance either by inflating the layout with one of the
 * inflate overloads or by wrapping an already inflated view with bind. Overloads without a
 * component argument forward with DataBindingUtil.getDefaultComponent(). A subclass builds the
 * object by passing in views it has already found in the layout.
 */
package com.yc.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yc.chat.R;

public abstract class ActivityUpdateLabelBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView vClear;

  /**
   * The local field count tells ViewDataBinding how many observable fields the subclass tracks.
   */
  public ActivityUpdateLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, ImageView vClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.vClear = vClear;
  }

  @NonNull
  public static ActivityUpdateLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.<ActivityUpdateLabelBinding>inflateInternal(inflater, R.layout.activity_update_label, null, false, component);
  }

  @NonNull
  public static ActivityUpdateLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateLabelBinding>inflateInternal(inflater, R.layout.activity_update_label, root, attachToRoot, component);
  }

  public static ActivityUpdateLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_update_label, whose layout id is
    // passed so the library can match the binding class.
    return (ActivityUpdateLabelBinding)ViewDataBinding.bind(component, view, R.layout.activity_update_label);
  }
}

/*
 * Exposes six named views of layout_fragment_header, two TextViews and four LinearLayouts, as
 * public final fields, and offers typed inflate and bind entry points for that layout. The
 * subclass finds the views and passes them to the constructor in one fixed order, so each field is
 * set once. The short overloads add DataBindingUtil's default component and forward to the
 * overloads that take one. Those pass R.layout.layout_fragment_header to ViewDataBinding and cast
 * the result.
 */
package com.yc.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yc.chat.R;

public abstract class LayoutFragmentHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCountFriendApply;

  @NonNull
  public final TextView tvCountGroupApply;

  @NonNull
  public final LinearLayout vAdd;

  @NonNull
  public final LinearLayout vFriendApply;

  @NonNull
  public final LinearLayout vGroup;

  @NonNull
  public final LinearLayout vGroupApply;

  /**
   * Views are matched by position: two share the TextView type and four share the LinearLayout
   * type, so swapping two arguments of one type still compiles and wires the wrong view to a
   * field.
   */
  public LayoutFragmentHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCountFriendApply, TextView tvCountGroupApply, LinearLayout vAdd,
      LinearLayout vFriendApply, LinearLayout vGroup, LinearLayout vGroupApply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCountFriendApply = tvCountFriendApply;
    this.tvCountGroupApply = tvCountGroupApply;
    this.vAdd = vAdd;
    this.vFriendApply = vFriendApply;
    this.vGroup = vGroup;
    this.vGroupApply = vGroupApply;
  }

  @NonNull
  public static LayoutFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutFragmentHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFragmentHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutFragmentHeaderBinding)bind(component, view, R.layout.layout_fragment_header);
  }

  @Deprecated
  @NonNull
  public static LayoutFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the root is added to the given parent; when false the parent only
    // supplies layout params.
    return (LayoutFragmentHeaderBinding)inflateInternal(inflater, R.layout.layout_fragment_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutFragmentHeaderBinding)inflateInternal(inflater, R.layout.layout_fragment_header, null, false, component);
  }
}

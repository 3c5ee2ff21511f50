/*
 * Binds the activity_label_edit layout to two FlowLayout fields, allFlowLayout and
 * chooseFlowLayout. The inflate overloads create the tree from this layout's resource id, and the
 * bind overloads wrap a tree that has already been inflated. Both routes end in the data binding
 * library, which creates the concrete subclass and fills the fields. Overloads without a component
 * argument forward the library's default component to the overloads that take one.
 */
package com.yc.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yc.chat.R;
import com.zhy.view.flowlayout.FlowLayout;

public abstract class ActivityLabelEditBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout allFlowLayout;

  @NonNull
  public final FlowLayout chooseFlowLayout;

  /**
   * _localFieldCount tells the base class how many observable slots it may register; the subclass
   * shown passes 0.
   */
  public ActivityLabelEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout allFlowLayout, FlowLayout chooseFlowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allFlowLayout = allFlowLayout;
    this.chooseFlowLayout = chooseFlowLayout;
  }

  @NonNull
  public static ActivityLabelEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLabelEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLabelEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLabelEditBinding>inflateInternal(inflater, R.layout.activity_label_edit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLabelEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLabelEditBinding>inflateInternal(inflater, R.layout.activity_label_edit, null, false, component);
  }

  public static ActivityLabelEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLabelEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed on tells the library which binding class to build for the given view.
    return (ActivityLabelEditBinding)bind(component, view, R.layout.activity_label_edit);
  }
}

/*
 * Holds the three views of the bottom choice dialog, each set once by the protected constructor.
 * Callers get an instance only through the static methods. inflate creates the
 * R.layout.dialog_bottom_choose tree and its binding, and bind wraps a tree that is already
 * inflated. The overloads without a component supply DataBindingUtil's default one before reaching
 * the deprecated versions that do the work.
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
import androidx.recyclerview.widget.RecyclerView;

import com.yc.chat.R;

/**
 * Bottom choice list: an optional title, the items and a cancel entry.
 */
public abstract class DialogBottomChooseBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The argument order is dialogCancel, dialogTitle, recyclerView. The two TextViews share a type,
   * so swapping them still compiles but would put the title and cancel views in each other's
   * fields.
   */
  protected DialogBottomChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogCancel,
      TextView dialogTitle,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCancel = dialogCancel;
    this.dialogTitle = dialogTitle;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogBottomChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Leaves inflation, and the choice of implementation class, to
    // ViewDataBinding.inflateInternal, keyed by the layout id.
    return ViewDataBinding.<DialogBottomChooseBinding>inflateInternal(inflater, R.layout.dialog_bottom_choose, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomChooseBinding>inflateInternal(inflater, R.layout.dialog_bottom_choose, null, false, component);
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless the app has set one.
   */
  public static DialogBottomChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomChooseBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBottomChooseBinding) bind(component, view, R.layout.dialog_bottom_choose);
  }
}

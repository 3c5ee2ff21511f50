/*
 * Holds the lone TextView of the item_dialog_bottom_choose layout. Static factories inflate that
 * layout or wrap a view built from it. Each factory routes to a ViewDataBinding helper with that
 * layout id. The overloads without a component pass DataBindingUtil.getDefaultComponent().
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

/**
 * One entry of the bottom choice list; the root is the text.
 */
public abstract class ItemDialogBottomChooseBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv;

  /**
   * The subclass passes the root view as tv, since the root is the text.
   */
  protected ItemDialogBottomChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  @NonNull
  public static ItemDialogBottomChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout parameters, and with attachToRoot true the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogBottomChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogBottomChooseBinding>inflateInternal(inflater, R.layout.item_dialog_bottom_choose, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogBottomChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogBottomChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false attach return a detached TextView without parent layout parameters.
    return ViewDataBinding.<ItemDialogBottomChooseBinding>inflateInternal(inflater, R.layout.item_dialog_bottom_choose, null, false, component);
  }

  public static ItemDialogBottomChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogBottomChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_dialog_bottom_choose.
    return (ItemDialogBottomChooseBinding) bind(component, view, R.layout.item_dialog_bottom_choose);
  }
}

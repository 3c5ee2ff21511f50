/*
 * Base binding type for the place picker row, holding its name, description and choice views, all
 * TextViews, as final fields. The inflate overloads without a component forward to the deprecated
 * ones with DataBindingUtil's default component, which inflate item_choose_location through
 * inflateInternal; the bind pair wraps a view already inflated from that layout. Callers go
 * through these static methods, as the constructor is protected and the class abstract.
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
 * Place row: name, address and the selected mark.
 */
public abstract class ItemChooseLocationBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView vChoose;

  protected ItemChooseLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDescription,
      TextView tvName,
      TextView vChoose) {
    // The subclass in this package passes 0 for the local field count, since it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.vChoose = vChoose;
  }

  @NonNull
  public static ItemChooseLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only lends its layout
    // params.
    return ViewDataBinding.<ItemChooseLocationBinding>inflateInternal(inflater, R.layout.item_choose_location, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChooseLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemChooseLocationBinding>inflateInternal(inflater, R.layout.item_choose_location, null, false, component);
  }

  public static ItemChooseLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // bind builds the binding class registered for item_choose_location over view.
    return (ItemChooseLocationBinding) bind(component, view, R.layout.item_choose_location);
  }
}

/*
 * Base binding type for the cover manager's add cell, holding its single ImageView as a final
 * field. The inflate overloads without a component forward to the deprecated ones with
 * DataBindingUtil's default component, which inflate item_circle_cover_add through
 * inflateInternal; the bind pair wraps a view already inflated from that layout. The protected
 * constructor is used by a subclass that supplies the view.
 */
package com.yc.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yc.chat.R;

/**
 * Cover manager cell that adds a new cover.
 */
public abstract class ItemCircleCoverAddBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  protected ItemCircleCoverAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd) {
    // The subclass in this package passes 0 here, as nothing observable is bound.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
  }

  @NonNull
  public static ItemCircleCoverAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleCoverAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCircleCoverAddBinding>inflateInternal(inflater, R.layout.item_circle_cover_add, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCircleCoverAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleCoverAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the cell is returned detached and without parent layout params.
    return ViewDataBinding.<ItemCircleCoverAddBinding>inflateInternal(inflater, R.layout.item_circle_cover_add, null, false, component);
  }

  public static ItemCircleCoverAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleCoverAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class the library builds over view.
    return (ItemCircleCoverAddBinding) bind(component, view, R.layout.item_circle_cover_add);
  }
}

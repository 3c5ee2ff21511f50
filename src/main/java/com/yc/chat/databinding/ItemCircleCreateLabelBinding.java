/*
 * Base binding type for the label row of the visibility screen, exposing a check ImageView and
 * three TextViews as final fields. The inflate overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which inflate
 * item_circle_create_label through inflateInternal; the bind pair wraps a view already inflated
 * from that layout. The constructor is protected and the class abstract, so callers obtain
 * instances only through these static methods.
 */
package com.yc.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yc.chat.R;

/**
 * Label row of the visibility screen: check mark, label name, its members and the edit action.
 */
public abstract class ItemCircleCreateLabelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvAlterLabel;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  protected ItemCircleCreateLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck,
      TextView tvAlterLabel,
      TextView tvDescription,
      TextView tvName) {
    // The local field count tells the base class how many observable fields a subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.tvAlterLabel = tvAlterLabel;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemCircleCreateLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleCreateLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false only uses root for layout params.
    return ViewDataBinding.<ItemCircleCreateLabelBinding>inflateInternal(inflater, R.layout.item_circle_create_label, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCircleCreateLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleCreateLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the row comes back detached.
    return ViewDataBinding.<ItemCircleCreateLabelBinding>inflateInternal(inflater, R.layout.item_circle_create_label, null, false, component);
  }

  public static ItemCircleCreateLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleCreateLabelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCircleCreateLabelBinding) bind(component, view, R.layout.item_circle_create_label);
  }
}

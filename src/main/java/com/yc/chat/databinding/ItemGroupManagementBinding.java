/*
 * Gives typed access to the item_group_management layout through three final fields: delIv (an
 * ImageView), iv (a UserImageView) and nameTv (a TextView). Instances come from bind, for a view
 * that is already inflated, or from inflate, which builds the layout. The short overloads add
 * DataBindingUtil's default component and call the fuller overloads, which pass
 * R.layout.item_group_management to ViewDataBinding. The concrete subclass supplies the actual
 * views.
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

import com.yc.chat.viewholder.UserImageView;

import com.yc.chat.R;

public abstract class ItemGroupManagementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delIv;

  @NonNull
  public final UserImageView iv;

  @NonNull
  public final TextView nameTv;

  /**
   * The views must arrive in this parameter order. Subclasses map their slots onto it.
   */
  public ItemGroupManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView delIv, UserImageView iv, TextView nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delIv = delIv;
    this.iv = iv;
    this.nameTv = nameTv;
  }

  public static ItemGroupManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGroupManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupManagementBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from item_group_management, the layout id passed to
    // ViewDataBinding.bind.
    return (ItemGroupManagementBinding)bind(bindingComponent, view, R.layout.item_group_management);
  }

  @Deprecated
  @NonNull
  public static ItemGroupManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The root supplies layout params when present, and attachToRoot says whether the view is
    // added to it immediately.
    return (ItemGroupManagementBinding)inflateInternal(inflater, R.layout.item_group_management, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemGroupManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The item is inflated with no parent and returned unattached.
    return (ItemGroupManagementBinding)inflateInternal(inflater, R.layout.item_group_management, null, false, bindingComponent);
  }
}

/*
 * Holds typed references to the five views of R.layout.item_choose_collect_file, an icon and four
 * text views, and creates instances by inflating that layout or binding a view already inflated
 * from it. The inflate and bind overloads without a component fetch DataBindingUtil's default
 * component and forward to deprecated overloads. Those pass the fixed layout id to
 * ViewDataBinding. The subclass assigns the final view fields once through the protected
 * constructor.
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
 * Collected file: type icon, name and size, source and time.
 */
public abstract class ItemChooseCollectFileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters are in alphabetical field order; the subclass maps its slots to this order and
   * passes 0 for _localFieldCount.
   */
  protected ItemChooseCollectFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFile,
      TextView tvFileName,
      TextView tvName,
      TextView tvSize,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFile = ivFile;
    this.tvFileName = tvFileName;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemChooseCollectFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseCollectFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach the inflater unchanged; attachToRoot true adds the row to root,
    // false only borrows root's layout params.
    return ViewDataBinding.<ItemChooseCollectFileBinding>inflateInternal(inflater, R.layout.item_choose_collect_file, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChooseCollectFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseCollectFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, giving a detached row without parent layout params.
    return ViewDataBinding.<ItemChooseCollectFileBinding>inflateInternal(inflater, R.layout.item_choose_collect_file, null, false, component);
  }

  public static ItemChooseCollectFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseCollectFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides the binding type, so view must be the root of item_choose_collect_file
    // for the cast to hold.
    return (ItemChooseCollectFileBinding) bind(component, view, R.layout.item_choose_collect_file);
  }
}

/*
 * Wraps the item_group_apply layout in typed, final view fields: a UserImageView and three
 * TextViews named tvLeft, tvMessage and tvRight. bind attaches to a view that is already inflated,
 * and inflate builds a new one. The short overloads fill in DataBindingUtil's default component,
 * and the fuller ones pass R.layout.item_group_apply to ViewDataBinding. A concrete subclass pulls
 * the views out of the hierarchy and hands them to the constructor.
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

import com.yc.chat.viewholder.UserImageView;

import com.yc.chat.R;

public abstract class ItemGroupApplyBinding extends ViewDataBinding {
  @NonNull
  public final UserImageView iv;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvRight;

  /**
   * Subclasses must pass the views in this parameter order. The local field count is forwarded
   * unchanged to ViewDataBinding.
   */
  public ItemGroupApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UserImageView iv, TextView tvLeft, TextView tvMessage, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tvLeft = tvLeft;
    this.tvMessage = tvMessage;
    this.tvRight = tvRight;
  }

  public static ItemGroupApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGroupApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupApplyBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the view having been built from item_group_apply, the layout id passed to
    // ViewDataBinding.bind.
    return (ItemGroupApplyBinding)bind(bindingComponent, view, R.layout.item_group_apply);
  }

  @Deprecated
  @NonNull
  public static ItemGroupApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A non-null root provides layout params, and attachToRoot chooses whether the view joins that
    // root right away.
    return (ItemGroupApplyBinding)inflateInternal(inflater, R.layout.item_group_apply, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemGroupApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and attachToRoot false, the view is returned detached and has no parent
    // layout params.
    return (ItemGroupApplyBinding)inflateInternal(inflater, R.layout.item_group_apply, null, false, bindingComponent);
  }
}

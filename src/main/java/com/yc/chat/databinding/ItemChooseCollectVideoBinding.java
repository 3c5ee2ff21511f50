/*
 * Base binding type for the collected-video row, holding its cover ImageView and two TextViews as
 * final fields set once by the constructor. The inflate overloads without a component forward to
 * the deprecated ones with DataBindingUtil's default component, and those inflate
 * item_choose_collect_video through inflateInternal; the two bind overloads follow the same
 * pattern for a view that is already inflated. The constructor is protected, so callers reach an
 * instance through these static methods, which return the subclass instance the binding library
 * builds for the layout.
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
 * Collected video: the cover, source and time.
 */
public abstract class ItemChooseCollectVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  protected ItemChooseCollectVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivContent,
      TextView tvName,
      TextView tvTime) {
    // The subclass in this package passes 0 here, as it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContent = ivContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemChooseCollectVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseCollectVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChooseCollectVideoBinding>inflateInternal(inflater, R.layout.item_choose_collect_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChooseCollectVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseCollectVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the new row comes back detached and without parent layout
    // params.
    return ViewDataBinding.<ItemChooseCollectVideoBinding>inflateInternal(inflater, R.layout.item_choose_collect_video, null, false, component);
  }

  public static ItemChooseCollectVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseCollectVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChooseCollectVideoBinding) bind(component, view, R.layout.item_choose_collect_video);
  }
}

/*
 * Holds typed references to the five views of R.layout.item_choose_collect_card, an avatar and
 * four text views, and creates instances by inflating that layout or binding a view inflated from
 * it. The inflate and bind overloads without a component pass DataBindingUtil's default component
 * to deprecated overloads. Those hand the fixed layout id to ViewDataBinding. The subclass
 * supplies every view once through the protected constructor; the fields are final and never
 * reassigned.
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
import com.yc.chat.viewholder.UserImageView;

/**
 * Collected contact card: avatar, name and account, source and time.
 */
public abstract class ItemChooseCollectCardBinding extends ViewDataBinding {
  @NonNull
  public final UserImageView ivCardHead;

  @NonNull
  public final TextView tvCardId;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * The subclass passes views it located in the inflated tree and 0 for _localFieldCount, since it
   * observes no fields.
   */
  protected ItemChooseCollectCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UserImageView ivCardHead,
      TextView tvCardId,
      TextView tvCardName,
      TextView tvName,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCardHead = ivCardHead;
    this.tvCardId = tvCardId;
    this.tvCardName = tvCardName;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemChooseCollectCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds DataBindingUtil's default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseCollectCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false a non-null root only lends its layout params; with true the inflated
    // row is added to root.
    return ViewDataBinding.<ItemChooseCollectCardBinding>inflateInternal(inflater, R.layout.item_choose_collect_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChooseCollectCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseCollectCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach: the row comes back detached and without parent layout params.
    return ViewDataBinding.<ItemChooseCollectCardBinding>inflateInternal(inflater, R.layout.item_choose_collect_card, null, false, component);
  }

  public static ItemChooseCollectCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseCollectCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Keyed on item_choose_collect_card, so a view from another layout makes this cast fail.
    return (ItemChooseCollectCardBinding) bind(component, view, R.layout.item_choose_collect_card);
  }
}

/*
 * Gives typed access to the group-invite layout's five views (a back image, a title, a user image,
 * a name label and an enter label) as public final fields, assigned once by a subclass
 * constructor. Static factories either inflate activity_group_invite or attach to a view tree
 * already inflated from it. The overloads without a component take DataBindingUtil's default and
 * forward to deprecated overloads, which give the layout id to ViewDataBinding.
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
import com.yc.chat.viewholder.UserImageView;

/**
 * Views of R.layout.activity_group_invite.
 */
public abstract class ActivityGroupInviteBinding extends ViewDataBinding {
  @NonNull
  public final TextView enter;

  @NonNull
  public final UserImageView iv;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView tvName;

  /**
   * Only subclasses call this, supplying views found in the inflated tree; _localFieldCount is how
   * many observable slots ViewDataBinding keeps.
   */
  protected ActivityGroupInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView enter,
      UserImageView iv,
      ImageView titleBack,
      TextView titleName,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enter = enter;
    this.iv = iv;
    this.titleBack = titleBack;
    this.titleName = titleName;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityGroupInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's current default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGroupInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and takes no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding registered for this layout id; with attachToRoot true,
    // the inflated root is already a child of root.
    return ViewDataBinding.<ActivityGroupInviteBinding>inflateInternal(inflater, R.layout.activity_group_invite, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGroupInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityGroupInviteBinding>inflateInternal(inflater, R.layout.activity_group_invite, null, false, component);
  }

  public static ActivityGroupInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id drives the lookup, so view must be the root of a tree inflated from
    // activity_group_invite.
    return (ActivityGroupInviteBinding) bind(component, view, R.layout.activity_group_invite);
  }
}

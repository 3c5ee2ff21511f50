/*
 * Gives typed access to the group-management layout's owner image, owner label, list and value
 * label, and holds the GroupManagementViewModel that the layout's expressions read. View fields
 * are set once by a subclass constructor. The model goes in through the abstract setViewModel and
 * comes out of getViewModel. Static factories inflate activity_group_managements or bind an
 * existing tree. The short factories pass DataBindingUtil's default component to deprecated
 * overloads that hand the layout id to ViewDataBinding.
 */
package com.yc.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yc.chat.R;
import com.yc.chat.viewholder.UserImageView;
import com.yc.chat.viewmodel.GroupManagementViewModel;

/**
 * Views of R.layout.activity_group_managements.
 */
public abstract class ActivityGroupManagementsBinding extends ViewDataBinding {
  @NonNull
  public final UserImageView ownerIv;

  @NonNull
  public final TextView ownerTv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView valueTv;

  /**
   * Protected so that the subclass's setViewModel can store the model; it stays null until a model
   * is set.
   */
  @Bindable
  protected GroupManagementViewModel mViewModel;

  /**
   * Only subclasses call this; _localFieldCount is the number of observables tracked, 1 in the
   * shown subclass.
   */
  protected ActivityGroupManagementsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UserImageView ownerIv,
      TextView ownerTv,
      RecyclerView rv,
      TextView valueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ownerIv = ownerIv;
    this.ownerTv = ownerTv;
    this.rv = rv;
    this.valueTv = valueTv;
  }

  /**
   * The subclass implementation also marks the model dirty and schedules a rebind; writing
   * mViewModel directly would skip both.
   */
  public abstract void setViewModel(@Nullable GroupManagementViewModel viewModel);

  @Nullable
  public GroupManagementViewModel getViewModel() {
    // Returns the stored field as is, so the result is null before setViewModel is called or after
    // it is called with null.
    return mViewModel;
  }

  @NonNull
  public static ActivityGroupManagementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGroupManagementsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupManagementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding; with attachToRoot true, the
    // root is already added to root.
    return ViewDataBinding.<ActivityGroupManagementsBinding>inflateInternal(inflater, R.layout.activity_group_managements, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGroupManagementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActivityGroupManagementsBinding>inflateInternal(inflater, R.layout.activity_group_managements, null, false, component);
  }

  public static ActivityGroupManagementsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupManagementsBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved by this layout id, so view must be the root of
    // activity_group_managements.
    return (ActivityGroupManagementsBinding) bind(component, view, R.layout.activity_group_managements);
  }
}

/*
 * Holds the four views of the friend list screen, assigned once by the protected constructor, and
 * offers static inflate and bind methods to create or attach the binding. The overloads that take
 * no component supply DataBindingUtil's default one. The deprecated overloads do the real work
 * through inflateInternal or ViewDataBinding.bind with R.layout.fragment_friend.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yc.chat.R;
import io.rong.imkit.mention.SideBar;

/**
 * Contacts tab: the refreshable friend list with its letter side bar and the letter overlay.
 */
public abstract class FragmentFriendBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tv;

  protected FragmentFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      SideBar sideBar,
      SmartRefreshLayout smartLayout,
      TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.sideBar = sideBar;
    this.smartLayout = smartLayout;
    this.tv = tv;
  }

  @NonNull
  public static FragmentFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or only takes root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFriendBinding>inflateInternal(inflater, R.layout.fragment_friend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent, so the returned root is detached and gets no parent layout parameters.
    return ViewDataBinding.<FragmentFriendBinding>inflateInternal(inflater, R.layout.fragment_friend, null, false, component);
  }

  public static FragmentFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for view through ViewDataBinding.bind under the fragment_friend layout id,
    // then narrows it to this type.
    return (FragmentFriendBinding) bind(component, view, R.layout.fragment_friend);
  }
}

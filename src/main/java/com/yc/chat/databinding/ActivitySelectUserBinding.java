/*
 * Holds final references to six views of the user-selection layout and offers the static inflate
 * and bind entry points for it. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.activity_select_user. Every bind overload ends in the base bind with the same id,
 * and the result is cast to this type. A subclass constructor supplies the views; this class only
 * stores them.
 */
package com.yc.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
 * Views of R.layout.activity_select_user.
 */
public abstract class ActivitySelectUserBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final ImageView vClear;

  /**
   * Each view argument is stored once in a public final field, so a subclass must pass the views
   * in exactly this order. _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ActivitySelectUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch,
      RecyclerView recyclerView,
      SideBar sideBar,
      SmartRefreshLayout smartLayout,
      TextView tvTip,
      ImageView vClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.sideBar = sideBar;
    this.smartLayout = smartLayout;
    this.tvTip = tvTip;
    this.vClear = vClear;
  }

  @NonNull
  public static ActivitySelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks the default DataBindingComponent and defers to the four-argument overload.
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here; a null component is passed straight through to inflateInternal.
    // The non-deprecated overloads route through this method.
    return ViewDataBinding.<ActivitySelectUserBinding>inflateInternal(inflater, R.layout.activity_select_user, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectUserBinding>inflateInternal(inflater, R.layout.activity_select_user, null, false, component);
  }

  public static ActivitySelectUserBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one, again with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, which is narrowed here to this type.
    return (ActivitySelectUserBinding) bind(component, view, R.layout.activity_select_user);
  }
}

/*
 * Holds final references to four views of activity_select_im_group, which are an EditText, a
 * RecyclerView, a SmartRefreshLayout and an ImageView, and offers static factories that inflate
 * that layout or bind a view already inflated from it. The overloads without a component look up
 * DataBindingUtil's default one and forward to the deprecated overloads. Those pass the layout id
 * to ViewDataBinding so it can create the matching concrete subclass.
 */
package com.yc.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yc.chat.R;

/**
 * Views of R.layout.activity_select_im_group.
 */
public abstract class ActivitySelectImGroupBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This type comes from the com.scwang.smart.refresh library; the binding adds no refresh
   * behavior.
   */
  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final ImageView vClear;

  /**
   * Only a subclass calls this, passing the views it found by id and the observed-field count for
   * the parent.
   */
  protected ActivitySelectImGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch,
      RecyclerView recyclerView,
      SmartRefreshLayout smartLayout,
      ImageView vClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.smartLayout = smartLayout;
    this.vClear = vClear;
  }

  @NonNull
  public static ActivitySelectImGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectImGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectImGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectImGroupBinding>inflateInternal(inflater, R.layout.activity_select_im_group, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySelectImGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like inflate with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivitySelectImGroupBinding>inflateInternal(inflater, R.layout.activity_select_im_group, null, false, component);
  }

  public static ActivitySelectImGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectImGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from activity_select_im_group, since the layout id selects
    // the binding class.
    return (ActivitySelectImGroupBinding) bind(component, view, R.layout.activity_select_im_group);
  }
}

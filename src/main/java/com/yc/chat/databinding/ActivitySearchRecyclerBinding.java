/*
 * Holds final references to six views of activity_search_recycler, including the root LinearLayout
 * as vRootView, and provides static factories that inflate this layout or wrap a view already
 * inflated from it. The short inflate and bind overloads add DataBindingUtil's default component
 * and forward to the deprecated overloads. Those pass the layout id to ViewDataBinding, which
 * creates the concrete subclass that calls the protected constructor.
 */
package com.yc.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yc.chat.R;

/**
 * Views of R.layout.activity_search_recycler.
 */
public abstract class ActivitySearchRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ImageView vClear;

  /**
   * The concrete binding fills this with the root from slot 0, so it is the same view as the
   * binding's root.
   */
  @NonNull
  public final LinearLayout vRootView;

  /**
   * The subclass supplies the views it found by id, including the root as vRootView;
   * _localFieldCount is passed unchanged to the parent.
   */
  protected ActivitySearchRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch,
      RecyclerView recyclerView,
      SmartRefreshLayout smartLayout,
      TextView tvSearch,
      ImageView vClear,
      LinearLayout vRootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.smartLayout = smartLayout;
    this.tvSearch = tvSearch;
    this.vClear = vClear;
    this.vRootView = vRootView;
  }

  @NonNull
  public static ActivitySearchRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchRecyclerBinding>inflateInternal(inflater, R.layout.activity_search_recycler, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySearchRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, matching the single-argument inflate.
    return ViewDataBinding.<ActivitySearchRecyclerBinding>inflateInternal(inflater, R.layout.activity_search_recycler, null, false, component);
  }

  public static ActivitySearchRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id must match the view's layout for this cast to succeed.
    return (ActivitySearchRecyclerBinding) bind(component, view, R.layout.activity_search_recycler);
  }
}

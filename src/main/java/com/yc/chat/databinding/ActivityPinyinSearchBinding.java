/*
 * Exposes four views of R.layout.activity_pinyin_search (a RecyclerView, a SideBar, a
 * SmartRefreshLayout and a TextView) as public final fields, with static ways to create the
 * binding. Inflating goes through ViewDataBinding.inflateInternal with this layout ID, and binding
 * an existing view goes through ViewDataBinding.bind. The overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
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
 * Views of R.layout.activity_pinyin_search.
 */
public abstract class ActivityPinyinSearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tv;

  /**
   * Only subclasses call this, and each view must already be found, since the fields are final and
   * annotated NonNull.
   */
  protected ActivityPinyinSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ActivityPinyinSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPinyinSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to place the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPinyinSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPinyinSearchBinding>inflateInternal(inflater, R.layout.activity_pinyin_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPinyinSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPinyinSearchBinding>inflateInternal(inflater, R.layout.activity_pinyin_search, null, false, component);
  }

  public static ActivityPinyinSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPinyinSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding cast to this type, which fits only views inflated from this layout.
    return (ActivityPinyinSearchBinding) bind(component, view, R.layout.activity_pinyin_search);
  }
}

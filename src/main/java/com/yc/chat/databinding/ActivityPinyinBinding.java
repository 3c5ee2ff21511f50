/*
 * Holds seven views of R.layout.activity_pinyin: an EditText, a RecyclerView, a SideBar, a
 * SmartRefreshLayout, two TextViews and an ImageView. It also provides static factories that
 * inflate the layout or bind an existing view. The fields are final and are set once by the
 * protected constructor. The inflate and bind overloads without a component argument supply
 * DataBindingUtil's default component. The deprecated overloads do the work through
 * ViewDataBinding.inflateInternal or bind, with R.layout.activity_pinyin.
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
 * Views of R.layout.activity_pinyin.
 */
public abstract class ActivityPinyinBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ImageView vClear;

  /**
   * Parameters come in field-name order, not in the slot order the subclass uses. For example,
   * recyclerView is second here but sits in slot 5 there.
   */
  protected ActivityPinyinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch,
      RecyclerView recyclerView,
      SideBar sideBar,
      SmartRefreshLayout smartLayout,
      TextView tv,
      TextView tvSearch,
      ImageView vClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.sideBar = sideBar;
    this.smartLayout = smartLayout;
    this.tv = tv;
    this.tvSearch = tvSearch;
    this.vClear = vClear;
  }

  @NonNull
  public static ActivityPinyinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPinyinBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and attachToRoot false, through the two-argument deprecated
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPinyinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPinyinBinding>inflateInternal(inflater, R.layout.activity_pinyin, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPinyinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPinyinBinding>inflateInternal(inflater, R.layout.activity_pinyin, null, false, component);
  }

  public static ActivityPinyinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPinyinBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPinyinBinding) bind(component, view, R.layout.activity_pinyin);
  }
}

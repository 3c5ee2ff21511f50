/*
 * Exposes six views of the label-setting layout as public final fields, among them a
 * SwipeRecyclerView and a SideBar. Instances are built through inflate or bind, and every path
 * ends in ViewDataBinding with R.layout.activity_set_label. The views arrive through the protected
 * constructor, so the only way to fill them is a subclass that maps them from the inflated tree.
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

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yc.chat.R;
import io.rong.imkit.mention.SideBar;

/**
 * Views of R.layout.activity_set_label.
 */
public abstract class ActivitySetLabelBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView vAdd;

  /**
   * Stores each view once; argument order must match exactly. For example, tv, tvContent and
   * tvCount are all TextViews, so a swap would compile and bind the wrong view.
   */
  protected ActivitySetLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRecyclerView recyclerView,
      SideBar sideBar,
      TextView tv,
      TextView tvContent,
      TextView tvCount,
      TextView vAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.sideBar = sideBar;
    this.tv = tv;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.vAdd = vAdd;
  }

  @NonNull
  public static ActivitySetLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot false, root only lends layout
    // parameters and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySetLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call, which fixes the layout id and forwards the component
    // unchanged.
    return ViewDataBinding.<ActivitySetLabelBinding>inflateInternal(inflater, R.layout.activity_set_label, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySetLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached anywhere.
    return ViewDataBinding.<ActivitySetLabelBinding>inflateInternal(inflater, R.layout.activity_set_label, null, false, component);
  }

  public static ActivitySetLabelBinding bind(@NonNull View view) {
    // Binds an existing view of this layout instead of inflating, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding returned by the base bind to this type.
    return (ActivitySetLabelBinding) bind(component, view, R.layout.activity_set_label);
  }
}

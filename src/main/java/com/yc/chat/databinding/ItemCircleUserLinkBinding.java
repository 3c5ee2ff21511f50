/*
 * Gives typed access to the item_circle_user_link layout: two LinearLayout containers, an image
 * and five text views, stored in final fields set once by the constructor. Static bind and inflate
 * overloads create an instance from an existing view of that layout or by inflating it. They
 * substitute DataBindingUtil's default component when the caller passes none, and cast the
 * helper's result to this type.
 */
package com.yc.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yc.chat.R;

public abstract class ItemCircleUserLinkBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateYear;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the eight views already located by a concrete subclass and passes the component, root
   * and local-field count to the base class. Nothing is checked here, so the subclass decides
   * which view fills each field.
   */
  public ItemCircleUserLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView iv, LinearLayout layoutContent, TextView tvContent,
      TextView tvDate, TextView tvDateYear, TextView tvLocation, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.iv = iv;
    this.layoutContent = layoutContent;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvDateYear = tvDateYear;
    this.tvLocation = tvLocation;
    this.tvTitle = tvTitle;
  }

  public static ItemCircleUserLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCircleUserLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's id so the ViewDataBinding helper builds the binding for
   * item_circle_user_link, then casts the result to this type.
   */
  @Deprecated
  public static ItemCircleUserLinkBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemCircleUserLinkBinding)bind(bindingComponent, view, R.layout.item_circle_user_link);
  }

  @Deprecated
  @NonNull
  public static ItemCircleUserLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemCircleUserLinkBinding)inflateInternal(inflater, R.layout.item_circle_user_link, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemCircleUserLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works like the four-argument inflate, but with no parent and attachToRoot false, so the
   * returned root is detached.
   */
  @Deprecated
  @NonNull
  public static ItemCircleUserLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemCircleUserLinkBinding)inflateInternal(inflater, R.layout.item_circle_user_link, null, false, bindingComponent);
  }
}

/*
 * Holds four TextViews of the item_circle_user_word layout as final fields. Static factories
 * either inflate the layout or attach to a view inflated from it. All of them route through
 * ViewDataBinding helpers with that layout id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views and supplies them
 * through the protected constructor.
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

import com.yc.chat.R;

/**
 * Own moments timeline row for a text post: date, year heading, text and place.
 */
public abstract class ItemCircleUserWordBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateYear;

  @NonNull
  public final TextView tvLocation;

  /**
   * The subclass passes the four views in this parameter order and passes 0 for _localFieldCount.
   */
  protected ItemCircleUserWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent,
      TextView tvDate,
      TextView tvDateYear,
      TextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvDateYear = tvDateYear;
    this.tvLocation = tvLocation;
  }

  @NonNull
  public static ItemCircleUserWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root provides layout parameters, and attachToRoot decides whether the new view is also added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleUserWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCircleUserWordBinding>inflateInternal(inflater, R.layout.item_circle_user_word, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCircleUserWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleUserWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and false attach, the view is returned detached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemCircleUserWordBinding>inflateInternal(inflater, R.layout.item_circle_user_word, null, false, component);
  }

  public static ItemCircleUserWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleUserWordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_circle_user_word.
    return (ItemCircleUserWordBinding) bind(component, view, R.layout.item_circle_user_word);
  }
}

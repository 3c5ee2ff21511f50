/*
 * Holds six views of the item_circle_user_word_and_image layout as final fields. Static factories
 * either inflate that layout or wrap a view already inflated from it. Every factory ends in a
 * ViewDataBinding helper with that layout id, and the overloads without a component argument pass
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
import com.yc.chat.circle.view.CircleComplexImageView;

/**
 * Own moments timeline row for an image post: date, year heading, images, text, count and place.
 */
public abstract class ItemCircleUserWordAndImageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateYear;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final CircleComplexImageView vImage;

  /**
   * The subclass calls this after locating the views. _localFieldCount is the number of observed
   * fields, and the subclass in this package passes 0.
   */
  protected ItemCircleUserWordAndImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent,
      TextView tvDate,
      TextView tvDateYear,
      TextView tvLocation,
      TextView tvNum,
      CircleComplexImageView vImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvDateYear = tvDateYear;
    this.tvLocation = tvLocation;
    this.tvNum = tvNum;
    this.vImage = vImage;
  }

  @NonNull
  public static ItemCircleUserWordAndImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the new view
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleUserWordAndImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCircleUserWordAndImageBinding>inflateInternal(inflater, R.layout.item_circle_user_word_and_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCircleUserWordAndImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleUserWordAndImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and no attaching, the returned view has no parent and gets no layout
    // parameters from one.
    return ViewDataBinding.<ItemCircleUserWordAndImageBinding>inflateInternal(inflater, R.layout.item_circle_user_word_and_image, null, false, component);
  }

  public static ItemCircleUserWordAndImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleUserWordAndImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_circle_user_word_and_image.
    return (ItemCircleUserWordAndImageBinding) bind(component, view, R.layout.item_circle_user_word_and_image);
  }
}

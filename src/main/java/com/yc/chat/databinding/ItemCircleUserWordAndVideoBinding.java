/*
 * Holds five views of the item_circle_user_word_and_video layout, one of them a
 * ColorFilterImageView cover, as final fields. Static factories either inflate that layout or wrap
 * an existing view built from it. Every factory funnels into ViewDataBinding.inflateInternal or
 * bind with that layout id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass looks up the views and passes them
 * into the protected constructor.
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
import com.yc.chat.circle.view.ColorFilterImageView;

/**
 * Own moments timeline row for a video post: date, year heading, cover, text and place.
 */
public abstract class ItemCircleUserWordAndVideoBinding extends ViewDataBinding {
  @NonNull
  public final ColorFilterImageView ivCover;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateYear;

  @NonNull
  public final TextView tvLocation;

  /**
   * The parameters are in name order, and the subclass must pass its array slots in the same
   * order.
   */
  protected ItemCircleUserWordAndVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColorFilterImageView ivCover,
      TextView tvContent,
      TextView tvDate,
      TextView tvDateYear,
      TextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvDateYear = tvDateYear;
    this.tvLocation = tvLocation;
  }

  @NonNull
  public static ItemCircleUserWordAndVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root gives layout parameters to the new view, and with attachToRoot true the view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleUserWordAndVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is handed to inflateInternal untouched.
    return ViewDataBinding.<ItemCircleUserWordAndVideoBinding>inflateInternal(inflater, R.layout.item_circle_user_word_and_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCircleUserWordAndVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleUserWordAndVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false attach give a parentless view without layout parameters from a parent.
    return ViewDataBinding.<ItemCircleUserWordAndVideoBinding>inflateInternal(inflater, R.layout.item_circle_user_word_and_video, null, false, component);
  }

  public static ItemCircleUserWordAndVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleUserWordAndVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_circle_user_word_and_video.
    return (ItemCircleUserWordAndVideoBinding) bind(component, view, R.layout.item_circle_user_word_and_video);
  }
}

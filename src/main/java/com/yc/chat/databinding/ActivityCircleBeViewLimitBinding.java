/*
 * Exposes the eight views of R.layout.activity_circle_be_view_limit as four row and icon pairs
 * (all, day, month, year). Static inflate and bind factories produce instances. The factories
 * without a component add DataBindingUtil.getDefaultComponent() and end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 */
package com.yc.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yc.chat.R;

/**
 * Views of R.layout.activity_circle_be_view_limit.
 */
public abstract class ActivityCircleBeViewLimitBinding extends ViewDataBinding {
  /**
   * Each iv* icon belongs to the v* row with the same suffix. The constructor receives them in
   * field order, not in layout order.
   */
  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final ImageView ivDay;

  @NonNull
  public final ImageView ivMonth;

  @NonNull
  public final ImageView ivYear;

  @NonNull
  public final LinearLayout vAll;

  @NonNull
  public final LinearLayout vDay;

  @NonNull
  public final LinearLayout vMonth;

  @NonNull
  public final LinearLayout vYear;

  /**
   * Stores each view in its final field of the same name. _localFieldCount is only forwarded to
   * ViewDataBinding.
   */
  protected ActivityCircleBeViewLimitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAll,
      ImageView ivDay,
      ImageView ivMonth,
      ImageView ivYear,
      LinearLayout vAll,
      LinearLayout vDay,
      LinearLayout vMonth,
      LinearLayout vYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAll = ivAll;
    this.ivDay = ivDay;
    this.ivMonth = ivMonth;
    this.ivYear = ivYear;
    this.vAll = vAll;
    this.vDay = vDay;
    this.vMonth = vMonth;
    this.vYear = vYear;
  }

  @NonNull
  public static ActivityCircleBeViewLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCircleBeViewLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCircleBeViewLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_circle_be_view_limit into root when attachToRoot is true. Otherwise root
    // only supplies layout params.
    return ViewDataBinding.<ActivityCircleBeViewLimitBinding>inflateInternal(inflater, R.layout.activity_circle_be_view_limit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCircleBeViewLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the returned root view is detached.
    return ViewDataBinding.<ActivityCircleBeViewLimitBinding>inflateInternal(inflater, R.layout.activity_circle_be_view_limit, null, false, component);
  }

  public static ActivityCircleBeViewLimitBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCircleBeViewLimitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view comes from activity_circle_be_view_limit.
    return (ActivityCircleBeViewLimitBinding) bind(component, view, R.layout.activity_circle_be_view_limit);
  }
}

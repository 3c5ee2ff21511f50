/*
 * Holds seven LinearLayouts from the notification-settings layout as public final fields and
 * offers the inflate and bind factories for R.layout.activity_setting_notification. The two
 * non-deprecated inflate overloads pick the default component and defer to the deprecated ones.
 * Those pass the fixed layout id to ViewDataBinding.inflateInternal. The bind overloads follow the
 * same pattern into the base bind, and the result is cast to this type.
 */
package com.yc.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yc.chat.R;

/**
 * Views of R.layout.activity_setting_notification.
 */
public abstract class ActivitySettingNotificationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout vHengFu;

  @NonNull
  public final LinearLayout vImportant;

  @NonNull
  public final LinearLayout vLockShow;

  @NonNull
  public final LinearLayout vLockShowLayout;

  @NonNull
  public final LinearLayout vNotification;

  @NonNull
  public final LinearLayout vRingAndVibrate;

  @NonNull
  public final LinearLayout vRingAndVibrateLayout;

  /**
   * Every parameter is a LinearLayout, so the compiler cannot catch a misordered call. A subclass
   * must pass vHengFu, vImportant, vLockShow, vLockShowLayout, vNotification, vRingAndVibrate and
   * vRingAndVibrateLayout in exactly this order, or listeners attached to one field act on another
   * row.
   */
  protected ActivitySettingNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout vHengFu,
      LinearLayout vImportant,
      LinearLayout vLockShow,
      LinearLayout vLockShowLayout,
      LinearLayout vNotification,
      LinearLayout vRingAndVibrate,
      LinearLayout vRingAndVibrateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vHengFu = vHengFu;
    this.vImportant = vImportant;
    this.vLockShow = vLockShow;
    this.vLockShowLayout = vLockShowLayout;
    this.vNotification = vNotification;
    this.vRingAndVibrate = vRingAndVibrate;
    this.vRingAndVibrateLayout = vRingAndVibrateLayout;
  }

  @NonNull
  public static ActivitySettingNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is false, root only supplies layout parameters
    // and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths reach this call, which fixes the layout id and forwards the component
    // unchanged.
    return ViewDataBinding.<ActivitySettingNotificationBinding>inflateInternal(inflater, R.layout.activity_setting_notification, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the returned root has no parent yet.
    return ViewDataBinding.<ActivitySettingNotificationBinding>inflateInternal(inflater, R.layout.activity_setting_notification, null, false, component);
  }

  public static ActivitySettingNotificationBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding from the base bind to this type.
    return (ActivitySettingNotificationBinding) bind(component, view, R.layout.activity_setting_notification);
  }
}

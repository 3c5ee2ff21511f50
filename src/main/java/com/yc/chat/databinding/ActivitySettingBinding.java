/*
 * Keeps five views of the settings layout as public final fields: four LinearLayouts and the
 * TextView vExit. It offers inflate and bind entry points for R.layout.activity_setting. The short
 * overloads fill in the default component. The deprecated ones fix the layout id and call
 * ViewDataBinding.
 */
package com.yc.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yc.chat.R;

/**
 * Views of R.layout.activity_setting.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout vAbout;

  @NonNull
  public final TextView vExit;

  @NonNull
  public final LinearLayout vSecret;

  @NonNull
  public final LinearLayout vPassword;

  @NonNull
  public final LinearLayout vPayPassword;

  /**
   * Stores each view once in its final field. Four parameters are LinearLayouts, so the order
   * vAbout, vExit, vSecret, vPassword, vPayPassword must be followed exactly or the fields point
   * at the wrong rows.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout vAbout,
      TextView vExit,
      LinearLayout vSecret,
      LinearLayout vPassword,
      LinearLayout vPayPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vAbout = vAbout;
    this.vExit = vExit;
    this.vSecret = vSecret;
    this.vPassword = vPassword;
    this.vPayPassword = vPayPassword;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the view to root, false only
    // uses root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the fixed layout id; a null component is forwarded as is.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind's ViewDataBinding to this type.
    return (ActivitySettingBinding) bind(component, view, R.layout.activity_setting);
  }
}

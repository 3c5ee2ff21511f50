/*
 * Exposes five views of R.layout.activity_qrcode_display (a UserImageView, an ImageView and three
 * TextViews) as public final fields, plus static methods that create the binding. The inflate
 * overloads route through ViewDataBinding.inflateInternal with this layout ID, and the bind
 * overloads through ViewDataBinding.bind. The variants without a component supply
 * DataBindingUtil's default one and delegate to the deprecated variants.
 */
package com.yc.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yc.chat.R;
import com.yc.chat.viewholder.UserImageView;

/**
 * Views of R.layout.activity_qrcode_display.
 */
public abstract class ActivityQrcodeDisplayBinding extends ViewDataBinding {
  @NonNull
  public final UserImageView iv;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView vSave;

  /**
   * Parameters follow the field names alphabetically, so ivCode comes second even though the
   * subclass maps it to slot 3.
   */
  protected ActivityQrcodeDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UserImageView iv,
      ImageView ivCode,
      TextView tvName,
      TextView tvTip,
      TextView vSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivCode = ivCode;
    this.tvName = tvName;
    this.tvTip = tvTip;
    this.vSave = vSave;
  }

  @NonNull
  public static ActivityQrcodeDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets layout params come from that parent without
    // adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQrcodeDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQrcodeDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQrcodeDisplayBinding>inflateInternal(inflater, R.layout.activity_qrcode_display, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityQrcodeDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQrcodeDisplayBinding>inflateInternal(inflater, R.layout.activity_qrcode_display, null, false, component);
  }

  public static ActivityQrcodeDisplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrcodeDisplayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (ActivityQrcodeDisplayBinding) bind(component, view, R.layout.activity_qrcode_display);
  }
}

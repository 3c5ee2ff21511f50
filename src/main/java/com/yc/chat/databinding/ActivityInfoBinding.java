/*
 * Gives typed access to the views of the info layout: the avatar, name, sign, status, gender, QR
 * code and block rows, three switches, and the exit and close-account texts. The factories all
 * reach ViewDataBinding.inflateInternal or the base bind with R.layout.activity_info, and use
 * DataBindingUtil.getDefaultComponent() when no component is passed. There is no bindable
 * variable, so behaviour is set on these views by the code that holds the binding.
 */
package com.yc.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.yc.chat.viewholder.UserImageView;
import com.yc.chat.R;

public abstract class ActivityInfoBinding extends ViewDataBinding {

  /**
   * Declared as a TextView, not a layout, despite the suffix in its name.
   */
  @androidx.annotation.NonNull
  public final TextView closeAccountLl;

  /**
   * A UserImageView from com.yc.chat.viewholder rather than a plain ImageView.
   */
  @androidx.annotation.NonNull
  public final UserImageView ivAvatar;

  @androidx.annotation.NonNull
  public final ImageView ivStatus;

  /**
   * switchAdd, switchAllowChat and switchJoin all use SwitchButton from the
   * com.kyleduo.switchbutton library.
   */
  @androidx.annotation.NonNull
  public final SwitchButton switchAdd;

  @androidx.annotation.NonNull
  public final SwitchButton switchAllowChat;

  @androidx.annotation.NonNull
  public final SwitchButton switchJoin;

  @androidx.annotation.NonNull
  public final TextView tvGender;

  @androidx.annotation.NonNull
  public final TextView tvName;

  @androidx.annotation.NonNull
  public final TextView tvSign;

  @androidx.annotation.NonNull
  public final TextView tvStatus;

  /**
   * The LinearLayout fields that start with v are rows; each one is a container, not the value
   * view beside it.
   */
  @androidx.annotation.NonNull
  public final LinearLayout vAvatar;

  @androidx.annotation.NonNull
  public final LinearLayout vBlack;

  /**
   * Like closeAccountLl, this is a TextView rather than a layout.
   */
  @androidx.annotation.NonNull
  public final TextView vExit;

  @androidx.annotation.NonNull
  public final LinearLayout vFriendCheck;

  @androidx.annotation.NonNull
  public final LinearLayout vGender;

  @androidx.annotation.NonNull
  public final LinearLayout vGroupCheck;

  @androidx.annotation.NonNull
  public final LinearLayout vName;

  @androidx.annotation.NonNull
  public final LinearLayout vQRCode;

  @androidx.annotation.NonNull
  public final LinearLayout vSign;

  @androidx.annotation.NonNull
  public final LinearLayout vStatus;

  @androidx.annotation.NonNull
  public final LinearLayout vStrangersChatCheck;

  /**
   * Parameters follow the alphabetical order of the fields. Several arguments share a type, such
   * as four TextViews and three SwitchButtons, so the compiler cannot catch two of them being
   * swapped by a caller.
   */
  public ActivityInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closeAccountLl, UserImageView ivAvatar, ImageView ivStatus, SwitchButton switchAdd,
      SwitchButton switchAllowChat, SwitchButton switchJoin, TextView tvGender, TextView tvName,
      TextView tvSign, TextView tvStatus, LinearLayout vAvatar, LinearLayout vBlack,
      TextView vExit, LinearLayout vFriendCheck, LinearLayout vGender, LinearLayout vGroupCheck,
      LinearLayout vName, LinearLayout vQRCode, LinearLayout vSign, LinearLayout vStatus,
      LinearLayout vStrangersChatCheck) {
    // _localFieldCount is the number of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeAccountLl = closeAccountLl;
    this.ivAvatar = ivAvatar;
    this.ivStatus = ivStatus;
    this.switchAdd = switchAdd;
    this.switchAllowChat = switchAllowChat;
    this.switchJoin = switchJoin;
    this.tvGender = tvGender;
    this.tvName = tvName;
    this.tvSign = tvSign;
    this.tvStatus = tvStatus;
    this.vAvatar = vAvatar;
    this.vBlack = vBlack;
    this.vExit = vExit;
    this.vFriendCheck = vFriendCheck;
    this.vGender = vGender;
    this.vGroupCheck = vGroupCheck;
    this.vName = vName;
    this.vQRCode = vQRCode;
    this.vSign = vSign;
    this.vStatus = vStatus;
    this.vStrangersChatCheck = vStrangersChatCheck;
  }

  @androidx.annotation.NonNull
  public static ActivityInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ActivityInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies only layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<ActivityInfoBinding>inflateInternal(inflater, R.layout.activity_info, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Yields a detached hierarchy with no parent layout parameters.
    return ViewDataBinding.<ActivityInfoBinding>inflateInternal(inflater, R.layout.activity_info, null, false, component);
  }

  public static ActivityInfoBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInfoBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The view must come from activity_info; the cast narrows the base result.
    return (ActivityInfoBinding)bind(component, view, R.layout.activity_info);
  }
}

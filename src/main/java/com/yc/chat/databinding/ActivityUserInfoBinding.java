/*
 * Typed handle for the activity_user_info layout, exposing its 22 bound views as final fields.
 * These are mostly LinearLayout rows, along with TextViews, ImageViews and a UserImageView from
 * com.yc.chat.viewholder. Callers obtain it by inflating the layout with one of the inflate
 * overloads or by wrapping an already inflated view with bind. Overloads without a component
 * argument forward with DataBindingUtil.getDefaultComponent(). A subclass passes the views to the
 * constructor, which stores them as they are given.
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

import com.yc.chat.viewholder.UserImageView;
import com.yc.chat.R;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerCircle;

  /**
   * Typed as the app's own UserImageView rather than a platform ImageView, so the layout must
   * declare that class for this view.
   */
  @NonNull
  public final UserImageView iv;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final LinearLayout vAudio;

  @NonNull
  public final LinearLayout vBlack;

  @NonNull
  public final LinearLayout vChat;

  @NonNull
  public final LinearLayout vCheckFriend;

  @NonNull
  public final LinearLayout vCircleAuth;

  @NonNull
  public final LinearLayout vCircleContainer;

  @NonNull
  public final LinearLayout vFriend;

  @NonNull
  public final LinearLayout vLabel;

  @NonNull
  public final LinearLayout vMark;

  @NonNull
  public final LinearLayout vOther;

  @NonNull
  public final LinearLayout vSign;

  @NonNull
  public final ImageView vSignOpt;

  @NonNull
  public final LinearLayout vVideo;

  /**
   * Parameters run in alphabetical name order, from containerCircle to vVideo. Twelve are
   * LinearLayout and six are TextView, so swapping two of the same type compiles but binds the
   * wrong row or text.
   */
  public ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerCircle, UserImageView iv, ImageView ivStatus, TextView tvLabel,
      TextView tvName, TextView tvNickName, TextView tvOther, TextView tvPhone, TextView tvSign,
      LinearLayout vAudio, LinearLayout vBlack, LinearLayout vChat, LinearLayout vCheckFriend,
      LinearLayout vCircleAuth, LinearLayout vCircleContainer, LinearLayout vFriend,
      LinearLayout vLabel, LinearLayout vMark, LinearLayout vOther, LinearLayout vSign,
      ImageView vSignOpt, LinearLayout vVideo) {
    // The local field count goes to ViewDataBinding, which uses it for the observable fields the
    // subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerCircle = containerCircle;
    this.iv = iv;
    this.ivStatus = ivStatus;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.tvNickName = tvNickName;
    this.tvOther = tvOther;
    this.tvPhone = tvPhone;
    this.tvSign = tvSign;
    this.vAudio = vAudio;
    this.vBlack = vBlack;
    this.vChat = vChat;
    this.vCheckFriend = vCheckFriend;
    this.vCircleAuth = vCircleAuth;
    this.vCircleContainer = vCircleContainer;
    this.vFriend = vFriend;
    this.vLabel = vLabel;
    this.vMark = vMark;
    this.vOther = vOther;
    this.vSign = vSign;
    this.vSignOpt = vSignOpt;
    this.vVideo = vVideo;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout params are not resolved
    // and the caller must attach the view.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. The binding still holds the
    // views of activity_user_info.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  public static ActivityUserInfoBinding bind(@NonNull View view) {
    // Uses the default component, so the caller passes only the view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding class by the activity_user_info layout id. The
    // cast assumes the view was inflated from that layout.
    return (ActivityUserInfoBinding)ViewDataBinding.bind(component, view, R.layout.activity_user_info);
  }
}

/*
 * Holds typed references to the views of R.layout.activity_chat_group_manager_setting and supplies
 * the static factories that create them. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads, and those call
 * ViewDataBinding.inflateInternal with the layout id. The bind overloads follow the same path
 * through ViewDataBinding.bind for a view that is already inflated. The protected constructor only
 * stores each view argument in the final field of the same name, so a subclass must supply the
 * views in parameter order.
 */
package com.yc.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kyleduo.switchbutton.SwitchButton;
import com.yc.chat.R;
import com.yc.chat.viewholder.UserImageView;

/**
 * Views of R.layout.activity_chat_group_manager_setting.
 */
public abstract class ActivityChatGroupManagerSettingBinding extends ViewDataBinding {
  /**
   * Typed as com.yc.chat.viewholder.UserImageView, so callers can use that class's methods without
   * a cast.
   */
  @NonNull
  public final UserImageView ivAvatar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A SwitchButton from the com.kyleduo.switchbutton library. This class only keeps the reference
   * and attaches no listener.
   */
  @NonNull
  public final SwitchButton switchNoDisturb;

  @NonNull
  public final SwitchButton switchTop;

  @NonNull
  public final TextView tvCheckJoin;

  @NonNull
  public final TextView tvMarkName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final LinearLayout vAvatar;

  @NonNull
  public final ImageView vChangeAvatar;

  @NonNull
  public final LinearLayout vCheckJoin;

  /**
   * Typed only as View, so without a cast only base View methods such as setVisibility are
   * available.
   */
  @NonNull
  public final View vCheckJoinLine;

  @NonNull
  public final LinearLayout vClose;

  @NonNull
  public final View vCloseLine;

  @NonNull
  public final LinearLayout vComplaint;

  @NonNull
  public final LinearLayout vDeleteHistory;

  /**
   * A TextView, whereas most v-prefixed rows here are LinearLayouts. Code that treats every row as
   * a container must allow for this.
   */
  @NonNull
  public final TextView vExit;

  @NonNull
  public final LinearLayout vForbidden;

  /**
   * A Space rather than a View like the other *Line fields, so code that treats all line fields
   * alike must allow for the different type.
   */
  @NonNull
  public final Space vForbiddenLine;

  @NonNull
  public final LinearLayout vManage;

  @NonNull
  public final View vManageLine;

  @NonNull
  public final LinearLayout vMarkName;

  @NonNull
  public final LinearLayout vName;

  @NonNull
  public final LinearLayout vNote;

  @NonNull
  public final View vNoteLine;

  @NonNull
  public final LinearLayout vQRCode;

  @NonNull
  public final View vQRCodeLine;

  @NonNull
  public final LinearLayout vTop;

  @NonNull
  public final TextView vViewAll;

  @NonNull
  public final ImageView vWriteName;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields. Each view
   * parameter is then stored as given, with no null checks.
   */
  protected ActivityChatGroupManagerSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UserImageView ivAvatar,
      RecyclerView recyclerView,
      SwitchButton switchNoDisturb,
      SwitchButton switchTop,
      TextView tvCheckJoin,
      TextView tvMarkName,
      TextView tvName,
      TextView tvNote,
      TextView tvTop,
      LinearLayout vAvatar,
      ImageView vChangeAvatar,
      LinearLayout vCheckJoin,
      View vCheckJoinLine,
      LinearLayout vClose,
      View vCloseLine,
      LinearLayout vComplaint,
      LinearLayout vDeleteHistory,
      TextView vExit,
      LinearLayout vForbidden,
      Space vForbiddenLine,
      LinearLayout vManage,
      View vManageLine,
      LinearLayout vMarkName,
      LinearLayout vName,
      LinearLayout vNote,
      View vNoteLine,
      LinearLayout vQRCode,
      View vQRCodeLine,
      LinearLayout vTop,
      TextView vViewAll,
      ImageView vWriteName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.recyclerView = recyclerView;
    this.switchNoDisturb = switchNoDisturb;
    this.switchTop = switchTop;
    this.tvCheckJoin = tvCheckJoin;
    this.tvMarkName = tvMarkName;
    this.tvName = tvName;
    this.tvNote = tvNote;
    this.tvTop = tvTop;
    this.vAvatar = vAvatar;
    this.vChangeAvatar = vChangeAvatar;
    this.vCheckJoin = vCheckJoin;
    this.vCheckJoinLine = vCheckJoinLine;
    this.vClose = vClose;
    this.vCloseLine = vCloseLine;
    this.vComplaint = vComplaint;
    this.vDeleteHistory = vDeleteHistory;
    this.vExit = vExit;
    this.vForbidden = vForbidden;
    this.vForbiddenLine = vForbiddenLine;
    this.vManage = vManage;
    this.vManageLine = vManageLine;
    this.vMarkName = vMarkName;
    this.vName = vName;
    this.vNote = vNote;
    this.vNoteLine = vNoteLine;
    this.vQRCode = vQRCode;
    this.vQRCodeLine = vQRCodeLine;
    this.vTop = vTop;
    this.vViewAll = vViewAll;
    this.vWriteName = vWriteName;
  }

  @NonNull
  public static ActivityChatGroupManagerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component. With attachToRoot false, the parent only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChatGroupManagerSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatGroupManagerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding tied to it, and the type
    // argument fixes the return type.
    return ViewDataBinding.<ActivityChatGroupManagerSettingBinding>inflateInternal(inflater, R.layout.activity_chat_group_manager_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChatGroupManagerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root is detached and has no layout params from a
    // parent.
    return ViewDataBinding.<ActivityChatGroupManagerSettingBinding>inflateInternal(inflater, R.layout.activity_chat_group_manager_setting, null, false, component);
  }

  public static ActivityChatGroupManagerSettingBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatGroupManagerSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from activity_chat_group_manager_setting.
    return (ActivityChatGroupManagerSettingBinding) bind(component, view, R.layout.activity_chat_group_manager_setting);
  }
}

/*
 * Holds typed references to the seven views of activity_card_forward: a UserImageView with a name
 * text, a card head image with card name and id texts, an edit text and a button. The protected
 * constructor stores them once. The static inflate overloads create the views from
 * R.layout.activity_card_forward through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap an existing view. The short forms fill in DataBindingUtil's default component.
 */
package com.yc.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yc.chat.R;
import com.yc.chat.viewholder.UserImageView;

/**
 * Views of R.layout.activity_card_forward.
 */
public abstract class ActivityCardForwardBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonPanel;

  @NonNull
  public final EditText etContent;

  /**
   * Typed as UserImageView, so the view with id iv must be of that class for the subclass's cast
   * to succeed.
   */
  @NonNull
  public final UserImageView iv;

  @NonNull
  public final ImageView ivCardHead;

  @NonNull
  public final TextView tvCardId;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvName;

  /**
   * Arguments are matched by position, in the alphabetical order of the field names.
   */
  protected ActivityCardForwardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonPanel,
      EditText etContent,
      UserImageView iv,
      ImageView ivCardHead,
      TextView tvCardId,
      TextView tvCardName,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPanel = buttonPanel;
    this.etContent = etContent;
    this.iv = iv;
    this.ivCardHead = ivCardHead;
    this.tvCardId = tvCardId;
    this.tvCardName = tvCardName;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityCardForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCardForwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCardForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This form and the two-argument component form both call inflateInternal, and the short forms
    // reach them with the default component.
    return ViewDataBinding.<ActivityCardForwardBinding>inflateInternal(inflater, R.layout.activity_card_forward, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCardForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCardForwardBinding>inflateInternal(inflater, R.layout.activity_card_forward, null, false, component);
  }

  public static ActivityCardForwardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardForwardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCardForwardBinding) bind(component, view, R.layout.activity_card_forward);
  }
}

/*
 * Holds the views of R.layout.activity_circle_detail: a container, an emoji FrameLayout and an
 * input panel with an EditText, a toggle icon and a send TextView. The inflate and bind factories
 * add the default DataBindingComponent when none is passed and end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind under that layout id.
 */
package com.yc.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yc.chat.R;

/**
 * Views of R.layout.activity_circle_detail.
 */
public abstract class ActivityCircleDetailBinding extends ViewDataBinding {
  /**
   * A LinearLayout, so LinearLayout-specific calls need no cast.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * A FrameLayout, so children added here stack on top of each other.
   */
  @NonNull
  public final FrameLayout emojiContainer;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout inputPanel;

  @NonNull
  public final ImageView ivToggle;

  /**
   * The send control is a TextView, not a Button.
   */
  @NonNull
  public final TextView tvSend;

  /**
   * Stores each view argument in the final field of the same name. _localFieldCount is forwarded
   * to ViewDataBinding.
   */
  protected ActivityCircleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container,
      FrameLayout emojiContainer,
      EditText etContent,
      LinearLayout inputPanel,
      ImageView ivToggle,
      TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.emojiContainer = emojiContainer;
    this.etContent = etContent;
    this.inputPanel = inputPanel;
    this.ivToggle = ivToggle;
    this.tvSend = tvSend;
  }

  @NonNull
  public static ActivityCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCircleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_circle_detail, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityCircleDetailBinding>inflateInternal(inflater, R.layout.activity_circle_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the inflated root is detached.
    return ViewDataBinding.<ActivityCircleDetailBinding>inflateInternal(inflater, R.layout.activity_circle_detail, null, false, component);
  }

  public static ActivityCircleDetailBinding bind(@NonNull View view) {
    // Binds an inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCircleDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_circle_detail.
    return (ActivityCircleDetailBinding) bind(component, view, R.layout.activity_circle_detail);
  }
}

/*
 * Gives typed access to two views of R.layout.include_video: the FrameLayout container and the
 * ColorFilterImageView ivCover. The inflate overloads build the tree through
 * ViewDataBinding.inflateInternal, passing DataBindingUtil.getDefaultComponent() when no component
 * is given. bind wraps a tree already inflated from that layout.
 */
package com.yc.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yc.chat.R;
import com.yc.chat.circle.view.ColorFilterImageView;

/**
 * Moments video block: the sized container and its cover image.
 */
public abstract class IncludeVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ColorFilterImageView ivCover;

  /**
   * container comes before ivCover because parameters run in alphabetical order of field name.
   * IncludeVideoBindingImpl supplies the root as container and passes a local field count of 0.
   */
  protected IncludeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      ColorFilterImageView ivCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivCover = ivCover;
  }

  @NonNull
  public static IncludeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeVideoBinding>inflateInternal(inflater, R.layout.include_video, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeVideoBinding>inflateInternal(inflater, R.layout.include_video, null, false, component);
  }

  public static IncludeVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an include_video tree, and the base bind returns a plain
    // ViewDataBinding, hence the cast.
    return (IncludeVideoBinding) bind(component, view, R.layout.include_video);
  }
}

/*
 * Gives typed access to the video preview layout: one player field and static factories. The one-
 * and three-argument inflate methods fill in DataBindingUtil's default component and forward to
 * the deprecated overloads. Those inflate R.layout.activity_video_preview through inflateInternal,
 * and bind does the same for a view that is already inflated.
 */
package com.yc.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.yc.chat.R;

/**
 * Views of R.layout.activity_video_preview.
 */
public abstract class ActivityVideoPreviewBinding extends ViewDataBinding {
  @NonNull
  public final StandardGSYVideoPlayer player;

  protected ActivityVideoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StandardGSYVideoPlayer player) {
    // _localFieldCount is the number of observed fields the subclass tracks; the implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.player = player;
  }

  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoPreviewBinding>inflateInternal(inflater, R.layout.activity_video_preview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is attached to no ViewGroup and the
    // caller places it.
    return ViewDataBinding.<ActivityVideoPreviewBinding>inflateInternal(inflater, R.layout.activity_video_preview, null, false, component);
  }

  public static ActivityVideoPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for view under the activity_video_preview layout id, then narrows it to
    // this type.
    return (ActivityVideoPreviewBinding) bind(component, view, R.layout.activity_video_preview);
  }
}

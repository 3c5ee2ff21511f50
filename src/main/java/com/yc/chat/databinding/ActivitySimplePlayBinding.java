/*
 * Exposes the video player view of R.layout.activity_simple_play as a typed SimpleVideo field. It
 * offers static inflate and bind factories that fall back to the default DataBindingComponent and
 * end in ViewDataBinding.inflateInternal or the library's bind lookup.
 */
package com.yc.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yc.chat.R;
import com.yc.chat.circle.view.SimpleVideo;

/**
 * Views of R.layout.activity_simple_play.
 */
public abstract class ActivitySimplePlayBinding extends ViewDataBinding {
  @NonNull
  public final SimpleVideo videoPlayer;

  /**
   * The subclass passes its slot-1 view as videoPlayer.
   */
  protected ActivitySimplePlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleVideo videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  public static ActivitySimplePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot true adds the inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySimplePlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySimplePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_simple_play and returns its binding.
    return ViewDataBinding.<ActivitySimplePlayBinding>inflateInternal(inflater, R.layout.activity_simple_play, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySimplePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same call with a null root and attachToRoot false.
    return ViewDataBinding.<ActivitySimplePlayBinding>inflateInternal(inflater, R.layout.activity_simple_play, null, false, component);
  }

  public static ActivitySimplePlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySimplePlayBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the looked-up binding, so the view must come from activity_simple_play.
    return (ActivitySimplePlayBinding) bind(component, view, R.layout.activity_simple_play);
  }
}

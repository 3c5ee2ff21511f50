/*
 * Gives typed access to the three views of the activity_audio_preview layout: a play image, a seek
 * bar and a duration text, each in a final field the constructor sets once. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.activity_audio_preview. Both bind
 * overloads end in ViewDataBinding.bind for a view that already exists. The short forms fill in
 * DataBindingUtil's default component.
 */
package com.yc.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yc.chat.R;

/**
 * Views of R.layout.activity_audio_preview.
 */
public abstract class ActivityAudioPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvDuration;

  /**
   * The views arrive already resolved by a subclass, and _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ActivityAudioPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlay,
      SeekBar seekBar,
      TextView tvDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlay = ivPlay;
    this.seekBar = seekBar;
    this.tvDuration = tvDuration;
  }

  @NonNull
  public static ActivityAudioPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAudioPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAudioPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAudioPreviewBinding>inflateInternal(inflater, R.layout.activity_audio_preview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAudioPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAudioPreviewBinding>inflateInternal(inflater, R.layout.activity_audio_preview, null, false, component);
  }

  /**
   * Expects a view inflated from activity_audio_preview, because the cast in the component
   * overload depends on it.
   */
  public static ActivityAudioPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAudioPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAudioPreviewBinding) bind(component, view, R.layout.activity_audio_preview);
  }
}

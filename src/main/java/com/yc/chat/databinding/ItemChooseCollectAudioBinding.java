/*
 * Holds typed references to the three text views of R.layout.item_choose_collect_audio and creates
 * instances by inflating that layout or by binding a view already inflated from it. The inflate
 * and bind overloads without a component argument take DataBindingUtil's default component and
 * forward to deprecated overloads. Those overloads pass the fixed layout id to ViewDataBinding.
 * The subclass supplies the views once through the protected constructor, and the final fields
 * never change afterwards.
 */
package com.yc.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yc.chat.R;

/**
 * Collected voice message: its length, source and time.
 */
public abstract class ItemChooseCollectAudioBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Views arrive already located by the subclass, which passes 0 for _localFieldCount because it
   * observes no fields.
   */
  protected ItemChooseCollectAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDuration,
      TextView tvName,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemChooseCollectAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseCollectAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChooseCollectAudioBinding>inflateInternal(inflater, R.layout.item_choose_collect_audio, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChooseCollectAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseCollectAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: null parent and attachToRoot false, so no parent layout params are
    // applied.
    return ViewDataBinding.<ItemChooseCollectAudioBinding>inflateInternal(inflater, R.layout.item_choose_collect_audio, null, false, component);
  }

  public static ItemChooseCollectAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseCollectAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // Lookup is keyed on item_choose_collect_audio; a view from any other layout makes the cast
    // fail.
    return (ItemChooseCollectAudioBinding) bind(component, view, R.layout.item_choose_collect_audio);
  }
}

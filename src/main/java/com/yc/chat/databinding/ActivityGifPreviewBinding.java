/*
 * Gives typed access to the GIF preview layout's image view, text view and progress bar as public
 * final fields, filled once by a subclass constructor. Static factories either inflate
 * activity_gif_preview or bind to a tree already inflated from it. Each short factory fills in
 * DataBindingUtil's default component and delegates to a deprecated overload, which hands the
 * layout id to ViewDataBinding.
 */
package com.yc.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yc.chat.R;

/**
 * Views of R.layout.activity_gif_preview.
 */
public abstract class ActivityGifPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView photoView;

  @NonNull
  public final TextView progress;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Only subclasses call this, passing views already pulled from the tree; _localFieldCount is the
   * number of observables the binding tracks.
   */
  protected ActivityGifPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView photoView,
      TextView progress,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
    this.progress = progress;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ActivityGifPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes DataBindingUtil's default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGifPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params derived from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGifPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding that inflateInternal builds; the generic call returns it
    // typed as this class.
    return ViewDataBinding.<ActivityGifPreviewBinding>inflateInternal(inflater, R.layout.activity_gif_preview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGifPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActivityGifPreviewBinding>inflateInternal(inflater, R.layout.activity_gif_preview, null, false, component);
  }

  public static ActivityGifPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGifPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved through this layout id, so view must come from activity_gif_preview.
    return (ActivityGifPreviewBinding) bind(component, view, R.layout.activity_gif_preview);
  }
}

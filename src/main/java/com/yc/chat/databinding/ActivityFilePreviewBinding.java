/*
 * Abstract binding type for the file preview layout, exposing a download button, a file icon, and
 * text views for name, progress and size. The constructor stores the views handed to it by a
 * generated subclass, and the static inflate and bind overloads each resolve to ViewDataBinding
 * with R.layout.activity_file_preview. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.yc.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yc.chat.R;

public abstract class ActivityFilePreviewBinding extends ViewDataBinding {
  @NonNull
  public final Button download;

  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSize;

  /**
   * The arguments are positional. The three TextViews share a type, so passing them in a different
   * order, for example tvProgress and tvSize swapped, compiles but fills the wrong fields.
   */
  public ActivityFilePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button download, ImageView ivFile, TextView tvFileName, TextView tvProgress,
      TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.download = download;
    this.ivFile = ivFile;
    this.tvFileName = tvFileName;
    this.tvProgress = tvProgress;
    this.tvSize = tvSize;
  }

  @NonNull
  public static ActivityFilePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFilePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller must add the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFilePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFilePreviewBinding>inflateInternal(inflater, R.layout.activity_file_preview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFilePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view's layout_ attributes are not resolved against any parent
    // while inflating.
    return ViewDataBinding.<ActivityFilePreviewBinding>inflateInternal(inflater, R.layout.activity_file_preview, null, false, component);
  }

  public static ActivityFilePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFilePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree that was inflated from activity_file_preview instead of
    // inflating a new one.
    return (ActivityFilePreviewBinding)bind(component, view, R.layout.activity_file_preview);
  }
}

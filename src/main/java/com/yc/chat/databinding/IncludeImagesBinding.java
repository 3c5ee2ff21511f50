/*
 * Exposes the NineGridView of the include_images layout and offers static entry points to bind an
 * existing view or inflate a new one. The short bind and inflate overloads fill in the default
 * DataBindingComponent and forward to the deprecated overloads. Those call ViewDataBinding with
 * R.layout.include_images and cast the result to this type.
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
import com.yc.chat.circle.view.NineGridView;

public abstract class IncludeImagesBinding extends ViewDataBinding {
  @NonNull
  public final NineGridView nineGridImage;

  /**
   * Subclasses pass in the view they found for nineGridImage; the field is final, so it stays
   * fixed for the life of the binding.
   */
  public IncludeImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NineGridView nineGridImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nineGridImage = nineGridImage;
  }

  public static IncludeImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeImagesBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeImagesBinding)bind(component, view, R.layout.include_images);
  }

  @Deprecated
  @NonNull
  public static IncludeImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IncludeImagesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_images, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not added to any
    // ViewGroup.
    return (IncludeImagesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_images, null, false, component);
  }
}

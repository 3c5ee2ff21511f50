/*
 * Exposes the iv image view of the item_emotion layout, with static factories that inflate the
 * layout or wrap an already inflated view. The non-deprecated overloads pass DataBindingUtil's
 * default component to their deprecated twins. All of them reach ViewDataBinding.inflateInternal
 * or bind with R.layout.item_emotion, and the concrete subclass supplies iv through the protected
 * constructor.
 */
package com.yc.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yc.chat.R;

/**
 * Cell of the collected-sticker grid.
 */
public abstract class ItemEmotionBinding extends ViewDataBinding {
  /**
   * Final and set once; the subclass passes the view found at mapped slot 1.
   */
  @NonNull
  public final ImageView iv;

  protected ItemEmotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  @NonNull
  public static ItemEmotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEmotionBinding>inflateInternal(inflater, R.layout.item_emotion, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemEmotionBinding>inflateInternal(inflater, R.layout.item_emotion, null, false, component);
  }

  public static ItemEmotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmotionBinding bind(@NonNull View view, @Nullable Object component) {
    // Nothing is inflated here; the binding for a view already inflated from item_emotion is
    // looked up or built.
    return (ItemEmotionBinding) bind(component, view, R.layout.item_emotion);
  }
}

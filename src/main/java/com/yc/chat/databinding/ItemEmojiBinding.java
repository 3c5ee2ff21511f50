/*
 * Holds the one ImageView of the item_emoji layout. Static factories inflate that layout or wrap a
 * view already built from it. Each factory ends in a ViewDataBinding helper with that layout id.
 * The overloads without a component fall back to DataBindingUtil.getDefaultComponent().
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
 * Cell of the emoji grid.
 */
public abstract class ItemEmojiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  /**
   * The subclass supplies the image view found by id below the root, and passes 0 for
   * _localFieldCount.
   */
  protected ItemEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  @NonNull
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root lends layout parameters, and attachToRoot also adds the new view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEmojiBinding>inflateInternal(inflater, R.layout.item_emoji, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a root, the cell is returned detached and without parent layout parameters.
    return ViewDataBinding.<ItemEmojiBinding>inflateInternal(inflater, R.layout.item_emoji, null, false, component);
  }

  public static ItemEmojiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmojiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_emoji.
    return (ItemEmojiBinding) bind(component, view, R.layout.item_emoji);
  }
}

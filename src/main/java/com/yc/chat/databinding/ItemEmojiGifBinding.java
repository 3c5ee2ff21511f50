/*
 * Exposes the iv image view of the item_emoji_gif layout, with static factories that inflate that
 * layout or wrap a view already inflated from it. Each non-deprecated factory forwards to its
 * deprecated twin with DataBindingUtil's default component, so every path ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_emoji_gif. The subclass fills the
 * field through the protected constructor.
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
 * Cell of the animated sticker grid.
 */
public abstract class ItemEmojiGifBinding extends ViewDataBinding {
  /**
   * Set once in the constructor, from the view the subclass maps to slot 1.
   */
  @NonNull
  public final ImageView iv;

  protected ItemEmojiGifBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  @NonNull
  public static ItemEmojiGifBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmojiGifBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEmojiGifBinding>inflateInternal(inflater, R.layout.item_emoji_gif, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmojiGifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmojiGifBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that has no parent layout
    // params.
    return ViewDataBinding.<ItemEmojiGifBinding>inflateInternal(inflater, R.layout.item_emoji_gif, null, false, component);
  }

  public static ItemEmojiGifBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmojiGifBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEmojiGifBinding) bind(component, view, R.layout.item_emoji_gif);
  }
}

/*
 * Exposes the item_circle_user_create layout as a binding with two views, a content container and
 * an image. Its static factories either bind an existing view of that layout or inflate a new one.
 * Overloads without a component fill in DataBindingUtil's default and forward to the deprecated
 * ones, which call the ViewDataBinding helpers with the layout id.
 */
package com.yc.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yc.chat.R;

public abstract class ItemCircleUserCreateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ImageView vImage;

  /**
   * Stores the two views supplied by the concrete subclass and passes _localFieldCount straight to
   * the base class.
   */
  public ItemCircleUserCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutContent, ImageView vImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.vImage = vImage;
  }

  public static ItemCircleUserCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCircleUserCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleUserCreateBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemCircleUserCreateBinding)bind(bindingComponent, view, R.layout.item_circle_user_create);
  }

  @Deprecated
  @NonNull
  public static ItemCircleUserCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemCircleUserCreateBinding)inflateInternal(inflater, R.layout.item_circle_user_create, root, attachToRoot, bindingComponent);
  }

  /**
   * With a null parent and attachToRoot false, the root is returned detached, and the caller must
   * place it in a container.
   */
  @NonNull
  public static ItemCircleUserCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCircleUserCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemCircleUserCreateBinding)inflateInternal(inflater, R.layout.item_circle_user_create, null, false, bindingComponent);
  }
}

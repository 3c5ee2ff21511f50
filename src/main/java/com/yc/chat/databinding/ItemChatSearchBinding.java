/*
 * Gives typed access to four views of R.layout.item_chat_search: the UserImageView iv and the
 * TextViews tvTitle, tvName and tvDescription. The inflate overloads build the tree through
 * ViewDataBinding.inflateInternal, passing DataBindingUtil.getDefaultComponent() when no component
 * is given. bind wraps a tree already inflated from that layout.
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
import com.yc.chat.viewholder.UserImageView;

/**
 * Search result row with the section title shown on the first row of each kind.
 */
public abstract class ItemChatSearchBinding extends ViewDataBinding {
  @NonNull
  public final UserImageView iv;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters run in alphabetical order of field name. ItemChatSearchBindingImpl casts its slots
   * in this order and passes a local field count of 0.
   */
  protected ItemChatSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UserImageView iv,
      TextView tvDescription,
      TextView tvName,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemChatSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatSearchBinding>inflateInternal(inflater, R.layout.item_chat_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the tree is returned detached.
    return ViewDataBinding.<ItemChatSearchBinding>inflateInternal(inflater, R.layout.item_chat_search, null, false, component);
  }

  public static ItemChatSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_chat_search tree, and the base bind returns a plain
    // ViewDataBinding, hence the cast.
    return (ItemChatSearchBinding) bind(component, view, R.layout.item_chat_search);
  }
}

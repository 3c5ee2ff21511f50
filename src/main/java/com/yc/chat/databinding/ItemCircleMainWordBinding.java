/*
 * Gives typed access to the item_circle_main_word layout, where each of its six included
 * sub-layouts is exposed as its own binding object. The static bind and inflate factories produce
 * an instance either for a view already inflated from that layout or for a freshly inflated one.
 * The overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads. Those hand this layout's id to the ViewDataBinding helpers and cast the result to
 * this type.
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

public abstract class ItemCircleMainWordBinding extends ViewDataBinding {
  @NonNull
  public final IncludeAvatarBinding includeAvatar;

  @NonNull
  public final IncludeContentBinding includeContent;

  @NonNull
  public final IncludeLocationBinding includeLocation;

  @NonNull
  public final IncludeNameBinding includeName;

  @NonNull
  public final IncludePraiseAndCommentBinding includePraiseAndComment;

  @NonNull
  public final IncludeTimeAndDeleteAndPraiseAndCommentBinding includeTimeAndDeleteAndOptPraiseAndComment;

  /**
   * The concrete subclass supplies the six child bindings already built from the view tree.
   * _localFieldCount tells the base class how many observable slots to track for change callbacks.
   */
  public ItemCircleMainWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeAvatarBinding includeAvatar, IncludeContentBinding includeContent,
      IncludeLocationBinding includeLocation, IncludeNameBinding includeName,
      IncludePraiseAndCommentBinding includePraiseAndComment,
      IncludeTimeAndDeleteAndPraiseAndCommentBinding includeTimeAndDeleteAndOptPraiseAndComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeAvatar = includeAvatar;
    this.includeContent = includeContent;
    this.includeLocation = includeLocation;
    this.includeName = includeName;
    this.includePraiseAndComment = includePraiseAndComment;
    this.includeTimeAndDeleteAndOptPraiseAndComment = includeTimeAndDeleteAndOptPraiseAndComment;
  }

  /**
   * Wraps a view already inflated from item_circle_main_word. The deprecated overload it delegates
   * to casts the helper's result to this type.
   */
  public static ItemCircleMainWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCircleMainWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleMainWordBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemCircleMainWordBinding)bind(bindingComponent, view, R.layout.item_circle_main_word);
  }

  @Deprecated
  @NonNull
  public static ItemCircleMainWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemCircleMainWordBinding)inflateInternal(inflater, R.layout.item_circle_main_word, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root comes back detached and the caller
   * must add it to a container.
   */
  @NonNull
  public static ItemCircleMainWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCircleMainWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemCircleMainWordBinding)inflateInternal(inflater, R.layout.item_circle_main_word, null, false, bindingComponent);
  }
}

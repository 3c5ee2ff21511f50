/*
 * Exposes the seven included sub-bindings of item_circle_main_link as public final fields, so each
 * included block of the row is reached through its own binding object. The static factories all
 * inflate or bind that one layout through ViewDataBinding, substituting
 * DataBindingUtil.getDefaultComponent() when no component is given, and cast the result to this
 * type.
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

/**
 * Moments post sharing a link: the six shared blocks plus include_link.
 */
public abstract class ItemCircleMainLinkBinding extends ViewDataBinding {
  /**
   * Each include field is non-null and fixed for the life of the binding, set once from the
   * objects mapped out of the inflated tree.
   */
  @NonNull
  public final IncludeAvatarBinding includeAvatar;

  @NonNull
  public final IncludeContentBinding includeContent;

  @NonNull
  public final IncludeLinkBinding includeLink;

  @NonNull
  public final IncludeLocationBinding includeLocation;

  @NonNull
  public final IncludeNameBinding includeName;

  @NonNull
  public final IncludePraiseAndCommentBinding includePraiseAndComment;

  /**
   * Holds the binding for the include_time_and_delete_and_praise_and_comment layout, as registered
   * in slot 8 by the subclass.
   */
  @NonNull
  public final IncludeTimeAndDeleteAndPraiseAndCommentBinding includeTimeAndDeleteAndOptPraiseAndComment;

  /**
   * Parameters arrive in the order listed here, which is not the on-screen order; the subclass
   * casts each from its mapped slot before calling this.
   */
  protected ItemCircleMainLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeAvatarBinding includeAvatar,
      IncludeContentBinding includeContent,
      IncludeLinkBinding includeLink,
      IncludeLocationBinding includeLocation,
      IncludeNameBinding includeName,
      IncludePraiseAndCommentBinding includePraiseAndComment,
      IncludeTimeAndDeleteAndPraiseAndCommentBinding includeTimeAndDeleteAndOptPraiseAndComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeAvatar = includeAvatar;
    this.includeContent = includeContent;
    this.includeLink = includeLink;
    this.includeLocation = includeLocation;
    this.includeName = includeName;
    this.includePraiseAndComment = includePraiseAndComment;
    this.includeTimeAndDeleteAndOptPraiseAndComment = includeTimeAndDeleteAndOptPraiseAndComment;
  }

  @NonNull
  public static ItemCircleMainLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleMainLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated row to root; false uses root only for layout parameters.
    return ViewDataBinding.<ItemCircleMainLinkBinding>inflateInternal(inflater, R.layout.item_circle_main_link, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCircleMainLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleMainLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the row comes back detached, and any root layout parameters in the XML are
    // ignored.
    return ViewDataBinding.<ItemCircleMainLinkBinding>inflateInternal(inflater, R.layout.item_circle_main_link, null, false, component);
  }

  public static ItemCircleMainLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleMainLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_circle_main_link layout for the cast to hold.
    return (ItemCircleMainLinkBinding) bind(component, view, R.layout.item_circle_main_link);
  }
}

/*
 * Binds the circle feed item that shows text with a grid of images, and gives callers one child
 * binding for each included section: avatar, name, content, images, location, the time row and the
 * praise and comment row. Instances come from the static bind and inflate methods. Each overload
 * without a component argument passes DataBindingUtil's default component to the matching overload
 * that takes one, and that overload does the work. The subclass constructor hands in the seven
 * child bindings once, and they stay fixed for the life of the instance.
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

public abstract class ItemCircleMainWordAndImagesBinding extends ViewDataBinding {
  @NonNull
  public final IncludeAvatarBinding includeAvatar;

  @NonNull
  public final IncludeContentBinding includeContent;

  @NonNull
  public final IncludeImagesBinding includeImages;

  @NonNull
  public final IncludeLocationBinding includeLocation;

  @NonNull
  public final IncludeNameBinding includeName;

  @NonNull
  public final IncludePraiseAndCommentBinding includePraiseAndComment;

  @NonNull
  public final IncludeTimeAndDeleteAndPraiseAndCommentBinding includeTimeAndDeleteAndOptPraiseAndComment;

  /**
   * _localFieldCount sizes the base class's table of observed fields;
   * ItemCircleMainWordAndImagesBindingImpl passes 7, one slot for each child binding. Each child
   * argument is stored exactly as given.
   */
  public ItemCircleMainWordAndImagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeAvatarBinding includeAvatar, IncludeContentBinding includeContent,
      IncludeImagesBinding includeImages, IncludeLocationBinding includeLocation,
      IncludeNameBinding includeName, IncludePraiseAndCommentBinding includePraiseAndComment,
      IncludeTimeAndDeleteAndPraiseAndCommentBinding includeTimeAndDeleteAndOptPraiseAndComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeAvatar = includeAvatar;
    this.includeContent = includeContent;
    this.includeImages = includeImages;
    this.includeLocation = includeLocation;
    this.includeName = includeName;
    this.includePraiseAndComment = includePraiseAndComment;
    this.includeTimeAndDeleteAndOptPraiseAndComment = includeTimeAndDeleteAndOptPraiseAndComment;
  }

  public static ItemCircleMainWordAndImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCircleMainWordAndImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleMainWordAndImagesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for a view that was already inflated from
    // item_circle_main_word_and_images; the cast holds only if the view came from that layout.
    return (ItemCircleMainWordAndImagesBinding)bind(component, view, R.layout.item_circle_main_word_and_images);
  }

  @Deprecated
  @NonNull
  public static ItemCircleMainWordAndImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_circle_main_word_and_images against root; when attachToRoot is
    // false, the view takes root's layout params but is not added to it.
    return (ItemCircleMainWordAndImagesBinding)inflateInternal(inflater, R.layout.item_circle_main_word_and_images, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCircleMainWordAndImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCircleMainWordAndImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view comes back with no parent and no layout
    // params, so the caller has to attach it.
    return (ItemCircleMainWordAndImagesBinding)inflateInternal(inflater, R.layout.item_circle_main_word_and_images, null, false, component);
  }
}

/*
 * Binds the circle feed item that shows text with a video. Callers get one child binding each for
 * the avatar, name, content, video, location, the time row and the praise and comment row. The
 * static bind and inflate overloads without a component argument supply DataBindingUtil's default
 * component and delegate to the component-taking overloads. Those overloads cast the base result
 * to this type. The child bindings arrive once through the constructor and are final.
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

public abstract class ItemCircleMainWordAndVideoBinding extends ViewDataBinding {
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

  @NonNull
  public final IncludeVideoBinding includeVideo;

  /**
   * _localFieldCount sizes the base table of observed fields;
   * ItemCircleMainWordAndVideoBindingImpl passes 7, one for each child binding. Arguments are in
   * alphabetical order of field name, which is not the order of the layout indexes.
   */
  public ItemCircleMainWordAndVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeAvatarBinding includeAvatar, IncludeContentBinding includeContent,
      IncludeLocationBinding includeLocation, IncludeNameBinding includeName,
      IncludePraiseAndCommentBinding includePraiseAndComment,
      IncludeTimeAndDeleteAndPraiseAndCommentBinding includeTimeAndDeleteAndOptPraiseAndComment,
      IncludeVideoBinding includeVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeAvatar = includeAvatar;
    this.includeContent = includeContent;
    this.includeLocation = includeLocation;
    this.includeName = includeName;
    this.includePraiseAndComment = includePraiseAndComment;
    this.includeTimeAndDeleteAndOptPraiseAndComment = includeTimeAndDeleteAndOptPraiseAndComment;
    this.includeVideo = includeVideo;
  }

  public static ItemCircleMainWordAndVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCircleMainWordAndVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleMainWordAndVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for a view that was already inflated from
    // item_circle_main_word_and_video; the cast is valid only for a view from that layout.
    return (ItemCircleMainWordAndVideoBinding)bind(component, view, R.layout.item_circle_main_word_and_video);
  }

  @Deprecated
  @NonNull
  public static ItemCircleMainWordAndVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_circle_main_word_and_video against root. If attachToRoot is false, the view
    // gets root's layout params but is left unattached.
    return (ItemCircleMainWordAndVideoBinding)inflateInternal(inflater, R.layout.item_circle_main_word_and_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCircleMainWordAndVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCircleMainWordAndVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a parentless view without layout params, which
    // the caller must add to a container.
    return (ItemCircleMainWordAndVideoBinding)inflateInternal(inflater, R.layout.item_circle_main_word_and_video, null, false, component);
  }
}

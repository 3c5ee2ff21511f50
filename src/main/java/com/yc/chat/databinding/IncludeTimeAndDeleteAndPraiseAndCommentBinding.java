/*
 * Gives typed access to three TextViews of
 * R.layout.include_time_and_delete_and_praise_and_comment: tvTime, tvDelete and
 * vOptPraiseAndComment. The inflate overloads build the tree through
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

/**
 * Moments item footer: the post time, the delete action for own posts and the praise/comment menu.
 */
public abstract class IncludeTimeAndDeleteAndPraiseAndCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvTime;

  /**
   * Despite the v prefix, this field is a TextView.
   */
  @NonNull
  public final TextView vOptPraiseAndComment;

  /**
   * Parameters run in alphabetical order of field name, which decides the order in which a
   * subclass casts its slots. IncludeTimeAndDeleteAndPraiseAndCommentBindingImpl passes a local
   * field count of 0.
   */
  protected IncludeTimeAndDeleteAndPraiseAndCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDelete,
      TextView tvTime,
      TextView vOptPraiseAndComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDelete = tvDelete;
    this.tvTime = tvTime;
    this.vOptPraiseAndComment = vOptPraiseAndComment;
  }

  @NonNull
  public static IncludeTimeAndDeleteAndPraiseAndCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTimeAndDeleteAndPraiseAndCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeTimeAndDeleteAndPraiseAndCommentBinding>inflateInternal(inflater, R.layout.include_time_and_delete_and_praise_and_comment, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeTimeAndDeleteAndPraiseAndCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTimeAndDeleteAndPraiseAndCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the tree is returned detached.
    return ViewDataBinding.<IncludeTimeAndDeleteAndPraiseAndCommentBinding>inflateInternal(inflater, R.layout.include_time_and_delete_and_praise_and_comment, null, false, component);
  }

  public static IncludeTimeAndDeleteAndPraiseAndCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTimeAndDeleteAndPraiseAndCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree from this layout, and the base bind returns a plain
    // ViewDataBinding, hence the cast.
    return (IncludeTimeAndDeleteAndPraiseAndCommentBinding) bind(component, view, R.layout.include_time_and_delete_and_praise_and_comment);
  }
}

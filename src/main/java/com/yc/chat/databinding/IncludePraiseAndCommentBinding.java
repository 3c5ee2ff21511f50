/*
 * Exposes four views of the include_praise_and_comment layout (the praise list, the comment list,
 * their enclosing LinearLayout and a plain View) and supplies bind and inflate factories. The
 * short overloads insert DataBindingUtil's default component and call the deprecated ones. Those
 * pass R.layout.include_praise_and_comment to ViewDataBinding and cast the result.
 */
package com.yc.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yc.chat.R;
import com.yc.chat.circle.tool.CommentListView;
import com.yc.chat.circle.view.PraiseListView;

public abstract class IncludePraiseAndCommentBinding extends ViewDataBinding {
  @NonNull
  public final CommentListView commentListView;

  @NonNull
  public final PraiseListView praiseView;

  @NonNull
  public final LinearLayout vPraiseAndComment;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View vPraiseAndCommentLine;

  /**
   * The parameter order is commentListView, praiseView, vPraiseAndComment, vPraiseAndCommentLine.
   * This differs from the order of the views in the subclass's bindings array, so callers must
   * pass them by role, not by index.
   */
  public IncludePraiseAndCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommentListView commentListView, PraiseListView praiseView, LinearLayout vPraiseAndComment,
      View vPraiseAndCommentLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentListView = commentListView;
    this.praiseView = praiseView;
    this.vPraiseAndComment = vPraiseAndComment;
    this.vPraiseAndCommentLine = vPraiseAndCommentLine;
  }

  public static IncludePraiseAndCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludePraiseAndCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludePraiseAndCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludePraiseAndCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludePraiseAndCommentBinding)bind(component, view, R.layout.include_praise_and_comment);
  }

  @Deprecated
  @NonNull
  public static IncludePraiseAndCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IncludePraiseAndCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_praise_and_comment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludePraiseAndCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller decides where the inflated root
    // goes.
    return (IncludePraiseAndCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_praise_and_comment, null, false, component);
  }
}

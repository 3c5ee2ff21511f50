/*
 * Gives typed access to the note input and the count label of the group notice layout, plus
 * factories that inflate or bind it. Each inflate overload reaches ViewDataBinding.inflateInternal
 * with R.layout.activity_group_notice, and each bind reaches the base bind with the same layout.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). No bindable variable is
 * declared, so callers work with etNote and tvCount directly.
 */
package com.yc.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yc.chat.R;

public abstract class ActivityGroupNoticeBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final EditText etNote;

  @androidx.annotation.NonNull
  public final TextView tvCount;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the subclass passes
   * 0.
   */
  public ActivityGroupNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNote, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNote = etNote;
    this.tvCount = tvCount;
  }

  @androidx.annotation.NonNull
  public static ActivityGroupNoticeBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ActivityGroupNoticeBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityGroupNoticeBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<ActivityGroupNoticeBinding>inflateInternal(inflater, R.layout.activity_group_notice, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityGroupNoticeBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Produces a detached hierarchy with no parent layout parameters.
    return ViewDataBinding.<ActivityGroupNoticeBinding>inflateInternal(inflater, R.layout.activity_group_notice, null, false, component);
  }

  public static ActivityGroupNoticeBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupNoticeBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The view must come from activity_group_notice; the cast narrows the base result.
    return (ActivityGroupNoticeBinding)bind(component, view, R.layout.activity_group_notice);
  }
}

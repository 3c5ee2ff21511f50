/*
 * Gives typed access to the pack-more form: three text inputs, two labels and a button. The
 * protected constructor stores each view once in a final field. Every static inflate and bind
 * overload hands R.layout.activity_pack_more to ViewDataBinding, which returns the subclass mapped
 * to that layout id.
 */
package com.yc.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yc.chat.R;

/**
 * Views of R.layout.activity_pack_more.
 */
public abstract class ActivityPackMoreBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonPanel;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTypeTip;

  /**
   * Parameters follow alphabetical field order, with buttonPanel first. etCount, etMoney and
   * etNote are all EditText, so swapping two of them still compiles and only shows up at run time.
   */
  protected ActivityPackMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonPanel,
      EditText etCount,
      EditText etMoney,
      EditText etNote,
      TextView tvMoney,
      TextView tvTypeTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPanel = buttonPanel;
    this.etCount = etCount;
    this.etMoney = etMoney;
    this.etNote = etNote;
    this.tvMoney = tvMoney;
    this.tvTypeTip = tvTypeTip;
  }

  @NonNull
  public static ActivityPackMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and delegates to the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPackMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPackMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPackMoreBinding>inflateInternal(inflater, R.layout.activity_pack_more, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPackMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPackMoreBinding>inflateInternal(inflater, R.layout.activity_pack_more, null, false, component);
  }

  /**
   * Intended for a root view already inflated from activity_pack_more; the cast in the overload
   * below assumes its binding is this type.
   */
  public static ActivityPackMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPackMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPackMoreBinding) bind(component, view, R.layout.activity_pack_more);
  }
}

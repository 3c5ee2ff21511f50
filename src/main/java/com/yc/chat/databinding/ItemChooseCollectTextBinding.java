/*
 * Holds typed references to the three text views of R.layout.item_choose_collect_text and creates
 * instances by inflating that layout or binding a view already inflated from it. Overloads without
 * a component fetch DataBindingUtil's default component and forward to deprecated overloads. Those
 * overloads pass the fixed layout id to ViewDataBinding. A concrete subclass supplies the views
 * once through the protected constructor, and the final fields never change afterwards.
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
 * Collected text: the text, source and time.
 */
public abstract class ItemChooseCollectTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Takes views already found in the inflated tree; _localFieldCount is how many observable fields
   * the subclass tracks.
   */
  protected ItemChooseCollectTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent,
      TextView tvName,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemChooseCollectTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseCollectTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater as given: true adds the row to root, false only
    // uses root's layout params.
    return ViewDataBinding.<ItemChooseCollectTextBinding>inflateInternal(inflater, R.layout.item_choose_collect_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChooseCollectTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseCollectTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the row comes back detached and without parent layout params.
    return ViewDataBinding.<ItemChooseCollectTextBinding>inflateInternal(inflater, R.layout.item_choose_collect_text, null, false, component);
  }

  public static ItemChooseCollectTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseCollectTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses item_choose_collect_text's id, so view must be that layout's root or the
    // cast fails.
    return (ItemChooseCollectTextBinding) bind(component, view, R.layout.item_choose_collect_text);
  }
}

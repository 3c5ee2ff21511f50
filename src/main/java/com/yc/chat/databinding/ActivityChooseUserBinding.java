/*
 * Gives typed access to the seven views of the activity_choose_user layout: a search EditText with
 * search and clear icons, a RecyclerView, an XRecyclerView, a SideBar and a tip TextView. The
 * layout declares no binding variables, so there is no view model accessor, and callers wire
 * behaviour through these fields after creating the binding. The inflate and bind factories follow
 * the usual pattern: the short overloads supply DataBindingUtil's default component and forward to
 * the deprecated ones.
 */
package com.yc.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yc.chat.R;
import com.yc.chat.circle.view.XRecyclerView;
import io.rong.imkit.mention.SideBar;

public abstract class ActivityChooseUserBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final XRecyclerView recyclerChoose;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final ImageView vClear;

  @NonNull
  public final ImageView vSearch;

  /**
   * The subclass passes views in exactly this parameter order. vClear and vSearch are both
   * ImageViews, so swapping those two arguments would compile and run with the icons exchanged.
   */
  public ActivityChooseUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, RecyclerView recycler, XRecyclerView recyclerChoose, SideBar sideBar,
      TextView tvTip, ImageView vClear, ImageView vSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.recycler = recycler;
    this.recyclerChoose = recyclerChoose;
    this.sideBar = sideBar;
    this.tvTip = tvTip;
    this.vClear = vClear;
    this.vSearch = vSearch;
  }

  @NonNull
  public static ActivityChooseUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; the parent supplies layout parameters and attachToRoot
    // decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChooseUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, forwarding through the deprecated component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the root view is returned unattached.
    return ViewDataBinding.<ActivityChooseUserBinding>inflateInternal(inflater, R.layout.activity_choose_user, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChooseUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseUserBinding>inflateInternal(inflater, R.layout.activity_choose_user, root, attachToRoot, component);
  }

  public static ActivityChooseUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed on the activity_choose_user layout id.
    return (ActivityChooseUserBinding)bind(component, view, R.layout.activity_choose_user);
  }
}

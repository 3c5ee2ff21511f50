/*
 * Gives typed access to the views of the activity_choose_im_user layout and holds the
 * ChooseIMUserViewModel bound to it, on top of the Android data binding ViewDataBinding base.
 * Callers get an instance from an inflate overload, which inflates the layout, or from bind, which
 * wraps a view already inflated from it. The shorter overloads fill in DataBindingUtil's default
 * component and forward to the deprecated ones that take a component explicitly. setViewModel is
 * abstract; ActivityChooseImUserBindingImpl implements it and also tracks which views need
 * rebinding.
 */
package com.yc.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yc.chat.R;
import com.yc.chat.circle.viewmodel.ChooseIMUserViewModel;
import io.rong.imkit.mention.SideBar;

public abstract class ActivityChooseImUserBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView chooseRv;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final TextView tvTip;

  /**
   * Written by setViewModel in the subclass and returned as-is by getViewModel, so it is null
   * until a view model has been set.
   */
  @Bindable
  public ChooseIMUserViewModel mViewModel;

  /**
   * The subclass passes these views from the slots it found in the layout, and passes 1 as
   * _localFieldCount for the one observable field it watches, viewModel.searchText.
   */
  public ActivityChooseImUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView chooseRv, EditText etSearch, RecyclerView recycler, SideBar sideBar,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseRv = chooseRv;
    this.etSearch = etSearch;
    this.recycler = recycler;
    this.sideBar = sideBar;
    this.tvTip = tvTip;
  }

  public abstract void setViewModel(@Nullable ChooseIMUserViewModel viewModel);

  @Nullable
  public ChooseIMUserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChooseImUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root with attachToRoot false lets root supply layout parameters without adding the
    // inflated view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChooseImUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so the root view gets no layout parameters from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseImUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseImUserBinding>inflateInternal(inflater, R.layout.activity_choose_im_user, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChooseImUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseImUserBinding>inflateInternal(inflater, R.layout.activity_choose_im_user, root, attachToRoot, component);
  }

  public static ActivityChooseImUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseImUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup being keyed on the activity_choose_im_user layout id, so the
    // view must come from that layout.
    return (ActivityChooseImUserBinding)bind(component, view, R.layout.activity_choose_im_user);
  }
}

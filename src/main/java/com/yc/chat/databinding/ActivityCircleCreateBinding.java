/*
 * Exposes the views of R.layout.activity_circle_create along with a bindable
 * CircleCreateViewModel. The subclass's setViewModel stores the model in mViewModel, and
 * getViewModel reads it back. The inflate and bind factories go through ViewDataBinding with the
 * layout id and use the default component when none is given.
 */
package com.yc.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yc.chat.R;
import com.yc.chat.circle.viewmodel.CircleCreateViewModel;

/**
 * Views of R.layout.activity_circle_create.
 */
public abstract class ActivityCircleCreateBinding extends ViewDataBinding {
  /**
   * The concrete binding writes viewModel.content into this EditText and copies typed text back
   * into it.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivLink;

  @NonNull
  public final LinearLayout linkContainer;

  @NonNull
  public final LinearLayout locationLl;

  /**
   * mediaRv and recyclerTip are both RecyclerViews and receive no bound data here, so callers must
   * set their adapters.
   */
  @NonNull
  public final RecyclerView mediaRv;

  @NonNull
  public final RecyclerView recyclerTip;

  @NonNull
  public final LinearLayout remindWhoSeeLl;

  @NonNull
  public final TextView tvLinkTitle;

  @NonNull
  public final LinearLayout whoCanSeeLl;

  /**
   * Null until setViewModel runs. Changes are announced under BR.viewModel.
   */
  @Bindable
  protected CircleCreateViewModel mViewModel;

  /**
   * Stores each view under the field of the same name. _localFieldCount tells ViewDataBinding how
   * many observable members the subclass watches.
   */
  protected ActivityCircleCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent,
      ImageView ivLink,
      LinearLayout linkContainer,
      LinearLayout locationLl,
      RecyclerView mediaRv,
      RecyclerView recyclerTip,
      LinearLayout remindWhoSeeLl,
      TextView tvLinkTitle,
      LinearLayout whoCanSeeLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivLink = ivLink;
    this.linkContainer = linkContainer;
    this.locationLl = locationLl;
    this.mediaRv = mediaRv;
    this.recyclerTip = recyclerTip;
    this.remindWhoSeeLl = remindWhoSeeLl;
    this.tvLinkTitle = tvLinkTitle;
    this.whoCanSeeLl = whoCanSeeLl;
  }

  /**
   * An implementation must write mViewModel, because getViewModel returns that field directly.
   * Passing null clears the model.
   */
  public abstract void setViewModel(@Nullable CircleCreateViewModel viewModel);

  @Nullable
  public CircleCreateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCircleCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCircleCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCircleCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_circle_create, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityCircleCreateBinding>inflateInternal(inflater, R.layout.activity_circle_create, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCircleCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root is detached.
    return ViewDataBinding.<ActivityCircleCreateBinding>inflateInternal(inflater, R.layout.activity_circle_create, null, false, component);
  }

  public static ActivityCircleCreateBinding bind(@NonNull View view) {
    // Binds an inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCircleCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_circle_create.
    return (ActivityCircleCreateBinding) bind(component, view, R.layout.activity_circle_create);
  }
}

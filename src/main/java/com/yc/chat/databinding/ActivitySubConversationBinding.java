/*
 * Exposes the FrameLayout rongContent of R.layout.activity_sub_conversation as a typed field and
 * provides static inflate and bind factories for that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The inflate overloads end in
 * ViewDataBinding.inflateInternal with the layout id, and the bind overloads end in the library's
 * bind lookup followed by a cast.
 */
package com.yc.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yc.chat.R;

/**
 * Views of R.layout.activity_sub_conversation.
 */
public abstract class ActivitySubConversationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rongContent;

  /**
   * The subclass passes the FrameLayout it mapped for rongContent.
   */
  protected ActivitySubConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rongContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rongContent = rongContent;
  }

  @NonNull
  public static ActivitySubConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySubConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_sub_conversation and returns its binding.
    return ViewDataBinding.<ActivitySubConversationBinding>inflateInternal(inflater, R.layout.activity_sub_conversation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySubConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActivitySubConversationBinding>inflateInternal(inflater, R.layout.activity_sub_conversation, null, false, component);
  }

  public static ActivitySubConversationBinding bind(@NonNull View view) {
    // Resolves the binding using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view that comes from activity_sub_conversation.
    return (ActivitySubConversationBinding) bind(component, view, R.layout.activity_sub_conversation);
  }
}

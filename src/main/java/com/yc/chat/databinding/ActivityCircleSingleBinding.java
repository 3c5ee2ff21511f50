/*
 * Declares the six views of the single circle layout, a RecyclerView plus an EditText and its
 * surrounding controls, together with static ways to inflate activity_circle_single or bind an
 * existing view. The overloads without a component look up DataBindingUtil's default component and
 * hand it to the deprecated overloads, which do the inflating or binding. A subclass constructor
 * supplies each view, and each is stored once in a final field.
 */
package com.yc.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yc.chat.R;

/**
 * The class is abstract. Callers obtain the concrete binding from inflate or bind rather than
 * constructing it.
 */
public abstract class ActivityCircleSingleBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout emojiContainer;

    @NonNull
    public final android.widget.EditText etContent;

    @NonNull
    public final android.widget.LinearLayout inputPanel;

    @NonNull
    public final android.widget.ImageView ivToggle;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.TextView tvSend;

    /**
     * The parameters are in alphabetical field order. A subclass must match that order, since
     * mixing up two views of the same type would still compile.
     */
    public ActivityCircleSingleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout emojiContainer
        , android.widget.EditText etContent
        , android.widget.LinearLayout inputPanel
        , android.widget.ImageView ivToggle
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView tvSend
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emojiContainer = emojiContainer;
        this.etContent = etContent;
        this.inputPanel = inputPanel;
        this.ivToggle = ivToggle;
        this.recyclerView = recyclerView;
        this.tvSend = tvSend;
    }

    @NonNull
    public static ActivityCircleSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCircleSingleBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned view tree is detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCircleSingleBinding bind(@NonNull View view) {
        // Expects the root view of an already inflated activity_circle_single layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCircleSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Delegates inflation to the base class by layout id. The component may be null.
        return ViewDataBinding.<ActivityCircleSingleBinding>inflateInternal(inflater, R.layout.activity_circle_single, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityCircleSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCircleSingleBinding>inflateInternal(inflater, R.layout.activity_circle_single, null, false, component);
    }
    @Deprecated
    public static ActivityCircleSingleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when the view is the root of an activity_circle_single layout.
        return (ActivityCircleSingleBinding)bind(component, view, R.layout.activity_circle_single);
    }
}

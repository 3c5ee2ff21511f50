/*
 * Declares the twelve views of the circle main layout as public final fields and provides static
 * ways to inflate that layout or bind to an existing view. The views include a RecyclerView inside
 * a SmartRefreshLayout, a header row of images, text and a Space, and an EditText with its nearby
 * controls. The short overloads fetch DataBindingUtil's default component and forward it to the
 * deprecated overloads. Those overloads inflate or bind activity_circle_main.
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
 * The class is abstract, so only a subclass constructor can fill the views. Callers get instances
 * through inflate or bind.
 */
public abstract class ActivityCircleMainBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout emojiContainer;

    @NonNull
    public final android.widget.EditText etContent;

    @NonNull
    public final android.widget.LinearLayout headerBar;

    @NonNull
    public final android.widget.LinearLayout inputPanel;

    @NonNull
    public final android.widget.ImageView ivToggle;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartLayout;

    @NonNull
    public final android.widget.ImageView titleBack;

    @NonNull
    public final android.widget.ImageView titleIVMenu;

    @NonNull
    public final android.widget.TextView titleName;

    @NonNull
    public final android.widget.Space titleSpace;

    @NonNull
    public final android.widget.TextView tvSend;

    /**
     * A subclass must pass views in this order, which is the alphabetical order of the field
     * names, not their position in the layout. _localFieldCount is the number of observable fields
     * the base class will watch.
     */
    public ActivityCircleMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout emojiContainer
        , android.widget.EditText etContent
        , android.widget.LinearLayout headerBar
        , android.widget.LinearLayout inputPanel
        , android.widget.ImageView ivToggle
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout smartLayout
        , android.widget.ImageView titleBack
        , android.widget.ImageView titleIVMenu
        , android.widget.TextView titleName
        , android.widget.Space titleSpace
        , android.widget.TextView tvSend
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emojiContainer = emojiContainer;
        this.etContent = etContent;
        this.headerBar = headerBar;
        this.inputPanel = inputPanel;
        this.ivToggle = ivToggle;
        this.recyclerView = recyclerView;
        this.smartLayout = smartLayout;
        this.titleBack = titleBack;
        this.titleIVMenu = titleIVMenu;
        this.titleName = titleName;
        this.titleSpace = titleSpace;
        this.tvSend = tvSend;
    }

    @NonNull
    public static ActivityCircleMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCircleMainBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the result is detached and its root gets no parent layout
        // parameters.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCircleMainBinding bind(@NonNull View view) {
        // Use this when the layout is already inflated. The view must be that layout's root.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCircleMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component arrives as Object and the base class uses it as given. Null is allowed.
        return ViewDataBinding.<ActivityCircleMainBinding>inflateInternal(inflater, R.layout.activity_circle_main, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityCircleMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCircleMainBinding>inflateInternal(inflater, R.layout.activity_circle_main, null, false, component);
    }
    @Deprecated
    public static ActivityCircleMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when the view is the root of an activity_circle_main layout.
        return (ActivityCircleMainBinding)bind(component, view, R.layout.activity_circle_main);
    }
}

/*
 * Declares the typed view handles for the activity_circle_view_opt layout and the static ways to
 * obtain them. Every inflate overload ends in ViewDataBinding.inflateInternal and both bind
 * overloads end in ViewDataBinding.bind, all with the same layout id. When the caller gives no
 * DataBindingComponent, the default one is filled in. The concrete subclass supplies the views
 * through the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import io.rong.imkit.mention.SideBar;
import com.yc.chat.R;

public abstract class ActivityCircleViewOptBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once from the constructor arguments, which the
     * subclass takes from its mapped view array.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SideBar sideBar;
    @NonNull
    public final SmartRefreshLayout smartLayout;
    @NonNull
    public final TextView tv;
    @NonNull
    public final TextView vAdd;
    @NonNull
    public final TextView vRemove;

    public ActivityCircleViewOptBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , SideBar sideBar
        , SmartRefreshLayout smartLayout
        , TextView tv
        , TextView vAdd
        , TextView vRemove
    ) {
        // _localFieldCount tells the base class how many observed fields to track; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.sideBar = sideBar;
        this.smartLayout = smartLayout;
        this.tv = tv;
        this.vAdd = vAdd;
        this.vRemove = vRemove;
    }

    @NonNull
    public static ActivityCircleViewOptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate
        // to the deprecated overloads that take one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCircleViewOptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCircleViewOptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // R.layout.activity_circle_view_opt must be the same in both inflateInternal calls and in bind, or the binding is
        // built for a different layout.
        return ViewDataBinding.<ActivityCircleViewOptBinding>inflateInternal(inflater, R.layout.activity_circle_view_opt, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityCircleViewOptBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        // With no parent to join, the inflated root cannot be attached, so attachToRoot is fixed
        // to false.
        return ViewDataBinding.<ActivityCircleViewOptBinding>inflateInternal(inflater, R.layout.activity_circle_view_opt, null, false, component);
    }
    public static ActivityCircleViewOptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCircleViewOptBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // The cast assumes the base bind returned a binding for this layout; any other binding
        // type would throw ClassCastException here.
        return (ActivityCircleViewOptBinding)bind(component, view, R.layout.activity_circle_view_opt);
    }
}

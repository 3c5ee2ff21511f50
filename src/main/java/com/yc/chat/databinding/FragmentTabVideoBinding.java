/*
 * Binds the fragment_tab_video layout, whose one exposed view is the FrameLayout held in
 * container. The static bind and inflate methods pass R.layout.fragment_tab_video to the
 * ViewDataBinding helpers and cast the result to this type. The non-deprecated overloads plug in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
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

public abstract class FragmentTabVideoBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    /**
     * Stores the container that the subclass pulled from the binding array and hands
     * _localFieldCount to ViewDataBinding.
     */
    public FragmentTabVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    /**
     * Expects the root view of fragment_tab_video and binds it with the default component.
     */
    public static FragmentTabVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTabVideoBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentTabVideoBinding)bind(component, view, R.layout.fragment_tab_video);
    }

    @NonNull
    public static FragmentTabVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_ attributes have no effect until it is
        // placed in a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTabVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Pass a container with attachToRoot false to get its layout params without adding the
        // view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTabVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentTabVideoBinding)inflateInternal(inflater, R.layout.fragment_tab_video, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentTabVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Shorthand for inflateInternal with a null parent and attachToRoot false.
        return (FragmentTabVideoBinding)inflateInternal(inflater, R.layout.fragment_tab_video, null, false, component);
    }
}

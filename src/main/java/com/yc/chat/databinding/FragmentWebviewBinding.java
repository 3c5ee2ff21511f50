/*
 * Binds the fragment_webview layout, exposing its root FrameLayout as container and a ProgressBar
 * as progressbar. The static bind and inflate methods give R.layout.fragment_webview to the
 * ViewDataBinding helpers and cast the result. The overloads without a component parameter pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one.
 */
package com.yc.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yc.chat.R;

public abstract class FragmentWebviewBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ProgressBar progressbar;

    /**
     * Keeps the two views supplied by the subclass. _localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    public FragmentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, ProgressBar progressbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.progressbar = progressbar;
    }

    /**
     * The view must be the root of fragment_webview, and binding uses the default component.
     */
    public static FragmentWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWebviewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the library resolves this layout id to a FragmentWebviewBinding
        // subclass.
        return (FragmentWebviewBinding)bind(component, view, R.layout.fragment_webview);
    }

    @NonNull
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root's layout_ attributes are ignored at inflation.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot false supplies layout params without adding the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentWebviewBinding)inflateInternal(inflater, R.layout.fragment_webview, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Equivalent to the four-argument form with a null parent and attachToRoot false.
        return (FragmentWebviewBinding)inflateInternal(inflater, R.layout.fragment_webview, null, false, component);
    }
}

/*
 * Binds the include_content layout, whose root ExpandTextView is exposed as tvContent. The static
 * bind and inflate methods pass R.layout.include_content to the ViewDataBinding helpers and cast
 * what comes back. The overloads without a component parameter fill in
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads that take one.
 */
package com.yc.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yc.chat.R;
import com.yc.chat.viewholder.ExpandTextView;

public abstract class IncludeContentBinding extends ViewDataBinding {

    @NonNull
    public final ExpandTextView tvContent;

    /**
     * Keeps the text view handed over by the subclass and passes _localFieldCount on to
     * ViewDataBinding.
     */
    public IncludeContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ExpandTextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
    }

    /**
     * Expects the root of include_content and binds it with the default component.
     */
    public static IncludeContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeContentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the library resolves include_content to a subclass of this type.
        return (IncludeContentBinding)bind(component, view, R.layout.include_content);
    }

    @NonNull
    public static IncludeContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so the root's layout_ attributes are ignored until it is
        // placed in a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot false provides layout params without adding the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (IncludeContentBinding)inflateInternal(inflater, R.layout.include_content, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static IncludeContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Shorthand for a null parent and attachToRoot false.
        return (IncludeContentBinding)inflateInternal(inflater, R.layout.include_content, null, false, component);
    }
}

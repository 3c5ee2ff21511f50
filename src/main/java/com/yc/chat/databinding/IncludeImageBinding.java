/*
 * Binds the include_image layout and exposes a ColorFilterImageView as ivCover. The static bind
 * and inflate methods pass R.layout.include_image to the ViewDataBinding helpers and cast the
 * result to this type. The non-deprecated overloads add DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads.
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
import com.yc.chat.circle.view.ColorFilterImageView;

public abstract class IncludeImageBinding extends ViewDataBinding {

    @NonNull
    public final ColorFilterImageView ivCover;

    /**
     * Stores the image view supplied by the concrete binding and forwards _localFieldCount to
     * ViewDataBinding.
     */
    public IncludeImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ColorFilterImageView ivCover) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
    }

    /**
     * The view is expected to be the root of include_image, and binding uses the default
     * component.
     */
    public static IncludeImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeImageBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only if the library resolves include_image to a subclass of this type.
        return (IncludeImageBinding)bind(component, view, R.layout.include_image);
    }

    @NonNull
    public static IncludeImageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root's layout_ attributes do not apply at inflation.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent and attachToRoot false, the view gets that parent's layout params without
        // being added.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (IncludeImageBinding)inflateInternal(inflater, R.layout.include_image, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static IncludeImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Equivalent to the four-argument inflate with a null parent and attachToRoot false.
        return (IncludeImageBinding)inflateInternal(inflater, R.layout.include_image, null, false, component);
    }
}

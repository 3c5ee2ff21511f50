/*
 * Binds the include_avatar layout, whose root is a UserImageView exposed as ivAvatar. The static
 * bind and inflate methods pass R.layout.include_avatar to the ViewDataBinding helpers and cast
 * the result to this type. The non-deprecated forms supply DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated forms.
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
import com.yc.chat.viewholder.UserImageView;

public abstract class IncludeAvatarBinding extends ViewDataBinding {

    @NonNull
    public final UserImageView ivAvatar;

    /**
     * Stores the avatar view that the subclass took from the binding array and forwards
     * _localFieldCount to ViewDataBinding.
     */
    public IncludeAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount, UserImageView ivAvatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
    }

    /**
     * Takes the root of an inflated include_avatar layout and binds it with the default component.
     */
    public static IncludeAvatarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeAvatarBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast depends on the library mapping include_avatar to a subclass of this type.
        return (IncludeAvatarBinding)bind(component, view, R.layout.include_avatar);
    }

    @NonNull
    public static IncludeAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the avatar's layout_ attributes do not apply until it is
        // added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeAvatarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent and attachToRoot false, the view gets that parent's layout params but
        // stays detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeAvatarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (IncludeAvatarBinding)inflateInternal(inflater, R.layout.include_avatar, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static IncludeAvatarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument inflate with a null parent and attachToRoot false.
        return (IncludeAvatarBinding)inflateInternal(inflater, R.layout.include_avatar, null, false, component);
    }
}

/*
 * Holds direct references to three views of the item_user_normal layout (a UserImageView, an
 * ImageView and a TextView), plus static factories that inflate that layout or wrap a view already
 * inflated from it. Each factory ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal
 * with R.layout.item_user_normal and casts the result to this type. The non-deprecated overloads
 * fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that take an
 * explicit component.
 */
package com.yc.chat.databinding;

import androidx.databinding.ViewDataBinding;

import com.yc.chat.R;

public abstract class ItemUserNormalBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
            public final com.yc.chat.viewholder.UserImageView iv;
    @androidx.annotation.NonNull
            public final android.widget.ImageView ivStatus;
    @androidx.annotation.NonNull
            public final android.widget.TextView tvName;

    /**
     * Keeps the views exactly as passed. ItemUserNormalBindingImpl passes 0 for localFieldCount
     * because nothing observable is bound.
     */
    public ItemUserNormalBinding(java.lang.Object bindingComponent, android.view.View root, int localFieldCount, com.yc.chat.viewholder.UserImageView iv, android.widget.ImageView ivStatus, android.widget.TextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.iv = iv;
        this.ivStatus = ivStatus;
        this.tvName = tvName;
    }

    /**
     * The view must be the root of an item_user_normal tree for the cast in the overload below to
     * succeed.
     */
    public static com.yc.chat.databinding.ItemUserNormalBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @java.lang.Deprecated
    public static com.yc.chat.databinding.ItemUserNormalBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
        return (com.yc.chat.databinding.ItemUserNormalBinding) ViewDataBinding.bind(component, view, R.layout.item_user_normal);
    }

    /**
     * root supplies layout parameters, and attachToRoot decides whether the inflated view is also
     * added to it.
     */
    @androidx.annotation.NonNull
    public static com.yc.chat.databinding.ItemUserNormalBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static com.yc.chat.databinding.ItemUserNormalBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @java.lang.Deprecated
    @androidx.annotation.NonNull
    public static com.yc.chat.databinding.ItemUserNormalBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
        // Passes a null parent and attachToRoot false, so the returned view is neither attached
        // nor given container layout parameters.
        return (com.yc.chat.databinding.ItemUserNormalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_user_normal, null, false, component);
    }

    @java.lang.Deprecated
    @androidx.annotation.NonNull
    public static com.yc.chat.databinding.ItemUserNormalBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
        return (com.yc.chat.databinding.ItemUserNormalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_user_normal, root, attachToRoot, component);
    }

}

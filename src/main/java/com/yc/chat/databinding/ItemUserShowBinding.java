/*
 * Holds direct references to two views of the item_user_show layout (a UserImageView and a
 * TextView), plus static factories that inflate that layout or wrap a view already inflated from
 * it. Overloads without a component argument supply DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones. Those call ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with R.layout.item_user_show and cast the result to this type.
 */
package com.yc.chat.databinding;

import androidx.databinding.ViewDataBinding;

import com.yc.chat.R;

public abstract class ItemUserShowBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
            public final com.yc.chat.viewholder.UserImageView iv;
    @androidx.annotation.NonNull
            public final android.widget.TextView tvName;

    /**
     * Stores both views as given. ItemUserShowBindingImpl passes 0 observable fields.
     */
    public ItemUserShowBinding(java.lang.Object bindingComponent, android.view.View root, int localFieldCount, com.yc.chat.viewholder.UserImageView iv, android.widget.TextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.iv = iv;
        this.tvName = tvName;
    }

    /**
     * The view must come from item_user_show for the cast in the overload below to hold.
     */
    public static com.yc.chat.databinding.ItemUserShowBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @java.lang.Deprecated
    public static com.yc.chat.databinding.ItemUserShowBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
        return (com.yc.chat.databinding.ItemUserShowBinding) ViewDataBinding.bind(component, view, R.layout.item_user_show);
    }

    /**
     * With attachToRoot false, the view comes back unattached and root only lends layout
     * parameters.
     */
    @androidx.annotation.NonNull
    public static com.yc.chat.databinding.ItemUserShowBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static com.yc.chat.databinding.ItemUserShowBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @java.lang.Deprecated
    @androidx.annotation.NonNull
    public static com.yc.chat.databinding.ItemUserShowBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
        // Fixed null parent and no attaching, as used by the one-argument inflate.
        return (com.yc.chat.databinding.ItemUserShowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_user_show, null, false, component);
    }

    @java.lang.Deprecated
    @androidx.annotation.NonNull
    public static com.yc.chat.databinding.ItemUserShowBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
        // Same layout id as every other factory here, so all paths yield the same binding type.
        return (com.yc.chat.databinding.ItemUserShowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_user_show, root, attachToRoot, component);
    }

}

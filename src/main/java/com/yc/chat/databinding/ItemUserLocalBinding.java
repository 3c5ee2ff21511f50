/*
 * Holds direct references to seven views of the item_user_local layout and offers static entry
 * points that either inflate that layout or wrap a view already inflated from it. Every entry
 * point ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * R.layout.item_user_local, and the result is cast to this type. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads
 * that take one, so both paths reach the same library call.
 */
package com.yc.chat.databinding;

import androidx.databinding.ViewDataBinding;

import com.yc.chat.R;

public abstract class ItemUserLocalBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
            public final android.widget.Button buttonPanel;
    @androidx.annotation.NonNull
            public final android.view.View dividerLine;
    @androidx.annotation.NonNull
            public final com.yc.chat.viewholder.UserImageView iv;
    @androidx.annotation.NonNull
            public final android.widget.TextView tvAccount;
    @androidx.annotation.NonNull
            public final android.widget.TextView tvName;
    @androidx.annotation.NonNull
            public final android.widget.TextView tvPinyin;
    @androidx.annotation.NonNull
            public final android.widget.LinearLayout vData;

    /**
     * Stores the views exactly as the caller located them. localFieldCount tells the base class
     * how many observable fields to track, and ItemUserLocalBindingImpl passes 0.
     */
    public ItemUserLocalBinding(java.lang.Object bindingComponent, android.view.View root, int localFieldCount, android.widget.Button buttonPanel, android.view.View dividerLine, com.yc.chat.viewholder.UserImageView iv, android.widget.TextView tvAccount, android.widget.TextView tvName, android.widget.TextView tvPinyin, android.widget.LinearLayout vData) {
        super(bindingComponent, root, localFieldCount);
        this.buttonPanel = buttonPanel;
        this.dividerLine = dividerLine;
        this.iv = iv;
        this.tvAccount = tvAccount;
        this.tvName = tvName;
        this.tvPinyin = tvPinyin;
        this.vData = vData;
    }

    /**
     * Wraps an existing view tree. The cast in the overload below expects that tree to have come
     * from item_user_local.
     */
    public static com.yc.chat.databinding.ItemUserLocalBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @java.lang.Deprecated
    public static com.yc.chat.databinding.ItemUserLocalBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
        return (com.yc.chat.databinding.ItemUserLocalBinding) ViewDataBinding.bind(component, view, R.layout.item_user_local);
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the new view is returned
     * unattached. With true, the new view is also added to root.
     */
    @androidx.annotation.NonNull
    public static com.yc.chat.databinding.ItemUserLocalBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the inflated root gets no layout parameters from a container.
     */
    @androidx.annotation.NonNull
    public static com.yc.chat.databinding.ItemUserLocalBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @java.lang.Deprecated
    @androidx.annotation.NonNull
    public static com.yc.chat.databinding.ItemUserLocalBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
        // A null parent and attachToRoot false are fixed here, the same choice the one-argument
        // inflate makes.
        return (com.yc.chat.databinding.ItemUserLocalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_user_local, null, false, component);
    }

    @java.lang.Deprecated
    @androidx.annotation.NonNull
    public static com.yc.chat.databinding.ItemUserLocalBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
        return (com.yc.chat.databinding.ItemUserLocalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_user_local, root, attachToRoot, component);
    }

}

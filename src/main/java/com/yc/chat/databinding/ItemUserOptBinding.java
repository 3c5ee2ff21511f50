/*
 * Holds direct references to four views of the item_user_opt layout, plus static factories that
 * inflate that layout or wrap a view already inflated from it. Here iv is a plain ImageView, and
 * in ItemUserOptBindingImpl vData is the root of the layout itself rather than a child. The
 * factories without a component argument supply DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overloads. Those call ViewDataBinding.bind or inflateInternal with
 * R.layout.item_user_opt and cast the result.
 */
package com.yc.chat.databinding;

import androidx.databinding.ViewDataBinding;

import com.yc.chat.R;

public abstract class ItemUserOptBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
            public final android.widget.Button buttonPanel;
    @androidx.annotation.NonNull
            public final android.widget.ImageView iv;
    @androidx.annotation.NonNull
            public final android.widget.TextView tvName;
    @androidx.annotation.NonNull
            public final android.widget.LinearLayout vData;

    /**
     * Stores each view as given, since the caller has already resolved them. The localFieldCount
     * of 0 comes from ItemUserOptBindingImpl.
     */
    public ItemUserOptBinding(java.lang.Object bindingComponent, android.view.View root, int localFieldCount, android.widget.Button buttonPanel, android.widget.ImageView iv, android.widget.TextView tvName, android.widget.LinearLayout vData) {
        super(bindingComponent, root, localFieldCount);
        this.buttonPanel = buttonPanel;
        this.iv = iv;
        this.tvName = tvName;
        this.vData = vData;
    }

    /**
     * For a view tree inflated from item_user_opt; the cast in the overload below expects that
     * layout.
     */
    public static com.yc.chat.databinding.ItemUserOptBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @java.lang.Deprecated
    public static com.yc.chat.databinding.ItemUserOptBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
        return (com.yc.chat.databinding.ItemUserOptBinding) ViewDataBinding.bind(component, view, R.layout.item_user_opt);
    }

    /**
     * If attachToRoot is true, the new view is added to root; otherwise root only provides layout
     * parameters.
     */
    @androidx.annotation.NonNull
    public static com.yc.chat.databinding.ItemUserOptBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static com.yc.chat.databinding.ItemUserOptBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @java.lang.Deprecated
    @androidx.annotation.NonNull
    public static com.yc.chat.databinding.ItemUserOptBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
        // Inflates without a parent and without attaching, the path the one-argument inflate
        // takes.
        return (com.yc.chat.databinding.ItemUserOptBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_user_opt, null, false, component);
    }

    @java.lang.Deprecated
    @androidx.annotation.NonNull
    public static com.yc.chat.databinding.ItemUserOptBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
        return (com.yc.chat.databinding.ItemUserOptBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_user_opt, root, attachToRoot, component);
    }

}

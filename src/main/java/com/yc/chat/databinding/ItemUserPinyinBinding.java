/*
 * Holds direct references to four views of the item_user_pinyin layout (a UserImageView, two
 * TextViews and a LinearLayout), plus static factories that inflate that layout or wrap a view
 * already inflated from it. The factories without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those call
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with R.layout.item_user_pinyin and cast
 * the result to this type.
 */
package com.yc.chat.databinding;

import androidx.databinding.ViewDataBinding;

import com.yc.chat.R;

public abstract class ItemUserPinyinBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
            public final com.yc.chat.viewholder.UserImageView iv;
    @androidx.annotation.NonNull
            public final android.widget.TextView tvName;
    @androidx.annotation.NonNull
            public final android.widget.TextView tvPinyin;
    @androidx.annotation.NonNull
            public final android.widget.LinearLayout vData;

    /**
     * Stores the already located views unchanged. ItemUserPinyinBindingImpl passes localFieldCount
     * 0 since no observable field is bound.
     */
    public ItemUserPinyinBinding(java.lang.Object bindingComponent, android.view.View root, int localFieldCount, com.yc.chat.viewholder.UserImageView iv, android.widget.TextView tvName, android.widget.TextView tvPinyin, android.widget.LinearLayout vData) {
        super(bindingComponent, root, localFieldCount);
        this.iv = iv;
        this.tvName = tvName;
        this.tvPinyin = tvPinyin;
        this.vData = vData;
    }

    /**
     * Expects the root of a tree inflated from item_user_pinyin, since the overload below casts
     * for that layout.
     */
    public static com.yc.chat.databinding.ItemUserPinyinBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @java.lang.Deprecated
    public static com.yc.chat.databinding.ItemUserPinyinBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
        return (com.yc.chat.databinding.ItemUserPinyinBinding) ViewDataBinding.bind(component, view, R.layout.item_user_pinyin);
    }

    /**
     * root provides layout parameters, and attachToRoot decides whether the new view is also added
     * as its child.
     */
    @androidx.annotation.NonNull
    public static com.yc.chat.databinding.ItemUserPinyinBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so no container layout parameters are applied and nothing is
     * attached.
     */
    @androidx.annotation.NonNull
    public static com.yc.chat.databinding.ItemUserPinyinBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @java.lang.Deprecated
    @androidx.annotation.NonNull
    public static com.yc.chat.databinding.ItemUserPinyinBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
        return (com.yc.chat.databinding.ItemUserPinyinBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_user_pinyin, null, false, component);
    }

    @java.lang.Deprecated
    @androidx.annotation.NonNull
    public static com.yc.chat.databinding.ItemUserPinyinBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
        // Every inflate path ends here or in the overload above with the same layout id.
        return (com.yc.chat.databinding.ItemUserPinyinBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_user_pinyin, root, attachToRoot, component);
    }

}

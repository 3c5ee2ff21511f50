/*
 * Builds an ItemUserPinyinBinding from an inflated item_user_pinyin tree.
 * ViewDataBinding.mapBindings fills a five-slot array from the id table. The private constructor
 * passes slots 1 to 4 to the superclass and keeps slot 0, the root LinearLayout, as mboundView0.
 * The layout binds no variables, so the dirty flag only marks that one bind is still pending.
 */
package com.yc.chat.databinding;

import com.yc.chat.R;

public class ItemUserPinyinBindingImpl extends com.yc.chat.databinding.ItemUserPinyinBinding {
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    // view ids mapped to their index in the bindings array
    static {
        // Indexes must match the private constructor's casts: tvPinyin 1, vData 2, iv 3, tvName 4.
        sViewsWithIds.put(R.id.tvPinyin, 1);
        sViewsWithIds.put(R.id.vData, 2);
        sViewsWithIds.put(R.id.iv, 3);
        sViewsWithIds.put(R.id.tvName, 4);
    }

    // fields
    @androidx.annotation.NonNull
            private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags;

    // initializer
    {
        this.mDirtyFlags = -1L;
    }

    public ItemUserPinyinBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Length 5 covers the root at slot 0 and the four ids mapped above.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemUserPinyinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // The argument order follows the superclass constructor (iv, tvName, tvPinyin, vData), not
        // the slot order, which is why the indexes read 3, 4, 1, 2.
        super(bindingComponent, root, 0, (com.yc.chat.viewholder.UserImageView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[1], (android.widget.LinearLayout) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // methods

    @java.lang.Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @java.lang.Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @java.lang.Override
    public boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        return false;
    }

    @java.lang.Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @java.lang.Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable java.lang.Object variable) {
        // Returns true for any id and keeps nothing, since no variable exists to set.
        return true;
    }

}

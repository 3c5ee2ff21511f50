/*
 * Builds an ItemUserNormalBinding from an inflated item_user_normal tree.
 * ViewDataBinding.mapBindings fills a four-slot array using the id table. The private constructor
 * hands slots 1 to 3 to the superclass and keeps slot 0, the root LinearLayout, for itself. With
 * no variables in the layout, the dirty flag only records that one bind is still pending.
 */
package com.yc.chat.databinding;

import com.yc.chat.R;

public class ItemUserNormalBindingImpl extends com.yc.chat.databinding.ItemUserNormalBinding {
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    // view ids mapped to their index in the bindings array
    static {
        // Each index here must equal the bindings index the private constructor casts for that
        // field: iv 1, ivStatus 2, tvName 3.
        sViewsWithIds.put(R.id.iv, 1);
        sViewsWithIds.put(R.id.ivStatus, 2);
        sViewsWithIds.put(R.id.tvName, 3);
    }

    // fields
    @androidx.annotation.NonNull
            private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags;

    // initializer
    {
        this.mDirtyFlags = -1L;
    }

    public ItemUserNormalBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // The array length 4 covers the root at slot 0 and the three ids above.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemUserNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0, (com.yc.chat.viewholder.UserImageView) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[3]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
        // Reports every variable id as handled without storing anything.
        return true;
    }

}

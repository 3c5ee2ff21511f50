/*
 * Builds an ItemUserOptBinding from an inflated item_user_opt tree. ViewDataBinding.mapBindings
 * fills a four-slot array from the id table. Slot 0 is the root, which the constructor passes as
 * vData, so unlike the other item bindings no separate root field is kept. Nothing is bound from
 * variables, so the dirty flag only tracks a pending rebind.
 */
package com.yc.chat.databinding;

import com.yc.chat.R;

public class ItemUserOptBindingImpl extends com.yc.chat.databinding.ItemUserOptBinding {
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    // view ids mapped to their index in the bindings array
    static {
        // iv goes to slot 1 and tvName to slot 2, matching the bindings indexes cast in the
        // private constructor.
        sViewsWithIds.put(R.id.iv, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        // The constructor reads index 3 for buttonPanel.
        sViewsWithIds.put(R.id.buttonPanel, 3);
    }

    // fields
    private long mDirtyFlags;

    // initializer
    {
        this.mDirtyFlags = -1L;
    }

    public ItemUserOptBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Length 4: the root at slot 0 and the three mapped ids.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemUserOptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.Button) bindings[3], (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.LinearLayout) bindings[0]);
        // vData is the root here, so its tag is cleared before setRootTag stores this binding on
        // the root view.
        this.vData.setTag(null);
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
        // Always false, because no observable field is registered.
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
        return true;
    }

}

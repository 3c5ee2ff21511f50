/*
 * Builds an ItemUserLocalBinding by locating its views inside an inflated item_user_local tree.
 * The static id table tells ViewDataBinding.mapBindings which array slot each view goes into, and
 * the private constructor casts those slots onto the superclass fields. Slot 0 holds the root
 * LinearLayout. The layout has no variables or expressions, so the remaining methods only track
 * whether a rebind is pending.
 */
package com.yc.chat.databinding;

import com.yc.chat.R;

public class ItemUserLocalBindingImpl extends com.yc.chat.databinding.ItemUserLocalBinding {
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    // view ids mapped to their index in the bindings array
    static {
        // Slot numbers must match the indexes the private constructor reads; for example, tvPinyin
        // at 1 becomes the tvPinyin argument. Slot 0 stays free for the root.
        sViewsWithIds.put(R.id.tvPinyin, 1);
        sViewsWithIds.put(R.id.vData, 2);
        sViewsWithIds.put(R.id.iv, 3);
        sViewsWithIds.put(R.id.buttonPanel, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.tvAccount, 6);
        sViewsWithIds.put(R.id.divider_line, 7);
    }

    // fields
    @androidx.annotation.NonNull
            private final android.widget.LinearLayout mboundView0;
    /**
     * Pending-change bits, read and written only under this instance's lock. The initializer sets
     * -1, invalidateAll sets 1, and executeBindings sets 0.
     */
    private long mDirtyFlags;

    // initializer
    {
        this.mDirtyFlags = -1L;
    }

    public ItemUserLocalBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // 8 is the array length: the root at slot 0 plus the seven ids at slots 1 to 7.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemUserLocalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.Button) bindings[4], (android.view.View) bindings[7], (com.yc.chat.viewholder.UserImageView) bindings[3], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[1], (android.widget.LinearLayout) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // methods

    @java.lang.Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound from variables, so clearing the flags completes the bind.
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
        return true;
    }

}

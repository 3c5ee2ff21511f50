/*
 * Concrete binding for the nine-grid layout: it finds the single NineGridView, registers itself on
 * the root and keeps a dirty flag, but writes nothing into the view. Construction runs mapBindings
 * into a one-element array and hands element 0 to the superclass. It then clears that view's tag,
 * calls setRootTag and finally invalidateAll, so a rebind is requested. invalidateAll sets the
 * flag and executeBindings resets it, and that flag is all hasPendingBindings reads.
 */
package com.yc.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class IncludeImagesBindingImpl extends IncludeImagesBinding {

    @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static
        {
            sIncludes = null;
            sViewsWithIds = null;
        }

        private long mDirtyFlags = -1L;

        public IncludeImagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
        } 

        @Override
        public void executeBindings() {
            // Clearing under the lock keeps this write ordered with the read in hasPendingBindings
            // and the write in invalidateAll.
            synchronized(this) {
                mDirtyFlags = 0;
            }
                return;
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    mDirtyFlags = 1;
            }
            requestRebind();
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Nothing is stored; the result is true for any id and value.
            boolean variableSet = true;
            return variableSet;
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
                case 0 :
                    return false;
            }
            return false;
        }


    private IncludeImagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
            , (com.yc.chat.circle.view.NineGridView) bindings[0]
            );
        this.nineGridImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}

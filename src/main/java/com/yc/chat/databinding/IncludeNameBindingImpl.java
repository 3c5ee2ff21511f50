/*
 * Concrete binding for the user-name layout: it maps the one TextView, registers itself on the
 * root view and keeps only rebind bookkeeping, never writing text. mapBindings fills a one-slot
 * array. The private constructor casts slot 0 to tvUserName, clears its tag, calls setRootTag,
 * then calls invalidateAll. executeBindings resets mDirtyFlags to 0, which is the only thing
 * hasPendingBindings checks.
 */
package com.yc.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class IncludeNameBindingImpl extends IncludeNameBinding {

    @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static
        {
            sIncludes = null;
            sViewsWithIds = null;
        }

        /**
         * -1L has all 64 bits set, so a freshly built binding counts as pending; invalidateAll
         * later narrows it to 1, which is still non-zero.
         */
        private long mDirtyFlags = -1L;

        public IncludeNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
        } 

        @Override
        public void executeBindings() {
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


    private IncludeNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Runs after the fields and the root tag are set, so the requested rebind acts on a fully
        // set-up binding.
        invalidateAll();
    }

}

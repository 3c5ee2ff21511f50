/*
 * Binds the image layout to a single ColorFilterImageView and tracks whether a rebind is pending,
 * without pushing any data into the view. The public constructor maps the root into a one-slot
 * array. The private constructor casts slot 0, clears its tag, attaches this binding to the root
 * and calls invalidateAll, which schedules the first executeBindings. The dirty flag is the only
 * state shared by executeBindings, hasPendingBindings and invalidateAll, and each of them touches
 * it under the instance lock.
 */
package com.yc.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class IncludeImageBindingImpl extends IncludeImageBinding {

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
         * Starts with every bit set, so hasPendingBindings reports true until the first
         * executeBindings clears it.
         */
        private long mDirtyFlags = -1L;

        public IncludeImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // A count of 1 with no includes and no id table yields an array holding only the
            // root's view at index 0.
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


    private IncludeImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
            , (com.yc.chat.circle.view.ColorFilterImageView) bindings[0]
            );
        this.ivCover.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}

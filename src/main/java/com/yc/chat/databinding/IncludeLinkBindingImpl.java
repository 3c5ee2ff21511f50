/*
 * Concrete binding for the link layout that locates its container, icon and title views once and
 * then only tracks rebind state. sViewsWithIds tells mapBindings where to put the id-tagged
 * children. The private constructor casts each slot to the matching superclass parameter, clears
 * the container's tag and registers on the root, and invalidateAll marks the binding dirty and
 * requests a rebind. executeBindings, hasPendingBindings and invalidateAll share mDirtyFlags under
 * the instance lock.
 */
package com.yc.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yc.chat.R;

public class IncludeLinkBindingImpl extends IncludeLinkBinding {

    @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static
        {
            sIncludes = null;
            // view id -> index in the bindings array
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.iv, 1);
            sViewsWithIds.put(R.id.tvTitle, 2);
        }

        private long mDirtyFlags = -1L;

        public IncludeLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // Array size 3 matches the table: the root container at 0, R.id.iv at 1 and
            // R.id.tvTitle at 2. The constructor below reads the same indices.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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


    private IncludeLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Only the container's tag is reset; iv and tvTitle were mapped through the id table.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}

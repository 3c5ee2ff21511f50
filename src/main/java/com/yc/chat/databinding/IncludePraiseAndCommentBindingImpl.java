/*
 * Concrete binding for the praise-and-comment block: it locates the outer LinearLayout and three
 * children, attaches itself to the root and only tracks whether a rebind is due. mapBindings uses
 * sViewsWithIds to drop each child into its slot. The private constructor reorders the slots into
 * the superclass's parameter order, and invalidateAll then requests the first rebind. Each later
 * read or write of the dirty flag happens under the instance lock.
 */
package com.yc.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yc.chat.R;

public class IncludePraiseAndCommentBindingImpl extends IncludePraiseAndCommentBinding {

    @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static
        {
            sIncludes = null;
            // view id -> index in the bindings array
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.praiseView, 1);
            sViewsWithIds.put(R.id.vPraiseAndCommentLine, 2);
            sViewsWithIds.put(R.id.commentListView, 3);
        }

        private long mDirtyFlags = -1L;

        public IncludePraiseAndCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // Four slots: the root LinearLayout at 0, plus the three ids from the table at 1 to 3.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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


    private IncludePraiseAndCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Slots are taken as 3, 1, 0, 2 to match the superclass order. For example,
            // commentListView, registered at index 3, becomes the first view argument.
            super(bindingComponent, root, 0
            , (com.yc.chat.circle.tool.CommentListView) bindings[3]
            , (com.yc.chat.circle.view.PraiseListView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[2]
            );
        // Only the root view in slot 0 has its tag reset; the three children keep theirs.
        this.vPraiseAndComment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}

/*
 * Binding for the main-word item that locates the root, two inner LinearLayouts and six included
 * sub-bindings in the inflated tree, then wires the sub-bindings to this parent. It has no
 * variables or expressions of its own, so its work is fan-out: invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner each forward to all six children. mDirtyFlags records
 * which child reported a whole-object change, plus one extra bit for a full invalidation. The
 * constructor ends with invalidateAll, so a rebind of every child is requested as soon as the
 * object exists.
 */
package com.yc.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yc.chat.BR;

public class ItemCircleMainWordBindingImpl extends ItemCircleMainWordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots are mapped: index 0 is the root, 1 and 2 are the inner containers, and 3 to 8
        // are the included layouts. Container 1 holds include_avatar at slot 3. Container 2 holds
        // name, content, location, time-and-delete and praise-and-comment at slots 4 to 8, in that
        // order.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"include_avatar"},
            new int[] {3},
            new int[] {com.yc.chat.R.layout.include_avatar});
        sIncludes.setIncludes(2, 
            new String[] {"include_name", "include_content", "include_location", "include_time_and_delete_and_praise_and_comment", "include_praise_and_comment"},
            new int[] {4, 5, 6, 7, 8},
            new int[] {com.yc.chat.R.layout.include_name, com.yc.chat.R.layout.include_content, com.yc.chat.R.layout.include_location, com.yc.chat.R.layout.include_time_and_delete_and_praise_and_comment, com.yc.chat.R.layout.include_praise_and_comment});
        // Null because no view in this layout is exposed through an id lookup; every mapped entry
        // is a container or an include.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ItemCircleMainWordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a nine-element array using sIncludes; the private
        // constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCircleMainWordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order does not follow the parameter order, for example content is slot 5 and
        // name slot 4, and praise is 8 while time-and-delete is 7. These indices must stay in step
        // with the sIncludes table. The value 6 is the local field count, one per included
        // binding, matching the six cases in onFieldChange.
        super(bindingComponent, root, 6
            , (com.yc.chat.databinding.IncludeAvatarBinding) bindings[3]
            , (com.yc.chat.databinding.IncludeContentBinding) bindings[5]
            , (com.yc.chat.databinding.IncludeLocationBinding) bindings[6]
            , (com.yc.chat.databinding.IncludeNameBinding) bindings[4]
            , (com.yc.chat.databinding.IncludePraiseAndCommentBinding) bindings[8]
            , (com.yc.chat.databinding.IncludeTimeAndDeleteAndPraiseAndCommentBinding) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these containers.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Registers each child as contained by this binding, so a child's rebind requests are
        // routed through this parent instead of being scheduled on their own.
        setContainedBinding(this.includeAvatar);
        setContainedBinding(this.includeContent);
        setContainedBinding(this.includeLocation);
        setContainedBinding(this.includeName);
        setContainedBinding(this.includePraiseAndComment);
        setContainedBinding(this.includeTimeAndDeleteAndOptPraiseAndComment);
        // Tags the root with this binding so later lookups on the same view find this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever was pending with only flag 6 (any). It then invalidates each
                // child, so all six rebind even though this class has no expressions to recompute.
                mDirtyFlags = 0x40L;
        }
        includeAvatar.invalidateAll();
        includeName.invalidateAll();
        includeContent.invalidateAll();
        includeLocation.invalidateAll();
        includeTimeAndDeleteAndOptPraiseAndComment.invalidateAll();
        includePraiseAndComment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Its own flags are checked under the lock, and the children are asked afterwards outside
        // it. The first child that reports work short-circuits the rest.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeAvatar.hasPendingBindings()) {
            return true;
        }
        if (includeName.hasPendingBindings()) {
            return true;
        }
        if (includeContent.hasPendingBindings()) {
            return true;
        }
        if (includeLocation.hasPendingBindings()) {
            return true;
        }
        if (includeTimeAndDeleteAndOptPraiseAndComment.hasPendingBindings()) {
            return true;
        }
        if (includePraiseAndComment.hasPendingBindings()) {
            return true;
        }
        return false;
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
                return onChangeIncludeName((com.yc.chat.databinding.IncludeNameBinding) object, fieldId);
            case 1 :
                return onChangeIncludeLocation((com.yc.chat.databinding.IncludeLocationBinding) object, fieldId);
            case 2 :
                return onChangeIncludePraiseAndComment((com.yc.chat.databinding.IncludePraiseAndCommentBinding) object, fieldId);
            case 3 :
                return onChangeIncludeAvatar((com.yc.chat.databinding.IncludeAvatarBinding) object, fieldId);
            case 4 :
                return onChangeIncludeContent((com.yc.chat.databinding.IncludeContentBinding) object, fieldId);
            case 5 :
                return onChangeIncludeTimeAndDeleteAndOptPraiseAndComment((com.yc.chat.databinding.IncludeTimeAndDeleteAndPraiseAndCommentBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets flag 0 and returns true; a change to a single
     * field of the child returns false. The other five handlers follow the same pattern for flags
     * 1 through 5.
     */
    private boolean onChangeIncludeName(com.yc.chat.databinding.IncludeNameBinding IncludeName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLocation(com.yc.chat.databinding.IncludeLocationBinding IncludeLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludePraiseAndComment(com.yc.chat.databinding.IncludePraiseAndCommentBinding IncludePraiseAndComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeAvatar(com.yc.chat.databinding.IncludeAvatarBinding IncludeAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeContent(com.yc.chat.databinding.IncludeContentBinding IncludeContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTimeAndDeleteAndOptPraiseAndComment(com.yc.chat.databinding.IncludeTimeAndDeleteAndPraiseAndCommentBinding IncludeTimeAndDeleteAndOptPraiseAndComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are cleared before the children run, so a change reported during their execution
        // sets a fresh bit and keeps hasPendingBindings true. The flag value does not select which
        // children run: all six are executed on each pass, in the order avatar, name, content,
        // location, time-and-delete, praise-and-comment.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeAvatar);
        executeBindingsOn(includeName);
        executeBindingsOn(includeContent);
        executeBindingsOn(includeLocation);
        executeBindingsOn(includeTimeAndDeleteAndOptPraiseAndComment);
        executeBindingsOn(includePraiseAndComment);
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the same owner to every child means LiveData observed inside any included layout
        // follows this item's lifecycle. A null owner is forwarded to all six children as well.
        super.setLifecycleOwner(lifecycleOwner);
        includeAvatar.setLifecycleOwner(lifecycleOwner);
        includeName.setLifecycleOwner(lifecycleOwner);
        includeContent.setLifecycleOwner(lifecycleOwner);
        includeLocation.setLifecycleOwner(lifecycleOwner);
        includeTimeAndDeleteAndOptPraiseAndComment.setLifecycleOwner(lifecycleOwner);
        includePraiseAndComment.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include_name
        flag 1 (0x2L): include_location
        flag 2 (0x4L): include_praise_and_comment
        flag 3 (0x8L): include_avatar
        flag 4 (0x10L): include_content
        flag 5 (0x20L): include_time_and_delete_and_praise_and_comment
        flag 6 (0x40L): any
    flag mapping end*/
}

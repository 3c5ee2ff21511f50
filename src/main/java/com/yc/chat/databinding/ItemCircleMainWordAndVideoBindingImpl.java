/*
 * Concrete binding for the text-and-video feed item, with the same structure as the images variant
 * but a video include in slot 6. The constructor unpacks ten mapped slots, registers seven
 * contained child bindings, clears the view tags, tags the root and invalidates all. Each child's
 * change on field 0 ORs its own bit into mDirtyFlags, and 0x80 marks a full invalidation.
 * executeBindings resets the mask and runs each child in turn. setVariable accepts any id without
 * storing a value.
 */
package com.yc.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yc.chat.R;

public class ItemCircleMainWordAndVideoBindingImpl extends ItemCircleMainWordAndVideoBinding {

    /**
     * Slot 1 includes the avatar layout at index 3. Slot 2 includes name, content, video,
     * location, the time row and the praise and comment row at indexes 4 to 9.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots, matching the count given to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"include_avatar"},
            new int[] {3},
            new int[] {R.layout.include_avatar});
        sIncludes.setIncludes(2, 
            new String[] {"include_name", "include_content", "include_video", "include_location", "include_time_and_delete_and_praise_and_comment", "include_praise_and_comment"},
            new int[] {4, 5, 6, 7, 8, 9},
            new int[] {R.layout.include_name, R.layout.include_content, R.layout.include_video, R.layout.include_location, R.layout.include_time_and_delete_and_praise_and_comment, R.layout.include_praise_and_comment});
        // Null because no view needs an id lookup; mapping uses only tags and sIncludes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView0 is the root, while mboundView1 and mboundView2 are the parents of the avatar
     * include and of the six other includes.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ItemCircleMainWordAndVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of length 10 whose indexes follow sIncludes, with 0 to 2
        // for the layouts and 3 to 9 for the children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemCircleMainWordAndVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 matches the seven local field ids handled in onFieldChange. The video binding
        // comes last here even though its index is 6, because arguments follow the parent
        // constructor's order.
        super(bindingComponent, root, 7
            , (com.yc.chat.databinding.IncludeAvatarBinding) bindings[3]
            , (com.yc.chat.databinding.IncludeContentBinding) bindings[5]
            , (com.yc.chat.databinding.IncludeLocationBinding) bindings[7]
            , (com.yc.chat.databinding.IncludeNameBinding) bindings[4]
            , (com.yc.chat.databinding.IncludePraiseAndCommentBinding) bindings[9]
            , (com.yc.chat.databinding.IncludeTimeAndDeleteAndPraiseAndCommentBinding) bindings[8]
            , (com.yc.chat.databinding.IncludeVideoBinding) bindings[6]
            );
        // Registers this binding as the container of each child, so child rebinds are driven
        // through this binding.
        setContainedBinding(this.includeAvatar);
        setContainedBinding(this.includeContent);
        setContainedBinding(this.includeLocation);
        setContainedBinding(this.includeName);
        setContainedBinding(this.includePraiseAndComment);
        setContainedBinding(this.includeTimeAndDeleteAndOptPraiseAndComment);
        setContainedBinding(this.includeVideo);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were needed only to find these views while mapping, so they are cleared now
        // that the fields hold the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root with this binding so it can be found from the view later.
        setRootTag(root);
        // Placed last because invalidateAll reaches into every child field, which must already be
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        includeAvatar.invalidateAll();
        includeName.invalidateAll();
        includeContent.invalidateAll();
        includeVideo.invalidateAll();
        includeLocation.invalidateAll();
        includeTimeAndDeleteAndOptPraiseAndComment.invalidateAll();
        includePraiseAndComment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        if (includeVideo.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeAvatar.setLifecycleOwner(lifecycleOwner);
        includeName.setLifecycleOwner(lifecycleOwner);
        includeContent.setLifecycleOwner(lifecycleOwner);
        includeVideo.setLifecycleOwner(lifecycleOwner);
        includeLocation.setLifecycleOwner(lifecycleOwner);
        includeTimeAndDeleteAndOptPraiseAndComment.setLifecycleOwner(lifecycleOwner);
        includePraiseAndComment.setLifecycleOwner(lifecycleOwner);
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
                return onChangeIncludeVideo((com.yc.chat.databinding.IncludeVideoBinding) object, fieldId);
            case 4 :
                return onChangeIncludeAvatar((com.yc.chat.databinding.IncludeAvatarBinding) object, fieldId);
            case 5 :
                return onChangeIncludeContent((com.yc.chat.databinding.IncludeContentBinding) object, fieldId);
            case 6 :
                return onChangeIncludeTimeAndDeleteAndOptPraiseAndComment((com.yc.chat.databinding.IncludeTimeAndDeleteAndPraiseAndCommentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeName(com.yc.chat.databinding.IncludeNameBinding IncludeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLocation(com.yc.chat.databinding.IncludeLocationBinding IncludeLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludePraiseAndComment(com.yc.chat.databinding.IncludePraiseAndCommentBinding IncludePraiseAndComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Video owns bit 0x8. A video change after invalidateAll turns a mask of 0x80 into 0x88. Any
     * fieldId other than 0 returns false.
     */
    private boolean onChangeIncludeVideo(com.yc.chat.databinding.IncludeVideoBinding IncludeVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Avatar owns bit 0x10 here, not 0x8 as in the images variant, because video took local field
     * 3.
     */
    private boolean onChangeIncludeAvatar(com.yc.chat.databinding.IncludeAvatarBinding IncludeAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeContent(com.yc.chat.databinding.IncludeContentBinding IncludeContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The time row owns 0x40, the highest child bit, directly below the 0x80 full-invalidation
     * bit.
     */
    private boolean onChangeIncludeTimeAndDeleteAndOptPraiseAndComment(com.yc.chat.databinding.IncludeTimeAndDeleteAndPraiseAndCommentBinding IncludeTimeAndDeleteAndOptPraiseAndComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeAvatar);
        executeBindingsOn(includeName);
        executeBindingsOn(includeContent);
        executeBindingsOn(includeVideo);
        executeBindingsOn(includeLocation);
        executeBindingsOn(includeTimeAndDeleteAndOptPraiseAndComment);
        executeBindingsOn(includePraiseAndComment);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeName
        flag 1 (0x2L): includeLocation
        flag 2 (0x4L): includePraiseAndComment
        flag 3 (0x8L): includeVideo
        flag 4 (0x10L): includeAvatar
        flag 5 (0x20L): includeContent
        flag 6 (0x40L): includeTimeAndDeleteAndOptPraiseAndComment
        flag 7 (0x80L): null
    flag mapping end*/
}

/*
 * Concrete binding for the one-to-one chat settings layout. Twelve view ids map to slots 1 to 12,
 * and mapBindings fills a 13-slot array whose slot 0 is the root LinearLayout. The constructor
 * casts each slot and forwards it in the superclass parameter order. With no variables or
 * observables, the dirty flag only tracks whether a rebind is pending.
 */
package com.yc.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.yc.chat.viewholder.UserImageView;
import com.yc.chat.R;

public class ActivityChatSingleSettingBindingImpl extends ActivityChatSingleSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Layout ids keep their own spelling, such as tv_black_list at slot 9 and tv_remove_friend
        // at slot 11. The constructor hands them on as tvBlackList and tvRemoveFriend.
        sViewsWithIds.put(R.id.iv, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.ivAdd, 3);
        sViewsWithIds.put(R.id.vSearch, 4);
        sViewsWithIds.put(R.id.switchNoDisturb, 5);
        sViewsWithIds.put(R.id.tvTop, 6);
        sViewsWithIds.put(R.id.vShare, 7);
        sViewsWithIds.put(R.id.vDeleteHistory, 8);
        sViewsWithIds.put(R.id.tv_black_list, 9);
        sViewsWithIds.put(R.id.vDeleteFriend, 10);
        sViewsWithIds.put(R.id.tv_remove_friend, 11);
        sViewsWithIds.put(R.id.tv_complaint, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityChatSingleSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at 0 and the highest mapped slot at 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityChatSingleSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (UserImageView) bindings[1]
            , (ImageView) bindings[3]
            , (SwitchButton) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag now that the root has been located, before setRootTag stores this
        // binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x1 outright; a single bit suffices because nothing is bound.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set and the value is dropped, since the layout declares no
        // variables.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; hasPendingBindings then returns false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

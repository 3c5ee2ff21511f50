/*
 * Connects the views of the user info layout to the fields of ActivityUserInfoBinding. The public
 * constructor has mapBindings walk the inflated tree into a 23-slot array: the root goes to index
 * 0, and each view with an id goes to the index sViewsWithIds gives it. The private constructor
 * then casts each slot into its superclass field. The dirty flag is the only state: invalidateAll
 * sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.yc.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yc.chat.R;
import com.yc.chat.viewholder.UserImageView;

/**
 * No variables and no expressions: executeBindings only clears the dirty flag.
 */
public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its array index. Slot 0 is kept for the root, so the ids use 1 to
        // 22 and the size passed to mapBindings is 23. If an index changes here, the cast of the
        // same slot in the private constructor must change with it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.ivStatus, 3);
        sViewsWithIds.put(R.id.tvNickName, 4);
        sViewsWithIds.put(R.id.vMark, 5);
        sViewsWithIds.put(R.id.vLabel, 6);
        sViewsWithIds.put(R.id.tvLabel, 7);
        sViewsWithIds.put(R.id.tvPhone, 8);
        sViewsWithIds.put(R.id.vSign, 9);
        sViewsWithIds.put(R.id.tvSign, 10);
        sViewsWithIds.put(R.id.vSignOpt, 11);
        sViewsWithIds.put(R.id.vCircleContainer, 12);
        sViewsWithIds.put(R.id.containerCircle, 13);
        sViewsWithIds.put(R.id.vCircleAuth, 14);
        sViewsWithIds.put(R.id.vOther, 15);
        sViewsWithIds.put(R.id.tvOther, 16);
        sViewsWithIds.put(R.id.vCheckFriend, 17);
        sViewsWithIds.put(R.id.vFriend, 18);
        sViewsWithIds.put(R.id.vBlack, 19);
        sViewsWithIds.put(R.id.vChat, 20);
        sViewsWithIds.put(R.id.vAudio, 21);
        sViewsWithIds.put(R.id.vVideo, 22);
    }

    // views
    @NonNull
    private final NestedScrollView mboundView0;

    /**
     * Every bit starts set. The constructor's invalidateAll then narrows it to the single bit 0x1,
     * and any nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ActivityUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the index order. The first argument
        // is slot 13, which the map fills from R.id.containerCircle, and the second is slot 1,
        // from R.id.iv. A slot holding a view of another type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[13]
            , (UserImageView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[16]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[9]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[22]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the tag on the root before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables, so any id is accepted, nothing is stored and true is
        // returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds the group manager settings layout to typed view references without any data expressions. A
 * static table maps thirty-one view ids to array slots 1 to 31. mapBindings fills a 32-slot array
 * from the inflated root, with slot 0 holding the root scroll view, and the private constructor
 * casts each slot to its view type and passes it up. No variables or observables are bound, so the
 * dirty flag only records whether a rebind is pending, and executeBindings just clears it.
 */
package com.yc.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kyleduo.switchbutton.SwitchButton;
import com.yc.chat.viewholder.UserImageView;
import com.yc.chat.R;

public class ActivityChatGroupManagerSettingBindingImpl extends ActivityChatGroupManagerSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number fixes where a view lands in the bindings array. For example,
        // R.id.ivAvatar goes to slot 4, which the constructor casts to UserImageView as the first
        // view argument. Changing a number without changing the matching cast puts views into the
        // wrong parameters or throws ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.vViewAll, 2);
        sViewsWithIds.put(R.id.vAvatar, 3);
        sViewsWithIds.put(R.id.ivAvatar, 4);
        sViewsWithIds.put(R.id.vChangeAvatar, 5);
        sViewsWithIds.put(R.id.vName, 6);
        sViewsWithIds.put(R.id.tvName, 7);
        sViewsWithIds.put(R.id.vWriteName, 8);
        sViewsWithIds.put(R.id.vQRCodeLine, 9);
        sViewsWithIds.put(R.id.vMarkName, 10);
        sViewsWithIds.put(R.id.tvMarkName, 11);
        sViewsWithIds.put(R.id.vNoteLine, 12);
        sViewsWithIds.put(R.id.vQRCode, 13);
        sViewsWithIds.put(R.id.vNote, 14);
        sViewsWithIds.put(R.id.tvNote, 15);
        sViewsWithIds.put(R.id.vCheckJoinLine, 16);
        sViewsWithIds.put(R.id.vCheckJoin, 17);
        sViewsWithIds.put(R.id.tvCheckJoin, 18);
        sViewsWithIds.put(R.id.switchNoDisturb, 19);
        sViewsWithIds.put(R.id.vTop, 20);
        sViewsWithIds.put(R.id.tvTop, 21);
        sViewsWithIds.put(R.id.switchTop, 22);
        sViewsWithIds.put(R.id.vForbiddenLine, 23);
        sViewsWithIds.put(R.id.vForbidden, 24);
        sViewsWithIds.put(R.id.vManageLine, 25);
        sViewsWithIds.put(R.id.vManage, 26);
        sViewsWithIds.put(R.id.vCloseLine, 27);
        sViewsWithIds.put(R.id.vClose, 28);
        sViewsWithIds.put(R.id.vDeleteHistory, 29);
        sViewsWithIds.put(R.id.vComplaint, 30);
        sViewsWithIds.put(R.id.vExit, 31);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;

    public ActivityChatGroupManagerSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 32 covers the root at slot 0 plus the thirty-one mapped ids, the highest of
        // which is slot 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityChatGroupManagerSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Arguments follow the superclass parameter
        // order, not slot order, so slot 1, the RecyclerView, is the second view argument.
        super(bindingComponent, root, 0
            , (UserImageView) bindings[4]
            , (RecyclerView) bindings[1]
            , (SwitchButton) bindings[19]
            , (SwitchButton) bindings[22]
            , (TextView) bindings[18]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[15]
            , (TextView) bindings[21]
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[17]
            , (View) bindings[16]
            , (LinearLayout) bindings[28]
            , (View) bindings[27]
            , (LinearLayout) bindings[30]
            , (LinearLayout) bindings[29]
            , (TextView) bindings[31]
            , (LinearLayout) bindings[24]
            , (Space) bindings[23]
            , (LinearLayout) bindings[26]
            , (View) bindings[25]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[14]
            , (View) bindings[12]
            , (LinearLayout) bindings[13]
            , (View) bindings[9]
            , (LinearLayout) bindings[20]
            , (TextView) bindings[2]
            , (ImageView) bindings[8]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flag; with nothing bound, one bit is enough to say a
                // rebind is due.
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
        // The layout declares no variables, so every id is reported as set and the value is
        // ignored.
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
            // There is nothing to apply, so the pass only clears the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Fills ActivityInfoBinding from the inflated info layout without any data expressions. A static
 * table assigns each of the 21 view ids a slot, mapBindings fills a 22-entry array with the root
 * at slot 0, and the constructor passes those entries to the base class in its alphabetical
 * parameter order. After one invalidation, executeBindings only clears the dirty flag, because
 * there is nothing to observe or write.
 */
package com.yc.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.yc.chat.viewholder.UserImageView;
import com.yc.chat.R;

public class ActivityInfoBindingImpl extends ActivityInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots follow the order of the views in the layout, from vAvatar at 1 to close_account_ll
        // at 21, so a new view with an id needs the next free slot and a larger count in
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vAvatar, 1);
        sViewsWithIds.put(R.id.ivAvatar, 2);
        sViewsWithIds.put(R.id.vName, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.vSign, 5);
        sViewsWithIds.put(R.id.tvSign, 6);
        sViewsWithIds.put(R.id.vStatus, 7);
        sViewsWithIds.put(R.id.ivStatus, 8);
        sViewsWithIds.put(R.id.tvStatus, 9);
        sViewsWithIds.put(R.id.vQRCode, 10);
        sViewsWithIds.put(R.id.vGender, 11);
        sViewsWithIds.put(R.id.tvGender, 12);
        sViewsWithIds.put(R.id.vBlack, 13);
        sViewsWithIds.put(R.id.vGroupCheck, 14);
        sViewsWithIds.put(R.id.switchJoin, 15);
        sViewsWithIds.put(R.id.vFriendCheck, 16);
        sViewsWithIds.put(R.id.switchAdd, 17);
        sViewsWithIds.put(R.id.v_strangers_chat_check, 18);
        sViewsWithIds.put(R.id.switch_allow_chat, 19);
        sViewsWithIds.put(R.id.vExit, 20);
        sViewsWithIds.put(R.id.close_account_ll, 21);
    }

    // views
    @NonNull
    private final ScrollView mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the root plus the 21 mapped views; it must stay one above the largest slot, or the
        // mapped array would be too short for slot 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ActivityInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are reordered from layout slots to field order. For example, closeAccountLl is
        // slot 21 but comes first, and ivAvatar is slot 2 but comes second.
        super(bindingComponent, root, 0
            , (TextView) bindings[21]
            , (UserImageView) bindings[2]
            , (ImageView) bindings[8]
            , (SwitchButton) bindings[17]
            , (SwitchButton) bindings[19]
            , (SwitchButton) bindings[15]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[20]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[18]
            );
        // The root ScrollView sits in slot 0 and is held only here, not exposed by the base class.
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);

        // Stores this binding on the root so that a later bind or lookup on the same view returns
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single pending bit, 0x1, for the one pass that follows construction.
                mDirtyFlags = 1L;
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
        boolean variableSet = true;
            // No variables exist, so the id is ignored and true is returned.
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is written here; clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

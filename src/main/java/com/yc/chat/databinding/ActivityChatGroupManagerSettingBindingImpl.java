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

/**
 * Binds the group manager settings layout. It declares no variables and observes no fields, so a
 * binding pass only clears the pending state.
 */
public class ActivityChatGroupManagerSettingBindingImpl extends ActivityChatGroupManagerSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root
        // NestedScrollView, and slots 1 to 31 go to the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363778, 1);
        sViewsWithIds.put(2131364318, 2);
        sViewsWithIds.put(2131364203, 3);
        sViewsWithIds.put(2131362290, 4);
        sViewsWithIds.put(2131364210, 5);
        sViewsWithIds.put(2131364273, 6);
        sViewsWithIds.put(2131364078, 7);
        sViewsWithIds.put(2131364321, 8);
        sViewsWithIds.put(2131364296, 9);
        sViewsWithIds.put(2131364270, 10);
        sViewsWithIds.put(2131364074, 11);
        sViewsWithIds.put(2131364278, 12);
        sViewsWithIds.put(2131364295, 13);
        sViewsWithIds.put(2131364277, 14);
        sViewsWithIds.put(2131364080, 15);
        sViewsWithIds.put(2131364216, 16);
        sViewsWithIds.put(2131364215, 17);
        sViewsWithIds.put(2131364051, 18);
        sViewsWithIds.put(2131363942, 19);
        sViewsWithIds.put(2131364315, 20);
        sViewsWithIds.put(2131364103, 21);
        sViewsWithIds.put(2131363944, 22);
        sViewsWithIds.put(2131364245, 23);
        sViewsWithIds.put(2131364244, 24);
        sViewsWithIds.put(2131364268, 25);
        sViewsWithIds.put(2131364267, 26);
        sViewsWithIds.put(2131364228, 27);
        sViewsWithIds.put(2131364227, 28);
        sViewsWithIds.put(2131364239, 29);
        sViewsWithIds.put(2131364231, 30);
        sViewsWithIds.put(2131364243, 31);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;

    public ActivityChatGroupManagerSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the highest slot plus one (31 + 1). A smaller count would leave the last views
        // with no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityChatGroupManagerSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the number of observed local fields. The casts pick slots in the base constructor's
        // parameter order, not in slot order, so slot 4 comes first as the UserImageView.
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
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so it counts as pending until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is ever used here, because the layout has nothing else to track.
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
            // No view values are set here. Clearing the flags is all that makes hasPendingBindings
            // return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

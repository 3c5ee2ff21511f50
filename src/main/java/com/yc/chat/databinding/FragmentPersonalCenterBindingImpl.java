/*
 * Locates the personal-center views in an inflated tree, hands them to
 * FragmentPersonalCenterBinding, and tracks through a dirty flag whether a rebind is pending. A
 * static id table tells mapBindings which array slot each view with an id fills, and the private
 * constructor casts those slots into the base fields in the order the base constructor expects. No
 * variables or observed fields are kept, so a rebind only clears the flag and updates no view.
 */
package com.yc.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yc.chat.R;

public class FragmentPersonalCenterBindingImpl extends FragmentPersonalCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and ids take slots 1 to 11. For example, the view with R.id.user_name
        // lands in bindings[5] and becomes userName.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vInfo, 1);
        sViewsWithIds.put(R.id.head_portrait, 2);
        sViewsWithIds.put(R.id.right_skip, 3);
        sViewsWithIds.put(R.id.info_code, 4);
        sViewsWithIds.put(R.id.user_name, 5);
        sViewsWithIds.put(R.id.user_id, 6);
        sViewsWithIds.put(R.id.mine_change, 7);
        sViewsWithIds.put(R.id.mine_collection, 8);
        sViewsWithIds.put(R.id.setting_center, 9);
        sViewsWithIds.put(R.id.setting_notification, 10);
        sViewsWithIds.put(R.id.ad_container, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPersonalCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus the 11 id entries. The public constructor can only pass the
        // array on through this(...), because the array must exist before super runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observables are registered, which is consistent with
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[11]
            , (com.yc.chat.viewholder.UserImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.yc.chat.view.TabView) bindings[7]
            , (com.yc.chat.view.TabView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (com.yc.chat.view.TabView) bindings[9]
            , (com.yc.chat.view.TabView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // The root LinearLayout has no public field and is kept here only so its tag can be reset.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that mapBindings read, then setRootTag stores this binding on the
        // root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that executeBindings is scheduled for the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever value was there with one bit. hasPendingBindings treats any
                // non-zero value as pending.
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
            // Accepts any id and stores nothing, since this class declares no variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flag under the same lock used by invalidateAll, so hasPendingBindings
            // reports false afterwards. There are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

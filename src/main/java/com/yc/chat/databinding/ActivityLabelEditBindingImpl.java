/*
 * Locates the two FlowLayout children of activity_label_edit in an inflated tree and keeps a dirty
 * flag for the rebind cycle. The public constructor runs mapBindings into a three-slot array. The
 * private constructor passes slots 2 and 1 to the parent, keeps slot 0 as the root LinearLayout,
 * stores the binding on the root and calls invalidateAll. With nothing to bind, executeBindings
 * only resets the flag.
 */
package com.yc.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yc.chat.R;
import com.zhy.view.flowlayout.FlowLayout;

public class ActivityLabelEditBindingImpl extends ActivityLabelEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // chooseFlowLayout takes slot 1 and allFlowLayout takes slot 2, so bindings[2] is passed first
    // to match the parent's order of allFlowLayout, then chooseFlowLayout.
    sViewsWithIds.put(R.id.chooseFlowLayout, 1);
    sViewsWithIds.put(R.id.allFlowLayout, 2);
  }


    public ActivityLabelEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityLabelEditBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FlowLayout) bindings[2]
        , (FlowLayout) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

    @Override
    public void invalidateAll() {
    synchronized(this) {
      // Setting bit 0x1 and calling requestRebind asks the base class to schedule executeBindings;
      // hasPendingBindings reports true until that pass clears the flag.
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
    return true;
  }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    @Override
    public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

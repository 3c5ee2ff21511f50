/*
 * Resolves the two TextViews of activity_kick from an inflated tree and tracks only whether a
 * rebind is pending. mapBindings fills a three-slot array using the id table. The private
 * constructor hands the slots to the parent, keeps slot 0 as the root layout, and then
 * invalidateAll marks the state dirty. executeBindings has no expressions to evaluate and only
 * clears the flag.
 */
package com.yc.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yc.chat.R;

public class ActivityKickBindingImpl extends ActivityKickBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces that with the
     * single full-refresh bit 0x1.
     */
    private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // tvMessage takes slot 1 and enter takes slot 2, which is why the constructor passes
    // bindings[2] first: the parent expects enter before tvMessage.
    sViewsWithIds.put(R.id.tvMessage, 1);
    sViewsWithIds.put(R.id.enter, 2);
  }


    public ActivityKickBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityKickBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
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
    return true;
  }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 nothing is ever registered, so no field change is handled.
    return false;
  }

    @Override
    public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

/*
 * Maps the root LinearLayout of layout_fragment_header and six views with ids into numbered slots
 * and hands them to the parent's public fields. sViewsWithIds gives each id a slot from 1 to 6,
 * and mapBindings fills a seven-slot array with the root in slot 0. The private constructor then
 * reorders the slots into the parent's parameter order. executeBindings only clears the dirty
 * flags and touches no view.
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

public class LayoutFragmentHeaderBindingImpl extends LayoutFragmentHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vGroupApply, 1);
    sViewsWithIds.put(R.id.tvCountGroupApply, 2);
    sViewsWithIds.put(R.id.vFriendApply, 3);
    sViewsWithIds.put(R.id.tvCountFriendApply, 4);
    sViewsWithIds.put(R.id.vAdd, 5);
    sViewsWithIds.put(R.id.vGroup, 6);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public LayoutFragmentHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven is one more than the highest slot put in sViewsWithIds, so slots 0 to 6 all fit.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private LayoutFragmentHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Example: vAdd was given slot 5, and bindings[5] is the third view argument, which the parent
    // assigns to vAdd; slot 1, vGroupApply, is passed last.
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag that mapBindings read from the root; setRootTag then attaches this binding to
    // the root view.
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
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

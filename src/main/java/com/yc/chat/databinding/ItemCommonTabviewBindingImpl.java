/*
 * Binds a layout whose root is the TabView itself, so no id lookup is needed and mapBindings only
 * fills slot 0. A one-bit dirty flag is set at construction and cleared by executeBindings, and
 * hasPendingBindings reads it.
 */
package com.yc.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yc.chat.view.TabView;

/**
 * No variables or expressions: executeBindings only clears the dirty flag.
 */
public class ItemCommonTabviewBindingImpl extends ItemCommonTabviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Null because the only bound view is the root, which mapBindings always puts in slot 0.
    sViewsWithIds = null;
  }

  public ItemCommonTabviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 1 holds just the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ItemCommonTabviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TabView) bindings[0]
        );
    // The root doubles as tabView, so its tag is cleared through that field.
    this.tabView.setTag(null);
    setRootTag(root);
    // Must follow the super call so tabView is set before a rebind is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}

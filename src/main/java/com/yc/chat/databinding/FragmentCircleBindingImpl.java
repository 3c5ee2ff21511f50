/*
 * Turns an inflated fragment_circle tree into a FragmentCircleBinding. mapBindings walks the tree
 * into a seven-slot array, with the root LinearLayout at 0 and the six listed ids at 1 to 6. The
 * private constructor casts the slots in the superclass's order, then invalidates. That schedules
 * a first executeBindings, which only clears the dirty flag again.
 */
package com.yc.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yc.chat.R;

/**
 * No variables or expressions: executeBindings only clears the dirty flag.
 */
public class FragmentCircleBindingImpl extends FragmentCircleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The resource id ad_container fills slot 1, which becomes the first constructor argument,
    // adContainer.
    sViewsWithIds.put(R.id.ad_container, 1);
    sViewsWithIds.put(R.id.vCircle, 2);
    sViewsWithIds.put(R.id.tvBadge, 3);
    sViewsWithIds.put(R.id.vTip, 4);
    sViewsWithIds.put(R.id.ivTip, 5);
    sViewsWithIds.put(R.id.vScan, 6);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public FragmentCircleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentCircleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order here is adContainer, ivTip, tvBadge, vCircle, vScan, vTip. For example, ivTip
    // takes slot 5 and vTip slot 4, each cast to the matching type.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (ImageView) bindings[5]
        , (TextView) bindings[3]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[6]
        , (FrameLayout) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    // This layout declares no variables, so every id is ignored and true is returned.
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

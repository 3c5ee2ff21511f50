/*
 * Binds layout_headbar_common by mapping its root RelativeLayout and four views with ids into a
 * five-slot array and passing them to the parent's fields. sViewsWithIds assigns slots 1 to 4, and
 * mapBindings puts the root in slot 0. The private constructor casts each slot to the type the
 * parent declares. Pending work is one dirty-flag word that invalidateAll sets and executeBindings
 * clears without reading any variables.
 */
package com.yc.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yc.chat.R;

public class LayoutHeadbarCommonBindingImpl extends LayoutHeadbarCommonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleBack, 1);
    sViewsWithIds.put(R.id.titleName, 2);
    sViewsWithIds.put(R.id.titleIVMenu, 3);
    sViewsWithIds.put(R.id.titleTVMenu, 4);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public LayoutHeadbarCommonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  /**
   * Slots are titleBack 1, titleName 2, titleIVMenu 3 and titleTVMenu 4; if a view in the layout
   * does not match its cast, construction throws ClassCastException.
   */
  private LayoutHeadbarCommonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Follows the parent's field order, not slot order: titleIVMenu (slot 3) comes before
    // titleName (slot 2).
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        );
    // The root RelativeLayout stays private, so callers reach it only through the base class's
    // getRoot.
    this.mboundView0 = (RelativeLayout) bindings[0];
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

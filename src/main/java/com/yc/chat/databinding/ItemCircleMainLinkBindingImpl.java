/*
 * Binds a post row whose root holds two LinearLayouts: the one in slot 1 contains the avatar
 * include and the one in slot 2 the six other includes. The constructor maps ten slots, registers
 * each include as a contained binding and calls invalidateAll, which dirties this binding and
 * every include. Rebinding runs through executeBindings, which resets this binding's flags and
 * then executes each include in a fixed order; hasPendingBindings and setLifecycleOwner likewise
 * walk all seven includes.
 */
package com.yc.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.yc.chat.BR;
import com.yc.chat.R;

/**
 * No variables or expressions of its own; invalidation, pending checks, execution and the
 * lifecycle owner are passed on to the included bindings.
 */
public class ItemCircleMainLinkBindingImpl extends ItemCircleMainLinkBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ten slots in total; setIncludes(k, ...) names the includes that sit inside the view at slot
    // k and the slots their bindings take.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(1,
        new String[] {"include_avatar"},
        new int[] {3},
        new int[] {R.layout.include_avatar});
    // The six names, slots and layout ids line up by position, so include_link lands in slot 6 and
    // is cast to IncludeLinkBinding below.
    sIncludes.setIncludes(2,
        new String[] {"include_name", "include_content", "include_link", "include_location", "include_time_and_delete_and_praise_and_comment", "include_praise_and_comment"},
        new int[] {4, 5, 6, 7, 8, 9},
        new int[] {R.layout.include_name, R.layout.include_content, R.layout.include_link, R.layout.include_location, R.layout.include_time_and_delete_and_praise_and_comment, R.layout.include_praise_and_comment});
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;
  @NonNull
  private final LinearLayout mboundView2;

  public ItemCircleMainLinkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: root 0, the two inner layouts 1 and 2, and the seven includes 3 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ItemCircleMainLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Seven local fields, one per include, which is why onFieldChange accepts ids 0 to 6.
    super(bindingComponent, root, 7
        , (IncludeAvatarBinding) bindings[3]
        , (IncludeContentBinding) bindings[5]
        , (IncludeLinkBinding) bindings[6]
        , (IncludeLocationBinding) bindings[7]
        , (IncludeNameBinding) bindings[4]
        , (IncludePraiseAndCommentBinding) bindings[9]
        , (IncludeTimeAndDeleteAndPraiseAndCommentBinding) bindings[8]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    // Marks each include as contained by this binding, so a rebind it requests is routed up to
    // this binding instead of running on its own.
    setContainedBinding(this.includeAvatar);
    setContainedBinding(this.includeName);
    setContainedBinding(this.includeContent);
    setContainedBinding(this.includeLink);
    setContainedBinding(this.includeLocation);
    setContainedBinding(this.includeTimeAndDeleteAndOptPraiseAndComment);
    setContainedBinding(this.includePraiseAndComment);
    setRootTag(root);
    // Runs last because invalidateAll dereferences every include field.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Resets to bit 7 alone, discarding any per-include bits already set, since everything is
      // being redone.
      mDirtyFlags = 0x80L;
    }
    includeAvatar.invalidateAll();
    includeName.invalidateAll();
    includeContent.invalidateAll();
    includeLink.invalidateAll();
    includeLocation.invalidateAll();
    includeTimeAndDeleteAndOptPraiseAndComment.invalidateAll();
    includePraiseAndComment.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Own flags first, then each include in turn; the first one with work pending ends the check,
    // so right after invalidateAll the answer comes from the 0x80 bit without asking any include.
    if (includeAvatar.hasPendingBindings()) {
      return true;
    }
    if (includeName.hasPendingBindings()) {
      return true;
    }
    if (includeContent.hasPendingBindings()) {
      return true;
    }
    if (includeLink.hasPendingBindings()) {
      return true;
    }
    if (includeLocation.hasPendingBindings()) {
      return true;
    }
    if (includeTimeAndDeleteAndOptPraiseAndComment.hasPendingBindings()) {
      return true;
    }
    if (includePraiseAndComment.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Each include gets the same owner, so all seven follow this binding's lifecycle.
    includeAvatar.setLifecycleOwner(lifecycleOwner);
    includeName.setLifecycleOwner(lifecycleOwner);
    includeContent.setLifecycleOwner(lifecycleOwner);
    includeLink.setLifecycleOwner(lifecycleOwner);
    includeLocation.setLifecycleOwner(lifecycleOwner);
    includeTimeAndDeleteAndOptPraiseAndComment.setLifecycleOwner(lifecycleOwner);
    includePraiseAndComment.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field k is the k-th include; a whole-binding change of it sets flag bit k.
    if (localFieldId >= 0 && localFieldId < 7 && fieldId == BR._all) {
      synchronized (this) {
        // For example, localFieldId 3 with fieldId BR._all sets 1L << 3 = 0x8; any other fieldId,
        // or an id outside 0 to 6, returns false and leaves the flags unchanged.
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Flags are cleared before the includes run, so a change reported while they execute sets a
      // bit again and is not lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(includeAvatar);
    executeBindingsOn(includeName);
    executeBindingsOn(includeContent);
    executeBindingsOn(includeLink);
    executeBindingsOn(includeLocation);
    executeBindingsOn(includeTimeAndDeleteAndOptPraiseAndComment);
    executeBindingsOn(includePraiseAndComment);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): include_avatar
      flag 1 (0x2L): include_name
      flag 2 (0x4L): include_content
      flag 3 (0x8L): include_link
      flag 4 (0x10L): include_location
      flag 5 (0x20L): include_time_and_delete_and_praise_and_comment
      flag 6 (0x40L): include_praise_and_comment
      flag 7 (0x80L): any
  flag mapping end */
}

/*
 * Fills FragmentInfoBinding from a ScrollView-rooted tree. mapBindings walks root into a 22-slot
 * array: slot 0 is the ScrollView, and slots 1 to 21 hold the ids listed in sViewsWithIds. The
 * private constructor casts the slots in the base's alphabetical parameter order and keeps the
 * root as mboundView0. It then tags root with this binding and leaves one rebind pending through
 * invalidateAll.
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
import com.yc.chat.R;
import com.yc.chat.viewholder.UserImageView;

/**
 * No variables or expressions: executeBindings only clears the dirty flag.
 */
public class FragmentInfoBindingImpl extends FragmentInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // These slot numbers are the indexes read back in the constructor, so changing one means
    // changing its cast below.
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
    sViewsWithIds.put(R.id.vGender, 10);
    sViewsWithIds.put(R.id.tvGender, 11);
    sViewsWithIds.put(R.id.vQRCode, 12);
    sViewsWithIds.put(R.id.vWallet, 13);
    sViewsWithIds.put(R.id.vCollect, 14);
    sViewsWithIds.put(R.id.vPay, 15);
    sViewsWithIds.put(R.id.tvPaySetting, 16);
    sViewsWithIds.put(R.id.vSetting, 17);
    sViewsWithIds.put(R.id.switchJoin, 18);
    sViewsWithIds.put(R.id.switchAdd, 19);
    sViewsWithIds.put(R.id.vBlack, 20);
    sViewsWithIds.put(R.id.vExit, 21);
  }

  @NonNull
  private final ScrollView mboundView0;

  public FragmentInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 22 is the 21 mapped ids plus the root's slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private FragmentInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order jumps because parameters follow field names. switchAdd (slot 19) is passed
    // before switchJoin (slot 18), and vExit comes from slot 21 as a TextView.
    super(bindingComponent, root, 0
        , (UserImageView) bindings[2]
        , (ImageView) bindings[8]
        , (SwitchButton) bindings[19]
        , (SwitchButton) bindings[18]
        , (TextView) bindings[11]
        , (TextView) bindings[4]
        , (TextView) bindings[16]
        , (TextView) bindings[6]
        , (TextView) bindings[9]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[20]
        , (LinearLayout) bindings[14]
        , (TextView) bindings[21]
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[15]
        , (LinearLayout) bindings[12]
        , (LinearLayout) bindings[17]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[13]
        );
    this.mboundView0 = (ScrollView) bindings[0];
    // Clears the root's tag before setRootTag records this binding on root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings rather than running it at once, so
    // hasPendingBindings stays true until then.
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
    // Returns true for any variableId and stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 nothing is observed, and returning false means no rebind is
    // asked for.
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

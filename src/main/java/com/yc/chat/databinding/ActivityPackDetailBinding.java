/*
 * Gives typed access to the pack-detail screen: a title bar, a user image, a type marker, several
 * text labels and a list. The protected constructor sets the ten final fields once from views the
 * subclass locates. Every static inflate and bind overload ends in ViewDataBinding with
 * R.layout.activity_pack_detail, so the object returned is the subclass the library maps to that
 * id.
 */
package com.yc.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yc.chat.R;
import com.yc.chat.viewholder.UserImageView;

/**
 * Views of R.layout.activity_pack_detail.
 */
public abstract class ActivityPackDetailBinding extends ViewDataBinding {
  @NonNull
  public final UserImageView iv;

  /**
   * This is typed as a plain View, so callers can change visibility or background directly but
   * need a cast for anything type-specific.
   */
  @NonNull
  public final View ivPackType;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView vWallet;

  /**
   * Parameters are in alphabetical field order, from iv through vWallet, not layout order; a
   * subclass must pass all ten in this sequence.
   */
  protected ActivityPackDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UserImageView iv,
      View ivPackType,
      RecyclerView recyclerView,
      ImageView titleBack,
      TextView titleName,
      TextView tvInfo,
      TextView tvMoney,
      TextView tvName,
      TextView tvNote,
      TextView vWallet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivPackType = ivPackType;
    this.recyclerView = recyclerView;
    this.titleBack = titleBack;
    this.titleName = titleName;
    this.tvInfo = tvInfo;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNote = tvNote;
    this.vWallet = vWallet;
  }

  @NonNull
  public static ActivityPackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPackDetailBinding>inflateInternal(inflater, R.layout.activity_pack_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout root comes back detached.
    return ViewDataBinding.<ActivityPackDetailBinding>inflateInternal(inflater, R.layout.activity_pack_detail, null, false, component);
  }

  public static ActivityPackDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the binding created for this layout id extends this class, so the view must
   * be that layout's root.
   */
  @Deprecated
  public static ActivityPackDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPackDetailBinding) bind(component, view, R.layout.activity_pack_detail);
  }
}

/*
 * Declares the typed view references for the one-to-one chat settings layout, along with factories
 * that inflate R.layout.activity_chat_single_setting or bind an existing view of it. Every factory
 * path goes through ViewDataBinding.inflateInternal or ViewDataBinding.bind and casts the result
 * back to this type. The concrete subclass in this document fills the twelve fields through the
 * constructor.
 */
package com.yc.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.yc.chat.R;
import com.yc.chat.viewholder.UserImageView;

public abstract class ActivityChatSingleSettingBinding extends ViewDataBinding {
    @NonNull
    public final UserImageView iv;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final SwitchButton switchNoDisturb;
    @NonNull
    public final TextView tvBlackList;
    @NonNull
    public final TextView tvComplaint;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRemoveFriend;
    @NonNull
    public final TextView tvTop;
    @NonNull
    public final LinearLayout vDeleteFriend;
    /**
     * Typed as TextView, like vShare below, unlike the LinearLayout rows vDeleteFriend and
     * vSearch, so only TextView methods apply to it.
     */
    @NonNull
    public final TextView vDeleteHistory;
    @NonNull
    public final LinearLayout vSearch;
    @NonNull
    public final TextView vShare;

    /**
     * Parameter order is the contract with the subclass, which passes views by slot. For example,
     * slot 9, found under R.id.tv_black_list, arrives as tvBlackList, the fourth view argument.
     */
    public ActivityChatSingleSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , UserImageView iv
        , ImageView ivAdd
        , SwitchButton switchNoDisturb
        , TextView tvBlackList
        , TextView tvComplaint
        , TextView tvName
        , TextView tvRemoveFriend
        , TextView tvTop
        , LinearLayout vDeleteFriend
        , TextView vDeleteHistory
        , LinearLayout vSearch
        , TextView vShare
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.ivAdd = ivAdd;
        this.switchNoDisturb = switchNoDisturb;
        this.tvBlackList = tvBlackList;
        this.tvComplaint = tvComplaint;
        this.tvName = tvName;
        this.tvRemoveFriend = tvRemoveFriend;
        this.tvTop = tvTop;
        this.vDeleteFriend = vDeleteFriend;
        this.vDeleteHistory = vDeleteHistory;
        this.vSearch = vSearch;
        this.vShare = vShare;
    }
    @NonNull
    public static ActivityChatSingleSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChatSingleSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attachment, the caller must add the returned root to a hierarchy
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChatSingleSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Throws ClassCastException if the layout resource maps to a different binding class.
        return (ActivityChatSingleSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_single_setting, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityChatSingleSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityChatSingleSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_single_setting, null, false, bindingComponent);
    }

    public static ActivityChatSingleSettingBinding bind(@NonNull View view) {
        // The view passed in must be the root of an activity_chat_single_setting inflation.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChatSingleSettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityChatSingleSettingBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_chat_single_setting);
    }
}

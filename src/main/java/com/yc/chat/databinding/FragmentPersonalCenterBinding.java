/*
 * Exposes the views of the fragment_personal_center layout that code needs as public final fields,
 * and gives static bind and inflate entry points that pass that layout id to the data binding
 * library. Each non-deprecated overload fills in DataBindingUtil.getDefaultComponent() and
 * forwards to a deprecated overload. The deprecated overload calls the ViewDataBinding helper and
 * casts the binding the library resolves for this layout to this type. The concrete subclass
 * locates the views and supplies them through the constructor, so the fields are fixed once the
 * binding exists.
 */
package com.yc.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yc.chat.R;
import com.yc.chat.view.TabView;
import com.yc.chat.viewholder.UserImageView;

public abstract class FragmentPersonalCenterBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final UserImageView headPortrait;

    @NonNull
    public final ImageView infoCode;

    @NonNull
    public final TabView mineChange;

    @NonNull
    public final TabView mineCollection;

    @NonNull
    public final ImageView rightSkip;

    @NonNull
    public final TabView settingCenter;

    @NonNull
    public final TabView settingNotification;

    @NonNull
    public final TextView userId;

    @NonNull
    public final TextView userName;

    @NonNull
    public final RelativeLayout vInfo;

    /**
     * Receives views the subclass has already located and stores them without checks.
     * _localFieldCount is the number of observable fields the binding tracks and goes straight to
     * ViewDataBinding.
     */
    public FragmentPersonalCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainer, UserImageView headPortrait, ImageView infoCode, TabView mineChange, TabView mineCollection, ImageView rightSkip, TabView settingCenter, TabView settingNotification, TextView userId, TextView userName, RelativeLayout vInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.headPortrait = headPortrait;
        this.infoCode = infoCode;
        this.mineChange = mineChange;
        this.mineCollection = mineCollection;
        this.rightSkip = rightSkip;
        this.settingCenter = settingCenter;
        this.settingNotification = settingNotification;
        this.userId = userId;
        this.userName = userName;
        this.vInfo = vInfo;
    }

    /**
     * Wraps an already inflated view, which is expected to be the root of
     * fragment_personal_center, using the default component.
     */
    public static FragmentPersonalCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPersonalCenterBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only if the library maps this layout id to a subclass of this type.
        return (FragmentPersonalCenterBinding)bind(component, view, R.layout.fragment_personal_center);
    }

    @NonNull
    public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, the new view gets layout params from root
        // but is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentPersonalCenterBinding)inflateInternal(inflater, R.layout.fragment_personal_center, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument form called with a null parent and attachToRoot false.
        return (FragmentPersonalCenterBinding)inflateInternal(inflater, R.layout.fragment_personal_center, null, false, component);
    }
}

/*
 * Declares the typed view references for the chat group settings layout and the static factories
 * that produce them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_chat_group_setting, while the bind overloads wrap a view that is already
 * inflated. The concrete subclass later in the document looks up the views and supplies them
 * through the constructor.
 */
package com.yc.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kyleduo.switchbutton.SwitchButton;
import com.yc.chat.R;

public abstract class ActivityChatGroupSettingBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwitchButton switchNoDisturb;
    @NonNull
    public final TextView tvTop;
    @NonNull
    public final LinearLayout vDeleteHistory;
    @NonNull
    public final LinearLayout vName;
    @NonNull
    public final LinearLayout vTop;

    /**
     * Receives views the subclass has already looked up; the subclass passes 0 as the local field
     * count because the layout has no observed fields.
     */
    public ActivityChatGroupSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , SwitchButton switchNoDisturb
        , TextView tvTop
        , LinearLayout vDeleteHistory
        , LinearLayout vName
        , LinearLayout vTop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.switchNoDisturb = switchNoDisturb;
        this.tvTop = tvTop;
        this.vDeleteHistory = vDeleteHistory;
        this.vName = vName;
        this.vTop = vTop;
    }
    @NonNull
    public static ActivityChatGroupSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChatGroupSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout parameters apply and the view is not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChatGroupSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the layout resource maps to this binding type; otherwise it
        // throws ClassCastException.
        return (ActivityChatGroupSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_group_setting, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityChatGroupSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityChatGroupSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_group_setting, null, false, bindingComponent);
    }

    public static ActivityChatGroupSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChatGroupSettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an activity_chat_group_setting inflation.
        return (ActivityChatGroupSettingBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_chat_group_setting);
    }
}

/*
 * Declares the seven views of the circle settings layout: two SwitchButtons, a TextView and four
 * LinearLayout rows. It also provides static entry points that inflate activity_circle_setting or
 * bind an existing view. The overloads without a component fetch DataBindingUtil's default one and
 * forward to the deprecated overloads. A concrete subclass locates the views and passes them to
 * the constructor, which stores them in final fields.
 */
package com.yc.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yc.chat.R;

/**
 * The class is abstract. Instances come from inflate or bind, which return the concrete binding
 * for this layout.
 */
public abstract class ActivityCircleSettingBinding extends ViewDataBinding {

    @NonNull
    public final com.kyleduo.switchbutton.SwitchButton switchLimit;

    @NonNull
    public final com.kyleduo.switchbutton.SwitchButton switchTip;

    @NonNull
    public final android.widget.TextView tvDuration;

    @NonNull
    public final android.widget.LinearLayout vDuration;

    @NonNull
    public final android.widget.LinearLayout vNoViewOther;

    @NonNull
    public final android.widget.LinearLayout vNotBeDiscuss;

    @NonNull
    public final android.widget.LinearLayout vNotBeOtherView;

    /**
     * The parameter order is alphabetical by field name. A subclass must follow it, because
     * several parameters share a type and a wrong order would still compile.
     */
    public ActivityCircleSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.kyleduo.switchbutton.SwitchButton switchLimit
        , com.kyleduo.switchbutton.SwitchButton switchTip
        , android.widget.TextView tvDuration
        , android.widget.LinearLayout vDuration
        , android.widget.LinearLayout vNoViewOther
        , android.widget.LinearLayout vNotBeDiscuss
        , android.widget.LinearLayout vNotBeOtherView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchLimit = switchLimit;
        this.switchTip = switchTip;
        this.tvDuration = tvDuration;
        this.vDuration = vDuration;
        this.vNoViewOther = vNoViewOther;
        this.vNotBeDiscuss = vNotBeDiscuss;
        this.vNotBeOtherView = vNotBeOtherView;
    }

    @NonNull
    public static ActivityCircleSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCircleSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so nothing is attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCircleSettingBinding bind(@NonNull View view) {
        // The view must already be the root of this layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCircleSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both deprecated inflate overloads pass the same layout id. They differ only in parent
        // and attach arguments.
        return ViewDataBinding.<ActivityCircleSettingBinding>inflateInternal(inflater, R.layout.activity_circle_setting, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityCircleSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCircleSettingBinding>inflateInternal(inflater, R.layout.activity_circle_setting, null, false, component);
    }
    @Deprecated
    public static ActivityCircleSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when the view is the root of an activity_circle_setting layout.
        return (ActivityCircleSettingBinding)bind(component, view, R.layout.activity_circle_setting);
    }
}

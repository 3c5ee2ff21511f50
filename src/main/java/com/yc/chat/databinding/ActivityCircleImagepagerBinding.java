/*
 * Declares the three views of the circle image pager layout and the static ways to inflate that
 * layout or attach to an existing view. The three-argument inflate, the one-argument inflate and
 * the one-argument bind fetch DataBindingUtil's default component and pass it to the deprecated
 * overloads. Those overloads do the work against activity_circle_imagepager. A subclass supplies
 * the actual views through the constructor.
 */
package com.yc.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yc.chat.R;

public abstract class ActivityCircleImagepagerBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout dotContainer;

    @NonNull
    public final android.widget.ImageView titleBack;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * The fields are final, so the subclass must have every view ready before this call.
     * _localFieldCount is the number of observable fields the base class tracks.
     */
    public ActivityCircleImagepagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout dotContainer
        , android.widget.ImageView titleBack
        , androidx.viewpager.widget.ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dotContainer = dotContainer;
        this.titleBack = titleBack;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityCircleImagepagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCircleImagepagerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated view is not attached anywhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCircleImagepagerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCircleImagepagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates by layout id and returns the binding the library creates for that layout.
        return ViewDataBinding.<ActivityCircleImagepagerBinding>inflateInternal(inflater, R.layout.activity_circle_imagepager, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityCircleImagepagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCircleImagepagerBinding>inflateInternal(inflater, R.layout.activity_circle_imagepager, null, false, component);
    }
    @Deprecated
    public static ActivityCircleImagepagerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when the view is the root of an activity_circle_imagepager
        // layout.
        return (ActivityCircleImagepagerBinding)bind(component, view, R.layout.activity_circle_imagepager);
    }
}

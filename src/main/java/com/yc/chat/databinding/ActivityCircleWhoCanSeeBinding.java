/*
 * Holds typed references to the views of the activity_circle_who_can_see layout together with a
 * CircleWhoCanSeeViewModel variable. Views arrive through the constructor from the concrete
 * subclass, which callers obtain through the static inflate and bind factories. These factories
 * pass the layout id to ViewDataBinding and use the default DataBindingComponent when none is
 * given. The layout has a RadioGroup, four YCRadioButtons and two mirrored choose-yes and
 * choose-no sets, each with a label list plus contact and group rows. setViewModel is abstract,
 * while getViewModel reads the mViewModel field.
 */
package com.yc.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yc.chat.circle.viewmodel.CircleWhoCanSeeViewModel;
import com.yc.chat.view.YCRadioButton;
import com.yc.chat.R;

public abstract class ActivityCircleWhoCanSeeBinding extends ViewDataBinding {
    /**
     * The two RecyclerViews are separate lists, one for each of the choose-yes and choose-no sets.
     */
    @NonNull
    public final RecyclerView chooseNoLabelRv;
    @NonNull
    public final RecyclerView chooseYesLabelRv;
    @NonNull
    public final YCRadioButton rbChooseNo;
    @NonNull
    public final YCRadioButton rbChooseYes;
    @NonNull
    public final YCRadioButton rbOpen;
    @NonNull
    public final YCRadioButton rbSelf;
    @NonNull
    public final RadioGroup rg;
    @NonNull
    public final TextView tvChooseNoFromContact;
    @NonNull
    public final TextView tvChooseNoFromGroup;
    @NonNull
    public final TextView tvChooseYesFromContact;
    @NonNull
    public final TextView tvChooseYesFromGroup;
    /**
     * Each LinearLayout row pairs by name with a TextView field; for example, vChooseYesFromGroup
     * goes with tvChooseYesFromGroup.
     */
    @NonNull
    public final LinearLayout vChooseNoFromContact;
    @NonNull
    public final LinearLayout vChooseNoFromGroup;
    @NonNull
    public final LinearLayout vChooseYesFromContact;
    @NonNull
    public final LinearLayout vChooseYesFromGroup;
    @Bindable
    public CircleWhoCanSeeViewModel mViewModel;

    public ActivityCircleWhoCanSeeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView chooseNoLabelRv
        , RecyclerView chooseYesLabelRv
        , YCRadioButton rbChooseNo
        , YCRadioButton rbChooseYes
        , YCRadioButton rbOpen
        , YCRadioButton rbSelf
        , RadioGroup rg
        , TextView tvChooseNoFromContact
        , TextView tvChooseNoFromGroup
        , TextView tvChooseYesFromContact
        , TextView tvChooseYesFromGroup
        , LinearLayout vChooseNoFromContact
        , LinearLayout vChooseNoFromGroup
        , LinearLayout vChooseYesFromContact
        , LinearLayout vChooseYesFromGroup
    ) {
        // The remaining arguments are stored in parameter order. Swapping two arguments of the
        // same type at the call site, such as two of the four YCRadioButtons, would compile but
        // put the wrong view in a field.
        super(_bindingComponent, _root, _localFieldCount);
        this.chooseNoLabelRv = chooseNoLabelRv;
        this.chooseYesLabelRv = chooseYesLabelRv;
        this.rbChooseNo = rbChooseNo;
        this.rbChooseYes = rbChooseYes;
        this.rbOpen = rbOpen;
        this.rbSelf = rbSelf;
        this.rg = rg;
        this.tvChooseNoFromContact = tvChooseNoFromContact;
        this.tvChooseNoFromGroup = tvChooseNoFromGroup;
        this.tvChooseYesFromContact = tvChooseYesFromContact;
        this.tvChooseYesFromGroup = tvChooseYesFromGroup;
        this.vChooseNoFromContact = vChooseNoFromContact;
        this.vChooseNoFromGroup = vChooseNoFromGroup;
        this.vChooseYesFromContact = vChooseYesFromContact;
        this.vChooseYesFromGroup = vChooseYesFromGroup;
    }

    @NonNull
    public static ActivityCircleWhoCanSeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil.getDefaultComponent() and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCircleWhoCanSeeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, via the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCircleWhoCanSeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // R.layout.activity_circle_who_can_see must be the same here, in the second inflateInternal call and in bind, or the
        // binding is built for a different layout.
        return ViewDataBinding.<ActivityCircleWhoCanSeeBinding>inflateInternal(inflater, R.layout.activity_circle_who_can_see, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityCircleWhoCanSeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        return ViewDataBinding.<ActivityCircleWhoCanSeeBinding>inflateInternal(inflater, R.layout.activity_circle_who_can_see, null, false, component);
    }
    public static ActivityCircleWhoCanSeeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCircleWhoCanSeeBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // Casts the base class result to this type, so the view is expected to be the root of this
        // layout.
        return (ActivityCircleWhoCanSeeBinding)bind(component, view, R.layout.activity_circle_who_can_see);
    }

    /**
     * Implemented by the concrete binding; the annotation lets callers pass null.
     */
    public abstract void setViewModel(@Nullable CircleWhoCanSeeViewModel viewModel);

    @Nullable
    public CircleWhoCanSeeViewModel getViewModel() {
        return mViewModel;
    }

}

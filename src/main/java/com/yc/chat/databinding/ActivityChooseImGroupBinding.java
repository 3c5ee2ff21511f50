/*
 * Declares the typed views of the activity_choose_im_group layout (two RecyclerViews and a search
 * EditText) plus a bindable view model slot. It also provides factories that inflate that layout
 * or bind an existing view of it. The concrete subclass supplies the views through the constructor
 * and implements setViewModel, which is the path that schedules a rebind; getViewModel only reads
 * the field back.
 */
package com.yc.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yc.chat.R;
import com.yc.chat.circle.viewmodel.ChooseIMGroupViewModel;

public abstract class ActivityChooseImGroupBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView chooseRv;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final RecyclerView recycler;
    /**
     * Public and writable, but assigning it directly skips the dirty marking and rebind request
     * that setViewModel performs.
     */
    @Bindable
    public ChooseIMGroupViewModel mViewModel;

    /**
     * The subclass passes 1 as the local field count, reserving one slot for the observed search
     * text.
     */
    public ActivityChooseImGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView chooseRv
        , EditText etSearch
        , RecyclerView recycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chooseRv = chooseRv;
        this.etSearch = etSearch;
        this.recycler = recycler;
    }
    @NonNull
    public static ActivityChooseImGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChooseImGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChooseImGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Throws ClassCastException if the layout resource maps to another binding class.
        return (ActivityChooseImGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_choose_im_group, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityChooseImGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityChooseImGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_choose_im_group, null, false, bindingComponent);
    }

    public static ActivityChooseImGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChooseImGroupBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityChooseImGroupBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_choose_im_group);
    }
    //getters
    @Nullable
    public ChooseIMGroupViewModel getViewModel() {
        // Stays null until setViewModel is called with a value.
        return mViewModel;
    }
    //setters
    public abstract void setViewModel(@Nullable ChooseIMGroupViewModel _viewModel);
}

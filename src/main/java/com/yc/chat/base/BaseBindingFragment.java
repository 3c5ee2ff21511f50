/*
 * Builds each fragment's view as a vertical LinearLayout that holds an optional header, off by
 * default, above the content inflated from the layout id returned by the abstract onCreateView().
 * The content is inflated through DataBinding when possible, with the view model from
 * initViewModel set under the id from initViewModelId; otherwise it is inflated as a plain view.
 * The context is cached in onAttach and returned by getContext, so helpers that use it work only
 * after attachment.
 */
package com.yc.chat.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.yc.chat.viewholder.BaseHeadBar;

import com.yc.chat.R;

public abstract class BaseBindingFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment {

    /**
     * Set in onAttach and never cleared, so getContext keeps returning it after the fragment
     * detaches.
     */
    private Context context;
    private BaseHeadBar headBar;
    private LinearLayout baseActivityContainer;

    public VB binding;

    public VM viewModel;

    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    public BaseHeadBar generateHeader() {
        return new BaseHeadBar(getContext(),new BaseHeadBar.ViewInter() {
            @Override
            public View createView() {
                return LayoutInflater.from(getContext()).inflate(R.layout.layout_headbar_common,null,false);
            }
        });
    }
    public View getContainer(){
        return baseActivityContainer;
    }

    public BaseHeadBar getHeader() {
        return headBar;
    }

    /**
     * Returns the layout resource id to inflate, not a view.
     */
    public abstract int onCreateView();
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        baseActivityContainer = new LinearLayout(getContext());
        baseActivityContainer.setOrientation(LinearLayout.VERTICAL);
        View contentView;

        if (insertHeader()) {
            headBar = generateHeader();
            // Fragments hide the header's back button and use the same header background as the
            // activity.
            headBar.getView(R.id.titleBack).setVisibility(View.GONE);
            headBar.rootView().setBackgroundResource(R.drawable.icon_headbar);
            baseActivityContainer.addView(headBar.rootView(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }


        // Inflated against the container for its layout params but not attached; the root goes
        // into this fragment's own LinearLayout instead.
        binding = DataBindingUtil.inflate(inflater, onCreateView(), container, false);
        if (binding != null) {
            // The view lifecycle owner stops binding observers when the view is destroyed, not
            // when the fragment is.
            binding.setLifecycleOwner(getViewLifecycleOwner());
            viewModel = initViewModel();
            if (viewModel != null) {
                int BR_ID = initViewModelId();
                binding.setVariable(BR_ID, viewModel);
            }
            binding.setLifecycleOwner(getViewLifecycleOwner());
            contentView = binding.getRoot();
            baseActivityContainer.addView(contentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        }else{
            // Without a binding, the same layout id is requested again and inflated as a plain
            // view.
            contentView = inflater.inflate(onCreateView(),null,false);
            baseActivityContainer.addView(contentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        }
        // Makes the returned root fill whatever parent the fragment is placed in.
        baseActivityContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        return baseActivityContainer;

    }


    public void setContainerColorful() {
        baseActivityContainer.setBackgroundResource(R.color.page_background);
    }

    public void setContainerWhite() {
        baseActivityContainer.setBackgroundResource(R.color.white);
    }



    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Override together with initViewModelId to have the view model set on the binding.
     */
    public VM initViewModel() {
        return null;
    }

    public int initViewModelId() {
        return 0;
    }

    /**
     * Returns false, so fragments show no header unless a subclass opts in.
     */
    public boolean insertHeader() {
        return false;
    }

    @Override
    public Context getContext() {
        return context;
    }

}

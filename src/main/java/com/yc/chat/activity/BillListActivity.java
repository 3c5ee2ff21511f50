/*
 * Shows a bill screen with two tabs driven by a radio group, each backed by a BillFragment that is
 * created on first use and then reused. Checking a radio button first calls the base helper
 * hideAllFragment and then shows the matching fragment. radioIn picks the fragment built with
 * argument 2, and any other checked id picks the one built with 1. The in-tab is shown when the
 * activity is created, and an analytics event is logged on each onCreate.
 */
package com.yc.chat.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.umeng.analytics.MobclickAgent;
import com.yc.chat.R;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.base.BaseViewModel;
import com.yc.chat.databinding.ActivityBillListBinding;
import com.yc.chat.fragment.BillFragment;

public class BillListActivity extends BaseBindingActivity<ActivityBillListBinding, BaseViewModel> {

    /**
     * Both fields stay null until their tab is first shown, so each BillFragment is created at
     * most once per activity instance and reused on later switches.
     */
    private BillFragment billInFragment, billOutFragment;

    @Override
    public boolean insertHeader() {
        return false;
    }

    @Override
    public boolean isDarkFont() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_list);

        binding.titleName.setText(R.string.bill_title);
        binding.titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                hideAll();
                if (checkedId == R.id.radioIn) {
                    showBillIn();
                } else {
                    showBillOut();
                }
            }
        });

        MobclickAgent.onEvent(getContext(), "ChangeDetail");

        showBillIn();
    }

    private void hideAll() {
        hideAllFragment();
    }

    private void showBillIn() {
        if (null == billInFragment) {
            billInFragment = BillFragment.getInstance(2);
        }
        addShowHideFragment(billInFragment);
    }

    private void showBillOut() {
        if (null == billOutFragment) {
            billOutFragment = BillFragment.getInstance(1);
        }
        addShowHideFragment(billOutFragment);
    }
}

/*
 * Settings screen for how far back friends may view the circle, using four rows: year, month, day
 * and all. The chosen CircleLimitType lives in viewModel.liveDataDuration. The row clicks and the
 * optional "circleLimitType" extra both go through viewModel.update, and the observer calls
 * setLimitType so that one check mark matches the value. Save passes the current value to
 * setDuration.
 */
package com.yc.chat.circle;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.yc.chat.R;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.circle.bean.CircleLimitType;
import com.yc.chat.circle.viewmodel.CircleSettingViewModel;
import com.yc.chat.databinding.ActivityCircleBeViewLimitBinding;

import java.io.Serializable;

public class CircleBeViewLimitActivity extends BaseBindingActivity<ActivityCircleBeViewLimitBinding, CircleSettingViewModel> {

    /**
     * Shows the check mark for the given type and hides the other three. A null or unlisted type
     * leaves all four icons unchanged.
     */
    private void setLimitType(CircleLimitType type) {
        if (type == CircleLimitType.UnitYear) {
            binding.ivYear.setVisibility(View.VISIBLE);
            binding.ivMonth.setVisibility(View.GONE);
            binding.ivDay.setVisibility(View.GONE);
            binding.ivAll.setVisibility(View.GONE);
        } else if (type == CircleLimitType.UnitMonth) {
            binding.ivYear.setVisibility(View.GONE);
            binding.ivMonth.setVisibility(View.VISIBLE);
            binding.ivDay.setVisibility(View.GONE);
            binding.ivAll.setVisibility(View.GONE);
        } else if (type == CircleLimitType.UnitDay) {
            binding.ivYear.setVisibility(View.GONE);
            binding.ivMonth.setVisibility(View.GONE);
            binding.ivDay.setVisibility(View.VISIBLE);
            binding.ivAll.setVisibility(View.GONE);
        } else if (type == CircleLimitType.UnitAll) {
            binding.ivYear.setVisibility(View.GONE);
            binding.ivMonth.setVisibility(View.GONE);
            binding.ivDay.setVisibility(View.GONE);
            binding.ivAll.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_circle_be_view_limit);
        getHeader().getTextView(R.id.titleName).setText("允许朋友查看好友圈的范围");

        getHeader().getTextView(R.id.titleTVMenu).setText("保存");
        getHeader().getTextView(R.id.titleTVMenu).setVisibility(View.VISIBLE);
        getHeader().getTextView(R.id.titleTVMenu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends whatever liveDataDuration holds at tap time, which may be null if no row
                // was picked and no extra was given.
                viewModel.setDuration(viewModel.liveDataDuration.getValue());
            }
        });

        binding.vYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Row clicks only update the view model; the icons change through the
                // liveDataDuration observer below.
                viewModel.update(CircleLimitType.UnitYear);
            }
        });
        binding.vMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.update(CircleLimitType.UnitMonth);
            }
        });
        binding.vDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.update(CircleLimitType.UnitDay);
            }
        });
        binding.vAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.update(CircleLimitType.UnitAll);
            }
        });

        // This observer is the only place the icons change, so every update call, including the
        // one from the intent extra, redraws the selection.
        viewModel.liveDataDuration.observe(getLifecycleOwner(), new Observer<CircleLimitType>() {
            @Override
            public void onChanged(CircleLimitType limitType) {
                setLimitType(limitType);
            }
        });

        // The instanceof check rejects a missing or wrongly typed extra, leaving the starting
        // value to the view model.
        Serializable serializable = getIntent().getSerializableExtra("circleLimitType");
        if (serializable instanceof CircleLimitType) {
            viewModel.update((CircleLimitType) serializable);
        }
    }

    @Override
    public CircleSettingViewModel initViewModel() {
        return createViewModel(CircleSettingViewModel.class);
    }
}

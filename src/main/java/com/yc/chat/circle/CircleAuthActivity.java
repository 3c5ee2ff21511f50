/*
 * Shows three switches for the circle permissions toward the user named by the "targetId" extra.
 * Toggling a switch calls the matching view model update with its new state and that id. Each
 * switch also follows a view model LiveData, applied with setCheckedNoEvent instead of the
 * listener-triggering setChecked. loadData runs last, after the listeners and observers are in
 * place.
 */
package com.yc.chat.circle;

import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.yc.chat.R;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.circle.viewmodel.CircleAuthSingleViewModel;
import com.yc.chat.databinding.ActivityCircleAuthBinding;

public class CircleAuthActivity extends BaseBindingActivity<ActivityCircleAuthBinding, CircleAuthSingleViewModel> {


    /**
     * Read from the intent in onCreate and passed to every update call and to loadData.
     */
    private String targetId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_auth);
        getHeader().getTextView(R.id.titleName).setText("朋友权限");
        targetId = getIntent().getStringExtra("targetId");

        binding.switchBeView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each switch maps to one update method; here, whether the target can view.
                viewModel.updateBeView(isChecked, targetId);
            }
        });
        binding.switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                viewModel.updateView(isChecked, targetId);
            }
        });
        binding.switchBeDiscuss.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                viewModel.updateBeDiscuss(isChecked, targetId);
            }
        });

        // Values arriving from the view model are applied with setCheckedNoEvent, not setChecked,
        // so showing them is kept apart from the listeners above.
        viewModel.liveDataBeView.observe(getLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.switchBeView.setCheckedNoEvent(aBoolean);
            }
        });
        viewModel.liveDataView.observe(getLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.switchView.setCheckedNoEvent(aBoolean);
            }
        });
        viewModel.liveDataBeDiscuss.observe(getLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.switchBeDiscuss.setCheckedNoEvent(aBoolean);
            }
        });

        // Starts the load for targetId once all three observers are registered to receive its
        // results.
        viewModel.loadData(targetId);

    }

    @Override
    public CircleAuthSingleViewModel initViewModel() {
        return createViewModel(CircleAuthSingleViewModel.class);
    }
}

/*
 * Settings screen for the signed-in user's circle. Three rows open CircleAuthOptActivity with a
 * matching authType and chooseType, two switches write straight to CircleSettingViewModel, and the
 * duration row opens CircleBeViewLimitActivity for a result. Data flows back one way: onCreate
 * observes the duration, limit and new-tip LiveData, then calls loadSetting, and the observers
 * write into the views. Switches are updated with setCheckedNoEvent, so applying loaded values
 * does not fire their change listeners and echo the values back.
 */
package com.yc.chat.circle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.yc.chat.R;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.circle.bean.ChooseType;
import com.yc.chat.circle.bean.CircleAuthType;
import com.yc.chat.circle.bean.CircleLimitType;
import com.yc.chat.circle.viewmodel.CircleSettingViewModel;
import com.yc.chat.databinding.ActivityCircleSettingBinding;

import app.chat.contact.UserManager;

import java.io.Serializable;

public class CircleSettingActivity extends BaseBindingActivity<ActivityCircleSettingBinding, CircleSettingViewModel> {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_setting);
        getContainer().setBackgroundResource(R.color.page_background);

        getHeader().getTextView(R.id.titleName).setText("好友圈设置");
        // Each authorization row passes the same constant name from CircleAuthType and ChooseType.
        // The three rows differ only in which constant they send.
        binding.vNotBeOtherView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), CircleAuthOptActivity.class);
                intent.putExtra("authType", CircleAuthType.BeView);// 授权的类型
                intent.putExtra("chooseType", ChooseType.BeView);
                startActivity(intent);
            }
        });

        binding.vNoViewOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), CircleAuthOptActivity.class);
                intent.putExtra("authType", CircleAuthType.View);// 授权的类型
                intent.putExtra("chooseType", ChooseType.View);
                startActivity(intent);
            }
        });

        // Only user taps reach this listener. Values from liveDataNewTip are applied with
        // setCheckedNoEvent.
        binding.switchTip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                viewModel.setNewTip(isChecked);
            }
        });

        binding.vNotBeDiscuss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), CircleAuthOptActivity.class);
                intent.putExtra("authType", CircleAuthType.BeDiscuss);// 授权的类型
                intent.putExtra("chooseType", ChooseType.BeDiscuss);
                startActivity(intent);
            }
        });

        binding.switchLimit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                viewModel.setLimit(isChecked);
            }
        });

        // Sends the current duration so the limit screen can show it. The choice comes back
        // through launcher, not startActivity.
        binding.vDuration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), CircleBeViewLimitActivity.class);
                intent.putExtra("circleLimitType", viewModel.liveDataDuration.getValue());
                launcher.launch(intent);
            }
        });

        viewModel.liveDataDuration.observe(getLifecycleOwner(), new Observer<CircleLimitType>() {
            @Override
            public void onChanged(CircleLimitType circleLimitType) {
                // Shows the enum's description field as the row's label.
                binding.tvDuration.setText(circleLimitType.description);
            }
        });

        viewModel.liveDataLimit.observe(getLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean checked) {
                binding.switchLimit.setCheckedNoEvent(checked);
            }
        });

        viewModel.liveDataNewTip.observe(getLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean checked) {
                binding.switchTip.setCheckedNoEvent(checked);
            }
        });

        // Loads settings for the signed-in account, since this screen edits only the user's own
        // circle.
        viewModel.loadSetting(UserManager.getInstance().getGDAccount());
    }

    @Override
    public CircleSettingViewModel initViewModel() {
        return createViewModel(CircleSettingViewModel.class);
    }


    /**
     * Created in a field initializer, so it is registered before the activity starts. The chosen
     * limit returns as a Serializable extra. The instanceof check skips a missing or foreign value
     * before viewModel.update.
     */
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            getActivityResultRegistry(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    int resultCode = result.getResultCode();
                    if (resultCode == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            Serializable circleLimitType = data.getSerializableExtra("circleLimitType");
                            if (circleLimitType instanceof CircleLimitType) {
                                viewModel.update((CircleLimitType) circleLimitType);
                            }
                        }
                    }
                }
            });


}

/*
 * Shows the signed-in user's nickname, phone-based id and avatar from UserManager's user LiveData.
 * It also offers entries to profile info, QR code, wallet, favorites, settings and notification
 * settings, plus a banner ad. Profile info and settings are opened through a result launcher. When
 * either returns RESULT_OK, the IM and user sessions are logged out, the login screen is started
 * and this screen is finished.
 */
package com.yc.chat.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.yc.chat.R;
import com.yc.chat.activity.CollectShowActivity;
import com.yc.chat.activity.LoginActivity;
import com.yc.chat.activity.MineInfoActivity;
import com.yc.chat.activity.NotificationSettingActivity;
import com.yc.chat.activity.PicturePreviewActivity;
import com.yc.chat.activity.QRCodeDisplayActivity;
import com.yc.chat.activity.SettingActivity;
import com.yc.chat.activity.WalletActivity;
import com.yc.chat.base.BaseBindingFragment;
import com.yc.chat.bean.UserBean;
import com.yc.chat.databinding.FragmentPersonalCenterBinding;
import com.yc.chat.viewholder.NoViewHolder;

import app.chat.contact.IMManager;
import app.chat.contact.UserManager;
import app.chat.ui.util.AdHelper;
import com.bumptech.glide.Glide;

//我的
public class PersonalCenterFragment extends BaseBindingFragment<FragmentPersonalCenterBinding, NoViewHolder> {

    @Override
    public int onCreateView() {
        return R.layout.fragment_personal_center;
    }

    /**
     * Held in a field and registered against getLifecycleOwner(), so updates stop with that
     * owner's lifecycle.
     */
    private Observer<UserBean> observer;

    @Override
    public boolean insertHeader() {
        return true;
    }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is created. Any RESULT_OK from the screens it launches is treated as a
     * sign-out.
     */
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                // The IM session is closed first, then local user state, and only then is the
                // login screen opened and this one finished.
                IMManager.getInstance().logout();
                UserManager.getInstance().logout();
                startActivity(new Intent(getContext(), LoginActivity.class));
                finish();
            }
        }
    });

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The observer is attached before the click listeners and the ad load.
        initObserver();
        initListener();
        AdHelper.loadBannerAd(getActivity(), binding.adContainer);
    }

    private void initListener() {
        binding.vInfo.setOnClickListener(v -> {
            launcher.launch(new Intent(getContext(), MineInfoActivity.class));
        });

        binding.headPortrait.setOnClickListener(v -> {
            // With no avatar set, tapping the portrait does nothing.
            if (TextUtils.isEmpty(UserManager.getInstance().getAvatar())) return;
            PicturePreviewActivity.preview(getContext(), UserManager.getInstance().getAvatar());
        });
        binding.infoCode.setOnClickListener(v -> {
            // Uses the private helper below, a plain start with no result, unlike vInfo and
            // settingCenter.
            startActivity(QRCodeDisplayActivity.class);
        });
        binding.mineChange.setOnClickListener(view -> {
            startActivity(WalletActivity.class);
        });
        binding.mineCollection.setOnClickListener(view -> startActivity(CollectShowActivity.class));
        // Settings goes through the launcher, so a RESULT_OK from it also triggers the sign-out
        // path.
        binding.settingCenter.setOnClickListener(view -> launcher.launch(new Intent(getContext(), SettingActivity.class)));
        binding.settingNotification.setOnClickListener(view -> startActivity(NotificationSettingActivity.class));
    }

    private void initObserver() {
        observer = new Observer<UserBean>() {
            @Override
            public void onChanged(UserBean userBean) {
                // A null user leaves the previously shown name, id and avatar in place.
                if (userBean != null) {
                    binding.userName.setText(userBean.nickName);
                    // The displayed id is the mobile phone number inserted into the userId format
                    // string.
                    binding.userId.setText(String.format(getString(R.string.userId), userBean.mobilePhone));
                    // The image comes from UserManager.getAvatar() rather than the delivered bean.
                    // The same drawable serves as placeholder and error image.
                    Glide.with(binding.headPortrait).load(UserManager.getInstance().getAvatar()).placeholder(R.drawable.head_portrait_icon).error(R.drawable.head_portrait_icon).into(binding.headPortrait);
                }
            }
        };
        UserManager.getInstance().getUserData().observe(getLifecycleOwner(), observer);
    }

    /**
     * Raw Class, wrapped in a plain Intent for screens that return no result here.
     */
    private void startActivity(Class clz) {
        startActivity(new Intent(getContext(), clz));
    }
}

/*
 * Shows the current user's QR code screen and logs an analytics event when it opens. The avatar
 * and name follow the user LiveData. The code image is built once in onCreate from the account id:
 * the id is appended to a user-info URI, passed through DesCipher.encrypt, and rendered with the
 * app logo in the middle. The save button writes that same bitmap to the photo album as a JPEG and
 * shows the saved path.
 */
package com.yc.chat.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ImageUtils;
import com.umeng.analytics.MobclickAgent;
import com.yc.chat.R;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.base.BaseViewModel;
import com.yc.chat.bean.UserBean;
import com.yc.chat.databinding.ActivityQrcodeDisplayBinding;

import com.blankj.utilcode.util.SizeUtils;
import app.chat.contact.ImageDisplayHelper;
import app.chat.contact.ToastUtils2;
import app.chat.contact.UserManager;
import app.chat.ui.util.DesCipher;
import app.chat.ui.util.QrCodeUtils;

import java.io.File;

public class QRCodeDisplayActivity extends BaseBindingActivity<ActivityQrcodeDisplayBinding, BaseViewModel> {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode_display);
        getHeader().getTextView(R.id.titleName).setText("我的二维码");
        MobclickAgent.onEvent(getContext(), "MyQR");
        // Updates the avatar and name on every change to the user data; null values are ignored.
        UserManager.getInstance().getUserData().observe(getLifecycleOwner(), new Observer<UserBean>() {
            @Override
            public void onChanged(UserBean userBean) {
                if (userBean != null) {
                    ImageDisplayHelper.getInstance().load(getContext(), userBean.getAvatar(), binding.iv);
                    binding.tvName.setText(userBean.getFriendName());
                }
            }
        });

        binding.tvTip.setText("扫一扫二维码,添加我为好友");

        // The code is 200 dp square with a 40 dp square logo.
        int size = SizeUtils.dp2px(200);
        int count = SizeUtils.dp2px(40);
        Bitmap logo = ImageUtils.getBitmap(R.drawable.logo, count, count);
        Bitmap qrBitmap = QrCodeUtils.generateImage(DesCipher.encrypt("yc://user/info?u=" + UserManager.getInstance().getGDAccount()), size, size, logo);
        ImageDisplayHelper.getInstance().load(getContext(), qrBitmap, binding.ivCode);
        binding.vSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null file means the save failed, and no message is shown then.
                File file = ImageUtils.save2Album(qrBitmap, Bitmap.CompressFormat.JPEG);
                if (file != null) {
                    String tip = "图片保存成功:" + file.getAbsolutePath();
                    ToastUtils2.getInstance().show(tip);
                }
            }
        });
    }
}

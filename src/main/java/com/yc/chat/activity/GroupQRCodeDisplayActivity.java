/*
 * Shows a QR card for a group, with the group avatar and name from the intent extras, and lets the
 * user save the code image to the photo album. The QR payload is a string holding the group id and
 * the current user's account, passed through DesCipher.encrypt before being drawn as a 200 dp
 * square bitmap.
 */
package com.yc.chat.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.umeng.analytics.MobclickAgent;
import com.yc.chat.R;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.base.BaseViewModel;
import com.yc.chat.databinding.ActivityQrcodeDisplayBinding;

import app.chat.contact.ImageDisplayHelper;
import app.chat.contact.ToastUtils2;
import app.chat.contact.UserManager;
import app.chat.ui.util.DesCipher;
import app.chat.ui.util.QrCodeUtils;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

public class GroupQRCodeDisplayActivity extends BaseBindingActivity<ActivityQrcodeDisplayBinding, BaseViewModel> {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode_display);
        getHeader().getTextView(R.id.titleName).setText("群二维码名片");

        MobclickAgent.onEvent(getContext(), "GroupQR");

        Intent intent = getIntent();
        String targetId = intent.getStringExtra("targetId");
        String avatar = intent.getStringExtra("groupAvatar");
        String name = intent.getStringExtra("groupName");
        // The group portrait drawable is both the placeholder and the error image, so a missing or
        // failing avatar still shows a default picture.
        ImageDisplayHelper.getInstance().load(getContext(), avatar, binding.iv, new RequestOptions[]{
                new RequestOptions()
                        .placeholder(com.yc.chat.R.drawable.rc_default_group_portrait)
                        .error(com.yc.chat.R.drawable.rc_default_group_portrait)
        });
        binding.tvName.setText(name);
        binding.tvTip.setText("扫一扫二维码,加入群聊");

        int width = SizeUtils.dp2px(200);
        int avatarWidth = SizeUtils.dp2px(40);//头像宽高
        String url = "yc://user/info?g=" + targetId + "&u=" + UserManager.getInstance().getGDAccount();
        // The QR image encodes the encrypted string, not the plain url, so scanners get the
        // DesCipher output.
        String encrypt = DesCipher.encrypt(url);
        Bitmap bitmap = QrCodeUtils.generateImage(
                encrypt,
                width,
                width, null);
        ImageDisplayHelper.getInstance().load(getContext(), bitmap, binding.ivCode);
        binding.vSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the same bitmap shown on screen as a JPEG. The success toast with the
                // saved path appears only when a file is returned; a null result shows nothing.
                File file = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG);
                if (file != null) {
                    String text = "图片保存成功:" + file.getAbsolutePath();
                    ToastUtils2.getInstance().show(text);
                }
            }
        });
    }
}

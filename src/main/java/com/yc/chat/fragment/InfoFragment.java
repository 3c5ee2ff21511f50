/*
 * Shows the signed-in user's profile screen and sends each edit to the server. One observer on the
 * user LiveData from UserInfoManager repaints the labels, avatar, switches and online status. Each
 * edit posts a map with the changed field plus gdAccount through ApiManager.updateUserInfo, and
 * the response handler writes the new value into UserInfoManager, which the observer then
 * repaints. Changing the avatar takes a longer path: image picker, then onActivityResult, then
 * upload to Qiniu, then updateUserInfo with the returned URL. Exiting detaches the observer before
 * clearing the user data and returning to login.
 */
package com.yc.chat.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.Observer;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.CenterListPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.yc.chat.R;
import com.yc.chat.activity.BlackActivity;
import com.yc.chat.activity.CollectListActivity;
import com.yc.chat.activity.EditNameActivity;
import com.yc.chat.activity.EditSignActivity;
import com.yc.chat.activity.LoginActivity;
import com.yc.chat.activity.PicturePreviewActivity;
import com.yc.chat.activity.QRCodeDisplayActivity;
import com.yc.chat.activity.SetPayPasswordActivity;
import com.yc.chat.activity.SettingActivity;
import com.yc.chat.activity.StatusActivity;
import com.yc.chat.activity.UpdatePayPasswordActivity;
import com.yc.chat.activity.WalletActivity;
import com.yc.chat.base.BaseBindingFragment;
import com.yc.chat.base.BaseModel;
import com.yc.chat.databinding.FragmentInfoBinding;
import com.yc.chat.im.IMManager;
import com.yc.chat.manager.ImageLoaderManager;
import app.chat.contact.ToastUtils2;
import com.yc.chat.manager.UserInfoManager;
import com.yc.chat.bean.UserBean;
import com.yc.chat.model.UserModel;
import com.yc.chat.oss.FileType;
import com.yc.chat.oss.FolderType;
import com.yc.chat.oss.ParamsThree;
import com.yc.chat.oss.Status;
import com.yc.chat.retrofit.ApiManager;
import com.blankj.utilcode.util.LogUtils;
import com.yc.chat.util.PictureSelectorUtils;
import com.yc.chat.viewholder.BaseDialog;
import com.yc.chat.viewholder.NoViewHolder;
import com.yc.chat.viewholder.NoticeDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.chat.ui.util.UriPathUtils;
import app.oss.QiniuUploader;
import app.oss.UploadListener;
import app.oss.UploadResult;

public class InfoFragment extends BaseBindingFragment<FragmentInfoBinding, NoViewHolder> {
    /**
     * Kept in a field so the exit handler can remove this exact observer from the user LiveData
     * before that data is set to null.
     */
    private Observer<UserModel> observer;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getHeader().getTextView(R.id.titleName).setText("个人中心");
        binding.vAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position 0 (view) returns early when no avatar URL is stored, so the preview
                // never opens with an empty address. Position 1 (change) opens the single-image
                // picker with this fragment as the target, so the chosen image comes back through
                // onActivityResult below.
                new XPopup.Builder(getContext()).asBottomList(null, new String[]{"查看", "修改"}, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        if (position == 0) {
                            if (TextUtils.isEmpty(UserInfoManager.getInstance().getAvatar())) {
                                return;
                            }
                            PicturePreviewActivity.preview(getContext(), UserInfoManager.getInstance().getAvatar());
                            return;
                        }
                        PictureSelectorUtils.chooseSingle(InfoFragment.this, PictureMimeType.ofImage());
                    }
                }).show();
            }
        });
        binding.vName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), EditNameActivity.class));
            }
        });
        binding.vSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), EditSignActivity.class));
            }
        });
        binding.vStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), StatusActivity.class));
            }
        });
        binding.vGender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list shows 女 first and 男 second, so the tapped index equals the server's sex
                // code. For example, tapping 男 sends sex=1. Reordering the array would swap the
                // genders sent.
                CenterListPopupView listPopupView = new XPopup.Builder(getContext())
                        .asCenterList("请选择性别",
                                new String[]{"女", "男",},
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        Map<String, Object> map = new HashMap<>();
                                        map.put("sex", position);//1-男  0-女
                                        map.put("gdAccount", UserInfoManager.getInstance().getGDAccount());
                                        ApiManager.getApiServer().updateUserInfo(map).observe(getLifecycleOwner(), new Observer<BaseModel<UserBean>>() {
                                            @Override
                                            public void onChanged(BaseModel<UserBean> userModelBaseModel) {
                                                ToastUtils2.getInstance().show(userModelBaseModel.msg);
                                                // The message is toasted whatever the outcome, but
                                                // the local sex only changes when the server reports
                                                // success.
                                                if (userModelBaseModel.success) {
                                                    UserInfoManager.getInstance().updateSex(position);
                                                }
                                            }
                                        });
                                    }
                                });
                // Preselects the current gender: isMan() checks row 1 (男), and anything else
                // checks row 0 (女).
                if (UserInfoManager.getInstance().getInfo().isMan()) {
                    listPopupView.setCheckedPosition(1);
                } else {
                    listPopupView.setCheckedPosition(0);
                }
                listPopupView.show();
            }
        });

        binding.vQRCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), QRCodeDisplayActivity.class));
            }
        });

        binding.vWallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), WalletActivity.class));
            }
        });

        binding.vCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), CollectListActivity.class));
            }
        });

        binding.vPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no pay password set yet, the row opens the screen to create one; otherwise
                // it opens the screen to change it. The row label is switched the same way by the
                // observer below.
                if (!UserInfoManager.getInstance().isPaySetting()) {
                    Intent intent = new Intent(getContext(), SetPayPasswordActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getContext(), UpdatePayPasswordActivity.class);
                    startActivity(intent);
                }
            }
        });

        binding.vSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), SettingActivity.class));
            }
        });
        binding.vExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NoticeDialog dialog = new NoticeDialog(getContext());
                dialog.setTitle("示例应用");
                dialog.setMessage("确定要退出应用吗?");
                dialog.setCancelClickListener(new NoticeDialog.ClickListener() {
                    @Override
                    public void click(BaseDialog dialog) {
                        dialog.dismiss();
                    }
                });
                // The order matters. The IM session is logged out first, then the observer is
                // detached before setUserData(null), so this closing screen is not repainted from
                // a null user. Only then does the login screen open and the host finish.
                dialog.setEnterClickListener(new NoticeDialog.ClickListener() {
                    @Override
                    public void click(BaseDialog dialog) {
                        dialog.dismiss();
                        IMManager.getInstance().logout();
                        UserInfoManager.getInstance().getUserData().removeObserver(observer);
                        UserInfoManager.getInstance().setUserData(null);
                        startActivity(new Intent(getContext(), LoginActivity.class));
                        finish();
                    }
                });
                dialog.show();
            }
        });

        binding.switchJoin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showLoading();
                Map<String, Object> map = new HashMap<>();
                // The mapping is inverted: a checked switch (verification required, as set from
                // needCheckGroup) sends 0, and an unchecked switch sends 1. For example, turning
                // it on posts joinGroupSet=0. The local flag is then set to isChecked after the
                // response.
                map.put("joinGroupSet", isChecked ? 0 : 1);//是否需要入群验证
                map.put("gdAccount", UserInfoManager.getInstance().getGDAccount());
                ApiManager.getApiServer().updateUserInfo(map).observe(getLifecycleOwner(), new Observer<BaseModel<UserBean>>() {
                    @Override
                    public void onChanged(BaseModel<UserBean> userModelBaseModel) {
                        // The toast and the local flag update run once the loading view is closed.
                        closeLoading();
                        ToastUtils2.getInstance().show(userModelBaseModel.msg);
                        UserInfoManager.getInstance().updateCheckGroup(isChecked);

                    }
                });
            }
        });

        binding.switchAdd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showLoading();
                Map<String, Object> map = new HashMap<>();
                // Uses the same inverted mapping as the group switch: checked sends addFriendSet=0
                // and unchecked sends 1. The loading view shown here is closed in the response
                // handler before the toast and the local updateCheckFriend call.
                map.put("addFriendSet", isChecked ? 0 : 1);//是否需要加好友验证
                map.put("gdAccount", UserInfoManager.getInstance().getGDAccount());
                ApiManager.getApiServer().updateUserInfo(map).observe(getLifecycleOwner(), new Observer<BaseModel<UserBean>>() {
                    @Override
                    public void onChanged(BaseModel<UserBean> userModelBaseModel) {
                        closeLoading();
                        ToastUtils2.getInstance().show(userModelBaseModel.msg);
                        UserInfoManager.getInstance().updateCheckFriend(isChecked);
                    }
                });
            }
        });

        binding.vBlack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(),BlackActivity.class);
                startActivity(intent);
            }
        });




        // Runs on every change to the stored user, including the local updates made after each
        // edit above. That makes it the single place where this screen's fields are drawn.
        observer = new Observer<UserModel>() {
            @Override
            public void onChanged(UserModel userModel) {
                // Starts at 0 so that a null user falls through to the default status. In that
                // case the name, sign and avatar views keep whatever they last showed.
                int onlineStatus = 0;
                if (userModel != null) {
                    binding.tvName.setText(userModel.nickName);
                    binding.tvSign.setText(userModel.sign);
                    // Only sex==1 shows 男; 0 and any other value show 女.
                    binding.tvGender.setText(userModel.sex == 1 ? "男" : "女");
                    binding.tvPaySetting.setText(userModel.isPaySetting() ? "修改支付密码" : "设置支付密码");
                    ImageLoaderManager.getInstance().load(getContext(), userModel.getAvatar(), binding.ivAvatar,
                            new RequestOptions().transform(new RoundedCorners(10)).centerInside().placeholder(R.drawable.icon_default_head));
                    // The switch listeners above send server requests. The repaint therefore sets
                    // the switches with setCheckedNoEvent rather than setChecked, so drawing the
                    // model does not feed back into another update request.
                    binding.switchAdd.setCheckedNoEvent(userModel.needCheckFriend());
                    binding.switchJoin.setCheckedNoEvent(userModel.needCheckGroup());
                    onlineStatus = userModel.onlineStatus;
                }

                // 2 maps to busy and 1 to online. 0, a null user or any other value gets the
                // default icon and text.
                if (onlineStatus == 2) {
                    binding.ivStatus.setImageResource(R.drawable.icon_status_busy);
                    binding.tvStatus.setText("忙碌");
                } else if (onlineStatus == 1) {
                    binding.ivStatus.setImageResource(R.drawable.icon_status_online);
                    binding.tvStatus.setText("在线");
                } else {
                    binding.ivStatus.setImageResource(R.drawable.icon_status_default);
                    binding.tvStatus.setText("默认");
                }
            }
        };
        // Registered against getLifecycleOwner(), so delivery follows that owner's lifecycle, and
        // the same observer is what the exit handler removes.
        UserInfoManager.getInstance().getUserData().observe(getLifecycleOwner(), observer);
    }

    /**
     * Shows the picked local file in the avatar view at once, before the upload finishes. It then
     * queues a single image under the key "userIcon" for QiniuUploader. The progress callback is
     * left empty, so no progress is shown.
     */
    private void upload(String path) {
        ImageLoaderManager.getInstance().load(getContext(), path, binding.ivAvatar,
                new RequestOptions().transform(new RoundedCorners(10)).centerInside().placeholder(R.drawable.icon_default_head));
        List list = new ArrayList<>();
        list.add(ParamsThree.create("userIcon", FileType.Image, path));
        QiniuUploader.getInstance().upload(FolderType.All, list, new UploadListener() {
            @Override
            public void progress(String progress) {

            }

            @Override
            public void onComplete(Map<String, UploadResult> files, Map<String, UploadResult> videos, Map<String, UploadResult> audios, Map<String, UploadResult> images, Map<String, UploadResult> gifs) {
                // The avatar result is read from the image map under the same "userIcon" key used
                // in upload(). Skip counts as success, like Success.
                UploadResult result = images.get("userIcon");
                // A null result covers the key missing from the image map. Any status other than
                // Success or Skip counts as failure and leaves the server avatar unchanged.
                if (result == null || !(result.status == Status.Success || result.status == Status.Skip)) {
                    ToastUtils2.getInstance().show("图片上传失败");
                } else {
                    updateUserInfo(result.ossUrl);
                }
            }
        });
    }

    /**
     * Posts the uploaded URL as avatar together with gdAccount. When the response arrives, the
     * server message is toasted and the stored avatar is set to url, which the user observer then
     * draws.
     */
    private void updateUserInfo(String url) {
        Map<String, Object> map = new HashMap<>();
        map.put("avatar", url);
        map.put("gdAccount", UserInfoManager.getInstance().getGDAccount());
        ApiManager.getApiServer().updateUserInfo(map).observe(getLifecycleOwner(), new Observer<BaseModel<UserBean>>() {
            @Override
            public void onChanged(BaseModel<UserBean> userModelBaseModel) {
                ToastUtils2.getInstance().show(userModelBaseModel.msg);
                UserInfoManager.getInstance().updateAvatar(url);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a picker result that was confirmed. The picker runs in single-choice mode,
        // so the first entry of the returned list is taken.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            LocalMedia media = selectList.get(0);
            String path = "";
            // A cropped but uncompressed image uses the crop path. Any compressed image, cropped
            // or not, uses the compress path; the second clause of the else-if is already implied
            // by isCompressed(). An image that is neither uses the original path. For example, a
            // photo that was cropped and then compressed uploads from getCompressPath().
            if (media.isCut() && !media.isCompressed()) {
                //裁剪过（单裁剪）
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                //压缩过(单裁剪，不裁剪都包含)
                path = media.getCompressPath();
            } else {
                //原图
                path = media.getPath();
            }

            LogUtils.e("media   "+media.getPath());
            LogUtils.e("path   "+path);

            // The chosen path string is parsed as a Uri and resolved to a file path by
            // UriPathUtils before the upload starts.
            upload(UriPathUtils.getPath(getContext(), Uri.parse(path)));
        }
    }

    @Override
    public boolean insertHeader() {
        // Asks for the header that onViewCreated fetches with getHeader() to set the title.
        return true;
    }

    @Override
    public int onCreateView() {
        // Returns the layout resource for this fragment as an int id rather than an inflated view.
        return R.layout.fragment_info;
    }
}

/*
 * Shows the signed-in user's profile and lets the user change the avatar, gender and three privacy
 * switches in place. Name, signature, status, QR code and block list open their own screens. Every
 * shown value comes from one Observer on UserManager's user LiveData. Each in-place edit posts a
 * map holding the changed field plus gdAccount to updateUserInfo, and writes the new value into
 * UserManager only when the server accepts it. The avatar path runs pick and crop, a local
 * preview, a Qiniu upload and then updateUserInfo with the uploaded URL. Switches are always set
 * with setCheckedNoEvent from code, both when filling from the observer and when reverting a
 * refusal, so those changes never send another request.
 */
package com.yc.chat.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.CenterListPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.yc.chat.R;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.base.BaseModel;
import com.yc.chat.bean.UserBean;
import com.yc.chat.circle.view.BottomChoosePopupView;
import com.yc.chat.databinding.ActivityInfoBinding;
import com.yc.chat.dialog.BaseDialog;
import com.yc.chat.dialog.NoticeDialog;
import com.yc.chat.oss.FileType;
import com.yc.chat.oss.FolderType;
import com.yc.chat.oss.ParamsThree;
import com.yc.chat.oss.Status;
import com.yc.chat.retrofit.ApiManager;
import com.yc.chat.viewholder.NoViewHolder;

import app.chat.contact.ImageDisplayHelper;
import app.chat.contact.ToastUtils2;
import app.chat.contact.UserManager;
import app.oss.QiniuUploader;
import app.oss.UploadListener;
import app.oss.UploadResult;
import app.chat.ui.util.UriPathUtils;
import app.chat.ui.util.NoticeDialogHelper;
import app.chat.ui.util.ImagePickerHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineInfoActivity extends BaseBindingActivity<ActivityInfoBinding, NoViewHolder> {

    /**
     * Sends only the avatar URL. The server message is toasted; the local avatar is updated only
     * on success.
     */
    private void updateUserInfo(String avatar) {
        // Only the avatar and account keys are put in the map; the other profile fields are not
        // part of this request.
        Map<String, Object> params = new HashMap<>();

        params.put("avatar", avatar);
        params.put("gdAccount", UserManager.getInstance().getGDAccount());

        ApiManager.getApiServer().updateUserInfo(params).observe(getLifecycleOwner(), new Observer<BaseModel<UserBean>>() {
            @Override
            public void onChanged(BaseModel<UserBean> stringBaseModel) {
                ToastUtils2.getInstance().show(stringBaseModel.msg);
                if (stringBaseModel.success) {
                    UserManager.getInstance().updateAvatar(avatar);
                }
            }
        });
    }

    /**
     * Shows the local file at once, then uploads it under the key "userIcon". onComplete reads the
     * result back from images by that same key, so the two strings must match.
     */
    private void upload(String objectPath) {
        // The local file is shown before the upload starts. If the upload or the update then
        // fails, the view keeps showing that local image while UserManager's stored avatar is
        // unchanged.
        ImageDisplayHelper.getInstance().load(getContext(), objectPath, binding.ivAvatar, new RequestOptions().transform(new RoundedCorners(10)).centerInside().placeholder(R.drawable.rc_default_portrait));
        final List<ParamsThree> list = new ArrayList();
        // One image is queued under "userIcon" with FolderType.All as the target folder.
        list.add(ParamsThree.create("userIcon", FileType.Image, objectPath));
        QiniuUploader.getInstance().upload(FolderType.All, list, new UploadListener() {
            @Override
            public void progress(String progress) {

            }

            @Override
            public void onComplete(Map<String, UploadResult> files, Map<String, UploadResult> videos, Map<String, UploadResult> audios, Map<String, UploadResult> images, Map<String, UploadResult> gifs) {
                UploadResult uploadResult = images.get("userIcon");
                // Skip counts as success, so ossUrl is used in both cases. A missing "userIcon"
                // entry or any other status only toasts, and no update request is sent.
                if (uploadResult != null && (uploadResult.status == Status.Success || uploadResult.status == Status.Skip)) {
                    updateUserInfo(uploadResult.ossUrl);
                } else {
                    ToastUtils2.getInstance().show("图片上传失败");
                }
            }
        });
    }
    /**
     * Kept in a field so the exit handler can detach it. It is null until onCreate assigns it.
     */
    private Observer<UserBean> observer;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        getContainer().setBackgroundResource(R.color.theme_bg);
        getHeader().getTextView(R.id.titleName).setText("个人信息");

        binding.vAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup lists "查看" at position 0 and "修改" at position 1. Position 0 previews
                // the stored avatar URL and does nothing when none is set; any other position
                // opens the single-image crop picker.
                new XPopup.Builder(getContext()).isDestroyOnDismiss(true).asCustom(new BottomChoosePopupView(getContext(), new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        if (position == 0) {
                            if (TextUtils.isEmpty(UserManager.getInstance().getAvatar())) {
                                return;
                            }
                            PicturePreviewActivity.preview(getContext(), UserManager.getInstance().getAvatar());
                        } else {

                            ImagePickerHelper.chooseSingleImageCrop(MineInfoActivity.this, new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(List<LocalMedia> list) {
                                    // Only the first picked item is used, since the picker is
                                    // opened in single-image mode.
                                    LocalMedia image = list.get(0);
                                    // Prefer the cropped file, then the compressed one, else the original
                                    String objectPath;
                                    if (image.isCut() && !image.isCompressed()) {
                                        objectPath = image.getCutPath();
                                    } else if (image.isCompressed() || image.isCut() && image.isCompressed()) {
                                        objectPath = image.getCompressPath();
                                    } else {
                                        objectPath = image.getPath();
                                    }

                                    // The chosen path is parsed as a Uri and turned into a file
                                    // path by UriPathUtils. That result is what upload previews
                                    // and sends.
                                    String path = UriPathUtils.getPath(getContext(), Uri.parse(objectPath));
                                    upload(path);
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                        }

                    }
                }, "查看", "修改")).show();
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
                // Options are "女" at index 0 and "男" at index 1. The index is sent unchanged as
                // sex, which matches the observer's rule that sex == 1 shows "男" and any other
                // value shows "女".
                CenterListPopupView popupView = (CenterListPopupView) new XPopup.Builder(getContext()).isDestroyOnDismiss(true).asCenterList("请选择性别", new String[]{"女", "男"}, new OnSelectListener() {
                    @Override
                    public void onSelect(final int sex, String text) {

                        Map<String,Object> params = new HashMap<>();

                        params.put("sex", sex);
                        params.put("gdAccount", UserManager.getInstance().getGDAccount());

                        ApiManager.getApiServer().updateUserInfo(params).observe(getLifecycleOwner(), new Observer<BaseModel<UserBean>>() {
                            @Override
                            public void onChanged(BaseModel<UserBean> stringBaseModel) {
                                ToastUtils2.getInstance().show(stringBaseModel.msg);
                                if (stringBaseModel.success) {
                                    // The local sex changes only after the server accepts it; the
                                    // toast shows the server message either way.
                                    UserManager.getInstance().updateSex(sex);
                                }
                            }
                        });
                    }
                });
                // Preselects the current gender: index 1 when the user is a man, otherwise index
                // 0, which is also the fallback when no user info is loaded.
                if (UserManager.getInstance().getInfo() != null && UserManager.getInstance().getInfo().isMan()) {
                    popupView.setCheckedPosition(1);
                } else {
                    popupView.setCheckedPosition(0);
                }
                popupView.show();
            }
        });

        binding.vQRCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), QRCodeDisplayActivity.class));
            }
        });

        binding.vExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NoticeDialogHelper.createNoticeDialog(getContext(), "确定要退出应用吗?", "国盾如意",
                        new NoticeDialog.ClickListener() {
                            @Override
                            public void click(BaseDialog baseDialog) {
                                // Reports RESULT_OK to the starting activity and detaches the
                                // observer, so user-data changes stop reaching this screen's views
                                // before it finishes.
                                setResult(RESULT_OK);
                                UserManager.getInstance().getUserData().removeObserver(observer);
                                finish();
                            }
                        });
            }
        });

        binding.closeAccountLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NoticeDialogHelper.showContactCustomerServiceDialog(getContext());
            }
        });

        // The server flags are inverted: 0 when the switch is on, 1 when off
        binding.switchJoin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
                // The loading view is closed in the reply for both outcomes.
                showLoading();
                Map<String, Object> params = new HashMap<>();

                params.put("joinGroupSet", isChecked ? 0 : 1);
                params.put("gdAccount", UserManager.getInstance().getGDAccount());

                ApiManager.getApiServer().updateUserInfo(params).observe(getLifecycleOwner(), new Observer<BaseModel<UserBean>>() {
                    @Override
                    public void onChanged(BaseModel<UserBean> stringBaseModel) {
                        closeLoading();
                        ToastUtils2.getInstance().show(stringBaseModel.msg);
                        // The local flag stores isChecked itself, not the inverted value sent to
                        // the server, once the server took it; a refusal puts the switch back.
                        if (stringBaseModel.success) {
                            UserManager.getInstance().updateCheckGroup(isChecked);
                        } else {
                            // Reverting with setCheckedNoEvent puts the switch back without
                            // calling this listener, so a refusal does not trigger a second
                            // request.
                            binding.switchJoin.setCheckedNoEvent(!isChecked);
                        }
                    }
                });
            }
        });

        binding.switchAdd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {

                showLoading();
                Map<String, Object> params = new HashMap<>();

                // Same inversion as joinGroupSet: on sends 0, off sends 1, while the local flag
                // keeps isChecked.
                params.put("addFriendSet", isChecked ? 0 : 1);
                params.put("gdAccount", UserManager.getInstance().getGDAccount());

                ApiManager.getApiServer().updateUserInfo(params).observe(getLifecycleOwner(), new Observer<BaseModel<UserBean>>() {
                    @Override
                    public void onChanged(BaseModel<UserBean> stringBaseModel) {
                        closeLoading();
                        ToastUtils2.getInstance().show(stringBaseModel.msg);
                        if (stringBaseModel.success) {
                            UserManager.getInstance().updateCheckFriend(isChecked);
                        } else {
                            // A refusal reverts the switch silently, just as switchJoin does.
                            binding.switchAdd.setCheckedNoEvent(!isChecked);
                        }
                    }
                });
            }
        });

        binding.switchAllowChat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
                showLoading();
                Map<String, Object> params = new HashMap<>();

                // strangerChat follows the same rule: on sends 0, off sends 1.
                params.put("strangerChat", isChecked ? 0 : 1);
                params.put("gdAccount", UserManager.getInstance().getGDAccount());

                ApiManager.getApiServer().updateUserInfo(params).observe(getLifecycleOwner(), new Observer<BaseModel<UserBean>>() {
                    @Override
                    public void onChanged(BaseModel<UserBean> stringBaseModel) {
                        closeLoading();
                        ToastUtils2.getInstance().show(stringBaseModel.msg);
                        if (stringBaseModel.success) {
                            // The local flag stores isChecked itself, not the value sent.
                            UserManager.getInstance().updateCheckStrangerChat(isChecked);
                        } else {
                            binding.switchAllowChat.setCheckedNoEvent(!isChecked);
                        }
                    }
                });
            }
        });
        binding.vBlack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), BlackActivity.class);
                startActivity(intent);
            }
        });

        // Redraws the whole profile from one UserBean. A null bean leaves the text fields and
        // switches as they were, but still resets the status to its default.
        observer = new Observer<UserBean>() {
            @Override
            public void onChanged(UserBean userBean) {
                // Starts at 0, so a null bean falls through to the default status branch below.
                int status = 0;

                if (userBean != null) {
                    binding.tvName.setText(userBean.nickName);
                    binding.tvSign.setText(userBean.sign);
                    binding.tvGender.setText(userBean.sex == 1 ? "男" : "女");
                    ImageDisplayHelper.getInstance().load(getContext(), userBean.getAvatar(), binding.ivAvatar, new RequestOptions().transform(new RoundedCorners(10)).centerInside().placeholder(R.drawable.rc_default_portrait));
                    // Filled with setCheckedNoEvent so populating the switches does not fire their
                    // listeners and post updates back to the server.
                    binding.switchAdd.setCheckedNoEvent(userBean.needCheckFriend());
                    binding.switchJoin.setCheckedNoEvent(userBean.needCheckGroup());
                    binding.switchAllowChat.setCheckedNoEvent(userBean.isStrangerChat());
                    status = userBean.onlineStatus;
                }

                // 2 shows busy and 1 shows online; 0 and any other value show the default icon and
                // text.
                if (status == 2) {
                    binding.ivStatus.setImageResource(R.drawable.ic_status_busy);
                    binding.tvStatus.setText("忙碌");
                } else if (status == 1) {
                    binding.ivStatus.setImageResource(R.drawable.ic_status_online);
                    binding.tvStatus.setText("在线");
                } else {
                    binding.ivStatus.setImageResource(R.drawable.ic_status_default);
                    binding.tvStatus.setText("默认");
                }
            }
        };

        binding.closeAccountLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NoticeDialogHelper.showContactCustomerServiceDialog(getContext());
            }
        });

        // Registered after all views and listeners are set up and bound to this activity's
        // lifecycle. If the LiveData already holds a user, it is delivered once the activity
        // starts, which fills the screen.
        UserManager.getInstance().getUserData().observe(getLifecycleOwner(), observer);
    }
}

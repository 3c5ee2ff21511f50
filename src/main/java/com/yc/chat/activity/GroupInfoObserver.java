/*
 * Keeps the group settings screen in step with the group info held by GroupSettingActivity. Each
 * time that LiveData emits a bean, onChanged refreshes the IM name and nickname caches and scans
 * the members for the owner (role 0) and admins (role 2). It then fills the header, avatar, names
 * and announcement, and rebinds the click listener on every row. Each edit action sends a request
 * to the server. On success it changes the same bean and passes it back through
 * activity.groupInfoData, which runs onChanged again, so every change redraws the whole screen
 * along one path. The current user's role decides which rows are shown and wired, and the member
 * list and manager flag go last to activity.initAdapter.
 */
package com.yc.chat.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.Observer;

import com.lxj.xpopup.impl.CenterListPopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.yc.chat.R;
import com.yc.chat.base.BaseModel;
import com.yc.chat.bean.GroupInfoBean;
import com.yc.chat.bean.GroupUserBean;
import com.yc.chat.dialog.SimpleInputDialog;
import com.yc.chat.retrofit.Api;
import com.yc.chat.retrofit.ApiManager;

import app.chat.contact.GroupManager;
import app.chat.contact.IMManager;
import app.chat.contact.ImageDisplayHelper;
import app.chat.contact.ToastUtils2;
import app.chat.contact.UserManager;
import com.yc.chat.im.NeedFinishEvent;
import app.chat.ui.util.ImagePickerHelper;
import app.chat.ui.util.UriPathUtils;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

import io.rong.eventbus.EventBus;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Rebuilds all views from scratch on every emission instead of patching single fields, so each
 * edit only has to change the bean and set it again.
 */
public class GroupInfoObserver implements Observer<GroupInfoBean> {
    /**
     * The owning screen. Its binding, targetId, groupInfoData, lifecycle owner and its upload and
     * initAdapter methods are all reached through this reference.
     */
    private final GroupSettingActivity activity;

    public GroupInfoObserver(GroupSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(GroupInfoBean groupInfoBean) {
        // A null emission leaves whatever the screen last drew unchanged. This can happen because
        // loadData posts whatever GroupManager returns.
        if (groupInfoBean == null) return;
        // Runs on every emission, so a rename that is set back into groupInfoData also reaches
        // this cache. A null or empty avatar passes a null Uri instead of a parsed one.
        IMManager.getInstance().updateGroupInfoCache(groupInfoBean.id, groupInfoBean.groupName, TextUtils.isEmpty(groupInfoBean.avatar) ? null : Uri.parse(groupInfoBean.avatar));

        // Stays null when no member has role 0. If more than one member does, the last one in the
        // list wins.
        String ownerAccount = null;
        // A set, so an admin listed twice is counted once. Members with any role other than 0 or 2
        // only go into the grid list.
        Set<String> adminList = new HashSet<>();
        // Every member, including the owner and admins, in server order. It stays empty when
        // userGroupInfoList is null, and it feeds the member grid at the end of onChanged.
        ArrayList<GroupUserBean> list = new ArrayList<>();
        ArrayList<GroupUserBean> userGroupInfoList = groupInfoBean.userGroupInfoList;
        if (userGroupInfoList != null) {
            for (GroupUserBean groupUserBean : userGroupInfoList) {
                if (groupUserBean.role == 0) {
                    ownerAccount = groupUserBean.userAccount;
                } else if (groupUserBean.role == 2) {
                    adminList.add(groupUserBean.userAccount);
                }

                // Each member's nickname is cached under the pair of group id and account, so
                // other screens can resolve the names without a new request.
                IMManager.getInstance().updateGroupMemberInfoCache(groupInfoBean.id, groupUserBean.userAccount, groupUserBean.getNickName());

                list.add(groupUserBean);
            }
        }

        // The count in the title comes from the bean's count field, not from the size of the
        // member list.
        activity.getHeader().getTextView(R.id.titleName).setText("群聊设置" + "(" + groupInfoBean.count + ")");

        ImageDisplayHelper.getInstance().load(activity.getContext(), groupInfoBean.avatar, activity.binding.ivAvatar);

        activity.binding.tvMarkName.setText(groupInfoBean.nickName);
        activity.binding.tvName.setText(groupInfoBean.groupName);

        // setOnClickListener replaces any earlier listener, so rebinding on each emission leaves
        // one listener per row, and each listener captures this emission's bean.
        activity.binding.vViewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity.getContext(), GroupMemberListActivity.class);
                intent.putExtra("targetId", activity.targetId);
                activity.startActivity(intent);
            }
        });

        activity.binding.vQRCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity.getContext(), GroupQRCodeDisplayActivity.class);
                intent.putExtra("targetId", activity.targetId);
                // The group name and avatar are read from the bean captured at bind time. A later
                // emission rebinds the listener with fresh values.
                intent.putExtra("groupName", groupInfoBean.groupName);
                intent.putExtra("groupAvatar", groupInfoBean.getAvatar());
                activity.startActivity(intent);
            }
        });

        activity.binding.vMarkName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Edits the current user's nickname in this group. The dialog is prefilled with
                // the current nickname.
                SimpleInputDialog dialog = new SimpleInputDialog(activity.context);
                dialog.setInputHint("我在本群的昵称..");
                dialog.setText(groupInfoBean.nickName);
                dialog.setPositiveButton("确认", new SimpleInputDialog.InputConfirmListener() {
                    @Override
                    public boolean onConfirmClicked(EditText editText) {
                        String nickName = editText.getText().toString().trim();
                        // Input is trimmed first, so text made only of spaces counts as empty and
                        // no request is sent.
                        if (TextUtils.isEmpty(nickName)) {
                            ToastUtils2.getInstance().show("请输入昵称");
                            return false;
                        }
                        Map<String, Object> params = new HashMap<>();
                        params.put("groupId", activity.targetId);
                        // The nickname request also carries the current states of the pin and
                        // no-disturb switches as 1 or 0. It therefore sends whatever those
                        // switches show at the moment of confirming.
                        params.put("ifFront", activity.binding.switchTop.isChecked() ? 1 : 0);
                        params.put("ifTrouble", activity.binding.switchNoDisturb.isChecked() ? 1 : 0);
                        params.put("nickName", nickName);
                        ApiManager.getApiServer().groupMarkName(params).observe(activity.getLifecycleOwner(), new Observer<BaseModel<Object>>() {
                            @Override
                            public void onChanged(BaseModel<Object> objectBaseModel) {
                                // The server's msg is shown whatever the outcome. Only success
                                // changes local state.
                                ToastUtils2.getInstance().show(objectBaseModel.msg);

                                if (objectBaseModel.success) {
                                    // Mutating the shared bean and setting it again redraws this
                                    // screen, including the grid, where setInfo reads nickName for
                                    // the user's own tile. GroupManager is then told of the change
                                    // as well.
                                    groupInfoBean.nickName = nickName;
                                    activity.groupInfoData.setValue(groupInfoBean);

                                    GroupManager.getInstance().updateUserNickName(activity.targetId, nickName);
                                }
                            }
                        });
                        return true;
                    }
                });
                dialog.show();
            }
        });

        activity.binding.tvNote.setText(groupInfoBean.announcement);


        activity.binding.vDeleteHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm popup is destroyed on dismiss and has no cancel listener, so
                // cancelling does nothing.
                new XPopup.Builder(activity.getContext())
                        .isDestroyOnDismiss(true)
                        .asConfirm(
                                null, "确定删除群聊天记录吗?",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Only the messages of the group conversation are cleared
                                        // locally. Group info and membership are untouched, and
                                        // the outcome is reported by a toast.
                                        IMManager.getInstance().clearMessages(Conversation.ConversationType.GROUP, activity.targetId, new RongIMClient.ResultCallback<Boolean>() {
                                            @Override
                                            public void onError(RongIMClient.ErrorCode e) {
                                                ToastUtils2.getInstance().show("删除失败");
                                            }

                                            @Override
                                            public void onSuccess(Boolean aBoolean) {
                                                ToastUtils2.getInstance().show("删除成功");
                                            }
                                        });
                                    }
                                }, null).show();
            }
        });

        activity.binding.vComplaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The complaint page is opened in WebViewActivity, with a URL built by
                // Api.complaintUrl4Group from the group's id and name.
                WebViewActivity.launcher(activity.context, "投诉", Api.complaintUrl4Group(groupInfoBean.id, groupInfoBean.groupName));
            }
        });

        activity.binding.vExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(activity.getContext())
                        .isDestroyOnDismiss(true)
                        .asConfirm(
                                null, "确认退出群组?", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // The exit request carries only the group id.
                                        Map<String, Object> params = new HashMap<>();
                                        params.put("groupId", activity.targetId);
                                        ApiManager.getApiServer().groupExit(params).observe(activity.getLifecycleOwner(), new Observer<BaseModel<Object>>() {
                                            @Override
                                            public void onChanged(BaseModel<Object> objectBaseModel) {
                                                ToastUtils2.getInstance().show(objectBaseModel.msg);
                                                if (objectBaseModel.success) {
                                                    // On success, the local conversation and its
                                                    // messages are cleared and a NeedFinishEvent is
                                                    // posted before the screen closes. On failure, only
                                                    // the server message is shown.
                                                    IMManager.getInstance().clearConversationAndMessage(Conversation.ConversationType.GROUP, activity.targetId);
                                                    // The event carries the group id, so listeners
                                                    // elsewhere can tell which group was left.
                                                    EventBus.getDefault().post(new NeedFinishEvent(activity.targetId));
                                                    activity.finish();
                                                }
                                            }
                                        });
                                    }
                                }, null).show();
            }
        });

        // The owner is checked first, so an owner who also appears among the admins counts only as
        // owner. For example, with owner "a", admins {"b"} and current account "b", isOwner is
        // false and isAdmin is true.
        boolean isOwner = false;
        boolean isAdmin = false;
        if (TextUtils.equals(ownerAccount, UserManager.getInstance().getGDAccount())) {
            isOwner = true;
        } else if (adminList.contains(UserManager.getInstance().getGDAccount())) {
            isAdmin = true;
        }

        // Managers get avatar editing, renaming, announcement editing, join validation and the
        // forbidden row. The else branch below hides each of these and clears its listener, so a
        // role change between emissions, such as after an ownership transfer, leaves no stale
        // actions behind.
        if (isOwner || isAdmin) {
            activity.binding.vAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A bottom list with view as item 0 and change as item 1.
                    new XPopup.Builder(activity.getContext())
                            .isDestroyOnDismiss(true)
                            .asBottomList(null, new String[]{"查看", "修改"}, new OnSelectListener() {
                                @Override
                                public void onSelect(int position, String text) {
                                    if (position == 0) {
                                        // Viewing does nothing when the group has no avatar.
                                        if (TextUtils.isEmpty(groupInfoBean.avatar)) return;
                                        PicturePreviewActivity.preview(activity.getContext(), groupInfoBean.avatar);
                                    } else {
                                        // Opens a single-image picker with cropping. The chosen
                                        // file goes to activity.upload.
                                        ImagePickerHelper.chooseSingleImageCrop(activity, new OnResultCallbackListener<LocalMedia>() {
                                            @Override
                                            public void onResult(List<LocalMedia> result) {
                                                LocalMedia info = result.get(0);
                                                String realPath = null;
                                                // Path choice: cropped but not compressed uses the
                                                // cut path; compressed, whether cropped or not, uses
                                                // the compressed path; otherwise the original path
                                                // is used. For example, isCut true and isCompressed
                                                // true takes the compressed path.
                                                if (info.isCut() && !info.isCompressed()) {
                                                    // 裁剪过
                                                    realPath = info.getCutPath();
                                                } else {
                                                    if ((info.isCompressed() || (info.isCut() && info.isCompressed()))) {
                                                        // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                                                        realPath = info.getCompressPath();
                                                    } else {
                                                        // 原图
                                                        realPath = info.getPath();
                                                    }
                                                }

                                                // The chosen path is parsed as a Uri and resolved to
                                                // a file path by UriPathUtils. activity.upload then
                                                // previews the file and uploads it.
                                                final String path = UriPathUtils.getPath(activity.getContext(), Uri.parse(realPath));
                                                activity.upload(path);
                                            }

                                            @Override
                                            public void onCancel() {

                                            }
                                        });
                                    }
                                }
                            })
                            .show();
                }
            });
            // These markers are made visible only for managers. The non-manager branch makes them
            // INVISIBLE, which keeps their layout space.
            activity.binding.vChangeAvatar.setVisibility(View.VISIBLE);
            activity.binding.vWriteName.setVisibility(View.VISIBLE);
            activity.binding.vName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SimpleInputDialog dialog = new SimpleInputDialog(activity.context);
                    dialog.setInputHint("群聊的名称..");
                    dialog.setText(groupInfoBean.groupName);
                    dialog.setPositiveButton("确认", new SimpleInputDialog.InputConfirmListener() {
                        @Override
                        public boolean onConfirmClicked(EditText editText) {
                            // Input is trimmed, so a name of only spaces is refused before any
                            // request is sent.
                            String groupName = editText.getText().toString().trim();
                            if (TextUtils.isEmpty(groupName)) {
                                ToastUtils2.getInstance().show("请输入群聊的名称");
                                return false;
                            }

                            Map<String, Object> params = new HashMap<>();
                            params.put("groupId", activity.targetId);
                            params.put("groupName", groupName);
                            ApiManager.getApiServer().groupInfoUpdate(params).observe(activity.getLifecycleOwner(), new Observer<BaseModel<Object>>() {
                                @Override
                                public void onChanged(BaseModel<Object> objectBaseModel) {
                                    ToastUtils2.getInstance().show(objectBaseModel.msg);

                                    if (objectBaseModel.success) {
                                        // Setting the renamed bean again redraws the title and
                                        // name, and it updates the IM group cache through the
                                        // updateGroupInfoCache call at the top of onChanged.
                                        groupInfoBean.groupName = groupName;
                                        activity.groupInfoData.setValue(groupInfoBean);
                                    }
                                }
                            });
                            return true;
                        }
                    });
                    dialog.show();
                }
            });

            // An ifValidate of 1 shows that joining needs validation. Any other value shows the
            // label for open joining.
            activity.binding.tvCheckJoin.setText(groupInfoBean.ifValidate == 1 ? "需要验证" : "允许任何人");
            activity.binding.vNote.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity.getContext(), GroupNoticeActivity.class);
                    intent.putExtra("targetId", activity.targetId);
                    intent.putExtra("textData", groupInfoBean.announcement);
                    // Request code 999 is matched in GroupSettingActivity.onActivityResult. There
                    // the returned textData becomes the bean's announcement.
                    activity.startActivityForResult(intent, 999);
                }
            });
            activity.binding.vCheckJoin.setVisibility(View.VISIBLE);
            activity.binding.vCheckJoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Row 0 means validation is required (ifValidate 1) and row 1 means anyone may
                    // join (ifValidate 0).
                    CenterListPopupView popupView = new XPopup.Builder(activity.getContext())
                            .isDestroyOnDismiss(true)
                            .asCenterList("进群验证", new String[]{
                                    "需要验证", "允许任何人"}, new OnSelectListener() {
                                        @Override
                                        public void onSelect(int position, String text) {
                                            Map<String, Object> params = new HashMap<>();
                                            params.put("groupId", activity.targetId);
                                            // The position is mapped to ifValidate in the same way
                                            // as the labels, so picking row 0 sends 1.
                                            params.put("ifValidate", position == 0 ? 1 : 0);
                                            ApiManager.getApiServer().groupInfoUpdate(params).observe(activity.getLifecycleOwner(), new Observer<BaseModel<Object>>() {
                                                @Override
                                                public void onChanged(BaseModel<Object> objectBaseModel) {
                                                    ToastUtils2.getInstance().show(objectBaseModel.msg);

                                                    if (objectBaseModel.success) {
                                                        // The mapping is recomputed on success and applied
                                                        // to the bean, and GroupManager gets it as a boolean
                                                        // (true for row 0).
                                                        groupInfoBean.ifValidate = position == 0 ? 1 : 0;
                                                        activity.groupInfoData.setValue(groupInfoBean);

                                                        GroupManager.getInstance().updateCheckValidate(activity.targetId, position == 0);
                                                    }
                                                }
                                            });
                                        }
                                    });
                    // The current setting is preselected: an ifValidate of 1 checks row 0, and any
                    // other value checks row 1.
                    if (groupInfoBean.ifValidate == 1) {
                        popupView.setCheckedPosition(0);
                    } else {
                        popupView.setCheckedPosition(1);
                    }
                    popupView.show();
                }
            });
            activity.binding.vCheckJoinLine.setVisibility(View.VISIBLE);
            activity.binding.vForbidden.setVisibility(View.VISIBLE);
            // Opens the forbidden settings for this group, keyed by targetId.
            activity.binding.vForbidden.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity.getContext(), GroupForbiddenActivity.class);
                    intent.putExtra("targetId", activity.targetId);
                    activity.startActivity(intent);
                }
            });
            activity.binding.vForbiddenLine.setVisibility(View.VISIBLE);

            // Admins share everything above but not these two rows. Only the owner can open group
            // management or dissolve the group.
            if (isOwner) {
                activity.binding.vManage.setVisibility(View.VISIBLE);
                activity.binding.vManage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Request code 888 is handled in GroupSettingActivity.onActivityResult by
                        // reloading the group info, since roles may have changed.
                        GroupManagerActivity.launcherForResult(activity.getActivity(), activity.targetId, 888);
                    }
                });
                activity.binding.vManageLine.setVisibility(View.VISIBLE);

                activity.binding.vClose.setVisibility(View.VISIBLE);
                activity.binding.vClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dissolving asks for confirmation first. The request is sent only from
                        // onConfirm.
                        new XPopup.Builder(activity.getContext())
                                .isDestroyOnDismiss(true)
                                .asConfirm(
                                        null, "确定解散本群?", new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                Map<String, Object> params = new HashMap<>();
                                                params.put("groupId", activity.targetId);

                                                // The dissolve request carries only the group id,
                                                // and the server's msg is shown whatever the
                                                // outcome.
                                                ApiManager.getApiServer().groupClose(params).observe(activity.getLifecycleOwner(), new Observer<BaseModel<Object>>() {
                                                    @Override
                                                    public void onChanged(BaseModel<Object> objectBaseModel) {
                                                        ToastUtils2.getInstance().show(objectBaseModel.msg);

                                                        if (objectBaseModel.success) {
                                                            // Disbanding cleans up the same way as exiting, and
                                                            // only after server success: the local conversation
                                                            // is cleared, NeedFinishEvent is posted and the
                                                            // screen closes.
                                                            IMManager.getInstance().clearConversationAndMessage(Conversation.ConversationType.GROUP, activity.targetId);
                                                            EventBus.getDefault().post(new NeedFinishEvent(activity.targetId));

                                                            activity.finish();
                                                        }
                                                    }
                                                });
                                            }
                                        }, null).show();
                            }
                        });
                activity.binding.vCloseLine.setVisibility(View.VISIBLE);
            } else {
                // Admins fall through to here, so the owner-only rows are hidden and their
                // listeners dropped even when an earlier emission showed them.
                activity.binding.vManage.setVisibility(View.GONE);
                activity.binding.vManageLine.setVisibility(View.GONE);
                activity.binding.vManage.setOnClickListener(null);

                activity.binding.vClose.setVisibility(View.GONE);
                activity.binding.vClose.setOnClickListener(null);
                activity.binding.vCloseLine.setVisibility(View.GONE);
            }
        } else {
            // Non-managers can only preview the avatar, and nothing happens when there is none.
            activity.binding.vAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(groupInfoBean.avatar)) return;
                    PicturePreviewActivity.preview(activity.getContext(), groupInfoBean.avatar);
                }
            });
            activity.binding.vChangeAvatar.setVisibility(View.INVISIBLE);
            activity.binding.vWriteName.setVisibility(View.INVISIBLE);
            // Clearing the listener makes the name row inert for non-managers.
            activity.binding.vName.setOnClickListener(null);
            activity.binding.vNote.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A read-only announcement popup with a null confirm listener. The placeholder
                    // text is used when the announcement is empty.
                    ConfirmPopupView popupView = new XPopup.Builder(activity.getContext())
                            .isDestroyOnDismiss(true)
                            .asConfirm(
                                    "群公告",
                                    TextUtils.isEmpty(groupInfoBean.announcement) ? "暂无公告" : groupInfoBean.announcement, null);
                    popupView.setBackgroundResource(R.color.popup_background);
                    popupView.setConfirmText("知道了");
                    // The cancel button is hidden through the popup field before show, so only the
                    // confirm button appears.
                    popupView.isHideCancel = true;
                    popupView.show();
                }
            });
            // Hides and clears every manager row, including the owner-only ones, for users who are
            // neither owner nor admin.
            activity.binding.vCheckJoin.setVisibility(View.GONE);
            activity.binding.vCheckJoin.setOnClickListener(null);
            activity.binding.vCheckJoinLine.setVisibility(View.GONE);
            activity.binding.vForbidden.setVisibility(View.GONE);
            activity.binding.vForbidden.setOnClickListener(null);
            activity.binding.vForbiddenLine.setVisibility(View.GONE);

            activity.binding.vManage.setVisibility(View.GONE);
            activity.binding.vManage.setOnClickListener(null);
            activity.binding.vManageLine.setVisibility(View.GONE);
            activity.binding.vClose.setVisibility(View.GONE);
            activity.binding.vClose.setOnClickListener(null);
            activity.binding.vCloseLine.setVisibility(View.GONE);
        }

        // The grid is rebuilt on every emission. The manager flag decides whether a remove tile is
        // added after the add tile.
        activity.initAdapter(isOwner || isAdmin, list);
    }
}

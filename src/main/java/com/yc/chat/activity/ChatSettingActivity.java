/*
 * Shows settings for a one-to-one chat with the account passed as targetId. The user bean comes
 * either from the "userInfo" extra or from a server lookup merged with local user or friend data
 * in userModelData, whose observer redraws the name, avatar, blacklist label and delete-friend
 * row. bindData wires the buttons and reads do-not-disturb and pin state from the IM layer.
 * Blacklisting and friend deletion go through the confirm/observer pairs, which post results back
 * into userModelData. Recommending the contact takes two activity results, 999 then 998.
 */
package com.yc.chat.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.base.BaseModel;
import com.yc.chat.bean.BaseUserBean;
import com.yc.chat.bean.UserBean;
import com.yc.chat.databinding.ActivityChatSingleSettingBinding;
import com.yc.chat.retrofit.Api;
import com.yc.chat.retrofit.ApiManager;
import com.yc.chat.viewholder.NoViewHolder;

import app.chat.contact.FriendManager;
import app.chat.contact.IMManager;
import app.chat.contact.ImageDisplayHelper;
import app.chat.contact.ToastUtils2;
import app.chat.contact.UserManager;
import app.chat.ui.util.NoticeDialogHelper;

import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;
import com.yc.chat.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ChatSettingActivity extends BaseBindingActivity<ActivityChatSingleSettingBinding, NoViewHolder> {
    private String targetId;
    /**
     * Package-private so that BlackAddObserver and FriendDeleteObserver can post updated beans
     * into it; every screen update for the user flows through this one LiveData.
     */
    final MediatorLiveData<UserBean> userModelData = new MediatorLiveData<>();
    /**
     * Pin state of the conversation, false until getConversation returns; the pin button requests
     * its opposite.
     */
    private boolean isTop;
    /**
     * Copied from each non-null bean in the observer; decides whether the blacklist button removes
     * from or adds to the blacklist.
     */
    private boolean isBlack;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.yc.chat.R.layout.activity_chat_single_setting);
        setContainerColorful();

        getHeader().getTextView(com.yc.chat.R.id.titleName).setText("聊天设置");

        Intent intent = getIntent();
        targetId = intent.getStringExtra("targetId");
        Serializable serializable = intent.getSerializableExtra("userInfo");
        // A passed-in bean is used as is and no sources are added, so the screen then only changes
        // through the confirm observers.
        if (serializable instanceof UserBean) {
            userModelData.postValue((UserBean) serializable);
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("gdAccount", targetId);
            // Server lookup by account; its non-null data replaces whatever the local source has
            // already posted, and the local source can do the same later, so the latest emission
            // wins.
            LiveData<BaseModel<UserBean>> source1 = ApiManager.getApiServer().userInfo(map);
            // MediatorLiveData subscribes to its sources only while it has an active observer, so
            // these lookups start delivering once the observe call below is registered and the
            // activity is started.
            userModelData.addSource(source1, new Observer<BaseModel<UserBean>>() {
                @Override
                public void onChanged(BaseModel<UserBean> userBeanBaseModel) {
                    if (userBeanBaseModel.data != null)
                        userModelData.postValue(userBeanBaseModel.data);
                }
            });
            // When the chat target is the logged-in account, the local source is the current
            // user's own data rather than the friend cache.
            if (TextUtils.equals(UserManager.getInstance().getGDAccount(), targetId)) {
                MutableLiveData<UserBean> userData = UserManager.getInstance().getUserData();
                userModelData.addSource(userData, new Observer<UserBean>() {
                    @Override
                    public void onChanged(UserBean user) {
                        if (user != null)
                            userModelData.postValue(user);
                    }
                });
            } else {
                LiveData<UserBean> friendData = FriendManager.getInstance().getFriendLiveData(targetId);
                userModelData.addSource(friendData, new Observer<UserBean>() {
                    @Override
                    public void onChanged(UserBean userBean) {
                        if (userBean != null)
                            userModelData.postValue(userBean);
                    }
                });
            }
        }

        // Listeners and the IM state reads are set up before userModelData is observed; neither
        // depends on a bean being present at this point.
        bindData();

        userModelData.observe(getLifecycleOwner(), new Observer<UserBean>() {
            @Override
            public void onChanged(UserBean userBean) {
                if (userBean != null) {
                    // Keeps the IM layer's cached name and avatar in line with the bean; an empty
                    // avatar is passed as a null URI instead of parsing an empty string.
                    IMManager.getInstance().updateUserInfoCache(userBean.gdAccount, userBean.getFriendName(), TextUtils.isEmpty(userBean.getAvatar()) ? null : Uri.parse(userBean.getAvatar()));
                    binding.tvName.setText(userBean.getFriendName());
                    ImageDisplayHelper.getInstance().load(getContext(), userBean.getAvatar(), binding.iv, R.drawable.rc_default_portrait);
                    isBlack = userBean.isMyBlack();
                    if (isBlack) {
                        binding.tvBlackList.setText("移出黑名单");
                    } else {
                        binding.tvBlackList.setText("加入黑名单");
                    }
                    //只有好友能删除
                    if (userBean.isMyFriend()) {
                        binding.vDeleteFriend.setVisibility(View.VISIBLE);
                    } else {
                        binding.vDeleteFriend.setVisibility(View.GONE);
                    }
                } else {
                    // Fallback when the posted value is null: the IM SDK's own cached user info,
                    // if any, supplies the name and portrait.
                    UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(targetId);
                    if (userInfo != null) {
                        binding.tvName.setText(userInfo.getName());
                        ImageDisplayHelper.getInstance().load(getContext(), userInfo.getPortraitUri(), binding.iv, R.drawable.rc_default_portrait);
                    }
                }

            }
        });
    }

    private void bindData() {
        binding.iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the profile for targetId, not for the bean's account.
                UserInfoActivity.newInstance(getContext(), targetId);
            }
        });
        binding.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Group creation from this screen is refused, with a toast, unless the friend
                // check passes.
                boolean check = FriendManager.getInstance().checkMineFriend(targetId, false, false);
                if (!check) {
                    ToastUtils2.getInstance().show("您不是Ta的好友，请添加好友，对方通过后，才能创建群组聊天");
                    return;
                }
                // The starting member is built from the current bean, or from the IM SDK's cached
                // user info when no bean has arrived yet; the portrait URI becomes an empty string
                // when absent.
                UserBean userBean = userModelData.getValue();
                BaseUserBean baseUserBean = null;
                if (userBean != null)
                    baseUserBean = new BaseUserBean(userBean.gdAccount, userBean.getFriendName(), userBean.getAvatar());
                if (baseUserBean == null) {
                    UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(targetId);
                    if (userInfo != null) {
                        baseUserBean = new BaseUserBean(userInfo.getUserId(), userInfo.getName(), userInfo.getPortraitUri() == null ? "" : userInfo.getPortraitUri().toString());
                    }
                }

                // If both sources are empty, an empty list is still passed, and the group screen
                // starts with no preset user.
                ArrayList<BaseUserBean> list = new ArrayList<>();
                if (baseUserBean != null)
                    list.add(baseUserBean);
                Intent intent = new Intent(getContext(), GroupCreateByUserActivity.class);
                intent.putExtra("unOptUsers", list);
                startActivity(intent);
            }
        });
        binding.switchNoDisturb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked maps to DO_NOT_DISTURB and unchecked to NOTIFY; the success toast
                // follows the status the SDK returns, not the switch position.
                IMManager.getInstance().setConversationNotificationStatus(Conversation.ConversationType.PRIVATE, targetId, isChecked ? Conversation.ConversationNotificationStatus.DO_NOT_DISTURB : Conversation.ConversationNotificationStatus.NOTIFY, new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        ToastUtils2.getInstance().show("消息免打扰设置失败");
                    }

                    @Override
                    public void onSuccess(Conversation.ConversationNotificationStatus notificationStatus) {
                        if (notificationStatus == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB) {
                            ToastUtils2.getInstance().show("消息免打扰已开启");
                        } else {
                            ToastUtils2.getInstance().show("消息免打扰已关闭");
                        }
                    }
                });
            }
        });
        binding.vSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchMessageActivity.launch(context, targetId);
            }
        });
        binding.tvTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requests the opposite of `isTop`. On success the label and flag are set to the
                // requested value.
                final boolean toTop = !isTop;
                IMManager.getInstance().setConversationToTop(Conversation.ConversationType.PRIVATE, targetId, toTop, new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        ToastUtils2.getInstance().show("操作失败");
                    }

                    @Override
                    public void onSuccess(Boolean onTop) {
                        // The returned onTop value is not consulted; for example, with isTop false
                        // the request uses toTop true, and success shows "置顶成功" and relabels the
                        // button "取消置顶".
                        if (!toTop) {
                            ToastUtils2.getInstance().show("取消置顶成功");
                            binding.tvTop.setText("会话置顶");
                            isTop = false;
                        } else {
                            ToastUtils2.getInstance().show("置顶成功");
                            binding.tvTop.setText("取消置顶");
                            isTop = true;
                        }
                    }
                });
            }
        });
        binding.vShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SelectUserActivity.class);
                // Request code 999 is matched in onActivityResult, which continues the
                // recommendation with the chosen user.
                startActivityForResult(intent, 999);
            }
        });
        binding.vDeleteHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirmation popup destroyed on dismiss; only the confirm button clears the
                // private conversation's messages, and the cancel callback is null.
                new com.lxj.xpopup.XPopup.Builder(getContext()).isDestroyOnDismiss(true).asConfirm(null, "确定要删除聊天记录吗?", new com.lxj.xpopup.interfaces.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        IMManager.getInstance().clearMessages(Conversation.ConversationType.PRIVATE, targetId, new RongIMClient.ResultCallback<Boolean>() {
                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {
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
        // Initial switch state: DO_NOT_DISTURB shows it on; any other status, or an error, shows
        // it off.
        IMManager.getInstance().getConversationNotificationStatus(Conversation.ConversationType.PRIVATE, targetId, new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                binding.switchNoDisturb.setCheckedNoEvent(false);
            }

            @Override
            public void onSuccess(Conversation.ConversationNotificationStatus notificationStatus) {
                binding.switchNoDisturb.setCheckedNoEvent(notificationStatus == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB);
            }
        });
        // Both callbacks enable tvTop. On error, or on a null conversation, isTop keeps its
        // current value, which is false here, so the label offers pinning.
        IMManager.getInstance().getConversation(Conversation.ConversationType.PRIVATE, targetId, new RongIMClient.ResultCallback<Conversation>() {
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                binding.tvTop.setText("会话置顶");
                binding.tvTop.setEnabled(true);
            }

            @Override
            public void onSuccess(Conversation conversation) {
                if (conversation != null) {
                    isTop = conversation.isTop();
                }
                if (isTop) {
                    binding.tvTop.setText("取消置顶");
                } else {
                    binding.tvTop.setText("会话置顶");
                }
                binding.tvTop.setEnabled(true);
            }
        });
        binding.tvBlackList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the flag from the last bean the observer saw; before any bean arrives it is
                // false, and blackAdd then shows a toast and returns.
                if (isBlack) {
                    blackDelete();
                } else {
                    blackAdd();
                }
            }
        });
        binding.tvRemoveFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                delete();
            }
        });
        binding.tvComplaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A complaint needs a loaded bean and uses its account and nickName, not the
                // friend name shown on screen.
                UserBean userBean = userModelData.getValue();
                if (userBean == null) {
                    return;
                }
                WebViewActivity.launcher(context, "投诉", Api.complaintUrl4User(userBean.gdAccount, userBean.nickName));
            }
        });
    }

    /**
     * Needs a loaded bean; the request itself is sent only after the user confirms the dialog,
     * through BlackAddConfirm.
     */
    private void blackAdd() {
        UserBean user = userModelData.getValue();
        if (user == null) {
            ToastUtils2.getInstance().show("数据错误,稍后再试");
            return;
        }
        NoticeDialogHelper.createNoticeDialog(getContext(), "加入黑名单后,你将不再收到对方的消息,同时删除与该联系人的聊天记录?", new BlackAddConfirm(this, user));
    }

    /**
     * Unlike blackAdd, removal from the blacklist sends the request at once, with no confirmation
     * dialog.
     */
    private void blackDelete() {
        UserBean user = userModelData.getValue();
        if (user == null) {
            ToastUtils2.getInstance().show("数据错误,稍后再试");
            return;
        }
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("blackAccount", user.gdAccount);
        ApiManager.getApiServer().blackDelete(map).observe(getLifecycleOwner(), new Observer<BaseModel<Object>>() {
            @Override
            public void onChanged(BaseModel<Object> model) {
                closeLoading();
                ToastUtils2.getInstance().show(model.msg);
                // On success the same bean is changed in place and reposted, so the observer
                // switches the label back to "加入黑名单", and the account is dropped from the friend
                // manager's blacklist.
                if (model.success) {
                    user.isBlackList = 0;
                    userModelData.postValue(user);
                    FriendManager.getInstance().deleteBlack(user.gdAccount);
                }
            }
        });
    }

    /**
     * With no bean loaded this returns with no message; otherwise deletion proceeds only through
     * the dialog's FriendDeleteConfirm.
     */
    private void delete() {
        UserBean user = userModelData.getValue();
        if (user == null) {
            return;
        }
        NoticeDialogHelper.createNoticeDialog(getContext(), "删除好友后,同时删除与该联系人的聊天记录?", new FriendDeleteConfirm(this, user));
    }

    /**
     * Both steps of the recommend flow run only on RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode) {
            // Step one: a user was picked in SelectUserActivity. The current chat target is packed
            // as the card to send, from the bean or else the IM SDK cache, and it aborts with a
            // toast if neither exists.
            if (requestCode == 999 && data != null) {
                UserBean userBean = userModelData.getValue();
                BaseUserBean baseUserBean = null;
                if (userBean != null)
                    baseUserBean = new BaseUserBean(userBean.gdAccount, userBean.getFriendName(), userBean.getAvatar());
                if (baseUserBean == null) {
                    UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(targetId);
                    if (userInfo != null) {
                        baseUserBean = new BaseUserBean(userInfo.getUserId(), userInfo.getName(), userInfo.getPortraitUri() == null ? "" : userInfo.getPortraitUri().toString());
                    }
                }
                if (baseUserBean == null) {
                    ToastUtils2.getInstance().show("推荐失败");
                    return;
                }

                // The picked user's id becomes the private conversation the card is sent to, while
                // "baseUser" on the new intent is the contact being recommended.
                BaseUserBean baseUser = (BaseUserBean) data.getSerializableExtra("baseUser");
                Intent intent = new Intent(context, ContactDetailActivity.class);
                intent.putExtra("baseUser", baseUserBean);
                intent.putExtra("conversationType", Conversation.ConversationType.PRIVATE);
                intent.putExtra("targetId", baseUser.id());
                startActivityForResult(intent, 998);
            } else if (requestCode == 998) {
                ToastUtils2.getInstance().show("推荐成功");
            }
        }
    }


}

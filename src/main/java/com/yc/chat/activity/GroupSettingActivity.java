/*
 * Shows the settings of one group chat, whose id comes from the "targetId" extra. The
 * groupInfoData LiveData is the single source for the screen: loadData posts into it,
 * GroupInfoObserver draws from it, and local edits change the held bean and set it again. The
 * screen also links the no-disturb and pin switches to the IM conversation settings, and it builds
 * the member grid. Friend records from FriendManager give display names and avatars. An EventBus
 * subscription closes the screen when the user is kicked from this group.
 */
package com.yc.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.yc.chat.R;
import com.yc.chat.base.BaseAdapter;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.base.BaseDataBindViewHolder;
import com.yc.chat.base.BaseModel;
import com.yc.chat.bean.GroupInfoBean;
import com.yc.chat.bean.GroupUserBean;
import com.yc.chat.bean.UserBean;
import com.yc.chat.databinding.ActivityChatGroupManagerSettingBinding;
import com.yc.chat.databinding.ItemUserNormalBinding;
import com.yc.chat.oss.FileType;
import com.yc.chat.oss.FolderType;
import com.yc.chat.oss.ParamsThree;
import com.yc.chat.oss.Status;
import com.yc.chat.retrofit.ApiManager;
import com.yc.chat.viewholder.NoViewHolder;

import app.chat.contact.FriendManager;
import app.chat.contact.GroupManager;
import app.chat.contact.IMManager;
import app.chat.contact.ImageDisplayHelper;
import app.chat.contact.ToastUtils2;
import app.chat.contact.UserManager;
import com.yc.chat.im.KickedEvent;
import app.oss.QiniuUploader;
import app.oss.UploadListener;
import app.oss.UploadResult;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import io.rong.eventbus.EventBus;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * targetId is read in onCreate before loadData and the switch queries, because all of them use it
 * as their key.
 */
public class GroupSettingActivity extends BaseBindingActivity<ActivityChatGroupManagerSettingBinding, NoViewHolder> {
    /**
     * Package-visible so that GroupInfoObserver can set the edited bean back into it.
     */
    final MutableLiveData<GroupInfoBean> groupInfoData = new MutableLiveData<>();

    String targetId;

    /**
     * Friend records keyed by account. Entries are added or overwritten through putAll and never
     * removed in this class, and setInfo reads them.
     */
    private final Map<String, UserBean> userModelMap = new HashMap<>();

    /**
     * Replaced by each initAdapter call, so the friend-map observer always refreshes the adapter
     * currently in use.
     */
    private BaseAdapter<GroupUserBean, ItemUserNormalBinding> mAdapter;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, as is a request code with no branch here.
        if (RESULT_OK == resultCode) {
            // Announcement editor: the returned text replaces the announcement on the current
            // bean, and setting the bean again redraws the screen. Nothing happens if no bean has
            // loaded yet.
            if (requestCode == 999) {
                if (data != null) {
                    String textData = data.getStringExtra("textData");
                    if (groupInfoData.getValue() != null) {
                        groupInfoData.getValue().announcement = textData;
                        groupInfoData.setValue(groupInfoData.getValue());
                    }
                }
            } else if (requestCode == 888) {
                if (data != null) {
                    String ownerAccount = data.getStringExtra("ownerAccount");

                    loadData();

                    setResult(RESULT_OK);
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before any load so a KickedEvent event for this group can close the
        // screen at any point. This pairs with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_chat_group_manager_setting);
        setContainerColorful();
        getHeader().getTextView(R.id.titleName).setText("群聊设置");
        targetId = getIntent().getStringExtra("targetId");

        // loadData is asynchronous. The grid built next starts with an empty list and the
        // non-manager layout, so it shows only the add tile until the observer rebuilds it.
        loadData();

        initAdapter(false, null);

        {
            //消息免打扰
            CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // A checked switch maps to DO_NOT_DISTURB and an unchecked one to NOTIFY. The
                    // toast follows the status the callback returns, not the switch state.
                    IMManager.getInstance().setConversationNotificationStatus(Conversation.ConversationType.GROUP, targetId, isChecked ? Conversation.ConversationNotificationStatus.DO_NOT_DISTURB : Conversation.ConversationNotificationStatus.NOTIFY, new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                        @Override
                        public void onError(RongIMClient.ErrorCode e) {
                            ToastUtils2.getInstance().show("消息免打扰设置失败");
                        }

                        @Override
                        public void onSuccess(Conversation.ConversationNotificationStatus t) {
                            if (t == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB) {
                                ToastUtils2.getInstance().show("消息免打扰已开启");
                            } else {
                                ToastUtils2.getInstance().show("消息免打扰已关闭");
                            }
                        }
                    });
                }
            };
            //置顶
            CompoundButton.OnCheckedChangeListener onCheckedChangeListenerTop = new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // isChecked is captured for the success toast. A failure shows a toast and
                    // does not turn the switch back.
                    IMManager.getInstance().setConversationToTop(Conversation.ConversationType.GROUP, targetId, isChecked, new RongIMClient.ResultCallback<Boolean>() {
                        @Override
                        public void onError(RongIMClient.ErrorCode e) {
                            ToastUtils2.getInstance().show("操作失败");
                        }

                        @Override
                        public void onSuccess(Boolean aBoolean) {
                            if (isChecked) {
                                ToastUtils2.getInstance().show("置顶成功");
                            } else {
                                ToastUtils2.getInstance().show("取消置顶成功");
                            }
                        }
                    });
                }
            };

            // The listeners are attached before the initial states are fetched. The fetch
            // callbacks below set the switches through setCheckedNoEvent rather than setChecked.
            binding.switchNoDisturb.setOnCheckedChangeListener(onCheckedChangeListener);
            binding.switchTop.setOnCheckedChangeListener(onCheckedChangeListenerTop);

            IMManager.getInstance().getConversationNotificationStatus(Conversation.ConversationType.GROUP, targetId, new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                @Override
                public void onError(RongIMClient.ErrorCode e) {
                    // If the status cannot be read, the switch shows as off.
                    binding.switchNoDisturb.setCheckedNoEvent(false);
                }

                @Override
                public void onSuccess(Conversation.ConversationNotificationStatus t) {
                    binding.switchNoDisturb.setCheckedNoEvent(t == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB);
                }
            });

            IMManager.getInstance().getConversation(Conversation.ConversationType.GROUP, targetId, new RongIMClient.ResultCallback<Conversation>() {
                @Override
                public void onError(RongIMClient.ErrorCode e) {
                    binding.switchTop.setCheckedNoEvent(false);
                }

                @Override
                public void onSuccess(Conversation t) {
                    // A null conversation, for example a group with no local conversation yet,
                    // counts as not pinned.
                    boolean isTop = t != null && t.isTop();
                    binding.switchTop.setCheckedNoEvent(isTop);
                }
            });
        }

        // loadData uses postValue, which delivers on the main thread later, and a LiveData
        // observer receives the latest value once it is active. Registering the observer after
        // loadData therefore still catches the first result.
        groupInfoData.observe(getLifecycleOwner(), new GroupInfoObserver(this));

        FriendManager.getInstance().getFriendMapLiveData().observe(getLifecycleOwner(), new Observer<Map<String, UserBean>>() {
            @Override
            public void onChanged(Map<String, UserBean> map) {
                if (map != null) {
                    // New friend data is merged in and the grid is redrawn, so names and avatars
                    // in setInfo update without reloading the group.
                    userModelMap.putAll(map);
                    if (mAdapter != null) mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Called on the main thread by the EventBus this screen registered with. It closes only when
     * the event's target id equals this screen's group.
     */
    public void onEventMainThread(KickedEvent event) {
        if (event != null) {
            if (TextUtils.equals(event.getTargetId(), targetId)) {
                finish();
            }
        }
    }

    /**
     * Tile layout: member tiles first, capped at 7, then the add tile, then the remove tile for
     * managers only. For example, a manager with 10 members gets 9 tiles: positions 0–6 are
     * members, 7 is add and 8 is remove. A non-manager with 3 members gets 4 tiles, with position
     * 3 as add.
     */
    final void initAdapter(boolean isManager, ArrayList<GroupUserBean> list) {
        mAdapter = new BaseAdapter<GroupUserBean, ItemUserNormalBinding>(R.layout.item_user_normal) {
            @Override
            public void convert(BaseDataBindViewHolder<ItemUserNormalBinding> holder, int position) {
                // The tile kind is chosen by adapter position against getItemCount, while member
                // data is indexed by position.
                int adapterPosition = holder.getAdapterPosition();
                ItemUserNormalBinding binding = holder.getViewDataBinding();

                if (isManager) {
                    if (adapterPosition == getItemCount() - 1) {
                        remove(holder, binding);
                    } else if (adapterPosition == getItemCount() - 2) {
                        add(holder, binding);
                    } else {
                        setInfo(holder, position, binding);
                    }
                } else {
                    if (adapterPosition == getItemCount() - 1) {
                        add(holder, binding);
                    } else {
                        setInfo(holder, position, binding);
                    }
                }
            }

            private void setInfo(BaseDataBindViewHolder<ItemUserNormalBinding> holder, int position, ItemUserNormalBinding binding) {
                // Member tiles only occupy positions below the capped size, so this index always
                // falls within the data list.
                GroupUserBean groupUserBean = getData().get(position);

                boolean isSelf = TextUtils.equals(groupUserBean.userAccount, UserManager.getInstance().getGDAccount());

                String name = null;
                String avatar = null;
                // For the user's own tile, the group nickname wins, then the user's own friend
                // name. The avatar always comes from UserManager.
                if (isSelf) {
                    avatar = UserManager.getInstance().getAvatar();

                    GroupInfoBean groupInfoBean = groupInfoData.getValue();
                    if (groupInfoBean != null) name = groupInfoBean.nickName;
                    if (TextUtils.isEmpty(name) && UserManager.getInstance().getInfo() != null)
                        name = UserManager.getInstance().getInfo().getFriendName();
                } else {
                    // For other members, the friend record wins. The member's own nickname and
                    // avatar are used only for a value that is still empty.
                    if (userModelMap != null) {
                        UserBean userBean = userModelMap.get(groupUserBean.userAccount);
                        if (userBean != null) {
                            name = userBean.getFriendName();
                            avatar = userBean.getAvatar();
                        }
                    }
                    if (TextUtils.isEmpty(name)) name = groupUserBean.getNickName();
                    if (TextUtils.isEmpty(avatar)) avatar = groupUserBean.avatar;
                }

                binding.tvName.setText(name);
                // The default portrait resource is passed along to cover a null or failed avatar.
                ImageDisplayHelper.getInstance().load(GroupSettingActivity.this.getContext(), avatar, binding.iv, com.yc.chat.R.drawable.rc_default_portrait);

                int statusIcon = groupUserBean.getStatusIcon();
                // A status icon of 0 or less means no icon, and the indicator is hidden.
                if (statusIcon > 0) {
                    binding.ivStatus.setImageResource(statusIcon);
                    binding.ivStatus.setVisibility(View.VISIBLE);
                } else {
                    binding.ivStatus.setVisibility(View.GONE);
                }

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a member opens that member's profile by account.
                        UserInfoActivity.newInstance(GroupSettingActivity.this.getContext(), groupUserBean.userAccount);
                    }
                });
            }

            private void remove(BaseDataBindViewHolder<ItemUserNormalBinding> holder, ItemUserNormalBinding binding) {
                // remove-member icon
                ImageDisplayHelper.getInstance().load(GroupSettingActivity.this.getContext(), R.drawable.ic_grid_member_delete, binding.iv);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(GroupSettingActivity.this.getContext(), GroupUsersOptRemoveActivity.class);
                        intent.putExtra("targetId", targetId);
                        // Opens the member-removal screen with request code 777.
                        startActivityForResult(intent, 777);
                    }
                });

                // Action tiles show only an icon and no label.
                binding.tvName.setVisibility(View.GONE);
            }

            private void add(BaseDataBindViewHolder<ItemUserNormalBinding> holder, ItemUserNormalBinding binding) {
                // add-member icon
                ImageDisplayHelper.getInstance().load(GroupSettingActivity.this.getContext(), R.drawable.icon_add_corner, binding.iv);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(GroupSettingActivity.this.getContext(), GroupUsersOptAddActivity.class);
                        intent.putExtra("targetId", targetId);
                        // Opens the member-adding screen with request code 666.
                        startActivityForResult(intent, 666);
                    }
                });

                binding.tvName.setVisibility(View.GONE);
            }

            // At most 7 members, plus the add button (and the remove button for managers)
            @Override
            public int getItemCount() {
                int size = getData().size();
                if (size >= 7) size = 7;
                if (isManager) {
                    // For example, 12 members are capped to 7, so a manager sees 9 tiles and a
                    // non-manager sees 8.
                    return size + 2;
                } else {
                    return size + 1;
                }
            }
        };
        // A five-column grid, so up to 9 tiles fill two rows.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5, GridLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(mAdapter);
        // The list from the latest emission is handed over. Each call builds a new adapter, so
        // nothing from the previous grid carries over.
        mAdapter.setList(list);
    }

    private void loadData() {
        // Each result is posted into groupInfoData, where GroupInfoObserver redraws the screen
        // from it.
        GroupManager.getInstance().getGroupInfoAndUsers(targetId,7).observe(getLifecycleOwner(), new Observer<GroupInfoBean>() {
            @Override
            public void onChanged(@Nullable GroupInfoBean infoBean) {
                groupInfoData.postValue(infoBean);
            }
        });
    }

    /**
     * The local file is shown at once with corners rounded to 10 as a preview. It is then uploaded
     * under the key "userIcon" to the All folder, and the returned URL is sent to the server as
     * the group avatar.
     */
    final void upload(String path) {
        ImageDisplayHelper.getInstance().load(getContext(), path, binding.ivAvatar, new RequestOptions[]{new RequestOptions().transform(new RoundedCorners(10)).centerInside()});

        List<ParamsThree> list = new ArrayList<>();

        ParamsThree paramsThree = ParamsThree.create("userIcon", FileType.Image, path);
        list.add(paramsThree);

        QiniuUploader.getInstance().upload(FolderType.All, list, new UploadListener() {
            @Override
            public void progress(String key) {

            }

            @Override
            public void onComplete(Map<String, UploadResult> files, Map<String, UploadResult> videos, Map<String, UploadResult> audios, Map<String, UploadResult> images, Map<String, UploadResult> gifs) {
                // The result is read from images under the same "userIcon" key given to
                // ParamsThree. Skip counts as success, and its ossUrl is used as well.
                UploadResult uploadResult = images.get("userIcon");
                if (uploadResult != null && (uploadResult.status == Status.Success || uploadResult.status == Status.Skip)) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("groupId", targetId);
                    // The group's avatar is set to the URL returned by the upload.
                    params.put("avatar", uploadResult.ossUrl);
                    ApiManager.getApiServer().groupInfoUpdate(params).observe(getLifecycleOwner(), new Observer<BaseModel<Object>>() {
                        @Override
                        public void onChanged(BaseModel<Object> objectBaseModel) {
                            ToastUtils2.getInstance().show(objectBaseModel.msg);

                            if (objectBaseModel.success) {
                                if (groupInfoData.getValue() != null) {
                                    // Setting the bean again makes GroupInfoObserver load the
                                    // remote URL, replacing the local preview. The GroupManager
                                    // cache is updated as well.
                                    groupInfoData.getValue().avatar = uploadResult.ossUrl;
                                    groupInfoData.setValue(groupInfoData.getValue());
                                }
                                GroupManager.getInstance().updateAvatar(targetId, uploadResult.ossUrl);
                            }
                        }
                    });
                } else {
                    // A missing result or any status other than Success or Skip ends here. No
                    // request is sent, and the preview of the local file stays on screen.
                    ToastUtils2.getInstance().show("图片上传失败");
                }
            }
        });
    }
}

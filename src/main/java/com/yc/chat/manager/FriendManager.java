/*
 * Keeps the signed-in user's friend list in memory as one LiveData map from account string to
 * UserModel. The map is filled by a network fetch or a supplied list, then edited in place by
 * rename, add and delete calls. Each change reposts the same map object through postValue, so
 * observers of the map, of the derived set or of a single account all rerun. Loading and renaming
 * also push each friend's display name and avatar into the IM user-info cache. Synchronous reads
 * such as getFriend and checkMineFriend see a posted map only after LiveData has delivered it on
 * the main thread.
 */
package com.yc.chat.manager;

import android.net.Uri;
import android.text.TextUtils;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.yc.chat.base.BaseModel;
import com.yc.chat.im.IMManager;
import com.yc.chat.im.LocalOptMessage;
import com.yc.chat.bean.UserBean;
import com.yc.chat.model.ModelMapper;
import com.yc.chat.model.UserModel;
import com.yc.chat.retrofit.ApiManager;
import com.yc.chat.retrofit.EntityOb;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import app.chat.contact.ToastUtils2;

public class FriendManager {

    private static FriendManager instance;


    /**
     * Keyed by gdAccount. It holds null after a load that returned no list, until a later load or
     * addFriend supplies a map.
     */
    private final MutableLiveData<Map<String, UserModel>> friendData = new MutableLiveData<>();


    /**
     * Builds the one instance on first use. The second null test under the class lock lets a
     * thread that waited on the lock reuse the instance another thread just built.
     */
    public static FriendManager getInstance() {
        if (instance == null) {
            synchronized (FriendManager.class) {
                if (instance == null) {
                    instance = new FriendManager();
                }
            }
        }
        return instance;
    }

    /**
     * Requests the friend list for the current user's account. When a list arrives, the map
     * already held is cleared and refilled rather than replaced, so observers keep seeing the same
     * map object.
     */
    public void loadFriend() {
        Map<String, Object> map = new HashMap<>();
        map.put("gdAccount", UserInfoManager.getInstance().getGDAccount());
        final Observable<BaseModel<List<UserModel>>> observable = ModelMapper.convertRx(ApiManager.getApiServer().friendListRX(map), new TypeToken<List<UserModel>>() {}.getType());
        new EntityOb<List<UserModel>>() {
            @Override
            public void onDataDeal(boolean success, int state, List<UserModel> data, String mess) {
                // A null list posts null whatever success or state say. getFriendListData turns
                // that into an empty set, and getFriendLiveData ignores it.
                if (data == null) {
                    FriendManager.this.friendData.postValue(null);
                    return;
                }
                Map<String, UserModel> map = FriendManager.this.friendData.getValue();
                if (map == null) {
                    map = new HashMap<>();
                } else {
                    map.clear();
                }

                // If two entries share a gdAccount, the later one wins. An empty avatar string is
                // passed to the IM cache as a null Uri rather than parsed.
                for (UserModel userInfo : data) {
                    map.put(userInfo.gdAccount, userInfo);
                    IMManager.getInstance().updateUserInfoCache(userInfo.gdAccount, userInfo.getFriendName(), TextUtils.isEmpty(userInfo.getAvatar()) ? null : Uri.parse(userInfo.getAvatar()));
                }
                FriendManager.this.friendData.postValue(map);
            }
        }.bindObed(observable);

    }

    /**
     * Each call creates a new derived LiveData that rebuilds the set from the map's values on
     * every change. A null map yields an empty set, never null.
     */
    public LiveData<Set<UserModel>> getFriendListData() {
        return Transformations.map(friendData, new Function1<Map<String, UserModel>, Set<UserModel>>() {
            @Override
            public Set<UserModel> invoke(Map<String, UserModel> input) {
                Set<UserModel> friendList = new HashSet<>();
                if (input != null) {
                    for (String key : input.keySet()) {
                        friendList.add(input.get(key));
                    }
                }
                return friendList;
            }
        });
    }

    public LiveData<Map<String, UserModel>> getFriendMapLiveData() {
        return friendData;
    }

    /**
     * Merges two sources into one LiveData: the cached map's entry for this account and a fresh
     * user-info request. Whichever posts last wins, so a later map change overwrites the server
     * result. A non-null map without the account posts null.
     */
    public LiveData<UserModel> getFriendLiveData(String gdAccount) {
        final MediatorLiveData<UserModel> userModelData = new MediatorLiveData<>();

        userModelData.addSource(friendData, new Observer<Map<String, UserModel>>() {
            @Override
            public void onChanged(Map<String, UserModel> friendMap) {
                if (friendMap != null) {
                    userModelData.postValue(friendMap.get(gdAccount));
                }
            }
        });

        Map<String, Object> map = new HashMap<>();
        map.put("gdAccount", gdAccount);
        userModelData.addSource(ApiManager.getApiServer().userInfo(map), new Observer<BaseModel<UserBean>>() {
            @Override
            public void onChanged(BaseModel<UserBean> userModelBaseModel) {
                userModelData.postValue(ModelMapper.<UserModel>convert(userModelBaseModel.data, UserModel.class));
            }
        });
        return userModelData;
    }

    /**
     * Returns null both when no map has been delivered yet and when the account is not a key.
     */
    public UserModel getFriend(String gdAccount) {
        Map<String, UserModel> map = friendData.getValue();
        if (map != null) {
            return map.get(gdAccount);
        }
        return null;
    }

    /**
     * Sets remark on the cached UserModel itself, then refreshes the IM cache from getFriendName()
     * and reposts the same map so observers rerun. It does nothing when there is no map or the
     * account is unknown.
     */
    public void updateFriendName(String gdAccount, String name) {
        Map<String, UserModel> userInfoMap = friendData.getValue();
        if (userInfoMap == null) {
            return;
        }

        UserModel friend = userInfoMap.get(gdAccount);
        if (friend != null) {
            friend.remark = name;
            IMManager.getInstance().updateUserInfoCache(friend.gdAccount, friend.getFriendName(), TextUtils.isEmpty(friend.getAvatar()) ? null : Uri.parse(friend.getAvatar()));
            friendData.postValue(userInfoMap);
        }
    }

    /**
     * Reposts even when the account was absent, so observers run once more with unchanged
     * contents.
     */
    public void deleteFriend(String gdAccount) {
        Map<String, UserModel> userInfoMap = friendData.getValue();
        if (userInfoMap == null) {
            return;
        }
        userInfoMap.remove(gdAccount);
        friendData.postValue(userInfoMap);
    }

    /**
     * Creates a map if none has been delivered, such as after a failed load. An existing entry
     * with the same gdAccount is replaced.
     */
    public void addFriend(UserModel user) {
        Map<String, UserModel> userInfoMap = friendData.getValue();
        if (userInfoMap == null) {
            userInfoMap = new HashMap<>();
        }
        userInfoMap.put(user.gdAccount, user);
        friendData.postValue(userInfoMap);
    }


    /**
     * Returns true only when the account is in the cached map and isMyFriend() holds. Otherwise it
     * can insert a local LocalOptMessage into the private conversation with that account as an
     * incoming message, and it can show a toast. The insert result is ignored in both callbacks.
     */
    public boolean checkMineFriend(String gdAccount, boolean showOpt, boolean showToast) {
        FriendManager friendManager = FriendManager.getInstance();
        UserModel friendInfo = friendManager.getFriend(gdAccount);
        if (friendInfo != null && friendInfo.isMyFriend()) {
            return true;
        } else {
            LogUtils.e("check    not   MineFriend");
            if (showOpt) {
                final LocalOptMessage obtain = LocalOptMessage.obtain();
                RongIM.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, gdAccount, UserInfoManager.getInstance().getGDAccount(), new Message.ReceivedStatus(1), obtain, new RongIMClient.ResultCallback<Message>() {
                    @Override
                    public void onSuccess(Message integer) {
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {

                    }
                });
            }
            if (showToast) {
                ToastUtils2.getInstance().show("您不是Ta的好友，请添加好友，对方通过后，才能聊天");
            }
            return false;
        }

    }

    /**
     * Repeats loadFriend's rebuild from a caller-supplied list. A null list leaves the current map
     * untouched, whereas loadFriend posts null.
     */
    public void updateFriendList(List<UserModel> friendList) {
        if (friendList != null) {
            Map<String, UserModel> map = friendData.getValue();
            if (map == null) {
                map = new HashMap<>();
            } else {
                map.clear();
            }

            for (UserModel userInfo : friendList) {
                map.put(userInfo.gdAccount, userInfo);
                IMManager.getInstance().updateUserInfoCache(userInfo.gdAccount, userInfo.getFriendName(), TextUtils.isEmpty(userInfo.getAvatar()) ? null : Uri.parse(userInfo.getAvatar()));
            }
            friendData.postValue(map);
        }
    }

}

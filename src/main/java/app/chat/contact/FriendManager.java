/*
 * Keeps the signed-in user's friends in one map, keyed by gdAccount, inside friendMap, and the
 * read methods here observe or query that map. Creating the singleton loads the stored friend list
 * from friendRepository. loadFriend replaces the map with a server response and writes that
 * response back to friendRepository. updateFriendList, addFriend, deleteFriend, addBlack and
 * updateFriendName patch the map and post it again. The constructor's load path, loadFriend,
 * updateFriendList and updateFriendName also push each friend to IMManager's user-info cache with
 * its friend name and avatar Uri. checkMineFriend combines the map with StrangerChatManager to
 * decide whether a private chat may go ahead.
 */
package app.chat.contact;

import android.net.Uri;
import android.text.TextUtils;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.yc.chat.base.BaseModel;
import com.yc.chat.bean.UserBean;
import com.yc.chat.db.entity.UserFriendViewEntity;
import com.yc.chat.im.message.LocalOptMessage;
import com.yc.chat.retrofit.ApiManager;
import com.yc.chat.retrofit.BaseOb;
import com.yc.chat.retrofit.EntityOb;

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

public class FriendManager {
    /**
     * Set by getInstance on its first call, so callers should go through getInstance rather than
     * read this field directly.
     */
    public static FriendManager instance;

    /**
     * Null until a load posts a value. postValue delivers later on the main thread, so a getValue
     * right after a post may still return the previous map.
     */
    public final MutableLiveData<Map<String, UserBean>> friendMap = new MutableLiveData<>();
    /**
     * loadFriend, addBlack, deleteFriend, addFriend, updateFriendName and deleteBlack write their
     * changes here; updateFriendList does not.
     */
    public final app.chat.group.FriendManager friendRepository = new app.chat.group.FriendManager();

    private FriendManager() {
        Observable<List<UserFriendViewEntity>> userFriendList = friendRepository.getFriendListOb();
        new BaseOb<List<UserFriendViewEntity>>(true) {
            @Override
            public void onDataDeal(List<UserFriendViewEntity> data, Throwable throwable) {
                // A null list leaves friendMap unset. Entities with no userInfo are skipped, and
                // if two entities share a gdAccount the later one wins.
                if (data != null) {
                    Map<String, UserBean> map = new HashMap<>();
                    for (UserFriendViewEntity entity : data) {
                        if (entity.userInfo != null) {
                            entity.userInfo.dealPinYin();
                            map.put(entity.userInfo.gdAccount, entity.userInfo);
                            // An empty or null avatar is passed as a null Uri instead of being
                            // parsed; the other cache updates below follow the same rule.
                            IMManager.getInstance().updateUserInfoCache(entity.userInfo.gdAccount, entity.userInfo.getFriendName(), TextUtils.isEmpty(entity.userInfo.getAvatar()) ? null : Uri.parse(entity.userInfo.getAvatar()));
                        }
                    }
                    // Posts a fresh map object, unlike loadFriend, which refills the existing one.
                    friendMap.postValue(map);
                }
            }
        }.bindObed(userFriendList);
    }

    public static FriendManager getInstance() {
        // Double-checked creation, so only the first call runs the constructor and its stored-list
        // load.
        if (instance == null) {
            synchronized (FriendManager.class) {
                if (instance == null)
                    instance = new FriendManager();
            }
        }
        return instance;
    }

    public void loadFriend() {
        //获取请求服务器数据源
        Map<String, Object> params = new HashMap<>();
        // The server list is requested for the current user's gdAccount.
        params.put("gdAccount", UserManager.getInstance().getGDAccount());
        Observable<BaseModel<List<UserBean>>> netData = ApiManager.getApiServer().friendListRX(params);
        new EntityOb<List<UserBean>>(true) {

            @Override
            public void onDataDeal(boolean success, int code, List<UserBean> data, String msg) {
                //失败
                if (data == null) {
                    //通知数据刷新
                    friendMap.postValue(null);
                } else {
                    // Reuses the current map object, clearing and refilling it in place, so anyone
                    // holding that reference sees the new contents even before the post is
                    // delivered.
                    Map<String, UserBean> map = friendMap.getValue();
                    if (map == null) {
                        map = new HashMap<>();
                    } else {
                        map.clear();
                    }
                    for (UserBean item : data) {
                        item.dealPinYin();
                        map.put(item.gdAccount, item);
                        IMManager.getInstance().updateUserInfoCache(item.gdAccount, item.getFriendName(), TextUtils.isEmpty(item.getAvatar()) ? null : Uri.parse(item.getAvatar()));
                    }
                    // The server list is written to friendRepository before the map is posted.
                    friendRepository.insertFriendsWithUsers(data);
                    //通知数据刷新
                    friendMap.postValue(map);
                }
            }

        }.bindObed(netData);
    }

    /**
     * Each call builds a new derived LiveData. A null map becomes an empty set, so observers never
     * receive null. Only the values are kept; for example, {a→A, b→B} becomes {A, B}.
     */
    public LiveData<Set<UserBean>> getFriendSetData() {
        return Transformations.map(friendMap, new Function1<Map<String, UserBean>, Set<UserBean>>() {
            @Override
            public Set<UserBean> invoke(Map<String, UserBean> input) {
                Set<UserBean> userBeans = new HashSet<>();
                if (input != null) {
                    Set<String> keys = input.keySet();
                    for (String key : keys) {
                        userBeans.add(input.get(key));
                    }
                }
                return userBeans;
            }
        });
    }

    public LiveData<Map<String, UserBean>> getFriendMapLiveData() {
        return friendMap;
    }

    /**
     * Merges two sources for one account: the cached map, which is re-read on every map change,
     * and a single userInfo request. Whichever source emits last sets the value, so a later
     * friendMap post can replace the server answer and the reverse.
     */
    public LiveData<UserBean> getFriendLiveData(String gdAccount) {
        MediatorLiveData<UserBean> result = new MediatorLiveData<>();

        //先读取friendMap缓存数据源
        result.addSource(friendMap, new Observer<Map<String, UserBean>>() {
            @Override
            public void onChanged(Map<String, UserBean> stringGroupUserBeanMap) {
                // A null map is ignored, but a map without gdAccount posts null.
                if (stringGroupUserBeanMap != null) {
                    result.postValue(stringGroupUserBeanMap.get(gdAccount));
                }
            }
        });

        //获取请求服务器数据源
        Map<String, Object> params = new HashMap<>();
        params.put("gdAccount", gdAccount);
        LiveData<BaseModel<UserBean>> netData = ApiManager.getApiServer().userInfo(params);
        result.addSource(netData, new Observer<BaseModel<UserBean>>() {
            @Override
            public void onChanged(BaseModel<UserBean> userInfoModel) {
                // Posts the server's data field as it is, including null.
                result.postValue(userInfoModel.data);
            }
        });
        return result;
    }

    /**
     * Reads the map first and falls back to a synchronous friendRepository lookup, so it can block
     * on storage when the account is not cached.
     */
    public UserBean getFriend(String gdAccount) {
        Map<String, UserBean> map = friendMap.getValue();
        UserBean bean = null;
        if (map != null) {
            bean = map.get(gdAccount);
        }
        if (bean == null) {
            UserFriendViewEntity user = friendRepository.getFriendInfoSync(gdAccount);
            if (user != null) {
                bean = user.userInfo;
                // The fallback result is cached only when a map already exists. It is added in
                // place without a post, so observers are not notified.
                if (bean != null && map != null) {
                    map.put(gdAccount, bean);
                }
            }
        }
        return bean;
    }

    /**
     * Same rebuild as loadFriend's success path, but with data from the caller and no
     * friendRepository write. A null list changes nothing.
     */
    public void updateFriendList(List<UserBean> data) {
        if (data != null) {
            Map<String, UserBean> map = friendMap.getValue();
            if (map == null) {
                map = new HashMap<>();
            } else {
                map.clear();
            }
            for (UserBean item : data) {
                item.dealPinYin();
                map.put(item.gdAccount, item);
                IMManager.getInstance().updateUserInfoCache(item.gdAccount, item.getFriendName(), TextUtils.isEmpty(item.getAvatar()) ? null : Uri.parse(item.getAvatar()));
            }
            friendMap.postValue(map);
        }
    }

    /**
     * Removes the account from the map if one is loaded, then records the block in
     * friendRepository; the repository call runs even when the map is null.
     */
    public void addBlack(String gdAccount) {
        Map<String, UserBean> map = friendMap.getValue();
        if (map != null) {
            map.remove(gdAccount);
            friendMap.postValue(map);
        }
        friendRepository.addBlack(gdAccount);
    }

    /**
     * Same sequence as addBlack, but calls deleteFriend on the repository.
     */
    public void deleteFriend(String gdAccount) {
        Map<String, UserBean> map = friendMap.getValue();
        if (map != null) {
            map.remove(gdAccount);
            friendMap.postValue(map);
        }
        friendRepository.deleteFriend(gdAccount);
    }

    /**
     * Adds or replaces by gdAccount. If no map is loaded yet, a new map holding only this friend
     * is posted. Unlike the load paths, it calls neither dealPinYin nor IMManager's cache.
     */
    public void addFriend(UserBean friend) {
        Map<String, UserBean> map = friendMap.getValue();
        if (map == null) {
            map = new HashMap<>();
        }
        map.put(friend.gdAccount, friend);
        friendMap.postValue(map);
        friendRepository.addFriend(friend);
    }

    /**
     * The map and IM cache change only if the friend is already in the map, and dealPinYin runs
     * again after the remark changes. The repository remark update runs in every case.
     */
    public void updateFriendName(String gdAccount, String remark) {
        Map<String, UserBean> map = friendMap.getValue();
        if (map != null) {
            UserBean userBean = map.get(gdAccount);
            if (userBean != null) {
                userBean.remark = remark;
                userBean.dealPinYin();
                IMManager.getInstance().updateUserInfoCache(userBean.gdAccount, userBean.getFriendName(), TextUtils.isEmpty(userBean.getAvatar()) ? null : Uri.parse(userBean.getAvatar()));
                friendMap.postValue(map);
            }
        }
        friendRepository.updateFriendRemark(gdAccount, remark);
    }

    /**
     * Only friendRepository is updated; friendMap stays as it is.
     */
    public void deleteBlack(String gdAccount) {
        friendRepository.deleteBlack(gdAccount);
    }

    public boolean checkMineFriend(String targetId, boolean insertMessage, boolean showToast) {
        // needIntercept is false here, so a stranger-chat state never makes the check pass.
        return checkMineFriend(targetId, insertMessage, showToast, false);
    }

    /**
     * Returns true when getFriend finds the target and isMyFriend holds, or when needIntercept is
     * set and a stranger chat is reported. Otherwise it can insert a local message and show a
     * toast, then returns false. Example: not a friend, stranger chat true, needIntercept false
     * gives the message and toast if requested, and the result false.
     */
    public boolean checkMineFriend(String targetId, boolean insertMessage, boolean showToast, boolean needIntercept) {
        //判断好友
        UserBean friend = FriendManager.getInstance().getFriend(targetId);
        if (friend != null && friend.isMyFriend()) {
            return true;
        }
        //判断陌生人
        boolean strangerChat = StrangerChatManager.getInstance().isStrangerChat(targetId);
        if (needIntercept && strangerChat) {
            return true;
        }
        //插入消息
        if (insertMessage) {
            LocalOptMessage localMessage = LocalOptMessage.obtain();
            // Inserted as incoming in the target's private conversation with the current user's
            // gdAccount as sender; the callback outcome is not acted on.
            RongIM.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, targetId, UserManager.getInstance().getGDAccount(),
                    new Message.ReceivedStatus(1), localMessage, new RongIMClient.ResultCallback<Message>() {
                        @Override
                        public void onSuccess(Message message) {
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {
                        }
                    });
        }
        if (showToast) {
            // Tells the user they must add the other person as a friend and be accepted before
            // chatting.
            ToastUtils2.getInstance().show("您不是Ta的好友，请添加好友，对方通过后，才能聊天");
        }
        return false;
    }
}

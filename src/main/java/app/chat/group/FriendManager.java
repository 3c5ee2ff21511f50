/*
 * Reads and writes the signed-in account's friend list, blacklist and own profile through the Room
 * user DAO. Every read passes UserManager's current account to the DAO and hands back the DAO's
 * LiveData, Observable or plain row. Writes are wrapped in RxJava types subscribed on the io
 * scheduler, so each call returns before the database changes. The small update methods each put
 * one column/value pair into a map and pass it to updateFriendInfo or updateUserInfo.
 * updateFriendInfo targets the friend_info row for one owner/friend pair, and updateUserInfo
 * targets the owner's user_info row; both build a parameterized UPDATE.
 */
package app.chat.group;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.yc.chat.bean.UserBean;
import com.yc.chat.db.AppDatabase;
import com.yc.chat.db.dao.UserInfoDao;
import com.yc.chat.db.entity.FriendInfoEntity;
import com.yc.chat.db.entity.UserFriendViewEntity;
import com.yc.chat.db.entity.UserInfoEntity;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import app.chat.contact.UserManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 好友管理器
 */
public class FriendManager {

    /**
     * Taken once from the AppDatabase singleton in the constructor; every query and write in this
     * class goes through it.
     */
    public final UserInfoDao userInfoDao;

    public FriendManager() {
        userInfoDao = AppDatabase.getInstance().getUserInfoDao();
    }

    /**
     * The account string is read from UserManager at call time and bound into the query, so a
     * LiveData that has already been returned keeps observing that account's friends.
     */
    public LiveData<List<UserFriendViewEntity>> getFriendList() {
        return userInfoDao.getFriendList(UserManager.getInstance().getGDAccount());
    }

    public Observable<List<UserFriendViewEntity>> getFriendListOb() {
        return userInfoDao.getFriendListOb(UserManager.getInstance().getGDAccount());
    }

    public LiveData<List<UserFriendViewEntity>> getBlackFriendList() {
        return userInfoDao.getBlackFriendList(UserManager.getInstance().getGDAccount());
    }

    public LiveData<UserFriendViewEntity> getFriendInfo(String userAccount) {
        return userInfoDao.getFriendInfo(UserManager.getInstance().getGDAccount(), userAccount);
    }

    /**
     * Returns the row directly from the DAO on the caller's thread, so the caller blocks until the
     * query finishes.
     */
    public UserFriendViewEntity getFriendInfoSync(String userAccount) {
        return userInfoDao.getFriendInfoSync(UserManager.getInstance().getGDAccount(), userAccount);
    }

    /**
     * A null bean is ignored. The UserInfoEntity is built on the calling thread and only the
     * insert runs later on the io scheduler, so the lock covers conversion and subscription, not
     * the write itself.
     */
    public synchronized void insertUser(UserBean userBean) {
        if (userBean == null) {
            return;
        }

        List<UserInfoEntity> userInfoEntities = new ArrayList<>();
        userInfoEntities.add(new UserInfoEntity(userBean));

        io.reactivex.Completable.create(c -> userInfoDao.insertUsers(userInfoEntities))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    public synchronized void insertFriendsWithUsers(List<UserBean> userBeans) {
        if (CollectionUtils.isEmpty(userBeans)) {
            return;
        }

        // The owner account is read inside the lambda, so it is taken on the io thread when the
        // insert runs, not when this method is called.
        io.reactivex.Completable.create(c -> userInfoDao.insertFriendsWithUsers(UserManager.getInstance().getGDAccount(), userBeans))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * Performs the same write as insertFriendsWithUsers for one user, wrapped in a one-element
     * list; a null bean is ignored.
     */
    public synchronized void addFriend(UserBean userBean) {
        if (userBean == null) {
            return;
        }

        ArrayList<UserBean> userBeans = new ArrayList<>();
        userBeans.add(userBean);
        io.reactivex.Completable.create(c -> userInfoDao.insertFriendsWithUsers(UserManager.getInstance().getGDAccount(), userBeans))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * The key pairs the current account, read now on the calling thread, with the friend account.
     * The DAO's deleteFriend already returns an Rx type, so it is scheduled directly rather than
     * through Completable.create.
     */
    public synchronized void deleteFriend(String userAccount) {
        FriendInfoEntity friendInfoEntity = new FriendInfoEntity();
        friendInfoEntity.userAccount = UserManager.getInstance().getGDAccount();
        friendInfoEntity.friendAccount = userAccount;
        userInfoDao.deleteFriend(friendInfoEntity)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * 移除黑名单
     */
    public void deleteBlack(String userAccount) {
        // Writes 0 into isBlackList of this owner/friend row; addBlack writes 1 into the same
        // column.
        Map<String, Object> updateInfo = new HashMap<>();
        updateInfo.put("isBlackList", 0);
        updateFriendInfo(userAccount, updateInfo);
    }

    /**
     * 添加黑名单
     */
    public void addBlack(String friendAccount) {
        Map<String, Object> updateInfo = new HashMap<>();
        updateInfo.put("isBlackList", 1);
        updateFriendInfo(friendAccount, updateInfo);
    }

    /**
     * 修改昵称
     */
    public void updateNickname(String nickname) {
        // Targets the current account's own user_info row rather than any friend row.
        Map<String, Object> updateInfo = new HashMap<>();
        updateInfo.put("nickName", nickname);
        updateUserInfo(updateInfo);
    }

    /**
     * 修改性别
     */
    public void updateSex(int sex) {
        Map<String, Object> updateInfo = new HashMap<>();
        updateInfo.put("sex", sex);
        updateUserInfo(updateInfo);
    }

    /**
     * 修改签名
     */
    public void updateSign(String sign) {
        Map<String, Object> updateInfo = new HashMap<>();
        updateInfo.put("sign", sign);
        updateUserInfo(updateInfo);
    }

    public void updateAvatar(String headUrl) {
        Map<String, Object> updateInfo = new HashMap<>();
        updateInfo.put("avatar", headUrl);
        updateUserInfo(updateInfo);
    }

    public void updateOnlineStatus(int onlineStatus) {
        Map<String, Object> updateInfo = new HashMap<>();
        updateInfo.put("onlineStatus", onlineStatus);
        updateUserInfo(updateInfo);
    }

    public void updateStrangerSee(boolean strangerSee) {
        Map<String, Object> updateInfo = new HashMap<>();
        // true is stored as 0 and false as 1. updateCheckFriend, updateCheckGroup and
        // updateCheckStrangerChat use the same mapping, while updatePaySetting stores true as 1.
        updateInfo.put("strangerSee", strangerSee ? 0 : 1);
        updateUserInfo(updateInfo);
    }

    public void updateCheckFriend(boolean checkFriend) {
        Map<String, Object> updateInfo = new HashMap<>();
        updateInfo.put("addFriendSet", checkFriend ? 0 : 1);
        updateUserInfo(updateInfo);
    }

    public void updateCheckGroup(boolean checkGroup) {
        Map<String, Object> updateInfo = new HashMap<>();
        updateInfo.put("joinGroupSet", checkGroup ? 0 : 1);
        updateUserInfo(updateInfo);
    }

    public void updateCheckStrangerChat(boolean checkStrangerChat) {
        Map<String, Object> updateInfo = new HashMap<>();
        updateInfo.put("strangerChat", checkStrangerChat ? 0 : 1);
        updateUserInfo(updateInfo);
    }

    public void updatePaySetting(boolean hasPayPwd) {
        Map<String, Object> updateInfo = new HashMap<>();
        updateInfo.put("hasPayPwd", hasPayPwd ? 1 : 0);
        updateUserInfo(updateInfo);
    }

    /**
     * The remark is stored on the friend_info row keyed by owner and friend, so each owner keeps a
     * separate remark for the same friend.
     */
    public void updateFriendRemark(String friendAccount, String remark) {
        Map<String, Object> updateInfo = new HashMap<>();
        updateInfo.put("remark", remark);
        updateFriendInfo(friendAccount, updateInfo);
    }

    /**
     * Map keys are written into the SQL text as column names, while the values are bound as ?
     * arguments in the order the map is iterated.
     */
    private synchronized void updateFriendInfo(String friendAccount, Map<String, Object> updateInfo) {
        StringBuilder sqlBuffer = new StringBuilder("UPDATE friend_info SET ");
        List<Object> arguments = new ArrayList<>();
        for (Map.Entry<String, Object> entry : updateInfo.entrySet()) {
            sqlBuffer.append(entry.getKey()).append(" = ?");
            arguments.add(entry.getValue());

            // A comma follows every entry but the last. With keys a and b, after a the list holds
            // 1 of 2 values, so ", " is added. After b it holds 2 of 2, so nothing is added,
            // giving "SET a = ?, b = ?".
            if (arguments.size() != updateInfo.size()) {
                sqlBuffer.append(", ");
            }
        }

        // The WHERE values are appended only after the loop, owner first and then friend, so the
        // argument order matches the placeholder order.
        sqlBuffer.append(" WHERE userAccount = ? AND friendAccount = ?");
        arguments.add(UserManager.getInstance().getGDAccount());
        arguments.add(friendAccount);

        // Logs only the SQL text with its placeholders, not the bound values.
        LogUtils.d("updateFriendInfo", sqlBuffer.toString());
        SimpleSQLiteQuery query = new SimpleSQLiteQuery(sqlBuffer.toString(), arguments.toArray());

        // The query object is fixed now, but it is executed later on the io scheduler.
        io.reactivex.Completable.create(d -> userInfoDao.updateInfo(query))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * Uses the same builder as updateFriendInfo against user_info, with one WHERE argument: the
     * current account, read when the query is built. Every caller in this class passes a one-entry
     * map.
     */
    private synchronized void updateUserInfo(Map<String, Object> updateInfo) {
        StringBuilder sqlBuffer = new StringBuilder("UPDATE user_info SET ");
        List<Object> arguments = new ArrayList<>();
        for (Map.Entry<String, Object> entry : updateInfo.entrySet()) {
            sqlBuffer.append(entry.getKey()).append(" = ?");
            arguments.add(entry.getValue());

            if (arguments.size() != updateInfo.size()) {
                sqlBuffer.append(", ");
            }
        }

        sqlBuffer.append(" WHERE gdAccount = ?");
        arguments.add(UserManager.getInstance().getGDAccount());

        LogUtils.d("updateUserInfo", sqlBuffer.toString());
        SimpleSQLiteQuery query = new SimpleSQLiteQuery(sqlBuffer.toString(), arguments.toArray());

        io.reactivex.Completable.create(d -> userInfoDao.updateInfo(query))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }
}

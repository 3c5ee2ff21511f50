/*
 * Stores users and friend relations and reads them back through user_friend_view, filtered by
 * status, blacklist flag and owning account. insertFriendsWithUsers splits one incoming list into
 * two tables in one transaction. Every user gets a user row, while relation rows are made for
 * everyone except the current account. Reads are exposed as LiveData, Observable or a blocking
 * call, and a relation is removed through a Completable.
 */
package com.yc.chat.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Transaction;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.yc.chat.bean.UserBean;
import com.yc.chat.db.entity.FriendInfoEntity;
import com.yc.chat.db.entity.UserFriendViewEntity;
import com.yc.chat.db.entity.UserInfoEntity;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.CollectionUtils;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

@Dao
public abstract class UserInfoDao {

    /**
     * Executes a caller-built query; callers must cast the Object result to what the query yields.
     */
    @RawQuery
    public abstract Object updateInfo(SupportSQLiteQuery query);

    /**
     * 同步或添加好友列表
     *
     * @param friends 所有好友及非好友
     */
    @Transaction
    public void insertFriendsWithUsers(String userAccount, List<UserBean> friends) {
        // Null or empty input returns before any write.
        if (CollectionUtils.isEmpty(friends)) {
            return;
        }
        List<UserInfoEntity> friendEntities = new ArrayList<>();//全部用户列表(好友状态｜非好友)
        List<FriendInfoEntity> friendInfoEntities = new ArrayList<>();//好友列表(不包括非好友)
        // Example: for account A and list [A, B, C], three user rows are written but only two
        // relation rows, A-B and A-C. The own entry is skipped after its user row was already
        // added.
        for (UserBean bean : friends) {
            friendEntities.add(new UserInfoEntity(bean));
            if (StringUtils.equals(userAccount, bean.gdAccount)) {
                continue;//跳过自己
            }
            friendInfoEntities.add(new FriendInfoEntity(userAccount, bean));
        }
        // Users are written before relations. With REPLACE, colliding rows are overwritten, while
        // stored users or relations absent from the list stay in place.
        insertUsers(friendEntities);
        insertFriends(friendInfoEntities);
    }

    /**
     * 获取好友信息
     */
    @Query("SELECT * FROM user_friend_view WHERE status = 1 AND isBlackList = 0 AND userAccount = :userAccount AND friendAccount = :friendAccount")
    public abstract LiveData<UserFriendViewEntity> getFriendInfo(String userAccount, String friendAccount);

    /**
     * Blocking counterpart that returns the row directly, or null when no non-blacklisted relation
     * with status 1 matches the two accounts.
     */
    @Query("SELECT * FROM user_friend_view WHERE status = 1 AND isBlackList = 0 AND userAccount = :userAccount AND friendAccount = :friendAccount")
    public abstract UserFriendViewEntity getFriendInfoSync(String userAccount, String friendAccount);

    /**
     * 获取好友列表
     */
    @Query("SELECT * FROM user_friend_view WHERE status = 1 AND isBlackList = 0 AND userAccount = :userAccount")
    public abstract LiveData<List<UserFriendViewEntity>> getFriendList(String userAccount);

    /**
     * Same filter as getFriendList, delivered as an RxJava Observable.
     */
    @Query("SELECT * FROM user_friend_view WHERE status = 1 AND isBlackList = 0 AND userAccount = :userAccount")
    public abstract Observable<List<UserFriendViewEntity>> getFriendListOb(String userAccount);

    /**
     * 获取黑名单列表
     */
    @Query("SELECT * FROM user_friend_view WHERE isBlackList = 1 AND userAccount = :userAccount")
    public abstract LiveData<List<UserFriendViewEntity>> getBlackFriendList(String userAccount);

    /**
     * Relation rows colliding on a key replace the stored ones.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertFriends(List<FriendInfoEntity> friends);

    /**
     * User rows colliding on a key replace the stored ones.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertUsers(List<UserInfoEntity> users);

    /**
     * 删除好友关系
     */
    @Delete
    public abstract Completable deleteFriend(FriendInfoEntity friendInfoEntity);
}

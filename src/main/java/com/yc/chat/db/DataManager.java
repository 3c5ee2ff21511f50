/*
 * Loads users, friend lists and groups for the chat UI and returns LiveData that receives its
 * value later. loadFriend and loadGroup first look in the local Room tables through
 * ThreadManager's runOnWorkThread; on a miss they call the matching remote loader and relay its
 * LiveData through a MediatorLiveData on the main thread. Each remote loader builds a request map,
 * converts the API's Rx stream through ModelMapper, and in the EntityOb callback copies the
 * response into DbUser or DbGroup and DbMember rows, inserts them through the DAOs, then posts
 * them. A null response entity always ends in a posted null.
 */
package com.yc.chat.db;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.yc.chat.base.BaseModel;
import com.yc.chat.db.dao.GroupDao;
import com.yc.chat.db.dao.MemberDao;
import com.yc.chat.db.dao.UserDao;
import com.yc.chat.db.model.DbGroup;
import com.yc.chat.db.model.DbMember;
import com.yc.chat.db.model.DbUser;
import app.chat.contact.ThreadManager;
import com.yc.chat.manager.UserInfoManager;
import com.yc.chat.model.GroupInfoModel;
import com.yc.chat.model.GroupUserModel;
import com.yc.chat.model.ModelMapper;
import com.yc.chat.model.UserModel;
import com.yc.chat.retrofit.ApiManager;
import com.yc.chat.retrofit.EntityOb;

import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataManager {

    /**
     * Shared single instance, created on the first call to getInstance.
     */
    private static DataManager instance;

    /**
     * Creates the instance lazily; the second null check inside the class lock stops two threads
     * that both saw null from each creating an instance.
     */
    public static DataManager getInstance() {
        if (instance == null) {
            synchronized (DataManager.class) {
                if (instance == null) instance = new DataManager();
            }
        }
        return instance;
    }
    /**
     * Returns at once with an empty MediatorLiveData whose value arrives later: either the cached
     * DbGroup, or whatever loadGroupInfoByRemote posts, including null when the server sends no
     * group.
     */
    public MutableLiveData<DbGroup> loadGroup(String groupId) {
        final MediatorLiveData<DbGroup> liveData = new MediatorLiveData<>();
          ThreadManager.getInstance().runOnWorkThread(new Runnable() {
              @Override
              public void run() {
                  //第一步是查询本地数据
                  DbGroup dbGroup = DbManager.getInstance().getGroupDao().getByGroupId(groupId);
                  if (dbGroup == null) {//本地数据没有值，说明数据库没有这条数据，需要去远程查询
                      //去远程查询
                      final MutableLiveData<DbGroup> remote = loadGroupInfoByRemote(groupId);
                      // addSource must be called on the main thread, so the wiring is posted to
                      // the main looper instead of being done on the work thread.
                      new Handler(Looper.getMainLooper()).post(new Runnable() {
                          @Override
                          public void run() {
                              // Every later value of remote is copied into liveData; because
                              // postValue is used, each change reaches observers on a later
                              // main-loop pass.
                              liveData.addSource(remote, new Observer<DbGroup>() {
                                  @Override
                                  public void onChanged(DbGroup dbGroup) {
                                      //最终的数据
                                      liveData.postValue(dbGroup);
                                  }
                              });
                          }
                      });
                  } else {
                      //如果本地有值，那么我们就直接返回，没有必要去远程请求
                      liveData.postValue(dbGroup);
                  }
              }
          });
        return liveData;
    }
//查询好友,先查本地，再通过网络查询
    public  MediatorLiveData<DbUser> loadFriend(final String friendId) {
        // Same flow as loadGroup, keyed by gdAccount: a friend found by getFriendByGdAccount is
        // posted straight away; otherwise loadFriendByRemote is queried and its result, including
        // null, is forwarded.
        final MediatorLiveData<DbUser> liveData = new MediatorLiveData<>();
        ThreadManager.getInstance().runOnWorkThread(new Runnable() {
            @Override
            public void run() {
                //第一步是查询本地数据
                DbUser dbUser = DbManager.getInstance().getUserDao().getFriendByGdAccount(friendId);
                if (dbUser == null) {//本地数据没有值，说明数据库没有这条数据，需要去远程查询
                    //去远程查询
                    final MutableLiveData<DbUser> remote = loadFriendByRemote(friendId);
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            liveData.addSource(remote, new Observer<DbUser>() {
                                @Override
                                public void onChanged(DbUser dbUser) {
                                    //最终的数据
                                    liveData.postValue(dbUser);
                                }
                            });
                        }
                    });
                } else {
                    //如果本地有值，那么我们就直接返回，没有必要去远程请求
                    liveData.postValue(dbUser);
                }
            }
        });
        return liveData;
    }
//通过网络查询所有的好友列表
        public MutableLiveData<List<DbUser>> loadFriendsByRemote() {
            //定义一个可修改的数据源
            final MutableLiveData<List<DbUser>> liveData = new MutableLiveData<>();
            // Requests the friend list of the signed-in account, whose id comes from
            // UserInfoManager.
            Map<String, Object> paramsMap = new HashMap();
            paramsMap.put("gdAccount", UserInfoManager.getInstance().getGDAccount());
            // convertRx receives the element type List<UserModel> through a Gson TypeToken,
            // because the generic type is erased at runtime and a Class object could not describe
            // it.
            Observable<BaseModel<List<UserModel>>> userdetailInfo
                    = ModelMapper.convertRx(ApiManager.getApiServer().friendListRX(paramsMap), new TypeToken<List<UserModel>>() {}.getType());
            EntityOb<List<UserModel>> entityOb = new EntityOb<List<UserModel>>(true) {
                @Override
                public void onDataDeal(boolean isSuc, int code, List<UserModel> entity, String msg) {
                    // Only a null entity takes the failure path; isSuc, code and msg are not
                    // checked, and an empty list is still passed to insert and posted as an empty
                    // list.
                    if (entity != null) {
                        UserDao userDao = DbManager.getInstance().getUserDao();

                           List<DbUser> dbUsers = new ArrayList<>();
                        for (UserModel userModel : entity) {
                               DbUser model = new DbUser();
                            model.setGdAccount(userModel.getGDAccount());
                            model.setImToken(userModel.getIMToken());
                            model.setLoginToken(userModel.getLoginToken());
                            model.setSignNote(userModel.sign);
                            model.setAvatar(userModel.getAvatar());
                            model.setNickName(userModel.getNickName());
                            model.setMarkName(userModel.getMarkName());
                            model.setMobilePhone(userModel.mobilePhone);
                            model.setWorkStatus(userModel.onlineStatus);
                            model.setCheckAddMeStatus(userModel.addFriendSet);
                            model.setSetPayPasswordStatus(userModel.hasPayPwd);
                            model.setSexStatus(userModel.sex);
                            model.setCheckJoinGroupStatus(userModel.joinGroupSet);
                            model.dealPinYin();
                            dbUsers.add(model);
                               }

                        // The rows are inserted before the list is posted, within the same
                        // callback.
                        userDao.insert(dbUsers);
                        //不能使用setValue是因为setValue只能在主现场更新ui
                        liveData.postValue(dbUsers);
                    }else {
                        // Posting null lets observers tell a failed or empty response apart from
                        // one that is still pending, which has no value yet.
                        liveData.postValue(null);
                    }
                }
            };
            entityOb.bindObed(userdetailInfo);
            return liveData;
    }
        //通过网络查询好友信息
    public MutableLiveData<DbUser> loadFriendByRemote(final String friendId) {
        //定义一个可修改的数据源
        final MutableLiveData<DbUser> liveData = new MutableLiveData<>();
        Map<String, Object> paramsMap = new HashMap();
        // The friend is looked up by the account id passed in, under the same gdAccount key that
        // the friend-list call uses for the signed-in user.
        paramsMap.put("gdAccount", friendId);
        Observable<BaseModel<UserModel>> userdetailInfo
                = ModelMapper.convertRx(ApiManager.getApiServer().userInfoRX(paramsMap), UserModel.class);
        EntityOb<UserModel> entityOb = new EntityOb<UserModel>(true) {
            @Override
            public void onDataDeal(boolean isSuc, int code, UserModel entity, String msg) {
                UserDao userDao = DbManager.getInstance().getUserDao();
                // Copies the response into a DbUser, inserts that row, then posts it.
                if (entity != null) {
                    DbUser model = new DbUser();
                    model.setGdAccount(entity.getGDAccount());
                    model.setImToken(entity.getIMToken());
                    model.setLoginToken(entity.getLoginToken());
                    model.setSignNote(entity.sign);
                    model.setAvatar(entity.getAvatar());
                    model.setNickName(entity.getNickName());
                    model.setMobilePhone(entity.mobilePhone);
                    model.setWorkStatus(entity.onlineStatus);
                    model.setCheckAddMeStatus(entity.addFriendSet);
                    model.setSetPayPasswordStatus(entity.hasPayPwd);
                    model.setSexStatus(entity.sex);
                    model.setCheckJoinGroupStatus(entity.joinGroupSet);
                    model.dealPinYin();
                    userDao.insert(model);
                    //不能使用setValue是因为setValue只能在主现场更新ui
                    liveData.postValue(model);
                }else {
                    liveData.postValue(null);
                }
            }
        };
        // bindObed hands the request to entityOb; the returned LiveData stays empty until
        // onDataDeal posts a value.
        entityOb.bindObed(userdetailInfo);
        return liveData;
    }
    public MutableLiveData<DbGroup> loadGroupInfoByRemote(final String groupId) {
        final MutableLiveData<DbGroup> liveData = new MutableLiveData<>();
        Map<String, Object> paramsMap = new HashMap();
        paramsMap.put("groupId", groupId);
        Observable<BaseModel<GroupInfoModel>> userdetailInfo
                = ModelMapper.convertRx(ApiManager.getApiServer().groupInfoRX(paramsMap), GroupInfoModel.class);
        EntityOb<GroupInfoModel> entityOb = new EntityOb<GroupInfoModel>(true) {
            @Override
            public void onDataDeal(boolean isSuc, int code, GroupInfoModel entity, String msg) {
                // When the response contains a group, the group row is inserted before its
                // members; a null member list leaves the member table untouched, but the group is
                // still posted.
                if (entity !=null) {
                    GroupDao groupDao = DbManager.getInstance().getGroupDao();
                    DbGroup group = new DbGroup();
                    group.setGroupId(entity.id);
                    group.setGroupName(entity.groupName);
                    group.setNote(entity.announcement);
                    group.setAvatar(entity.avatar);
                    group.setNeedChekJoinStatus(entity.ifValidate);
                    group.setCreateTime(entity.createTime);
                    groupDao.insert(group);
                    ArrayList<GroupUserModel> userGroupInfoList = entity.userGroupInfoList;
                    if (userGroupInfoList != null) {
                        MemberDao memberDao = DbManager.getInstance().getMemberDao();
                         List<DbMember> dbMembers = new ArrayList<>();
                        for (GroupUserModel groupUserModel : userGroupInfoList) {
                               DbMember dbMember = new DbMember();
                            // Members are stored under the groupId that was requested, not under
                            // entity.id from the response.
                            dbMember.setGroupId(groupId);
                            dbMember.setGdAccount(groupUserModel.userAccount);
                            dbMember.setNickName(groupUserModel.nickName);
                            dbMember.setMemberName(groupUserModel.qunNickName);
                            dbMember.setRole(groupUserModel.role);
                            dbMember.setWorkStatus(groupUserModel.onlineStatus);
                            // The boolean flag is stored as an int: forbidden true becomes 1 and
                            // false becomes 0.
                            dbMember.setForbiddenStatus(groupUserModel.forbidden?1:0);
                            dbMember.dealPinYin();
                            dbMembers.add(dbMember);
                               }

                        // All members of the group are written in one insert call.
                        memberDao.insert(dbMembers);
                    }
                    liveData.postValue(group);
                }else {
                    liveData.postValue(null);
                }
            }
        };
        entityOb.bindObed(userdetailInfo);
        return liveData;
    }

    /**
     * Single-method callback that carries one result of type T.
     */
    public interface Callback<T> {
        void complete(T t);
    }

    /**
     * Package-private listener that passes a T and a D together.
     */
    interface Listener<T, D> {
        void value(T t, D d);
    }
}

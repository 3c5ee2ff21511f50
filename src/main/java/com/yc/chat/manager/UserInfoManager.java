/*
 * Keeps the signed-in user and three counters (wallet balance, unread friend requests and unread
 * group requests) as LiveData in one lazily created instance, so screens can observe them. Reads
 * such as getToken or getNickName go through userData and return an empty string, null or false
 * while no user is set. Each update method changes the current UserModel in place and republishes
 * it with setValue. It then calls updateCache, which writes the user as JSON under the "userInfo"
 * preference key on a worker thread. The wallet and request methods start a server call through
 * EntityOb and store the result in the matching LiveData when it arrives.
 */
package com.yc.chat.manager;

import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yc.chat.base.BaseModel;
import com.yc.chat.im.IMManager;
import com.yc.chat.model.FriendApplyModel;
import com.yc.chat.model.GroupApplyModel;
import com.yc.chat.model.ModelMapper;
import com.yc.chat.model.UserModel;
import com.yc.chat.model.WalletModel;
import com.yc.chat.retrofit.ApiManager;
import com.yc.chat.retrofit.EntityOb;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.LogUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import app.chat.contact.ThreadManager;

/**
 * 缓存用户信息
 */
public class UserInfoManager {


    /**
     * Single instance, created on the first getInstance call.
     */
    private static UserInfoManager manager;

    private UserInfoManager() {

    }

    /**
     * Wallet balance; starts at 0 and is set back to 0 whenever the wallet response carries no
     * data.
     */
    private final MutableLiveData<Double> moneyData = new MutableLiveData<>(0d);//总金额

    /**
     * Unread group requests: the size of the last list the server returned, starting at 0.
     */
    private final MutableLiveData<Integer> applyGroupData = new MutableLiveData<>(0);//新群申请的数据
    /**
     * Unread friend requests, counted the same way as the group requests above.
     */
    private final MutableLiveData<Integer> applyFriendData = new MutableLiveData<>(0);//新好友申请的数据

    public static UserInfoManager getInstance() {
        // Checks once without the lock and again inside it, so that two concurrent first callers
        // still create only one instance.
        if (manager == null) {
            synchronized (UserInfoManager.class) {
                if (manager == null) {
                    manager = new UserInfoManager();
                }
            }
        }
        return manager;
    }

    public MutableLiveData<Double> getMoneyData() {
        return moneyData;
    }

    /**
     * Current user; it stays null until setUserData is called, and every getter below treats null
     * as signed out.
     */
    private final MutableLiveData<UserModel> userData = new MutableLiveData<>();


    public MutableLiveData<UserModel> getUserData() {
        return userData;
    }

    /**
     * 更新钱包
     */
    public void loadWallet() {
        HashMap<String, Object> map = new HashMap<>();
        // Sends an empty parameter map; ModelMapper converts the response body to WalletModel
        // before the observer sees it.
        Observable<BaseModel<WalletModel>> observable = ModelMapper.convertRx(ApiManager.getApiServer().walletRX(map), WalletModel.class);

        EntityOb<WalletModel> entityOb = new EntityOb<WalletModel>() {
            @Override
            public void onDataDeal(boolean success, int requestCode, WalletModel data, String msg) {
                // Any response without data, whatever the success flag says, shows as a zero
                // balance rather than keeping the old value.
                if (data == null) {
                    UserInfoManager.getInstance().getMoneyData().setValue(0d);
                } else {
                    UserInfoManager.getInstance().getMoneyData().setValue(data.amount);
                }
            }
        };
        // The request runs once the observable is bound to this observer.
        entityOb.bindObed(observable);
    }

    //获取token
    public String getToken() {
        if(userData.getValue()==null)return "";
        // Returns the login token, not the IM token that UserModel keeps in its token field.
        return userData.getValue().getLoginToken();
    }

    //获取IMToken
    public String getIMToken() {
        if(userData.getValue()==null)return "";
        return userData.getValue().getIMToken();
    }

    //获取用户信息
    public UserModel getInfo() {
        return userData.getValue();
    }

    //获取用户账号
    public String getGDAccount() {
        if(userData.getValue()==null)return "";
        return userData.getValue().getGDAccount();
    }

    //获取用户手机号
    public String getPhone() {
        if(userData.getValue()==null)return "";
        return userData.getValue().mobilePhone;
    }

    //是否登录
    public boolean isLogin() {
        // Signed in means a user is set with both a non-empty account and a non-empty IM token;
        // the login token is not checked.
        UserModel user = userData.getValue();
        if(user==null)
            return false;
        if(TextUtils.isEmpty(user.getGDAccount())){
            return false;
        }
        String im_token = user.getIMToken();
        if(TextUtils.isEmpty(im_token)){
            return false;
        }
        return true;
    }

    //是否设置支付密码
    public boolean isPaySetting() {
        if(userData.getValue()==null)return false;
        return userData.getValue().isPaySetting();
    }

    //用户昵称
    public String getNickName(){
        if(userData.getValue()==null)return "";
        // Falls back to the raw gdAccount field when the nickname is empty.
        if(!TextUtils.isEmpty(userData.getValue().nickName))
            return userData.getValue().nickName;
        return userData.getValue().gdAccount;
    }

    //用户头像
    public String getAvatar(){
        if(userData.getValue()==null)return null;
        return userData.getValue().avatar;
    }

    //更新用户支付设置
    public void updatePaySetting(boolean isSetting){
        // Every update below uses the same order: return if no user is set, change the field on
        // the shared object, call setValue so observers are notified even though the object is the
        // same instance, then persist it.
        UserModel value = userData.getValue();
        if(value==null)return;
        // Stores 1 for set, which is the only value UserModel.isPaySetting accepts.
        value.hasPayPwd = isSetting?1:0;
        userData.setValue(value);
        updateCache(value);
    }

    //更新用户性别
    public void updateSex(int sex){
        UserModel value = userData.getValue();
        if(value==null)return;
        value.sex = sex;
        userData.setValue(value);
        updateCache(value);
    }

    //更新用户状态
    public void updateStatus(int status){
        UserModel value = userData.getValue();
        if(value==null)return;
        value.onlineStatus = status;
        userData.setValue(value);
        updateCache(value);
    }

    //更新用户签名
    public void updateSign(String sign){
        UserModel value = userData.getValue();
        if(value==null)return;
        value.sign = sign;
        userData.setValue(value);
        updateCache(value);
    }

    //更新用户昵称
    public void updateName(String nickName){
        UserModel value = userData.getValue();
        if(value==null)return;
        value.nickName = nickName;
        userData.setValue(value);
        // Pushes the display name from getFriendName (remark, else nickname, else account) and the
        // avatar, passing null for an empty avatar, into the IM user cache so chat views show the
        // change.
        IMManager.getInstance().updateUserInfoCache(value.gdAccount,value.getFriendName(), TextUtils.isEmpty(value.getAvatar())?null:Uri.parse(value.getAvatar()));
        updateCache(value);
    }

    //更新用户头像
    public void updateAvatar(String avatar){
        UserModel value = userData.getValue();
        if(value==null)return;
        value.avatar = avatar;
        userData.setValue(value);
        // Same IM cache refresh as in updateName, so the new avatar reaches chat views.
        IMManager.getInstance().updateUserInfoCache(value.gdAccount,value.getFriendName(), TextUtils.isEmpty(value.getAvatar())?null:Uri.parse(value.getAvatar()));
        updateCache(value);
    }

    //更新认证
    public void updateCheckGroup(boolean isCheckFriend){
        UserModel value = userData.getValue();
        if(value==null)return;
        // Inverted mapping: passing true stores 0, which UserModel.needCheckGroup reads as
        // approval required.
        value.joinGroupSet = isCheckFriend?0:1;
        userData.setValue(value);
        updateCache(value);
    }

    //更新认证
    public void updateCheckFriend(boolean isCheckFriend){
        UserModel value = userData.getValue();
        if(value==null)return;
        // Same inversion: true stores 0, which needCheckFriend reads as verification required.
        value.addFriendSet = isCheckFriend?0:1;
        userData.setValue(value);
        updateCache(value);
    }

    /**
     * Serializes the user with Gson on a worker thread and stores it under "userInfo". A null user
     * or a serialization error removes the key instead, so no outdated copy is left.
     */
    private void updateCache(UserModel userModel) {
        ThreadManager.getInstance().runOnWorkThread(new Runnable() {
            @Override
            public void run() {
                if (userModel != null) {
                    try {
                        Gson gson = new Gson();
                        String jsonString = gson.toJson(userModel);
                        LogUtils.e("TAG      logIn");
                        SPUtils.getInstance().put("userInfo", jsonString);
                    } catch (Exception e) {
                        e.printStackTrace();
                        SPUtils.getInstance().remove("userInfo");
                    }
                } else {
                    SPUtils.getInstance().remove("userInfo");
                }
            }
        });
    }

    /**
     * Passing null signs out: observers receive null and updateCache removes the stored copy.
     */
    public void setUserData(UserModel userModel) {
        this.userData.setValue(userModel);
        updateCache(userModel);
    }

    //更新好友新申请
    public void updateFriendApply(){
        Map<String, Object> map = new HashMap<>();
        // Filters with readed set to 0, so the count is the number of requests the server returns
        // for that filter.
        map.put("readed",0);
        // The TypeToken keeps the List element type so that ModelMapper can build FriendApplyModel
        // items.
        Observable<BaseModel<List<FriendApplyModel>>> observable = ModelMapper.convertRx(ApiManager.getApiServer().friendApplyListRX(map), new TypeToken<List<FriendApplyModel>>() {}.getType());
        EntityOb<List<FriendApplyModel>> entityOb = new EntityOb<List<FriendApplyModel>>() {
            @Override
            public void onDataDeal(boolean success, int requestCode, List<FriendApplyModel> data, String msg) {
                // A null list counts as no requests.
                if(data!=null){
                    applyFriendData.setValue(data.size());
                }else{
                    applyFriendData.setValue(0);
                }
            }
        };
        entityOb.bindObed(observable);
    }

    /**
     * Only delegates to updateFriendApply.
     */
    public void loadFriendApply(){
        updateFriendApply();
    }

    /**
     * Resets the counter locally only; no request is sent to the server.
     */
    public void clearFriendApply(){
        applyFriendData.setValue(0);
    }

    /**
     * 加载群申请
     */
    public void loadGroupApply() {
        updateGroupApply();
    }

    //更新群申请
    public void updateGroupApply(){
        Map<String, Object> map = new HashMap<>();
        // Filters with readFlag set to 0, and the size of the returned list becomes the group
        // counter.
        map.put("readFlag",0);
        Observable<BaseModel<List<GroupApplyModel>>> observable = ModelMapper.convertRx(ApiManager.getApiServer().groupUnReadApplyListRX(map), new TypeToken<List<GroupApplyModel>>() {}.getType());
        EntityOb<List<GroupApplyModel>> entityOb = new EntityOb<List<GroupApplyModel>>() {
            @Override
            public void onDataDeal(boolean success, int requestCode, List<GroupApplyModel> data, String msg) {
                if(data!=null){
                    applyGroupData.setValue(data.size());
                }else{
                    applyGroupData.setValue(0);
                }
            }
        };
        entityOb.bindObed(observable);
    }

    /**
     * Local reset of the group counter, with no server call.
     */
    public void clearGroupApply(){
        applyGroupData.setValue(0);
    }

    public MutableLiveData<Integer> getApplyFriendData() {
        return applyFriendData;
    }

    public MutableLiveData<Integer> getApplyGroupData() {
        return applyGroupData;
    }
}

package app.chat.contact;

import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.yc.chat.bean.FriendApplyBean;
import com.yc.chat.bean.GroupApplyBean;
import com.yc.chat.bean.LoginBean;
import com.yc.chat.bean.UserBean;
import com.yc.chat.bean.WalletBean;
import com.yc.chat.retrofit.ApiManager;
import com.yc.chat.retrofit.EntityOb;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The signed-in session: the settlement login (LoginBean, whose sid is the request token) and the
 * user's profile (UserBean, which carries the IM token). Both are kept in SPUtils, so a restart
 * keeps the login; logout clears them. LiveData values may be set from any thread.
 */
public class UserManager {
    private static final String KEY_LOGIN = "session_login";
    private static final String KEY_INFO = "session_user";
    private static volatile UserManager instance;

    private final Gson gson = new Gson();
    private volatile LoginBean loginData;
    private volatile UserBean info;
    private final MutableLiveData<UserBean> userData;
    private final MutableLiveData<Double> moneyData = new MutableLiveData<>(0d);
    private final MutableLiveData<Integer> applyFriendData = new MutableLiveData<>(0);
    private final MutableLiveData<Integer> applyGroupData = new MutableLiveData<>(0);

    private UserManager() {
        loginData = read(KEY_LOGIN, LoginBean.class);
        info = read(KEY_INFO, UserBean.class);
        userData = info == null ? new MutableLiveData<UserBean>() : new MutableLiveData<>(info);
    }

    public static UserManager getInstance() {
        if (instance == null) {
            synchronized (UserManager.class) {
                if (instance == null) {
                    instance = new UserManager();
                }
            }
        }
        return instance;
    }

    private <T> T read(String key, Class<T> type) {
        String json = SPUtils.getInstance().getString(key);
        if (TextUtils.isEmpty(json)) return null;
        try {
            return gson.fromJson(json, type);
        } catch (RuntimeException e) {
            SPUtils.getInstance().remove(key);
            return null;
        }
    }

    private void save(String key, Object value) {
        if (value == null) {
            SPUtils.getInstance().remove(key);
        } else {
            SPUtils.getInstance().put(key, gson.toJson(value));
        }
    }

    private static <T> void publish(MutableLiveData<T> data, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            data.setValue(value);
        } else {
            data.postValue(value);
        }
    }

    /** Stores the profile, publishes it and persists it. */
    private void apply(UserBean user) {
        info = user;
        publish(userData, user);
        save(KEY_INFO, user);
    }

    private void refreshImCache(UserBean user) {
        IMManager.getInstance().updateUserInfoCache(user.gdAccount, user.getFriendName(),
                TextUtils.isEmpty(user.getAvatar()) ? null : Uri.parse(user.getAvatar()));
    }

    public void setLoginData(LoginBean bean) {
        loginData = bean;
        save(KEY_LOGIN, bean);
    }

    public LoginBean getLoginInfo() {
        return loginData;
    }

    /** The settlement session id, sent as sid and as appToken; never null. */
    public String getToken() {
        LoginBean login = loginData;
        return login == null || login.sid == null ? "" : login.sid;
    }

    /** A profile without an IM token keeps the one already held for the same account. */
    public void updateInfo(UserBean user) {
        UserBean old = info;
        if (user != null && TextUtils.isEmpty(user.token) && old != null
                && TextUtils.equals(old.gdAccount, user.gdAccount)) {
            user.token = old.token;
        }
        apply(user);
    }

    public UserBean getInfo() {
        return info;
    }

    public MutableLiveData<UserBean> getUserData() {
        return userData;
    }

    public String getGDAccount() {
        UserBean user = info;
        return user == null ? "" : user.getGDAccount();
    }

    public String getNickName() {
        UserBean user = info;
        return user == null ? "" : user.getNickName();
    }

    public String getAvatar() {
        UserBean user = info;
        return user == null ? null : user.getAvatar();
    }

    public String getPhone() {
        UserBean user = info;
        if (user != null && !TextUtils.isEmpty(user.mobilePhone)) return user.mobilePhone;
        LoginBean login = loginData;
        return login == null || login.phoneNumber == null ? "" : login.phoneNumber;
    }

    /** Logged in once the server session and the profile are both known. */
    public boolean isLogin() {
        UserBean user = info;
        return !TextUtils.isEmpty(getToken()) && user != null && !TextUtils.isEmpty(user.gdAccount);
    }

    public boolean isPaySetting() {
        UserBean user = info;
        return user != null && user.isPaySetting();
    }

    public void updateSex(int sex) {
        UserBean user = info;
        if (user == null) return;
        user.sex = sex;
        apply(user);
    }

    public void updateStatus(int status) {
        UserBean user = info;
        if (user == null) return;
        user.onlineStatus = status;
        apply(user);
    }

    public void updateSign(String sign) {
        UserBean user = info;
        if (user == null) return;
        user.sign = sign;
        apply(user);
    }

    public void updateName(String nickName) {
        UserBean user = info;
        if (user == null) return;
        user.nickName = nickName;
        apply(user);
        refreshImCache(user);
    }

    public void updateAvatar(String avatar) {
        UserBean user = info;
        if (user == null) return;
        user.avatar = avatar;
        apply(user);
        refreshImCache(user);
    }

    /** Checked means approval is needed; the server flag is 0 then. */
    public void updateCheckGroup(boolean check) {
        UserBean user = info;
        if (user == null) return;
        user.joinGroupSet = check ? 0 : 1;
        apply(user);
    }

    public void updateCheckFriend(boolean check) {
        UserBean user = info;
        if (user == null) return;
        user.addFriendSet = check ? 0 : 1;
        apply(user);
    }

    /** Checked means strangers may chat; the server flag is 0 then. */
    public void updateCheckStrangerChat(boolean allow) {
        UserBean user = info;
        if (user == null) return;
        user.strangerChat = allow ? 0 : 1;
        apply(user);
    }

    public MutableLiveData<Double> getMoneyData() {
        return moneyData;
    }

    /** Fetches the balance into getMoneyData(); a failure shows 0. */
    public void loadWallet() {
        new EntityOb<WalletBean>() {
            @Override
            public void onDataDeal(boolean success, int code, WalletBean data, String msg) {
                publish(moneyData, data == null ? 0d : data.amount);
            }
        }.bindObed(ApiManager.getApiServer().walletRX(new HashMap<String, Object>()));
    }

    public MutableLiveData<Integer> getApplyFriendData() {
        return applyFriendData;
    }

    public MutableLiveData<Integer> getApplyGroupData() {
        return applyGroupData;
    }

    public void loadFriendApply() {
        updateFriendApply();
    }

    public void loadGroupApply() {
        updateGroupApply();
    }

    /** Counts the unread friend requests. */
    public void updateFriendApply() {
        Map<String, Object> map = new HashMap<>();
        map.put("readed", 0);
        new EntityOb<List<FriendApplyBean>>() {
            @Override
            public void onDataDeal(boolean success, int code, List<FriendApplyBean> data, String msg) {
                publish(applyFriendData, data == null ? 0 : data.size());
            }
        }.bindObed(ApiManager.getApiServer().friendApplyListRX(map));
    }

    /** Counts the unread group invitations. */
    public void updateGroupApply() {
        Map<String, Object> map = new HashMap<>();
        map.put("readFlag", 0);
        new EntityOb<List<GroupApplyBean>>() {
            @Override
            public void onDataDeal(boolean success, int code, List<GroupApplyBean> data, String msg) {
                publish(applyGroupData, data == null ? 0 : data.size());
            }
        }.bindObed(ApiManager.getApiServer().groupUnReadApplyListRX(map));
    }

    /**
     * Forgets the session locally (the login screen's remembered account stays). It sends nothing
     * to the server: it also runs when the server has already ended the session. The friend holder
     * watches the signed-in account's friends from when it is built, so it goes with the session.
     */
    public void logout() {
        FriendManager.instance = null;
        loginData = null;
        save(KEY_LOGIN, null);
        apply(null);
        publish(moneyData, 0d);
        publish(applyFriendData, 0);
        publish(applyGroupData, 0);
    }
}

/*
 * Keeps a shared list of kick-offline listeners and saves or clears the signed-in user's data as
 * JSON under the "userInfo" key in SharedPreferences. logIn serializes whatever UserInfoManager
 * holds at call time, so that info must be set before the call.
 */
package com.yc.chat.manager;

import com.google.gson.Gson;
import com.yc.chat.model.UserModel;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class SignObManager {
    private static SignObManager instance;
    /**
     * Created on first registration. The most recent listener is kept at index 0.
     */
    private List<Notify> list;

    private SignObManager() {

    }

    public static SignObManager getInstance() {
        if (instance == null) {
            synchronized (SignObManager.class) {
                if (instance == null) {
                    instance = new SignObManager();
                }
            }
        }
        return instance;
    }

    /**
     * Skips a listener already in the list, using its equals(), so registering twice keeps one
     * entry.
     */
    public void registerObserver(Notify notify) {
        if (list == null) {
            list = new ArrayList<>();
        }
        if (!list.contains(notify)) {
            this.list.add(0, notify);
        }
    }

    public void unRegisterObserver(Notify notify) {
        if (list != null && !list.isEmpty()) {
            list.remove(notify);
        }

    }


    /**
     * If getInfo() returns null, Gson writes the text null, which is stored as is.
     */
    public void logIn() {
        UserModel userInfoBean = UserInfoManager.getInstance().getInfo();
        String json = new Gson().toJson(userInfoBean);
        LogUtils.e("TAG      logIn");
        SPUtils.getInstance().put("userInfo", json);

    }

    public void logOut() {
        SPUtils.getInstance().remove("userInfo");
    }


    /**
     * 被踢下线时回调
     */
    public interface Notify {
        void kick(String gid);
    }

}

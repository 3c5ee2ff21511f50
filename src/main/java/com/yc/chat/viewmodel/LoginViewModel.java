/*
 * Handles login: it validates the input, saves the last account and the remember-password choice
 * in shared preferences, and sends the credentials. A successful reply is RSA-decrypted into login
 * data and followed by a user-info request. That request closes the loading state, updates the
 * user, IM and group caches, and posts the user to liveEvent. Reply code 11033 instead yields a
 * decrypted account list, which is posted to liveDataAccounts; any other failure shows the server
 * message.
 */
package com.yc.chat.viewmodel;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonSyntaxException;
import com.yc.chat.base.BaseModel;
import com.yc.chat.base.BaseSettlementModel;
import com.yc.chat.base.BaseViewModel;
import com.yc.chat.bean.AccountItem;
import com.yc.chat.bean.LoginBean;
import com.yc.chat.bean.UserBean;
import com.yc.chat.retrofit.ApiManager;
import com.yc.chat.retrofit.EntityOb;
import com.yc.chat.retrofit.SettlementOb;
import com.yc.chat.util.LiveEvent;

import app.chat.contact.GroupManager;
import app.chat.contact.IMManager;
import app.chat.contact.ToastUtils2;
import app.chat.contact.UserManager;
import app.chat.ui.util.DesCipher;
import app.chat.ui.util.RsaCipher;
import com.blankj.utilcode.util.SPUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginViewModel extends BaseViewModel {
    /**
     * Accounts the server offers for choosing when login answers with code 11033.
     */
    public MutableLiveData<List<AccountItem>> liveDataAccounts = new MutableLiveData<>();
    /**
     * Emits the fetched user once both login and the user-info request have succeeded.
     */
    public LiveEvent<UserBean> liveEvent = new LiveEvent<>();

    public LoginViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Second step of login, called only after the login reply has been decoded and stored.
     */
    private void getUserInfo() {
        Observable<BaseModel<UserBean>> observable = ApiManager.getApiServer().getUserInfo();
        new EntityOb<UserBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                LoginViewModel.this.subscribe(disposable);
            }

            @Override
            public void onDataDeal(boolean success, int code, UserBean data, String msg) {
                // Ends the loading state that login started, on success and failure alike.
                closeLoading();
                if (success && data != null) {
                    UserManager.getInstance().updateInfo(data);
                    ToastUtils2.getInstance().show("登录成功");
                    IMManager.getInstance().updateUserInfoCache(data.getGDAccount(), data.getFriendName(),
                            TextUtils.isEmpty(data.getAvatar()) ? null : Uri.parse(data.getAvatar()));
                    GroupManager.getInstance().refreshDB();
                    liveEvent.postValue(data);
                } else {
                    ToastUtils2.getInstance().show(msg);
                }
            }
        }.bindObed(observable);
    }

    /**
     * An empty account or password shows a prompt and returns before any loading state or stored
     * preference is touched.
     */
    public void login(String account, String password, boolean rememberPassword) {
        if (TextUtils.isEmpty(account)) {
            ToastUtils2.getInstance().show("请输入国盾账号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils2.getInstance().show("请输入密码");
            return;
        }
        showLoading();
        SPUtils.getInstance().put("lastLoginAccount", account);
        if (rememberPassword) {
            // The DES-encrypted password is stored with the account name as its key; unticking the
            // option removes that entry.
            String encryptedPassword = DesCipher.encrypt(password);
            SPUtils.getInstance().put(account, encryptedPassword);
        } else {
            SPUtils.getInstance().remove(account);
        }
        SPUtils.getInstance().put("rememberPassword", rememberPassword);
        Map<String, Object> map = new HashMap<>();
        map.put("loginName", account);
        map.put("password", password);
        // The request body carries the account as loginName and the password as entered.
        Observable<BaseSettlementModel<String>> observable = ApiManager.getApiServer().login(map);
        new SettlementOb<String>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                LoginViewModel.this.subscribe(disposable);
            }

            @Override
            public void onDataDeal(boolean success, int code, String data, String msg) {
                if (success) {
                    // Loading stays open on this path; getUserInfo closes it when its own request
                    // completes.
                    data = RsaCipher.decrypt(data);
                    LoginBean bean = GsonUtils.fromJson(data, LoginBean.class);
                    UserManager.getInstance().setLoginData(bean);
                    getUserInfo();
                } else if (code == 11033) {
                    // the server returns the list of accounts to choose from
                    closeLoading();
                    data = RsaCipher.decrypt(data);
                    List<AccountItem> accountList = null;
                    try {
                        // Malformed JSON is caught and leaves accountList null, which the
                        // emptiness check below turns into a toast of the server message.
                        accountList = GsonUtils.fromJson(data, new TypeToken<List<AccountItem>>() {
                        }.getType());
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                    if (CollectionUtils.isEmpty(accountList)) {
                        ToastUtils2.getInstance().show(msg);
                    } else {
                        liveDataAccounts.postValue(accountList);
                    }
                } else {
                    closeLoading();
                    ToastUtils2.getInstance().show(msg);
                }
            }
        }.bindObed(observable);
    }
}

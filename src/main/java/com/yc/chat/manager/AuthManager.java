/*
 * Runs third-party login through Alipay and WeChat and reports each outcome to registered
 * observers. Alipay authorization runs on a worker thread via ThreadManager, and its raw result
 * string is parsed into an open id and an auth code. notifyAuthAli then delivers the outcome on
 * the UI thread. WeChat authorization only sends a request, and this class notifies observers
 * itself only when that send fails. Both notify methods read the one observers list held by the
 * instance from getInstance.
 */
package com.yc.chat.manager;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.chat.contact.ThreadManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 第三方登录（微信和支付宝）
 */
public class AuthManager {

    public static AuthManager instance = null;
    public final List<AuthObserver> observers = new ArrayList<>();

    /**
     * Lazily creates the instance on first call; the second null check inside the lock stops two
     * threads that both passed the first check from each creating one.
     */
    public static AuthManager getInstance() {
        if (instance == null) {
            synchronized (AuthManager.class) {
                if (instance == null) {
                    instance = new AuthManager();
                }
            }
        }
        return instance;
    }

    /**
     * 移除字符串首尾的引号("")
     */
    private String removeQuotes(String str) {
        // Null and empty input is returned unchanged. At most one leading and one trailing quote
        // are stripped, e.g. "abc" becomes abc, and a lone quote becomes an empty string.
        if (!TextUtils.isEmpty(str)) {
            if (str.startsWith("\"")) {
                str = str.replaceFirst("\"", "");
            }
            if (str.endsWith("\"")) {
                str = str.substring(0, str.length() - 1);
            }
        }
        return str;
    }

    /**
     * 创建WXAPI
     */
    public IWXAPI createWXAPI(Context context) {
        return WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", true);
    }

    /**
     * 执行支付宝授权
     */
    public void startAliAuth(final Activity activity, final String authInfo) {
        ThreadManager.getInstance().runOnWorkThread(new Runnable() {
            @Override
            public void run() {
                boolean result;
                String content;
                Map<String, String> params = new HashMap<>();
                AuthTask alipay = new AuthTask(activity);

                // authV2 is a blocking call, so it runs here off the UI thread; the true flag asks
                // the SDK to show its loading view.
                Map<String, String> auth = alipay.authV2(authInfo, true);
                if (auth != null) {
                    String resultStatus = auth.get("resultStatus");
                    String resultAuth = auth.get("result");
                    String resultCode = null;
                    // Starts empty so that a missing result skips the loop and leaves params
                    // empty.
                    String[] resultData = new String[0];
                    if (resultAuth != null) {
                        // The result is a list of key=value pairs joined by &. Each substring
                        // offset below is the key's length plus one for '=', e.g. auth_code="xyz"
                        // gives substring(10) = "xyz" and then xyz after removeQuotes.
                        resultData = resultAuth.split("&");
                    }
                    for (String value : resultData) {
                        if (value.startsWith("alipay_open_id")) {
                            params.put("alipayOpenId", removeQuotes(value.substring(15)));
                        } else if (value.startsWith("auth_code")) {
                            params.put("authCode", removeQuotes(value.substring(10)));
                        } else if (value.startsWith("result_code")) {
                            resultCode = removeQuotes(value.substring(12));
                        }
                    }
                    // Success needs both SDK status 9000 and result_code 200. Any other pair,
                    // including a missing result_code, is a failure, yet params still carries
                    // whatever fields were parsed.
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(resultCode, "200")) {
                        result = true;
                        content = "授权成功";
                    } else {
                        result = false;
                        content = "授权失败";
                    }
                } else {
                    // A null result map is also a failure, and observers receive the empty params
                    // map.
                    result = false;
                    content = "授权失败";
                }
                // Called on the worker thread; notifyAuthAli moves delivery to the UI thread.
                notifyAuthAli(result, content, params);
            }
        });
    }

    /**
     * 执行微信授权
     */
    public void startWXAuth(Context context) {
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";

        AuthManager authManager = getInstance();
        IWXAPI wxapi = authManager.createWXAPI(context);
        // Only a rejected send is reported here, with null params. A request that is sent produces
        // no notification from this method.
        if (!wxapi.sendReq(req)) {
            notifyAuthWX(false, "授权失败", null);
        }
    }

    /**
     * 判断当前服务是否可用
     */
    public boolean isValid(Context context) {
        // Reports the service as available for any context.
        return true;
    }

    /**
     * 发出支付宝授权完成信息（在UI线程）
     */
    public void notifyAuthAli(final boolean result, final String msg, final Map<String, String> params) {
        ThreadManager.getInstance().runOnUIThread(new Runnable() {
            @Override
            public void run() {
                // Observers are called in registration order on the UI thread. Registering or
                // unregistering from inside notify takes effect from the next notification, since
                // a copy of the list is iterated.
                for (AuthObserver observer : new ArrayList<>(observers)) {
                    observer.notify(Type.AliAuth, result, msg, params);
                }
            }
        });
    }

    /**
     * 发出微信授权完成信息（在UI线程）
     */
    public void notifyAuthWX(final boolean result, final String msg, final Map<String, String> params) {
        ThreadManager.getInstance().runOnUIThread(new Runnable() {
            @Override
            public void run() {
                // Same delivery as the Alipay path but tagged WXAuth; params is null when this is
                // called from startWXAuth.
                for (AuthObserver observer : new ArrayList<>(observers)) {
                    observer.notify(Type.WXAuth, result, msg, params);
                }
            }
        });
    }

    /**
     * 注册观察者
     */
    public void registerObserver(AuthObserver observer) {
        // There is no duplicate check, so an observer added twice is notified twice per event.
        observers.add(observer);
    }

    /**
     * 解除注册的观察者
     */
    public void unRegisterObserver(AuthObserver observer) {
        // Removes only the first entry equal to the given observer.
        observers.remove(observer);
    }

    /**
     * 观察者（当授权完成的时候）
     */
    public interface AuthObserver {
        void notify(Type type, boolean result, String msg, Map<String, String> params);
    }

    /**
     * 授权类型
     */
    public enum Type {
        WXAuth, AliAuth
    }
}

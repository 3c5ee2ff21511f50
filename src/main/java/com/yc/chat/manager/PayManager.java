/*
 * Starts Alipay and WeChat payments and reports each outcome to registered observers on the UI
 * thread. Alipay payment runs on a worker thread through ThreadManager. Its resultStatus is mapped
 * to success, user cancellation or an unconfirmed result, which notifyPayAli then delivers. WeChat
 * payment builds a PayReq from a map of order fields and sends it, and this class notifies
 * observers only when that send fails.
 */
package com.yc.chat.manager;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.chat.contact.ThreadManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 支付（支付宝和微信）管理工具
 */
public class PayManager {

    public static PayManager instance = null;
    /**
     * Copied before each delivery, so observers may register or unregister during a callback.
     * Duplicates are kept, and removal drops only the first match.
     */
    public final List<PayObserver> observers = new ArrayList<>();

    public static PayManager getInstance() {
        if (instance == null) {
            synchronized (PayManager.class) {
                if (instance == null) {
                    instance = new PayManager();
                }
            }
        }
        return instance;
    }

    /**
     * 创建WXAPI
     */
    public IWXAPI createWXAPI(Context context) {
        return WXAPIFactory.createWXAPI(context, null, true);
    }

    /**
     * 执行支付宝支付操作
     */
    public void startAliPay(final Activity activity, final String payInfo) {
        // A null or empty payInfo skips the SDK and reports the unconfirmed-result message at
        // once, still delivered on the UI thread.
        if (TextUtils.isEmpty(payInfo)) {
            notifyPayAli(false, "支付结果暂未确定，请查看订单状态");
        } else {
            ThreadManager.getInstance().runOnWorkThread(new Runnable() {
                @Override
                public void run() {
                    String content;
                    boolean result;
                    PayTask alipay = new PayTask(activity);
                    // payV2 blocks until the payment flow returns, so it runs on the work thread;
                    // the true flag asks the SDK to show its loading view.
                    Map<String, String> payResult = alipay.payV2(payInfo, true);
                    if (payResult != null) {
                        String resultStatus = payResult.get("resultStatus");
                        // 9000 maps to success and 6001 to user cancellation. Every other status,
                        // including a missing one, is reported as unconfirmed rather than failed.
                        if (TextUtils.equals(resultStatus, "9000")) {
                            result = true;
                            content = "支付成功";
                        } else if (TextUtils.equals(resultStatus, "6001")) {
                            result = false;
                            content = "支付失败，用户取消支付";
                        } else {
                            result = false;
                            content = "支付结果暂未确定，请查看订单状态";
                        }
                    } else {
                        // A null result map is handled the same as an unknown status.
                        result = false;
                        content = "支付结果暂未确定，请查看订单状态";
                    }
                    notifyPayAli(result, content);
                }
            });
        }
    }

    /**
     * 执行微信支付操作
     */
    public void startWXPay(Context context, Map<String, String> payInfo) {
        // Each field is copied from payInfo by key, and the keys packageStr and timestamp feed
        // packageValue and timeStamp. A missing key leaves its field null, and a null payInfo
        // throws NullPointerException here.
        PayReq req = new PayReq();
        req.appId = payInfo.get("appId");
        req.partnerId = payInfo.get("partnerId");
        req.prepayId = payInfo.get("prepayId");
        req.packageValue = payInfo.get("packageStr");
        req.nonceStr = payInfo.get("nonceStr");
        req.timeStamp = payInfo.get("timestamp");
        req.sign = payInfo.get("sign");
        IWXAPI wxapi = getInstance().createWXAPI(context);
        // A false return from sendReq is reported as failure; a request that is sent produces no
        // notification here.
        if (!wxapi.sendReq(req)) {
            notifyPayWX(false, "支付失败");
        }
    }

    /**
     * 判断当前方式是否可用
     */
    public boolean isValid(Context context) {
        // Reports this payment method as available for any context.
        return true;
    }

    /**
     * 发出支付宝完成信息
     */
    public void notifyPayAli(final boolean result, final String msg) {
        ThreadManager.getInstance().runOnUIThread(new Runnable() {
            @Override
            public void run() {
                for (PayObserver observer : new ArrayList<>(observers)) {
                    // Payment notifications always pass null params.
                    observer.notify(Type.AliPay, result, msg, null);
                }
            }
        });
    }

    /**
     * 发出微信完成信息
     */
    public void notifyPayWX(final boolean result, final String msg) {
        ThreadManager.getInstance().runOnUIThread(new Runnable() {
            @Override
            public void run() {
                for (PayObserver observer : new ArrayList<>(observers)) {
                    observer.notify(Type.WXPay, result, msg, null);
                }
            }
        });
    }

    /**
     * 注册观察者
     */
    public void registerObserver(PayObserver observer) {
        observers.add(observer);
    }

    /**
     * 解除注册的观察者
     */
    public void unRegisterObserver(PayObserver observer) {
        observers.remove(observer);
    }

    /**
     * 支付类型
     */
    public enum Type {
        WXPay, AliPay
    }

    /**
     * 观察者（当支付完成的时候）
     */
    public interface PayObserver {
        void notify(Type type, boolean result, String msg, Map<String, String> params);
    }
}

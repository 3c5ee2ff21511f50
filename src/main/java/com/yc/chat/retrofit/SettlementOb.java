/*
 * Observer base for BaseSettlementModel responses that turns each result into one abstract
 * callback, except for session-expiry codes, which send the user to login instead.
 */
package com.yc.chat.retrofit;

import com.yc.chat.Application;
import com.yc.chat.base.BaseSettlementModel;

import io.reactivex.disposables.Disposable;

import java.net.ConnectException;

public abstract class SettlementOb<T> extends BaseOb<BaseSettlementModel<T>> {

    public SettlementOb() {
    }


    public SettlementOb(boolean loading) {
        super(loading);
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
    }

    @Override
    public void onDataDeal(BaseSettlementModel<T> o, Throwable throwable) {

        // A null model means the request failed; the subclass then gets success=false, resCode -1,
        // null data, and a network-specific message when the cause is a ConnectException.
        if (o != null) {
            // Codes 11002 and 11003 never reach the subclass; 11003 gets the logged-in-elsewhere
            // message.
            if (o.resCode == 11002 || o.resCode == 11003) {
                String info = o.resCode == 11003 ? "您的账号在别的设备上面登录，您被迫下线！" : "登录信息已过期，请重新登录";
                Application.getApp().toLogin(info);
            } else {
                onDataDeal(o.isSuccess(), o.resCode, o.data, o.resDesc);
            }
        } else {
            //请求失败

            onDataDeal(false, -1, null, throwable instanceof ConnectException ? "请求失败,请检查网络后再试" : "请求出现错误");
        }
    }

    public abstract void onDataDeal(boolean success, int resCode, T data, String resDesc);
}

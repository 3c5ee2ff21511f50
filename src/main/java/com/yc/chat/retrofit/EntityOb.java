/*
 * Unwraps a BaseModel response for subclasses that need its data, not only the outcome. Codes 401
 * and 601 send the user to login and skip the subclass, other responses are split into success,
 * code, data and msg, and a missing response becomes a failure with code -1 and a network-specific
 * message.
 */
package com.yc.chat.retrofit;

import com.yc.chat.Application;
import com.yc.chat.base.BaseModel;

import io.reactivex.disposables.Disposable;

import java.net.ConnectException;

/**
 * 带有实体类数据的接口（不仅仅是判断网络请求结果）
 * @param <T> 实体类型
 */

public abstract class EntityOb<T> extends BaseOb<BaseModel<T>> {

    public EntityOb(){
        super();
    }


    public EntityOb(boolean showError){
        super(showError);
    }

    /**
     * 子类实现该方法进行数据处理
     * @param success 接口是否请求成功（这个不表示有实体类数据）
     * @param code 接口返回码，请求失败时为-1
     * @param entity 实体类--主要数据
     * @param errMsg 接口返回信息或请求异常信息
     */
    public abstract void onDataDeal(boolean success, int code, T entity, String errMsg);

    @Override
    public void onDataDeal(BaseModel<T> entityResult, Throwable e) {
        if(entityResult != null){
            if((entityResult.code == 401 || entityResult.code == 601)){//登录信息过期，统一处理
                Application.getApp().toLogin("登录信息已过期，请重新登录");
                return;
            }
            onDataDeal(entityResult.success, entityResult.code, entityResult.data, entityResult.msg);
        }else {
            // A null result means the request failed with no body; only a ConnectException gets
            // the "check your network" message.
            onDataDeal(false, -1, null, e instanceof ConnectException ? "请求失败,请检查网络后再试" : "请求出现错误");
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
    }
}

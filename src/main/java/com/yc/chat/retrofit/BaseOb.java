package com.yc.chat.retrofit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;

import app.chat.contact.ToastUtils2;

/**
 * Observer that hands every value, or the error, to onDataDeal: (value, null) for each item,
 * (null, error) on failure. onStart runs when the subscription begins.
 */
public abstract class BaseOb<T> implements Observer<T> {

    /** When true, a failure is also shown to the user as a toast. */
    private final boolean showError;

    public BaseOb() {
        this(false);
    }

    public BaseOb(boolean showError) {
        this.showError = showError;
    }

    public abstract void onDataDeal(T data, Throwable throwable);

    /** Called from onSubscribe, before the work starts. */
    public void onStart() {
    }

    /** Does the work on the io scheduler and delivers on the main thread. */
    public void bindObed(Observable<T> observable) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this);
    }

    @Override
    public void onSubscribe(Disposable d) {
        onStart();
    }

    @Override
    public void onNext(T t) {
        onDataDeal(t, null);
    }

    @Override
    public void onError(Throwable e) {
        if (showError) {
            ToastUtils2.getInstance().show(e instanceof ConnectException ? "请求失败,请检查网络后再试" : "请求出现错误");
        }
        onDataDeal(null, e);
    }

    @Override
    public void onComplete() {
    }
}

/*
 * Lets a view model drive its screen through three events that BaseBindingActivity observes:
 * showing the loading popup with a message, dismissing it, and finishing with an optional result
 * intent. Rx subscriptions passed to subscribe are collected and disposed in onCleared.
 */
package com.yc.chat.base;

import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.yc.chat.util.LiveEvent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BaseViewModel extends AndroidViewModel {

    public LiveEvent<String> liveEventDialogShow = new LiveEvent<>();
    public LiveEvent<Void> liveEventDialogDismiss = new LiveEvent<>();
    public LiveEvent<Intent> liveEventFinish = new LiveEvent<>();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public void closeLoading() {
        liveEventDialogDismiss.call();
    }

    public void finish() {
        liveEventFinish.call();
    }

    public CompositeDisposable compositeDisposable;

    @Override
    public void onCleared() {
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
        super.onCleared();
    }

    public void showLoading() {
        String msg = "正在请求,请稍后...";
        showLoading(msg);
    }

    public void subscribe(Disposable disposable) {
        // The container is created on first use; after onCleared has disposed it, RxJava disposes
        // any newly added subscription at once.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    public void finish(Intent setResult) {
        // A non-null intent is set as the activity's result before it finishes.
        this.liveEventFinish.postValue(setResult);
    }

    public void showLoading(String msg) {
        liveEventDialogShow.setValue(msg);
    }



}

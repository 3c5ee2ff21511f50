/*
 * Loads the user's groups as choosable entries and publishes either all of them or a
 * search-filtered subset. initData shows loading and observes GroupManager's group list with no
 * lifecycle owner. Each change closes loading, rebuilds the cached mAllGroupList and publishes it.
 * filterData filters that cache by the current searchText, and onCleared removes the observer that
 * initData registered.
 */
package com.yc.chat.circle.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.yc.chat.base.BaseViewModel;
import com.yc.chat.bean.BaseUserBean;
import com.yc.chat.bean.GroupInfoBean;
import com.yc.chat.retrofit.BaseOb;

import app.chat.contact.GroupManager;

import com.blankj.utilcode.util.CollectionUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public class ChooseIMGroupViewModel extends BaseViewModel implements Observer<List<GroupInfoBean>> {

    public ObservableField<String> searchText;
    public MutableLiveData<List<BaseUserBean>> mGroupListLiveData;

    /**
     * Cache of every group converted to a BaseUserBean. onChanged clears and refills it in place,
     * so the same instance is both published and later filtered.
     */
    private final List<BaseUserBean> mAllGroupList;

    public ChooseIMGroupViewModel(@NonNull Application application) {
        super(application);

        searchText = new ObservableField<>();
        mGroupListLiveData = new MutableLiveData<>();
        mAllGroupList = new ArrayList<>();
    }

    /**
     * The key is read once, before the observable is created, so a later edit to searchText does
     * not change a filter that is already running.
     */
    public void filterData() {
        String filterKey = searchText.get();
        Observable<List<BaseUserBean>> observable = Observable.create(new ObservableOnSubscribe<List<BaseUserBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<BaseUserBean>> emitter) {
                // An empty or null key emits the cached list itself, not a copy. Otherwise a new
                // list holds only the items whose contains check accepts the key.
                if (TextUtils.isEmpty(filterKey)) {
                    emitter.onNext(mAllGroupList);
                } else {
                    List<BaseUserBean> newList = new ArrayList<>();
                    for (BaseUserBean item : mAllGroupList) {
                        if (item.contains(filterKey)) {
                            newList.add(item);
                        }
                    }
                    emitter.onNext(newList);
                }
                emitter.onComplete();
            }
        });
        new BaseOb<List<BaseUserBean>>() {
            @Override
            public void onDataDeal(List<BaseUserBean> data, Throwable thr) {
                // thr is not checked; whatever data arrives is posted, and postValue accepts calls
                // from any thread.
                mGroupListLiveData.postValue(data);
            }
        }.bindObed(observable);
    }

    public void initData() {
        showLoading();
        // observeForever has no owner to end the registration, so it stays active until onCleared
        // removes this observer.
        GroupManager.getInstance().getGroupList().observeForever(this);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        GroupManager.getInstance().getGroupList().removeObserver(this);
    }

    @Override
    public void onChanged(List<GroupInfoBean> list) {
        closeLoading();
        mAllGroupList.clear();
        if (CollectionUtils.isNotEmpty(list)) {
            for (GroupInfoBean bean : list) {
                mAllGroupList.add(new BaseUserBean(bean.id, bean.groupName, bean.avatar));
            }
        }
        // Publishes the cache itself, which is empty when the incoming list was null or empty.
        mGroupListLiveData.setValue(mAllGroupList);
    }
}

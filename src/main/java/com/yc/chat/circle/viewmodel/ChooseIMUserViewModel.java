/*
 * Fetches the current account's friends, caches them as BaseUserBean entries sorted by pinyin key,
 * and publishes the cache or a search-filtered subset. initData sends the request, and a map step
 * rebuilds mAllUserList before the EntityOb callback publishes it on success. filterData then
 * filters that same cache by searchText, so it only yields results after a successful initData.
 */
package com.yc.chat.circle.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.yc.chat.base.BaseModel;
import com.yc.chat.base.BaseViewModel;
import com.yc.chat.bean.BaseUserBean;
import com.yc.chat.bean.UserBean;
import com.yc.chat.retrofit.ApiManager;
import com.yc.chat.retrofit.BaseOb;
import com.yc.chat.retrofit.EntityOb;

import app.chat.contact.UserManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChooseIMUserViewModel extends BaseViewModel {

    public ObservableField<String> searchText;
    public MutableLiveData<List<BaseUserBean>> mUserListLiveData;

    /**
     * Sorted cache of friends. It is rebuilt in place inside initData's map step and read by
     * filterData.
     */
    private final List<BaseUserBean> mAllUserList;

    public ChooseIMUserViewModel(@NonNull Application application) {
        super(application);

        searchText = new ObservableField<>();
        mUserListLiveData = new MutableLiveData<>();
        mAllUserList = new ArrayList<>();
    }

    /**
     * The key is captured once. An empty or null key emits the cache itself; otherwise only the
     * items whose contains check accepts the key go into a new list.
     */
    public void filterData() {
        String filterKey = searchText.get();
        Observable<List<BaseUserBean>> observable = Observable.create(new ObservableOnSubscribe<List<BaseUserBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<BaseUserBean>> emitter) {
                if (TextUtils.isEmpty(filterKey)) {
                    emitter.onNext(mAllUserList);
                } else {
                    List<BaseUserBean> newList = new ArrayList<>();
                    for (BaseUserBean item : mAllUserList) {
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
                mUserListLiveData.postValue(data);
            }
        }.bindObed(observable);
    }

    public void initData() {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        // The request body carries only the logged-in account taken from UserManager.
        map.put("gdAccount", UserManager.getInstance().getGDAccount());
        Observable<BaseModel<List<BaseUserBean>>> observable = ApiManager.getApiServer().friendListRX(map)
                .map(new Function<BaseModel<List<UserBean>>, BaseModel<List<BaseUserBean>>>() {
                    @Override
                    public BaseModel<List<BaseUserBean>> apply(BaseModel<List<UserBean>> listBaseModel) throws Exception {
                        // The raw BaseModel wraps the cache list itself as its data, and the
                        // status fields are copied across so EntityOb sees the server's success,
                        // code, flag and message.
                        BaseModel model = new BaseModel(mAllUserList);
                        model.success = listBaseModel.success;
                        model.code = listBaseModel.code;
                        model.flag = listBaseModel.flag;
                        model.msg = listBaseModel.msg;

                        // The cache is cleared before the success check, so a failed response
                        // leaves it empty.
                        mAllUserList.clear();
                        if (listBaseModel.success) {
                            List<UserBean> data = listBaseModel.data;
                            // On success, each returned UserBean becomes one entry holding its
                            // account, friend name and avatar.
                            for (UserBean value : data) {
                                BaseUserBean item = new BaseUserBean(value.getGDAccount(), value.getFriendName(), value.getAvatar());
                                mAllUserList.add(item);
                            }
                        }

                        // Sorting runs even on failure, where it sorts an empty list. Entries are
                        // ordered by comparing their getPinYinSort values.
                        Collections.sort(mAllUserList, new Comparator<BaseUserBean>() {
                            @Override
                            public int compare(BaseUserBean o1, BaseUserBean o2) {
                                return o1.getPinYinSort().compareTo(o2.getPinYinSort());
                            }
                        });
                        return model;
                    }
                });

        new EntityOb<List<BaseUserBean>>() {
            @Override
            public void onDataDeal(boolean success, int code, List<BaseUserBean> data, String msg) {
                closeLoading();
                // On failure nothing is published, so observers keep their previous value.
                if(success){
                    mUserListLiveData.setValue(mAllUserList);
                }
            }
        }.bindObed(observable);
    }
}

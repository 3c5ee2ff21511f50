/*
 * Reads and changes three per-account circle permission flags for one contact, and exposes each
 * flag to the view as a Boolean LiveData. loadData queries the server and fills all three LiveData
 * from the first returned record, or sets all of them to false when nothing comes back. The three
 * public update methods share the private update helper. It shows loading, posts a single-account
 * change request, and then writes the requested value (or its opposite on failure) into the
 * matching LiveData. Each request's Disposable is handed to the base view model through subscribe.
 */
package com.yc.chat.circle.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.yc.chat.base.BaseModel;
import com.yc.chat.base.BaseViewModel;
import com.yc.chat.circle.bean.CircleAuthBean;
import com.yc.chat.retrofit.ApiManager;
import com.yc.chat.retrofit.EntityOb;

import app.chat.contact.ToastUtils2;

import com.blankj.utilcode.util.CollectionUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CircleAuthSingleViewModel extends BaseViewModel {
    /**
     * Backed by the server field hideMyPosts, both when loaded in loadData and when changed
     * through updateBeView.
     */
    public MutableLiveData<Boolean> liveDataBeView = new MutableLiveData<>();
    /**
     * Backed by hideTheirPosts; liveDataBeDiscuss below is backed by prohibitComment.
     */
    public MutableLiveData<Boolean> liveDataView = new MutableLiveData<>();
    public MutableLiveData<Boolean> liveDataBeDiscuss = new MutableLiveData<>();

    public CircleAuthSingleViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Builds a body of the form list -> [{userAccount, key: 1 or 0}], one entry per account, so
     * the boolean goes over the wire as 1 or 0. For example updateView(true, "a1") sends list
     * [{userAccount: a1, hideTheirPosts: 1}].
     */
    private void update(MutableLiveData<Boolean> liveData, String key, boolean value, String... accounts) {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        List<Map<String, Object>> list = new ArrayList<>();
        for (String account : accounts) {
            Map<String, Object> obj = new HashMap<>();
            obj.put("userAccount", account);
            obj.put(key, value ? 1 : 0);
            list.add(obj);
        }
        params.put("list", list);
        Observable<BaseModel<Object>> observable = ApiManager.getApiServer().circleUserLimitUpdate(params);
        new EntityOb<Object>() {
            @Override
            public void onDataDeal(boolean success, int code, Object model, String msg) {
                CircleAuthSingleViewModel.this.closeLoading();
                // The server message is toasted whether or not the call succeeded.
                ToastUtils2.getInstance().show(msg);
                if (success) {
                    liveData.postValue(value);
                } else {
                    // 接口返回失败，还原UI
                    liveData.postValue(!value);
                }
            }

            @Override
            public void onSubscribe(Disposable dispose) {
                CircleAuthSingleViewModel.this.subscribe(dispose);
            }
        }.bindObed(observable);
    }

    public void loadData(String account) {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("userAccount", account);
        Observable<BaseModel<ArrayList<CircleAuthBean>>> observable = ApiManager.getApiServer().circleUserLimitQuery(params);
        new EntityOb<ArrayList<CircleAuthBean>>() {
            @Override
            public void onSubscribe(Disposable dispose) {
                CircleAuthSingleViewModel.this.subscribe(dispose);
            }

            @Override
            public void onDataDeal(boolean success, int code, ArrayList<CircleAuthBean> model, String msg) {
                CircleAuthSingleViewModel.this.closeLoading();
                // No record for this account means every flag falls back to false; otherwise only
                // the first record is read and any others are ignored.
                if (CollectionUtils.isEmpty(model)) {
                    liveDataBeView.postValue(false);
                    liveDataView.postValue(false);
                    liveDataBeDiscuss.postValue(false);
                } else {
                    CircleAuthBean bean = model.get(0);
                    liveDataBeView.postValue(bean.getHideMyPosts());
                    liveDataView.postValue(bean.getHideTheirPosts());
                    liveDataBeDiscuss.postValue(bean.getProhibitComment());
                }
            }
        }.bindObed(observable);
    }

    /**
     * 查看“他”的圈子权限
     */
    public void updateView(boolean value, String account) {
        update(liveDataView, "hideTheirPosts", value, account);
    }

    /**
     * 是否允许“他”查看我的圈子权限
     */
    public void updateBeView(boolean value, String account) {
        update(liveDataBeView, "hideMyPosts", value, account);
    }

    /**
     * 禁止与“他”互相评论权限
     */
    public void updateBeDiscuss(boolean value, String account) {
        update(liveDataBeDiscuss, "prohibitComment", value, account);
    }
}

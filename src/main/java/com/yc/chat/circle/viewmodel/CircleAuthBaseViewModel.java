/*
 * Shared base for the circle permission screens. It sends one batch update that sets a single
 * permission flag to 1 or 0 for every user in a list. updateAuth builds the request, shows loading
 * and returns a LiveEvent at once. When the request finishes, the server message is shown as a
 * toast, and on success the same input list is posted to the LiveEvent. Three public wrappers fix
 * the flag name, and subclasses pick one of them in update.
 */
package com.yc.chat.circle.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.yc.chat.base.BaseModel;
import com.yc.chat.bean.BaseUserBean;
import com.yc.chat.retrofit.ApiManager;
import com.yc.chat.retrofit.EntityOb;
import com.yc.chat.util.LiveEvent;

import app.chat.contact.ToastUtils2;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class CircleAuthBaseViewModel extends BaseChooseViewModel {

    public CircleAuthBaseViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Example: key "hideMyPosts", opt true and users A and B build the body {"list":
     * [{"userAccount": A, "hideMyPosts": 1}, {"userAccount": B, "hideMyPosts": 1}]}. An empty
     * input sends an empty list.
     */
    private MutableLiveData<ArrayList<BaseUserBean>> updateAuth(String key, boolean opt, ArrayList<BaseUserBean> list) {
        LiveEvent<ArrayList<BaseUserBean>> result = new LiveEvent<>();

        showLoading();
        Map<String, Object> map = new HashMap<>();

        List<Map<String, Object>> dataList = new ArrayList<>();
        for (BaseUserBean item : list) {
            Map<String, Object> data = new HashMap<>();
            data.put("userAccount", item.id());
            data.put(key, opt ? 1 : 0);
            dataList.add(data);
        }

        map.put("list", dataList);

        Observable<BaseModel<Object>> observable = ApiManager.getApiServer().circleUserLimitUpdate(map);
        new EntityOb<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Hands the disposable to the view model's subscribe so the request is tied to
                // this view model.
                CircleAuthBaseViewModel.this.subscribe(d);
            }

            @Override
            public void onDataDeal(boolean success, int code, Object data, String msg) {
                closeLoading();
                ToastUtils2.getInstance().show(msg);

                // On failure the returned LiveData never receives a value; the toast is the only
                // feedback.
                if (success) {
                    result.postValue(list);
                }

            }
        }.bindObed(observable);
        return result;
    }

    /**
     * Sets prohibitComment for the given users.
     */
    public MutableLiveData<ArrayList<BaseUserBean>> updateBeDiscuss(boolean opt, ArrayList<BaseUserBean> list) {
        return updateAuth("prohibitComment", opt, list);
    }


    public MutableLiveData<ArrayList<BaseUserBean>> updateBeView(boolean opt, ArrayList<BaseUserBean> list) {
        return updateAuth("hideMyPosts", opt, list);
    }


    public MutableLiveData<ArrayList<BaseUserBean>> updateView(boolean opt, ArrayList<BaseUserBean> list) {
        return updateAuth("hideTheirPosts", opt, list);
    }

}

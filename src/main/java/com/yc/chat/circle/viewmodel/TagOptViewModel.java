/*
 * Loads the user's labels, creates or updates one label with its member list, and sets the labels
 * assigned to one friend, all through the API. Each request shows loading, registers its
 * subscription, closes loading when the result arrives, and toasts the server message on failure.
 * Both upload methods end the screen with finish, passing the labels back in an Intent under the
 * key labels.
 */
package com.yc.chat.circle.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.chat.contact.ToastUtils2;
import com.yc.chat.base.BaseModel;
import com.yc.chat.bean.BaseUserBean;
import com.yc.chat.bean.LabelBean;
import com.yc.chat.bean.LabelUserBean;
import com.yc.chat.retrofit.ApiManager;
import com.yc.chat.retrofit.EntityOb;
import com.yc.chat.util.LiveEvent;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TagOptViewModel extends BaseChooseViewModel {
    public MutableLiveData<ArrayList<LabelBean>> liveDataAllList = new MutableLiveData<>();

    public TagOptViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public MutableLiveData<ArrayList<BaseUserBean>> update(ArrayList<BaseUserBean> list) {
        MutableLiveData<ArrayList<BaseUserBean>> liveData = new LiveEvent<>();
        liveData.postValue(list);
        return liveData;
    }

    public void loadData() {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("showUser", 0);
        Observable<BaseModel<ArrayList<LabelBean>>> observable = ApiManager.getApiServer().labels(map);
        new EntityOb<ArrayList<LabelBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                subscribe(d);
            }

            @Override
            public void onDataDeal(boolean isSuccess, int errCode, ArrayList<LabelBean> data, String message) {
                closeLoading();
                if (isSuccess) {
                    // The full label list reaches observers through liveDataAllList; nothing is
                    // posted on failure.
                    liveDataAllList.postValue(data);
                } else {
                    ToastUtils2.getInstance().show(message);
                }
            }
        }.bindObed(observable);
    }

    public void upload(String labelName, String id, List<BaseUserBean> userList) {
        // An empty name is rejected with a toast before loading starts, so no request is sent.
        if (TextUtils.isEmpty(labelName)) {
            ToastUtils2.getInstance().show("请输入标签名称");
            return;
        }
        showLoading();
        List<LabelUserBean> list = new ArrayList<>();
        // Each selected user is reduced to its id, name and avatar for the accountList payload;
        // userList must not be null.
        for (BaseUserBean bean : userList) {
            list.add(new LabelUserBean(bean.id(), bean.name(), bean.avatar()));
        }
        Map<String, Object> map = new HashMap<>();
        map.put("accountList", list);
        map.put("labelName", labelName);
        // The id key is sent only when an id is given; with null, the map holds just the name and
        // the members.
        if (id != null) map.put("id", id);
        Observable<BaseModel<ArrayList<LabelBean>>> observable = ApiManager.getApiServer().labelUpdate(map);
        new EntityOb<ArrayList<LabelBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                subscribe(d);
            }

            @Override
            public void onDataDeal(boolean isSuccess, int errCode, ArrayList<LabelBean> data, String message) {
                closeLoading();
                if (isSuccess) {
                    ToastUtils2.getInstance().show("标签设置成功");
                    Intent intent = new Intent();
                    // The label list returned by the server, not the request data, is put into the
                    // result.
                    intent.putExtra("labels", data);
                    finish(intent);
                } else {
                    ToastUtils2.getInstance().show(message);
                }
            }
        }.bindObed(observable);
    }

    /**
     * Linear scan that returns the id of the first label with exactly that name, or an empty
     * string when none matches, such as a newly typed name.
     */
    private String getLabelId(List<LabelBean> list, String name) {
        for (LabelBean bean : list) {
            if (TextUtils.equals(bean.labelName, name)) {
                return bean.id;
            }
        }
        return "";
    }

    /**
     * The caller's selectedLabels is modified: a non-empty labelName is appended to it. If that name was
     * already selected, it appears twice. Loading is shown before any of this.
     */
    public void upload(String friendAccount, String labelName, List<String> selectedLabels, List<LabelBean> allList) {
        showLoading();
        if (!TextUtils.isEmpty(labelName)) {
            selectedLabels.add(labelName);
        }
        ArrayList<LabelBean> labels = new ArrayList<>();
        // Every selected name becomes a LabelBean. A name missing from allList gets an empty id,
        // and a name selected twice produces two entries.
        for (String name : selectedLabels) {
            String id = getLabelId(allList, name);
            labels.add(new LabelBean(name, id));
        }
        Map<String, Object> map = new HashMap<>();
        map.put("friendAccount", friendAccount);
        map.put("labels", labels);
        Observable<BaseModel<Object>> observable = ApiManager.getApiServer().labelsUpdate(map);
        new EntityOb<Object>() {
            @Override
            public void onDataDeal(boolean isSuccess, int errCode, Object data, String message) {
                closeLoading();
                if (isSuccess) {
                    ToastUtils2.getInstance().show("标签设置成功");
                    Intent intent = new Intent();
                    // Returns the locally built labels rather than anything from the response.
                    intent.putExtra("labels", labels);
                    finish(intent);
                } else {
                    ToastUtils2.getInstance().show(message);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                subscribe(d);
            }
        }.bindObed(observable);
    }
}

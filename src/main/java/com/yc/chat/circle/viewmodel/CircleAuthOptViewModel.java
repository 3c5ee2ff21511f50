/*
 * Queries users by the state of one circle permission flag and publishes them as a pinyin-sorted
 * BaseUserBean list on liveDataList. Each load method names the flag and passes the wanted state.
 * loadDataByType sends the query, and a map step converts and sorts the returned entries. The
 * EntityOb callback then closes loading and posts the list. The request's disposable is handed to
 * the view model.
 */
package com.yc.chat.circle.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.yc.chat.base.BaseModel;
import com.yc.chat.bean.BaseUserBean;
import com.yc.chat.circle.bean.CircleAuthBean;
import com.yc.chat.circle.bean.PinYinModel;
import com.yc.chat.retrofit.ApiManager;
import com.yc.chat.retrofit.EntityOb;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

public class CircleAuthOptViewModel extends CircleAuthBaseViewModel {

    public MutableLiveData<ArrayList<BaseUserBean>> liveDataList;

    public CircleAuthOptViewModel(@NonNull Application application) {
        super(application);

        liveDataList = new MutableLiveData<>();
    }

    private void loadDataByType(String type, boolean select) {
        showLoading();

        Map<String, Object> map = new HashMap<>();
        // The query body has one entry: the flag name mapped to 1 when select is true, otherwise
        // 0.
        map.put(type, select ? 1 : 0);

        Observable<BaseModel<ArrayList<BaseUserBean>>> observable =
                ApiManager.getApiServer().circleUserLimitQuery(map).map(
                        new Function<BaseModel<ArrayList<CircleAuthBean>>, BaseModel<ArrayList<BaseUserBean>>>() {

                            @Override
                            public BaseModel<ArrayList<BaseUserBean>> apply(@NonNull BaseModel<ArrayList<CircleAuthBean>> baseModel) throws Exception {
                                ArrayList<BaseUserBean> resultList = new ArrayList<>();

                                ArrayList<CircleAuthBean> dataList = baseModel.data;
                                // Null data from the server gives an empty list instead of an
                                // error.
                                if (dataList != null) {
                                    for (CircleAuthBean item : dataList) {
                                        resultList.add(new BaseUserBean(item.getId(), item.getName(), item.getAvatar()));
                                    }
                                }
                                // The comparator is typed on PinYinModel, which compiles only
                                // because BaseUserBean is a PinYinModel. Entries are ordered by
                                // comparing their getPinYinSort values.
                                Collections.sort(resultList, new Comparator<PinYinModel>() {
                                    @Override
                                    public int compare(PinYinModel o1, PinYinModel o2) {
                                        return o1.getPinYinSort().compareTo(o2.getPinYinSort());
                                    }
                                });

                                // Only code, success and message are copied into the new wrapper.
                                BaseModel<ArrayList<BaseUserBean>> result = new BaseModel<>(resultList);
                                result.code = baseModel.code;
                                result.success = baseModel.success;
                                result.msg = baseModel.msg;
                                return result;
                            }
                        }
                );

        new EntityOb<ArrayList<BaseUserBean>>() {
            @Override
            public void onDataDeal(boolean success, int code, ArrayList<BaseUserBean> data, String msg) {
                closeLoading();
                // The list is posted whether or not the request succeeded, so a failure can post
                // an empty or null list.
                liveDataList.postValue(data);
            }

            @Override
            public void onSubscribe(Disposable d) {
                CircleAuthOptViewModel.this.subscribe(d);
            }
        }.bindObed(observable);

    }

    /**
     * Loads users by the state of the prohibitComment flag.
     */
    public void loadBeDiscuss(boolean opt) {
        loadDataByType("prohibitComment", opt);
    }


    /**
     * Loads users by the state of the hideMyPosts flag.
     */
    public void loadBeView(boolean opt) {
        loadDataByType("hideMyPosts", opt);
    }


    /**
     * Loads users by the state of the hideTheirPosts flag.
     */
    public void loadView(boolean opt) {
        loadDataByType("hideTheirPosts", opt);
    }



    @Override
    public MutableLiveData<ArrayList<BaseUserBean>> update(ArrayList<BaseUserBean> list) {
        return null;
    }
}

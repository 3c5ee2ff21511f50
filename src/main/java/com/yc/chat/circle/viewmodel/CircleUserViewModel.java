/*
 * Pages one user's circle posts. It uses the own-posts endpoint when the account matches the
 * logged-in user and the friend endpoint otherwise. Results go to the inherited refresh or
 * load-more LiveData, depending on whether a cursor was given.
 */
package com.yc.chat.circle.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.yc.chat.base.BaseModel;
import com.yc.chat.circle.bean.CircleItemBean;
import com.yc.chat.retrofit.ApiManager;
import com.yc.chat.retrofit.EntityOb;

import app.chat.contact.UserManager;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CircleUserViewModel extends BaseListViewModel<List<CircleItemBean>> {

  /**
   * Page size sent as "size" with every request.
   */
  private final int pageNum = 10;

  public CircleUserViewModel(@NonNull Application application) {
    super(application);
  }

  public void loadData(final String userAccount, final String lastId) {

    Map<String, Object> map = new HashMap<>();
    map.put("lastId", lastId);
    map.put("size", pageNum);
    Observable<BaseModel<ArrayList<CircleItemBean>>> observable;
    // TextUtils.equals also treats two nulls as equal. userAccount is added to the map only for
    // the friend endpoint.
    if (TextUtils.equals(userAccount, UserManager.getInstance().getGDAccount())) {
      observable = ApiManager.getApiServer().circleListMine(map);
    } else {
      map.put("userAccount", userAccount);
      observable = ApiManager.getApiServer().circleListFriend(map);
    }
    new EntityOb<ArrayList<CircleItemBean>>() {
      @Override
      public void onSubscribe(Disposable d) {
        subscribe(d);
      }

      @Override
      public void onDataDeal(boolean success, int code, ArrayList<CircleItemBean> circleItemBeans, String msg) {
        // A null lastId means the first page and goes to refresh; any cursor goes to load-more.
        // The success flag is not checked.
        if (lastId == null) {
          liveDataByRefresh.postValue(circleItemBeans);
        } else {
          liveDataByLoadMore.postValue(circleItemBeans);
        }
      }
    }.bindObed(observable);
  }
}

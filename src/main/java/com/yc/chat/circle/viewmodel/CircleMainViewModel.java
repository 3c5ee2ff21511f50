/*
 * Wraps the circle feed's network actions: posting and deleting comments, adding and removing
 * praise, deleting a post, paging the feed and fetching one post. Each method builds a request
 * map, calls the API service, and handles the reply in an EntityOb subclass. Each mutation returns
 * a new MutableLiveData, so the caller observes only that call; on success it receives the same
 * item, with its comment or praise list replaced by the server's list where the reply carries one.
 * Paged results go to the inherited refresh and load-more LiveData, and a single post goes to
 * liveDataItem. Each Disposable is passed to subscribe(d) so the base view model can track it.
 */
package com.yc.chat.circle.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.yc.chat.base.BaseModel;
import com.yc.chat.circle.bean.CircleComment;
import com.yc.chat.circle.bean.CircleItemBean;
import com.yc.chat.circle.bean.CirclePraiseBean;
import com.yc.chat.retrofit.ApiManager;
import com.yc.chat.retrofit.EntityOb;

import app.chat.contact.ToastUtils2;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CircleMainViewModel extends BaseListViewModel<List<CircleItemBean>> {
  /**
   * Page size sent as "size" with every feed page request.
   */
  private final int pageNum = 10;
  /**
   * Receives the post fetched by loadItemData; one field is shared across calls, so the latest
   * fetch overwrites the earlier one.
   */
  public MutableLiveData<CircleItemBean> liveDataItem = new MutableLiveData<>();

  public CircleMainViewModel(@NonNull Application application) {
    super(application);
  }

  /**
   * An empty comment is rejected before any request, and the returned LiveData then never gets a
   * value. atAccount is optional: when it is null, the "posterAccount" key is left out of the
   * request.
   */
  public MutableLiveData<CircleItemBean> circleCommentAdd(String comment, String atAccount, CircleItemBean item) {
    MutableLiveData<CircleItemBean> liveData = new MutableLiveData<>();
    if (TextUtils.isEmpty(comment)) {
      ToastUtils2.getInstance().show("请输入评论内容");
      return liveData;
    }
    showLoading();
    Map<String, Object> map = new HashMap<>();
    map.put("friendCircleId", item.getId());
    if (atAccount != null) {
      map.put("posterAccount", atAccount);
    }
    map.put("content", comment);
    Observable<BaseModel<ArrayList<CircleComment>>> observable = ApiManager.getApiServer().circleCommentAdd(map);
    new EntityOb<ArrayList<CircleComment>>() {

      @Override
      public void onSubscribe(Disposable d) {
        subscribe(d);
      }

      @Override
      public void onDataDeal(boolean success, int code, ArrayList<CircleComment> comments, String msg) {
        if (success) {
          item.setCommentList(comments);
          liveData.postValue(item);
          ToastUtils2.getInstance().show("评论成功");
        } else {
          ToastUtils2.getInstance().show(msg);
        }
        closeLoading();
      }
    }.bindObed(observable);
    return liveData;
  }


  /**
   * The request carries the comment's own id. The reply carries the post's comment list, which
   * replaces the item's list before the item is posted.
   */
  public MutableLiveData<CircleItemBean> circleCommentRemove(CircleItemBean item, CircleComment remove) {
    MutableLiveData<CircleItemBean> liveData = new MutableLiveData<>();
    showLoading();
    Map<String, Object> map = new HashMap<>();
    map.put("id", remove.getId());
    Observable<BaseModel<ArrayList<CircleComment>>> observable = ApiManager.getApiServer().circleCommentRemove(map);
    new EntityOb<ArrayList<CircleComment>>() {

      @Override
      public void onSubscribe(Disposable d) {
        subscribe(d);
      }

      @Override
      public void onDataDeal(boolean success, int code, ArrayList<CircleComment> comments, String msg) {
        ToastUtils2.getInstance().show(msg);
        if (success) {
          item.setCommentList(comments);
          liveData.postValue(item);
          ToastUtils2.getInstance().show("删除成功");
        } else {
          ToastUtils2.getInstance().show(msg);
        }
        closeLoading();
      }
    }.bindObed(observable);
    return liveData;
  }

  /**
   * Sends only the post id. The returned praise list replaces the item's list, so the UI shows the
   * server's current praise.
   */
  public MutableLiveData<CircleItemBean> circlePraiseAdd(CircleItemBean item) {
    MutableLiveData<CircleItemBean> liveData = new MutableLiveData<>();
    showLoading();
    Map<String, Object> map = new HashMap<>();
    map.put("friendCircleId", item.getId());
    Observable<BaseModel<ArrayList<CirclePraiseBean>>> observable = ApiManager.getApiServer().circlePraiseAdd(map);
    new EntityOb<ArrayList<CirclePraiseBean>>() {

      @Override
      public void onSubscribe(Disposable d) {
        subscribe(d);
      }

      @Override
      public void onDataDeal(boolean success, int code, ArrayList<CirclePraiseBean> beans, String msg) {
        ToastUtils2.getInstance().show(msg);
        if (success) {
          item.setPraiseList(beans);
          liveData.postValue(item);
          ToastUtils2.getInstance().show("点赞成功");
        } else {
          ToastUtils2.getInstance().show(msg);
        }
        closeLoading();
      }
    }.bindObed(observable);
    return liveData;
  }

  /**
   * The request carries the post id taken from item. On success the returned praise list replaces
   * the item's list and the item is posted.
   */
  public MutableLiveData<CircleItemBean> circlePraiseRemove(CircleItemBean item, CirclePraiseBean remove) {
    MutableLiveData<CircleItemBean> liveData = new MutableLiveData<>();
    showLoading();
    Map<String, Object> map = new HashMap<>();
    map.put("friendCircleId", item.getId());
    Observable<BaseModel<ArrayList<CirclePraiseBean>>> observable = ApiManager.getApiServer().circlePraiseRemove(map);
    new EntityOb<ArrayList<CirclePraiseBean>>() {

      @Override
      public void onSubscribe(Disposable d) {
        subscribe(d);
      }

      @Override
      public void onDataDeal(boolean success, int code, ArrayList<CirclePraiseBean> beans, String msg) {
        ToastUtils2.getInstance().show(msg);
        if (success) {
          item.setPraiseList(beans);
          liveData.postValue(item);
          ToastUtils2.getInstance().show("已取消点赞");
        } else {
          ToastUtils2.getInstance().show(msg);
        }
        closeLoading();
      }
    }.bindObed(observable);
    return liveData;
  }

  /**
   * Deletes the whole post. On success the item itself is posted so the caller can drop it from
   * its list. Loading closes before either toast is shown.
   */
  public MutableLiveData<CircleItemBean> circleRemove(CircleItemBean item) {
    MutableLiveData<CircleItemBean> liveData = new MutableLiveData<>();
    showLoading();
    Map<String, Object> map = new HashMap<>();
    map.put("id", item.getId());
    Observable<BaseModel<Object>> observable = ApiManager.getApiServer().circleDelete(map);
    new EntityOb<Object>() {

      @Override
      public void onDataDeal(boolean success, int code, Object o, String msg) {
        closeLoading();
        if (success) {
          liveData.postValue(item);
          ToastUtils2.getInstance().show("删除成功");
        } else {
          ToastUtils2.getInstance().show(msg);
        }
      }

      @Override
      public void onSubscribe(Disposable d) {
        subscribe(d);
      }
    }.bindObed(observable);
    return liveData;
  }

  /**
   * time is the paging cursor, sent as "lastId". A null cursor means the first page and goes to
   * liveDataByRefresh; any other value goes to liveDataByLoadMore. The success flag is not
   * checked, so whatever list the callback receives is posted.
   */
  public void loadData(String time) {
    Map<String, Object> map = new HashMap<>();
    map.put("lastId", time);
    map.put("size", pageNum);
    Observable<BaseModel<ArrayList<CircleItemBean>>> observable = ApiManager.getApiServer().circleList(map);
    new EntityOb<ArrayList<CircleItemBean>>() {
      @Override
      public void onSubscribe(Disposable d) {
        subscribe(d);
      }

      @Override
      public void onDataDeal(boolean success, int code, ArrayList<CircleItemBean> circleItemBeans, String msg) {
        if (time == null) {
          liveDataByRefresh.postValue(circleItemBeans);
        } else {
          liveDataByLoadMore.postValue(circleItemBeans);
        }
      }
    }.bindObed(observable);
  }

  /**
   * Posts the fetched post to the shared liveDataItem without checking the success flag.
   */
  public void loadItemData(String id) {
    showLoading();
    Map<String, Object> map = new HashMap<>();
    map.put("id", id);
    Observable<BaseModel<CircleItemBean>> observable = ApiManager.getApiServer().circleItem(map);
    new EntityOb<CircleItemBean>() {
      @Override
      public void onSubscribe(Disposable d) {
        subscribe(d);
      }

      @Override
      public void onDataDeal(boolean success, int code, CircleItemBean circleItemBean, String msg) {
        closeLoading();
        liveDataItem.postValue(circleItemBean);
      }
    }.bindObed(observable);
  }
}

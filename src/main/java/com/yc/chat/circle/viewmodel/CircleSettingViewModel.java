/*
 * Reads and writes the user's circle privacy settings: the visibility duration, whether strangers
 * may see posts, and whether new-post tips are shown. loadSetting fetches all three and posts them
 * to three LiveData fields, and falls back to fixed defaults when the request fails or returns no
 * body. Each setter sends one field to the same circleSetting endpoint. The duration is posted
 * only after the server accepts it. The two boolean setters post the requested value on success
 * and its opposite on failure, which returns a bound toggle to its old position. A successful
 * setDuration also closes the screen with the chosen type as its result.
 */
package com.yc.chat.circle.viewmodel;

import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.yc.chat.base.BaseModel;
import com.yc.chat.base.BaseViewModel;
import com.yc.chat.circle.bean.CircleLimitType;
import com.yc.chat.circle.bean.SettingBean;
import com.yc.chat.retrofit.ApiManager;
import com.yc.chat.retrofit.EntityOb;

import app.chat.contact.ToastUtils2;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class CircleSettingViewModel extends BaseViewModel {
  /**
   * Current visibility duration shown on the screen.
   */
  public MutableLiveData<CircleLimitType> liveDataDuration = new MutableLiveData<>();
  /**
   * Whether strangers may see posts.
   */
  public MutableLiveData<Boolean> liveDataLimit = new MutableLiveData<>();
  /**
   * Whether new-post tips are on.
   */
  public MutableLiveData<Boolean> liveDataNewTip = new MutableLiveData<>();

  public CircleSettingViewModel(@NonNull Application application) {
    super(application);
  }

  /**
   * gdAccount is sent as "userAccount". When the request fails or setting is null, the defaults
   * are UnitAll, strangers not allowed, and tips on.
   */
  public void loadSetting(String gdAccount) {
    showLoading();
    Map<String, Object> map = new HashMap<>();
    map.put("userAccount", gdAccount);
    Observable<BaseModel<SettingBean>> observable = ApiManager.getApiServer().circleSettingQuery(map);
    new EntityOb<SettingBean>() {
      @Override
      public void onSubscribe(Disposable d) {
        subscribe(d);
      }

      @Override
      public void onDataDeal(boolean success, int code, SettingBean setting, String msg) {
        closeLoading();
        if (success && setting != null) {
          liveDataDuration.postValue(setting.getSeeTime());
          liveDataLimit.postValue(setting.getStrangerSee());
          liveDataNewTip.postValue(setting.getRefreshPyq());
        } else {
          liveDataDuration.postValue(CircleLimitType.UnitAll);
          liveDataLimit.postValue(false);
          liveDataNewTip.postValue(true);
        }
      }
    }.bindObed(observable);
    // Posted right after the request is started, so UnitAll is the duration until the reply's
    // value is posted over it.
    liveDataDuration.postValue(CircleLimitType.UnitAll);
  }

  /**
   * A null type means nothing was picked, and only a toast is shown. The type's code is sent as
   * "seeTime". On success the type is put in an Intent extra, and finish receives that Intent.
   */
  public void setDuration(final CircleLimitType circleLimitType) {
    if (circleLimitType == null) {
      ToastUtils2.getInstance().show("请选择范围");
      return;
    }
    showLoading();
    Map<String, Object> map = new HashMap<>();
    map.put("seeTime", circleLimitType.code);
    Observable<BaseModel<Object>> observable = ApiManager.getApiServer().circleSetting(map);
    new EntityOb<Object>() {
      @Override
      public void onDataDeal(boolean success, int code, Object o, String msg) {
        closeLoading();
        ToastUtils2.getInstance().show(msg);
        if (success) {
          liveDataDuration.postValue(circleLimitType);
          Intent i = new Intent();
          i.putExtra("circleLimitType", circleLimitType);
          finish(i);
        }
      }

      @Override
      public void onSubscribe(Disposable d) {
        subscribe(d);
      }
    }.bindObed(observable);
  }

  /**
   * Posts limitType directly, with no request.
   */
  public void update(CircleLimitType limitType) {
    liveDataDuration.postValue(limitType);
  }

  /**
   * The encoding is inverted relative to the flag: true is sent as 0 and false as 1. On failure
   * !strangerSee is posted, which returns the switch to its old state.
   */
  public void setLimit(final boolean strangerSee) {
    showLoading();
    Map<String, Object> map = new HashMap<>();
    map.put("strangerSee", strangerSee?0:1);
    Observable<BaseModel<Object>> observable = ApiManager.getApiServer().circleSetting(map);
    new EntityOb<Object>() {
      @Override
      public void onDataDeal(boolean success, int code, Object o, String msg) {
        closeLoading();
        ToastUtils2.getInstance().show(msg);
        if (success) {
          liveDataLimit.postValue(strangerSee);
        } else {
          liveDataLimit.postValue(!strangerSee);
        }
      }

      @Override
      public void onSubscribe(Disposable d) {
        subscribe(d);
      }
    }.bindObed(observable);
  }
  /**
   * Unlike setLimit, true is sent as 1 and false as 0. On failure !isTip is posted, which returns
   * the switch to its old state.
   */
  public void setNewTip(final boolean isTip) {
    showLoading();
    Map<String, Object> map = new HashMap<>();
    map.put("refreshPyq", isTip?1:0);
    Observable<BaseModel<Object>> observable = ApiManager.getApiServer().circleSetting(map);
    new EntityOb<Object>() {
      @Override
      public void onDataDeal(boolean success, int code, Object o, String msg) {
        closeLoading();
        ToastUtils2.getInstance().show(msg);
        if (success) {
          liveDataNewTip.postValue(isTip);
        } else {
          liveDataNewTip.postValue(!isTip);
        }
      }

      @Override
      public void onSubscribe(Disposable d) {
        subscribe(d);
      }
    }.bindObed(observable);
  }
}

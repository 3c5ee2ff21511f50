package com.yc.chat.circle.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.yc.chat.base.BaseViewModel;
import com.yc.chat.db.entity.CircleTip;
import com.yc.chat.retrofit.BaseOb;

import app.circle.text.CircleTipRepository;

import f.a.q0.b.a_2;
import f.a.r0.b_2;
import f.a.z;

import java.util.List;

/**
 * Tips are read from CircleTipRepository rather than the API.
 */
public class CircleTipsModel extends BaseViewModel {
  public MutableLiveData<List<CircleTip>> liveDataByRefresh = new MutableLiveData<>();
  public MutableLiveData<List<CircleTip>> liveDataByLoadMore = new MutableLiveData<>();

  public CircleTipsModel(@NonNull Application application) {
    super(application);
  }


  /**
   * Clears on the io scheduler. The completion result is ignored, and the subscription is handed
   * to subscribe like every request.
   */
  public void clearData() {
    subscribe(CircleTipRepository.getInstance()
      .clearTips()
      .subscribeOn(f.a.b1.a_2.io())
      .observeOn(a_2.mainThread())
      .subscribe());
  }

  public void loadData() {
    z<List<CircleTip>> observable = CircleTipRepository.getInstance().getUnViewTipsWithTipMe();
    new BaseOb<List<CircleTip>>() {
      @Override
      public void onSubscribe(b_2 d) {
        subscribe(d);
      }

      @Override
      public void onDataDeal(List<CircleTip> circleTips, Throwable e) {
        liveDataByRefresh.postValue(circleTips);
      }
    }.bindObed(observable);
  }


  /**
   * The screen finishes only after marking completes, back on the main thread.
   */
  public void markView() {
    subscribe(CircleTipRepository.getInstance()
      .markView()
      .subscribeOn(f.a.b1.a_2.io())
      .observeOn(a_2.mainThread())
      .subscribe(new f.a.u0.a_2() {
        @Override
        public void run() throws Exception {
          finish();
        }
      }));
  }

  /**
   * Time is the cutoff for the older page; the results go to load-more.
   */
  public void loadData(long time) {
    z<List<CircleTip>> observable = CircleTipRepository.getInstance().getUnViewTipsWithTipMeBeforeTime(time);
    new BaseOb<List<CircleTip>>() {
      @Override
      public void onSubscribe(b_2 d) {
        subscribe(d);
      }

      @Override
      public void onDataDeal(List<CircleTip> circleTips, Throwable e) {
        liveDataByLoadMore.postValue(circleTips);
      }
    }.bindObed(observable);
  }
}

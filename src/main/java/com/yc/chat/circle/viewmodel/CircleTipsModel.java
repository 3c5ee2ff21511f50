/*
 * Feeds the circle notification tips screen from CircleTipRepository instead of the network API.
 * loadData() fills the refresh LiveData with unviewed tips, and loadData(long) pages older tips
 * into the load-more LiveData. markView marks tips as viewed and then closes the screen, and
 * clearData wipes the stored tips. The clear and mark calls run on the io scheduler and complete
 * on the main thread, and every Disposable goes to subscribe so the base model tracks it.
 */
package com.yc.chat.circle.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.yc.chat.base.BaseViewModel;
import com.yc.chat.db.entity.CircleTip;
import com.yc.chat.retrofit.BaseOb;

import app.circle.text.CircleTipRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.List;

public class CircleTipsModel extends BaseViewModel {
  public MutableLiveData<List<CircleTip>> liveDataByRefresh = new MutableLiveData<>();
  public MutableLiveData<List<CircleTip>> liveDataByLoadMore = new MutableLiveData<>();

  public CircleTipsModel(@NonNull Application application) {
    super(application);
  }


  /**
   * Subscribed with no callbacks, so nothing is posted after clearing and the list is not reloaded
   * here.
   */
  public void clearData() {
    subscribe(CircleTipRepository.getInstance()
      .clearTips()
      .subscribeOn(io.reactivex.schedulers.Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe());
  }

  public void loadData() {
    Observable<List<CircleTip>> observable = CircleTipRepository.getInstance().getUnViewTipsWithTipMe();
    new BaseOb<List<CircleTip>>() {
      @Override
      public void onSubscribe(Disposable d) {
        subscribe(d);
      }

      @Override
      public void onDataDeal(List<CircleTip> circleTips, Throwable e) {
        liveDataByRefresh.postValue(circleTips);
      }
    }.bindObed(observable);
  }


  /**
   * finish() runs only after the repository's markView completes, so the screen closes once the
   * tips are marked as viewed.
   */
  public void markView() {
    subscribe(CircleTipRepository.getInstance()
      .markView()
      .subscribeOn(io.reactivex.schedulers.Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new io.reactivex.functions.Action() {
        @Override
        public void run() throws Exception {
          finish();
        }
      }));
  }

  /**
   * time is the cutoff: the tips returned before it go to liveDataByLoadMore, not to the refresh
   * LiveData.
   */
  public void loadData(long time) {
    Observable<List<CircleTip>> observable = CircleTipRepository.getInstance().getUnViewTipsWithTipMeBeforeTime(time);
    new BaseOb<List<CircleTip>>() {
      @Override
      public void onSubscribe(Disposable d) {
        subscribe(d);
      }

      @Override
      public void onDataDeal(List<CircleTip> circleTips, Throwable e) {
        liveDataByLoadMore.postValue(circleTips);
      }
    }.bindObed(observable);
  }
}

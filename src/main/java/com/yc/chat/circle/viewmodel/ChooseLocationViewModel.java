/*
 * Builds a list of places to choose from around the device's position. The constructor seeds mList
 * with a blank PoiItem at index 0. initData appends any preselected place, then initLocation
 * starts a single AMap location request. On a fix, onLocationChanged inserts a city entry at index
 * 1 and then runs poiSearch, which appends one page of nearby POIs per call and advances mPageNum.
 * A failed fix still calls poiSearch. Every change republishes the same mList instance through
 * mLiveData, and onCleared stops and destroys the location client.
 */
package com.yc.chat.circle.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiSearch;
import com.yc.chat.base.BaseViewModel;
import com.yc.chat.retrofit.BaseOb;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public class ChooseLocationViewModel extends BaseViewModel implements AMapLocationListener {

    public MutableLiveData<Boolean> mLocationSuccessLiveData;

    /**
     * 列表数据
     */
    public final MutableLiveData<List<PoiItem>> mLiveData;
    /**
     * Place chosen before this screen opened. It is kept out of the search results so it appears
     * only once.
     */
    public PoiItem mSelectedPoi;

    /**
     * Entry built from the located city and coordinates, set only after a successful fix.
     */
    public PoiItem mCityPoi;

    /**
     * Example layout: the constructor gives [blank]; initData(sel) gives [blank, sel]; a fix whose
     * city entry differs from sel gives [blank, city, sel]; a page of 30 results without sel then
     * grows it to 33 items.
     */
    private final List<PoiItem> mList;

    private AMapLocationClient mLocationClient;

    private double mLatitude;
    private double mLongitude;

    /**
     * One-based page index for the POI search, incremented after each search completes.
     */
    private int mPageNum;
    private final int PAGE_SIZE = 30;

    public ChooseLocationViewModel(@NonNull Application application) {
        super(application);

        mLocationSuccessLiveData = new MutableLiveData<>();
        mLiveData = new MutableLiveData<>();

        mList = new ArrayList<>();
        mPageNum = 1;
        // Blank entry with every field null that always occupies index 0; later inserts go at
        // index 1 or after it.
        mList.add(new PoiItem(null, null, null, null));
    }

    public void initData(PoiItem selectedPoi) {
        if (selectedPoi != null) {
            mSelectedPoi = selectedPoi;
            mList.add(mSelectedPoi);
        }
        mLiveData.setValue(mList);
    }


    public void initLocation() {
        LogUtils.e("initlocation");

        // The client is created against the application context and kept so onCleared can stop and
        // destroy it.
        mLocationClient = new AMapLocationClient(getApplication());

        AMapLocationClientOption option = new AMapLocationClientOption();

        option.setInterval(1000);
        option.setLocationCacheEnable(true);

        mLocationClient.setLocationListener(this);

        /**
         * 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
         */
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否只定位一次
        option.setOnceLocation(true);

        /**
         * 再给定位client对象调用setLocationListener(listener)和setLocationOption(option)，
         * 然后调用startLocation开始实时定位，不用的时候调用stopLocation停止定位，并调用onDestroy销毁定位资源。
         */

        mLocationClient.setLocationOption(option);
        mLocationClient.startLocation();
    }

    @Override
    public void onCleared() {
        // The null check covers the case where initLocation was never called.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        super.onCleared();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null location or a non-zero error code skips the city entry and the success flag, but
        // a search is still attempted.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            LogUtils.e(aMapLocation);
            mLatitude = aMapLocation.getLatitude();
            mLongitude = aMapLocation.getLongitude();
            String cityName = aMapLocation.getCity();
            String cityCode = aMapLocation.getCityCode();

            mCityPoi = new PoiItem(cityCode, new LatLonPoint(mLatitude, mLongitude), cityName, null);
            // The city entry is inserted at index 1, after the blank entry, only when it is not
            // equal to the preselected place.
            if (!mCityPoi.equals(mSelectedPoi)) {
                mList.add(1, mCityPoi);
                mLiveData.setValue(mList);
            }
            mLocationSuccessLiveData.setValue(true);
            poiSearch();
        } else {
            poiSearch();
        }
    }

    public void poiSearch() {
        Observable<ArrayList<PoiItem>> observable = Observable.create(new ObservableOnSubscribe<ArrayList<PoiItem>>() {
            @Override
            public void subscribe(ObservableEmitter<ArrayList<PoiItem>> emitter) throws Exception {
                // Without a fix, latitude or longitude is still 0. The search then emits an empty
                // list, so the callback only republishes mList and advances the page.
                if (mLatitude == 0 || mLongitude == 0) {
                    emitter.onNext(new ArrayList<>());
                    emitter.onComplete();
                    return;
                }

                // The keyword is empty, so the query relies on the listed category types alone.
                PoiSearch.Query query = new PoiSearch.Query("", "汽车服务|汽车销售|汽车维修|摩托车服务|餐饮服务|购物服务|生活服务|体育休闲服务|医疗保健服务|住宿服务|风景名胜|商务住宅|政府机构及社会团体|科教文化服务|交通设施服务|金融保险服务|公司企业|道路附属设施|地名地址信息|公共设施");
                query.setPageSize(PAGE_SIZE);
                query.setPageNum(mPageNum);
                PoiSearch poiSearch = new PoiSearch(getApplication(), query);
                // Limits the search to a circle of radius 2000 around the last fix.
                poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(mLatitude, mLongitude), 2000));

                // searchPOI is a blocking call made inside subscribe, and it returns the requested
                // page of results.
                emitter.onNext(poiSearch.searchPOI().getPois());
                emitter.onComplete();
            }
        });
        new BaseOb<ArrayList<PoiItem>>() {
            @Override
            public void onDataDeal(ArrayList<PoiItem> data, Throwable thr) {
                if (CollectionUtils.isNotEmpty(data)) {
                    // The preselected place is removed from this page so it is not listed twice.
                    data.remove(mSelectedPoi);
                    mList.addAll(data);
                }
                mLiveData.setValue(mList);
                // The page advances even for an empty result, so the next call asks for the
                // following page.
                mPageNum += 1;
            }
        }.bindObed(observable);
    }

}

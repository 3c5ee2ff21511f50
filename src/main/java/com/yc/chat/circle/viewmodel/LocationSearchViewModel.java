/*
 * Runs paged keyword searches for points of interest and publishes the accumulated results through
 * mLiveData. refresh restarts at page 1 and loadMore fetches the next page. Both share mList and
 * mPageNum, and mPageNum advances after every delivered result.
 */
package com.yc.chat.circle.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.yc.chat.base.BaseViewModel;
import com.yc.chat.retrofit.BaseOb;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class LocationSearchViewModel extends BaseViewModel {
    public ObservableField<String> searchText = new ObservableField<>();
    public final MutableLiveData<List<PoiItem>> mLiveData = new MutableLiveData<>();
    private final List<PoiItem> mList = new ArrayList<>();
    public boolean mHasMore = true;
    private int mPageNum = 1;
    private final int PAGE_SIZE = 30;
    /**
     * Set by initData and passed as the third argument of every query.
     */
    private String mPoiId;

    public LocationSearchViewModel(@NonNull Application application) {
        super(application);
    }

    public void initData(String poiId) {
        mPoiId = poiId;
    }

    private void poiSearch() {
        // A blank search text clears the list and publishes it at once without a network call,
        // leaving the page number unchanged.
        if (StringUtils.isTrimEmpty(searchText.get())) {
            mList.clear();
            mLiveData.setValue(mList);
            return;
        }
        Observable<ArrayList<PoiItem>> observable = Observable.create(emitter -> {
            PoiSearch.Query query = new PoiSearch.Query(searchText.get(), "汽车服务|汽车销售|汽车维修|摩托车服务|餐饮服务|购物服务|生活服务|体育休闲服务|医疗保健服务|住宿服务|风景名胜|商务住宅|政府机构及社会团体|科教文化服务|交通设施服务|金融保险服务|公司企业|道路附属设施|地名地址信息|公共设施", mPoiId);
            query.setPageSize(PAGE_SIZE);
            query.setPageNum(mPageNum);
            PoiSearch search = new PoiSearch(getApplication(), query);
            // searchPOI is a blocking call, made when the Observable is subscribed.
            PoiResult result = search.searchPOI();
            ArrayList<PoiItem> value = result.getPois();
            emitter.onNext(value);
            emitter.onComplete();
        });
        new BaseOb<ArrayList<PoiItem>>() {
            @Override
            public void onDataDeal(ArrayList<PoiItem> value, Throwable throwable) {
                if (mPageNum == 1) mList.clear();
                // A full page of 30 means more may follow. A page of 12, an empty page or a null
                // result ends paging, and an all-null PoiItem is then appended as an end marker
                // for the list.
                mHasMore = CollectionUtils.isNotEmpty(value) && value.size() >= PAGE_SIZE;
                if (CollectionUtils.isNotEmpty(value)) mList.addAll(value);
                if (!mHasMore) mList.add(new PoiItem(null, null, null, null));
                mLiveData.setValue(mList);
                mPageNum++;
            }
        }.bindObed(observable);
    }

    public void refresh() {
        mPageNum = 1;
        poiSearch();
    }

    public void loadMore() {
        poiSearch();
    }

}

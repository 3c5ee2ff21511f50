/*
 * Loads and saves the cover images shown at the top of a user's circle page. loadBanner queries
 * the covers for an account and posts the result into liveDataBannerList. upload sends each cover
 * image to storage under its list index, then hands off to CoverUploadListener. That listener
 * rewrites the URLs and sends the update request, and CoverUpdateOb finally posts the same list
 * into the LiveData that upload returned.
 */
package com.yc.chat.circle.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.yc.chat.base.BaseModel;
import com.yc.chat.base.BaseViewModel;
import com.yc.chat.circle.bean.CircleCoverBean;
import com.yc.chat.oss.FileType;
import com.yc.chat.oss.FolderType;
import com.yc.chat.oss.ParamsThree;
import com.yc.chat.retrofit.ApiManager;
import com.yc.chat.retrofit.EntityOb;

import app.oss.QiniuUploader;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CircleCoverViewModel extends BaseViewModel {

    /**
     * 朋友圈顶部Banner数据
     */
    public MutableLiveData<ArrayList<CircleCoverBean>> liveDataBannerList = new MutableLiveData<>();

    public CircleCoverViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 加载顶部BannerList
     */
    public void loadBanner(String userAccount) {
        // No loading indicator is shown here, and the response model is posted as is whether or
        // not the call succeeded.
        Map<String, Object> params = new HashMap<>();
        params.put("userAccount", userAccount);

        Observable<BaseModel<ArrayList<CircleCoverBean>>> observable = ApiManager.getApiServer().circleCoverQuery(params);
        new EntityOb<ArrayList<CircleCoverBean>>() {
            @Override
            public void onSubscribe(Disposable dispose) {
                CircleCoverViewModel.this.subscribe(dispose);
            }

            @Override
            public void onDataDeal(boolean success, int code, ArrayList<CircleCoverBean> model, String msg) {
                liveDataBannerList.postValue(model);
            }
        }.bindObed(observable);
    }

    public MutableLiveData<List<CircleCoverBean>> upload(List<CircleCoverBean> list) {
        showLoading();

        MutableLiveData<List<CircleCoverBean>> data = new MutableLiveData<>();

        List<ParamsThree> pList = new ArrayList<>();
        // The index i becomes the upload key, e.g. the third cover is keyed "2";
        // CoverUploadListener reads the images map by the same key to map results back to list
        // positions.
        for (int i = 0; i < list.size(); i++) {
            String url = list.get(i).getUrl();
            pList.add(ParamsThree.create(String.valueOf(i), FileType.Image, url));
        }

        QiniuUploader.getInstance().upload(FolderType.All, pList, new CoverUploadListener(this, list, data));
        // The returned LiveData stays empty until the server update finishes and CoverUpdateOb
        // posts the list into it.
        return data;
    }
}

/*
 * Receives the storage upload results for cover images and turns them into a cover update request.
 * CircleCoverViewModel.upload creates it with the view model, the cover list and the LiveData it
 * returns. CoverUpdateOb later reads these same three fields to finish the flow.
 */
package com.yc.chat.circle.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.yc.chat.base.BaseModel;
import com.yc.chat.circle.bean.CircleCoverBean;
import com.yc.chat.oss.Status;
import com.yc.chat.retrofit.ApiManager;

import app.oss.UploadListener;
import app.oss.UploadResult;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CoverUploadListener implements UploadListener {
    public final CircleCoverViewModel viewModel;
    public final List list;
    public final MutableLiveData data;

    public CoverUploadListener(CircleCoverViewModel viewModel, List list, MutableLiveData data) {
        this.viewModel = viewModel;
        this.list = list;
        this.data = data;
    }

    @Override
    public void onComplete(Map<String, UploadResult> files,
                           Map<String, UploadResult> videos,
                           Map<String, UploadResult> audios,
                           Map<String, UploadResult> images,
                           Map<String, UploadResult> gifs) {
        // Results are looked up by the index key set in upload. A successful or skipped image gets
        // its remote URL and a 1-based order, e.g. index 0 gets orderNum 1. Failed items keep
        // their previous URL and order and are still sent.
        for (int i = 0; i < list.size(); i++) {
            UploadResult result = images.get(String.valueOf(i));
            if (result != null && (result.status == Status.Success || result.status == Status.Skip)) {
                ((CircleCoverBean) list.get(i)).setUrl(result.ossUrl);
                ((CircleCoverBean) list.get(i)).setOrderNum(i + 1);
            }
        }

        Map<String, Object> params = new HashMap<>();
        params.put("covers", list);
        Observable<BaseModel<List<CircleCoverBean>>> observable = ApiManager.getApiServer().circleCoverUpdate(params);
        new CoverUpdateOb(this).bindObed(observable);
    }


    @Override
    public void progress(String log) {
    }

}

/*
 * Base for paged list screens, holding two LiveData streams of the same type D: one for refresh
 * results and one for load-more results. Both are created in the constructor, so subclasses and
 * observers never see them null.
 */
package com.yc.chat.circle.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.yc.chat.base.BaseViewModel;

public abstract class BaseListViewModel<D> extends BaseViewModel {

    public MutableLiveData<D> liveDataByRefresh;

    public MutableLiveData<D> liveDataByLoadMore;


    public BaseListViewModel(@NonNull Application application) {
        super(application);

        liveDataByRefresh = new MutableLiveData<>();
        liveDataByLoadMore = new MutableLiveData<>();
    }



}

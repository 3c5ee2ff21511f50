/*
 * Declares the contract for choose-screen view models: a subclass takes a list of users and
 * returns a LiveData that later carries the result of handling that list.
 */
package com.yc.chat.circle.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.yc.chat.base.BaseViewModel;
import com.yc.chat.bean.BaseUserBean;

import java.util.ArrayList;

public abstract class BaseChooseViewModel extends BaseViewModel {

    public BaseChooseViewModel(@NonNull Application application) {
        super(application);

    }

    public abstract MutableLiveData<ArrayList<BaseUserBean>> update(ArrayList<BaseUserBean> list);


}

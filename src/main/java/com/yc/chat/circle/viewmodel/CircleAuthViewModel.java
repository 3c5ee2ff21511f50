/*
 * Specialises the shared circle authorization view model so that its update step applies
 * updateView with true to the given user list and returns that call's LiveData.
 */
package com.yc.chat.circle.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.yc.chat.bean.BaseUserBean;

import java.util.ArrayList;

public class CircleAuthViewModel extends CircleAuthBaseViewModel {

    public CircleAuthViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public MutableLiveData<ArrayList<BaseUserBean>> update(ArrayList<BaseUserBean> list) {
        return updateView(true, list);
    }
}

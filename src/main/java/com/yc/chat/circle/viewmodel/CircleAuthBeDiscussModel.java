/*
 * Choose-screen view model whose update sets prohibitComment to 1 for every user in the chosen
 * list, using the shared batch update.
 */
package com.yc.chat.circle.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.yc.chat.bean.BaseUserBean;

import java.util.ArrayList;

public class CircleAuthBeDiscussModel extends CircleAuthBaseViewModel {


    public CircleAuthBeDiscussModel(@NonNull Application application) {
        super(application);
    }


    @Override
    public MutableLiveData<ArrayList<BaseUserBean>> update(ArrayList<BaseUserBean> list) {
        // opt is fixed to true, so this screen only switches the flag on.
        return super.updateBeDiscuss(true, list);
    }
}

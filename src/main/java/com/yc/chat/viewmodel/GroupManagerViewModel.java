/*
 * Holds an observable "0/5" count string for data binding, set once in the constructor and not
 * changed by any code here.
 */
package com.yc.chat.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.yc.chat.base.BaseViewModel;

public class GroupManagerViewModel extends BaseViewModel {
   public ObservableField<String> managerNum=new ObservableField<>();
    public GroupManagerViewModel(@NonNull Application application) {
        super(application);
        managerNum.set("0/5");
    }
}

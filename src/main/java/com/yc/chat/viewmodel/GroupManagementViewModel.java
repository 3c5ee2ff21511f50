/*
 * Exposes an observable label for the group administrator count. String.format sets it to a
 * zero-of-five caption, and nothing here updates it afterwards.
 */
package com.yc.chat.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.yc.chat.base.BaseViewModel;

public class GroupManagementViewModel extends BaseViewModel {
    public ObservableField<String> managerNum=new ObservableField<>();
    public GroupManagementViewModel(@NonNull Application application) {
        super(application);
        managerNum.set(String.format("群管理员(%s/5)","0"));
    }
}

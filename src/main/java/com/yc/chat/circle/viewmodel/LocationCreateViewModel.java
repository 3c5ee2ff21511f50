/*
 * Holds three data-binding fields, for address, address type and phone number, that a
 * location-creation screen can bind and read; it has no behaviour of its own.
 */
package com.yc.chat.circle.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.yc.chat.base.BaseViewModel;

public class LocationCreateViewModel extends BaseViewModel {
    //地址
    public ObservableField<String> address = new ObservableField<>();
    //地址类型
    public ObservableField<String> addressType = new ObservableField<>();
    //电话号码
    public ObservableField<String> phone = new ObservableField<>();

    public LocationCreateViewModel(@NonNull Application application) {
        super(application);
    }
}

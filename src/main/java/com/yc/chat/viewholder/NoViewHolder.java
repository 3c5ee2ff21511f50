/*
 * A view model that adds nothing to BaseViewModel; it only passes the Application on.
 */
package com.yc.chat.viewholder;

import android.app.Application;

import androidx.annotation.NonNull;

import com.yc.chat.base.BaseViewModel;

public class NoViewHolder extends BaseViewModel {


    public NoViewHolder(@NonNull Application application) {
        super(application);
    }
}

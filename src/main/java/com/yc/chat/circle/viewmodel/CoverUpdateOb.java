/*
 * Final observer of the cover save flow started by CircleCoverViewModel.upload. It ties the
 * request's Disposable to the view model, then closes loading, toasts the server message and posts
 * the listener's list into the LiveData that upload returned. The list is posted whether or not
 * the update succeeded.
 */
package com.yc.chat.circle.viewmodel;

import com.yc.chat.circle.bean.CircleCoverBean;
import com.yc.chat.retrofit.EntityOb;

import app.chat.contact.ToastUtils2;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class CoverUpdateOb extends EntityOb<List<CircleCoverBean>> {

    public final CoverUploadListener listener;

    public CoverUpdateOb(CoverUploadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSubscribe(Disposable dispose) {
        listener.viewModel.subscribe(dispose);
    }

    @Override
    public void onDataDeal(boolean success, int code, List<CircleCoverBean> model, String msg) {
        listener.viewModel.closeLoading();
        ToastUtils2.getInstance().show(msg);
        listener.data.postValue(listener.list);
    }
}

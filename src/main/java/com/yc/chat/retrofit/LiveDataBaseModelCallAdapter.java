/*
 * Adapts a Retrofit call into a LiveData that starts the request when it first gains an active
 * observer. The result is always posted as a BaseModel: the server body, a wrapper built from the
 * HTTP status, or a failure carrying a message chosen by exception type. Codes 401 and 601 in a
 * successful response also trigger the app-wide login redirect, and the model is still posted.
 */
package com.yc.chat.retrofit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.google.gson.JsonSyntaxException;
import com.yc.chat.Application;
import com.yc.chat.base.BaseModel;

import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * @param <T> T对于要请求的实体类
 *            <p>
 *            使用livedata对控制器层发出的网络请求进行分发,需要注意的是请求直接会返回固定格式的baseModel实体类,
 *            其中包含code,msg,success,而我们自定义的实体类在data里面。
 */
public class LiveDataBaseModelCallAdapter<T> implements CallAdapter<BaseModel<T>, LiveData<BaseModel<T>>> {

    /**
     * The BaseModel type Retrofit should convert the body into; it is supplied by whatever creates
     * this adapter.
     */
    private final Type responseType;

    public LiveDataBaseModelCallAdapter(Type responseType) {
        this.responseType = responseType;
    }

    @NonNull
    @Override
    public Type responseType() {
        return responseType;
    }

    @NonNull
    @Override
    public LiveData<BaseModel<T>> adapt(@NonNull final Call<BaseModel<T>> call) {
        return new LiveData<BaseModel<T>>() {
            // Per-LiveData guard: onActive runs again each time observers return, but
            // compareAndSet lets only the first one enqueue the call. A Retrofit call cannot be
            // executed twice.
            private final AtomicBoolean start = new AtomicBoolean(false);

            @Override
            public void onActive() {
                super.onActive();
                if (start.compareAndSet(false, true)) {
                    call.enqueue(new Callback<BaseModel<T>>() {
                        @Override
                        public void onFailure(@Nullable Call<BaseModel<T>> call, @Nullable Throwable t) {
                            // Failures carry no data and no code is set here, so observers should
                            // rely on success and msg.
                            BaseModel<T> throwableModel = new BaseModel<>(null);
                            throwableModel.success = false;
                            if (t != null) {
                                // Order matters only for readability; each branch maps one
                                // exception type to a fixed user message, and any other type
                                // passes its own message through.
                                if (t instanceof ConnectException) {
                                    throwableModel.msg = ("无法连接到服务器，请稍后重试");
                                } else if (t instanceof SocketTimeoutException) {
                                    throwableModel.msg = ("网络连接超时，请稍后重试");
                                } else if (t instanceof JsonSyntaxException) {
                                    throwableModel.msg = ("json转化异常");
                                } else if (t instanceof HttpException) {
                                    throwableModel.msg = ("服务器宕机了");
                                } else {
                                    throwableModel.msg = (t.getMessage());
                                }
                            } else {
                                throwableModel.msg = ("请求出现错误");
                            }
                            // postValue is used because Retrofit callbacks may arrive off the main
                            // thread.
                            postValue(throwableModel);

                        }

                        @Override
                        public void onResponse(@Nullable Call<BaseModel<T>> call, @Nullable Response<BaseModel<T>> response) {
                            if (response != null) {
                                if (response.isSuccessful()) {
                                    BaseModel<T> resultData = response.body();
                                    // A 2xx reply with an empty body, such as 204, is turned into
                                    // a model built from the HTTP status and message, so observers
                                    // never receive null.
                                    if (resultData == null) {
                                        resultData = new BaseModel<>(null);
                                        resultData.code = response.code();
                                        resultData.success = response.isSuccessful();
                                        resultData.msg = response.message();
                                    }
                                    // The login redirect does not stop delivery; observers still
                                    // receive the 401 or 601 model.
                                    if((resultData.code == 401)
                                        || (resultData.code == 601)
                                    ){
                                        //登录信息过期
                                        Application.getApp().toLogin("登录信息已过期，请重新登录");
                                    }
                                    postValue(resultData);
                                } else {
                                    //数据错误同样封装
                                    BaseModel<T> resultData = new BaseModel<>(null);
                                    resultData.code = response.code();
                                    resultData.success = response.isSuccessful();
                                    resultData.msg = response.message();
                                    postValue(resultData);

                                }
                            } else {
                                BaseModel<T> errData = new BaseModel<>(null);
                                errData.success = false;
                                errData.msg = "请求失败";
                                postValue(errData);
                            }
                        }
                    });
                }
            }
        };
    }


}

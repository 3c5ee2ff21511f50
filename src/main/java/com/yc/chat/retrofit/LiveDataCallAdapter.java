/*
 * Adapts each Retrofit call into a LiveData that enqueues the call once, the first time the
 * LiveData gains an active observer, and posts either the body or a failure value. A response
 * counts as failed when its HTTP status is not successful or its body is null. failure() builds
 * the value posted in those cases and for network errors. A successful BaseSettlementModel body is
 * checked for the two session-ended codes before it is posted.
 */
package com.yc.chat.retrofit;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.yc.chat.Application;
import com.yc.chat.base.BaseSettlementModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * LiveData for response types other than BaseModel (the settlement server's BaseSettlementModel).
 * The call starts when the LiveData first becomes active. A failed call posts a
 * BaseSettlementModel with resCode -1 and a message when that is the type, otherwise null; an
 * ended session (resCode 11002/11003) goes to the login screen, as SettlementOb does.
 */
public class LiveDataCallAdapter<R> implements CallAdapter<R, LiveData<R>> {

    private final Type responseType;

    public LiveDataCallAdapter(Type responseType) {
        this.responseType = responseType;
    }

    @NonNull
    @Override
    public Type responseType() {
        return responseType;
    }

    @SuppressWarnings("unchecked")
    private R failure(String message) {
        // A parameterized type such as BaseSettlementModel<String> is compared by its raw class.
        // For any other response type the failure value is null, so observers must handle a null
        // value.
        Type raw = responseType instanceof ParameterizedType ? ((ParameterizedType) responseType).getRawType() : responseType;
        return raw == BaseSettlementModel.class ? (R) new BaseSettlementModel<>(-1, message, null) : null;
    }

    @NonNull
    @Override
    public LiveData<R> adapt(@NonNull final Call<R> call) {
        return new LiveData<R>() {
            // onActive runs again whenever observers return after the LiveData went inactive, but
            // a Retrofit Call can be enqueued only once. The flag lets only the first activation
            // start the call; later ones just see the value already posted.
            private final AtomicBoolean started = new AtomicBoolean(false);

            @Override
            protected void onActive() {
                super.onActive();
                if (!started.compareAndSet(false, true)) return;
                call.enqueue(new Callback<R>() {
                    @Override
                    public void onResponse(@NonNull Call<R> call, @NonNull Response<R> response) {
                        R body = response.body();
                        if (!response.isSuccessful() || body == null) {
                            // A successful status with an empty body gets the generic message. A
                            // non-2xx status puts the HTTP code into the text, so a 500 response
                            // yields the server-error message ending in (500).
                            postValue(failure(response.isSuccessful() ? "请求失败" : "服务器错误(" + response.code() + ")"));
                            return;
                        }
                        if (body instanceof BaseSettlementModel) {
                            int code = ((BaseSettlementModel<?>) body).resCode;
                            // The redirect to login does not stop delivery: the session-ended body
                            // is still posted below for observers to see.
                            if (code == 11002 || code == 11003) {
                                Application.getApp().toLogin(code == 11003 ? "您的账号在别的设备上面登录，您被迫下线！" : "登录信息已过期，请重新登录");
                            }
                        }
                        postValue(body);
                    }

                    @Override
                    public void onFailure(@NonNull Call<R> call, @NonNull Throwable t) {
                        // A ConnectException gets the cannot-connect message; every other failure
                        // gets the generic error text.
                        postValue(failure(t instanceof ConnectException ? "无法连接到服务器，请稍后重试" : "请求出现错误"));
                    }
                });
            }
        };
    }
}

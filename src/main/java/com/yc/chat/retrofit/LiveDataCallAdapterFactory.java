/*
 * Retrofit call-adapter factory that accepts only service methods returning LiveData<T>. It reads
 * T and passes it to LiveDataBaseModelCallAdapter when T is a parameterized BaseModel, and to
 * LiveDataCallAdapter otherwise.
 */
package com.yc.chat.retrofit;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.yc.chat.base.BaseModel;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public class LiveDataCallAdapterFactory extends CallAdapter.Factory {

    @Nullable
    @Override
    public CallAdapter<?, ?> get(@Nullable Type returnType,
                                 @Nullable Annotation[] annotations,
                                 @Nullable Retrofit retrofit) {

        // check that the container is `LiveData`
        if (getRawType(returnType) != LiveData.class) {
            // Any other return type throws here instead of returning null, so Retrofit tries no
            // other registered factory for that method.
            throw new IllegalStateException(
                    "Response must be parametrized"
                            + " as LiveData<T>");
        }

        // The cast needs a generic LiveData; a raw LiveData return type fails here with
        // ClassCastException.
        Type responseT = getParameterUpperBound(0, (ParameterizedType) returnType);

        // Example: LiveData<BaseModel<User>> picks the BaseModel adapter, while LiveData<User> or
        // a raw LiveData<BaseModel> picks the plain one.
        boolean isBaseModel = responseT instanceof ParameterizedType && getRawType(responseT) == BaseModel.class;
        if (isBaseModel) {
            return new LiveDataBaseModelCallAdapter<>(responseT);
        } else {
            return new LiveDataCallAdapter<>(responseT);
        }
    }


}

package com.yc.chat.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yc.chat.base.BaseModel;

import java.lang.reflect.Type;

import io.reactivex.Observable;

/**
 * The API now declares the bean types (bean/*); this generation reads the same JSON fields into
 * the model types. Copies one into the other through Gson.
 */
public final class ModelMapper {
    private static final Gson GSON = new Gson();

    private ModelMapper() {
    }

    public static <T> T convert(Object bean, Type type) {
        return bean == null ? null : GSON.<T>fromJson(GSON.toJsonTree(bean), type);
    }

    /** The same responses, their data read as dataType. */
    public static <T> Observable<BaseModel<T>> convertRx(Observable<? extends BaseModel<?>> source, Type dataType) {
        final Type type = TypeToken.getParameterized(BaseModel.class, dataType).getType();
        return source.map(model -> ModelMapper.<BaseModel<T>>convert(model, type));
    }
}

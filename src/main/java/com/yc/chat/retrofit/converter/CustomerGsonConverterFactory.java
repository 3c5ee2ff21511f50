/*
 * Retrofit converter factory that builds Gson-backed converters in both directions. Each converter
 * receives a TypeAdapter resolved for its target type. Response converters also receive the method
 * annotations, which they check for Encryption.
 */
package com.yc.chat.retrofit.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Objects;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 自定义 ConverterFactory --- 主要是为了在请求/返回中进行加密/解密操作
 *
 */
public final class CustomerGsonConverterFactory extends Converter.Factory {
    public static CustomerGsonConverterFactory create() {
        // The no-argument form uses a default Gson instance.
        return create(new Gson());
    }

    /**
     * Create an instance using {@code gson} for conversion.
     */
    @SuppressWarnings("ConstantConditions") // Guarding public API nullability.
    public static CustomerGsonConverterFactory create(Gson gson) {
        // A null Gson fails at creation time rather than at the first conversion.
        Objects.requireNonNull(gson, "gson == null");
        return new CustomerGsonConverterFactory(gson);
    }

    private final Gson gson;

    private CustomerGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                            Annotation[] annotations,
                                                            Retrofit retrofit) {
        // The adapter is resolved once, when Retrofit asks for this converter, so a type Gson
        // cannot handle fails then rather than on every call.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new CustomerGsonResponseBodyConverter<>(gson, adapter, annotations);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations,
                                                          Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        // Only Gson and the adapter are passed; the request side receives none of the method
        // annotations.
        return new CustomerGsonRequestBodyConverter<>(gson, adapter);
    }
}

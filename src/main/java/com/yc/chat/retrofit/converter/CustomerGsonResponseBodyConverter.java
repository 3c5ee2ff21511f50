/*
 * Converts a response body into T through the Gson adapter, using one of two paths chosen by the
 * method's Encryption annotation. When response() is true, the whole body is parsed as a JSON
 * object. On the success resCode, the string in data is RSA-decrypted and put back as an array, an
 * object or a plain string, and then the adapter reads the rebuilt JSON. Otherwise the body
 * streams straight into the adapter, and nothing may follow the value.
 */
package com.yc.chat.retrofit.converter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.yc.chat.base.BaseSettlementModel;
import com.yc.chat.retrofit.annotation.Encryption;

import app.chat.ui.util.RsaCipher;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

public final class CustomerGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;
    private final Annotation[] annotations;

    public CustomerGsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter, Annotation[] annotations) {
        this.gson = gson;
        this.adapter = adapter;
        this.annotations = annotations;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        boolean response = false;
        // With no Encryption annotation, response stays false and the plain streaming path is
        // used.
        for (Annotation annotation : annotations) {
            if (annotation instanceof Encryption) {
                response = ((Encryption) annotation).response(); //这里需要特别注意boolean类型的getter函数的名称
            }
        }
        if (response) {
            try {
                String jsonStr = value.string();
                JSONObject jsonObj = new JSONObject(jsonStr);
                // getString and getInt throw JSONException when data or resCode is missing, and
                // that surfaces as the JsonIOException below.
                String data = jsonObj.getString("data");
                int resCode = jsonObj.getInt("resCode");
                if (resCode == BaseSettlementModel.RESULT_SUCCESS_CODE) {
                    // On a non-success code, or with empty data, the JSON passes through
                    // unchanged.
                    if (!TextUtils.isEmpty(data)) {
                        // 先解密，然后在转Json对象
                        String decryptData = RsaCipher.decrypt(data);

                        try {
                            // Decrypted text starting with '[' becomes a JSONArray and anything
                            // else is tried as a JSONObject; text that parses as neither is stored
                            // as the raw string.
                            if (decryptData.startsWith("[")) {
                                jsonObj.put("data", new JSONArray(decryptData));
                            } else {
                                jsonObj.put("data", new JSONObject(decryptData));
                            }
                        } catch (JSONException e) {
                            jsonObj.put("data", decryptData);
                        }
                    }
                }
                return adapter.fromJson(jsonObj.toString());
            } catch (JSONException e) {
                // Every JSONException in this path, including a malformed outer body, is rethrown
                // with this fixed message and without the original exception attached.
                throw new JsonIOException("JSON document was not fully consumed.");
            } finally {
                // The body is closed on both paths, even when conversion throws.
                value.close();
            }
        } else {
            JsonReader jsonReader = gson.newJsonReader(value.charStream());
            try {
                T result = adapter.read(jsonReader);
                // Content after the first JSON value is rejected, so a body like {"a":1}{"b":2}
                // fails.
                if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                    throw new JsonIOException("JSON document was not fully consumed.");
                }
                return result;
            } finally {
                value.close();
            }
        }

    }
}

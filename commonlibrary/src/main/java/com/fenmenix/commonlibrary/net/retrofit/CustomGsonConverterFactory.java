/*
 * Retrofit converter factory that turns response bodies into the declared return type with Gson,
 * and request objects into JSON bodies. Each response is read as text and parsed into a JSON tree
 * once. If that tree is an object whose statusCode differs from StatusCode.SUCCESS, an
 * ApiException carrying that code and the info text is thrown instead of returning a value, so
 * server-side failures reach subscribers as errors. Otherwise the same tree is handed to the Gson
 * adapter for the requested type.
 */
package com.fenmenix.commonlibrary.net.retrofit;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Gson转换：返回的statusCode不是StatusCode.SUCCESS时抛出ApiException(statusCode, info)，交给
 * ExceptionHandler按状态码处理；否则按返回类型解析。
 */
public class CustomGsonConverterFactory extends Converter.Factory {
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
    private final Gson gson;

    private CustomGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static CustomGsonConverterFactory create() {
        return new CustomGsonConverterFactory(new Gson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Looked up once when the converter is built, so every response for this type reuses the
        // same adapter.
        final TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                try {
                    // string() consumes the body, so the parsed tree is reused for both the status
                    // check and the conversion.
                    String body = value.string();
                    JsonElement element = new JsonParser().parse(body);
                    if (element.isJsonObject()) {
                        JsonObject object = element.getAsJsonObject();
                        if (object.has("statusCode") && object.get("statusCode").getAsInt() != StatusCode.SUCCESS) {
                            // A missing info field or a JSON null gives a null exception message
                            // instead of failing on getAsString.
                            String info = object.has("info") && !object.get("info").isJsonNull()
                                    ? object.get("info").getAsString() : null;
                            throw new ApiException(object.get("statusCode").getAsInt(), info);
                        }
                    }
                    return adapter.fromJsonTree(element);
                } finally {
                    // Closes the body even when parsing, the status check or the conversion
                    // throws.
                    value.close();
                }
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return new Converter<Object, RequestBody>() {
            @Override
            public RequestBody convert(Object value) {
                // Each request value is serialized with the same Gson instance and sent under the
                // UTF-8 JSON media type.
                return RequestBody.create(MEDIA_TYPE, gson.toJson(value));
            }
        };
    }
}

/*
 * handleException tests the Throwable against one type after another and returns on the first
 * match: HTTP failures keep their status code, while parse, network and other failures get the
 * class's own codes 1001, 1002 and 1000.
 */
package com.landatix.data.net.api.errortransformer;

import com.google.gson.JsonParseException;
import com.landatix.data.net.api.exception.ApiException;
import com.landatix.data.net.api.exception.ResultException;

import org.json.JSONException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Turns whatever a request fails with into an {@link ApiException}.
 */
public class HttpExceptionEngine {

    /** Any other failure. */
    public static final int UNKNOWN = 1000;
    /** The answer could not be read. */
    public static final int PARSE_ERROR = 1001;
    /** No connection to the server. */
    public static final int NETWORK_ERROR = 1002;

    public static ApiException handleException(Throwable e) {
        // An ApiException is returned as the same object, so mapping twice changes nothing.
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        if (e instanceof ResultException) {
            ResultException resultException = (ResultException) e;
            // Keeps the ResultException's own code and message.
            return new ApiException(e, resultException.getCode(), resultException.getMessage());
        }
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // The HTTP status becomes the code, for example 404, with the message 网络错误, network
            // error.
            return new ApiException(e, httpException.code(), "网络错误");
        }
        if (e instanceof com.jakewharton.retrofit2.adapter.rxjava2.HttpException) {
            com.jakewharton.retrofit2.adapter.rxjava2.HttpException adapterHttpException =
                    (com.jakewharton.retrofit2.adapter.rxjava2.HttpException) e;
            return new ApiException(e, adapterHttpException.code(), "网络错误");
        }
        if (e instanceof JsonParseException || e instanceof JSONException) {
            return new ApiException(e, PARSE_ERROR, "解析错误");
        }
        // ConnectException, UnknownHostException and SocketTimeoutException are all IOExceptions,
        // so any IOException, such as a timeout, ends here with NETWORK_ERROR 1002.
        if (e instanceof ConnectException || e instanceof UnknownHostException
                || e instanceof SocketTimeoutException || e instanceof IOException) {
            return new ApiException(e, NETWORK_ERROR, "网络连接失败");
        }
        // A null argument also lands here, since instanceof is false for null.
        return new ApiException(e, UNKNOWN, "未知错误");
    }
}

/*
 * Splits a mixed stream: Pair items become progress callbacks, JsonObject items are converted by
 * Gson into the subclass's type argument for onUploadSuccess, and stream errors go to
 * onUploadFailed.
 */
package com.landatix.data.net.upload;

import android.util.Pair;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.subscribers.DefaultSubscriber;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class UploadSubscriber<T> extends DefaultSubscriber<Object> {

    private Type type;

    public UploadSubscriber() {
        super();
        Type superType = getClass().getGenericSuperclass();
        // Takes T from the immediate subclass's declaration, e.g. new UploadSubscriber<UserInfo>()
        // {...} yields UserInfo; a raw subclass makes this cast throw.
        type = ((ParameterizedType) superType).getActualTypeArguments()[0];
    }

    @Override
    public void onNext(Object o) {
        if (o instanceof Pair) {
            Pair pair = (Pair) o;
            onUploadProgress((Long) pair.first, (Long) pair.second);
        }
        if (o instanceof JsonObject) {
            try {
                Gson gson = new Gson();
                // A conversion error is reported through onUploadFailed instead of escaping
                // onNext.
                onUploadSuccess(gson.fromJson((JsonElement) o, type));
            } catch (Exception e) {
                e.printStackTrace();
                onUploadFailed(e);
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        onUploadFailed(t);
    }

    /**
     * Completion has no callback; success is signalled only by a JsonObject item.
     */
    @Override
    public void onComplete() {

    }

    /**
     * @param uploaded 已经上传完成的长度
     * @param total 总需上传的长度
     */
    public abstract void onUploadProgress(long uploaded, long total);

    public abstract void onUploadSuccess(T t);

    public abstract void onUploadFailed(Throwable t);
}

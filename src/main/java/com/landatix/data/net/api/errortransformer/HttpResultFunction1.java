package com.landatix.data.net.api.errortransformer;

import com.google.gson.internal.UnsafeAllocator;
import com.landatix.data.net.api.BaseResult;
import com.landatix.data.net.api.exception.ResultException;

import io.reactivex.functions.Function;

/**
 * Hands on the data of a successful answer; a failed one becomes a {@link ResultException}.
 */
public class HttpResultFunction1<T> implements Function<BaseResult<T>, T> {

    @SuppressWarnings("unchecked")
    @Override
    public T apply(BaseResult<T> response) throws Exception {
        if (!response.isSuccess()) {
            throw new ResultException(response.getCode(), response.getMsg());
        }
        // Answers without data (BaseResult<Void>) still emit one item, since RxJava carries no
        // null: an empty Void, made the way Gson makes objects that have no usable constructor.
        return response.getData() != null ? response.getData() : (T) UnsafeAllocator.create().newInstance(Void.class);
    }
}

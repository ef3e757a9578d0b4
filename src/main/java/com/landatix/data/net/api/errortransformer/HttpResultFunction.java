/*
 * Passes a result through unchanged when isSuccess is true. Otherwise it throws a ResultException
 * carrying the result's code and message, which inside map becomes an error signal.
 */
package com.landatix.data.net.api.errortransformer;

import com.landatix.data.net.api.BaseResult;
import com.landatix.data.net.api.exception.ResultException;

import io.reactivex.functions.Function;

public class HttpResultFunction<T> implements Function<BaseResult<T>, BaseResult<T>> {

    @Override
    public BaseResult<T> apply(BaseResult<T> response) throws Exception {
        if (!response.isSuccess()) {
            throw new ResultException(response.getCode(), response.getMsg());
        }

        return response;
    }
}

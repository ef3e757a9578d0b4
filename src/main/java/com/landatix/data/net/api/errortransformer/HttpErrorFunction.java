/*
 * Error-resume function that replaces any upstream throwable with a Flowable failing with
 * HttpExceptionEngine.handleException's result, so subscribers see the converted error.
 */
package com.landatix.data.net.api.errortransformer;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

public class HttpErrorFunction<T> implements Function<Throwable, Flowable<T>> {

    @Override
    public Flowable<T> apply(Throwable e) throws Exception {
        return Flowable.error(HttpExceptionEngine.handleException(e));
    }
}

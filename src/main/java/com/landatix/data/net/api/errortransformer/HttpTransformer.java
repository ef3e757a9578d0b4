/*
 * Reusable operator that checks each BaseResult with HttpResultFunction and routes every error
 * through HttpErrorFunction, keeping items wrapped.
 */
package com.landatix.data.net.api.errortransformer;

import com.landatix.data.net.api.BaseResult;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;

import org.reactivestreams.Publisher;

public class HttpTransformer<T> implements FlowableTransformer<BaseResult<T>, BaseResult<T>> {

    @Override
    public Publisher<BaseResult<T>> apply(Flowable<BaseResult<T>> upstream) {
        // onErrorResumeNext comes after map, so it also catches the ResultException thrown there,
        // not only request errors.
        return upstream
                .map(new HttpResultFunction<>())
                .onErrorResumeNext(new HttpErrorFunction<>());
    }
}

/*
 * Same pipeline as HttpTransformer, except that HttpResultFunction1 maps each BaseResult<T> to its
 * payload type T.
 */
package com.landatix.data.net.api.errortransformer;

import com.landatix.data.net.api.BaseResult;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;

import org.reactivestreams.Publisher;

public class HttpTransformer1<T> implements FlowableTransformer<BaseResult<T>, T> {

    @Override
    public Publisher<T> apply(Flowable<BaseResult<T>> upstream) {
        // Because the error handler follows map, any exception thrown by HttpResultFunction1 also
        // passes through HttpErrorFunction.
        return upstream
                .map(new HttpResultFunction1<>())
                .onErrorResumeNext(new HttpErrorFunction<>());
    }
}

/*
 * Base Flowable subscriber that sends every error to ExceptionHandler and ignores completion,
 * leaving onNext to subclasses.
 */
package com.fenmenix.commonlibrary.net.retrofit;

import io.reactivex.subscribers.DisposableSubscriber;

public abstract class CustomSubscriber<T> extends DisposableSubscriber<T> {

    @Override
    public void onError(Throwable t) {
        ExceptionHandler.handleException(t);
    }

    @Override
    public void onComplete() {

    }
}

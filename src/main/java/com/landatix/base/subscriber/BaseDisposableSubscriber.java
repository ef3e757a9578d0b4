/*
 * RxJava subscriber base that ignores items and completion and logs any error through LogUtil.
 */
package com.landatix.base.subscriber;

import com.fenmenix.common.utils.LogUtil;

import io.reactivex.subscribers.DisposableSubscriber;

public class BaseDisposableSubscriber<T> extends DisposableSubscriber<T> {
    @Override
    public void onNext(T t) {

    }

    @Override
    public void onError(Throwable e) {
        // Uses a fixed fallback text when the throwable's message is null, so the log line always
        // has a message.
        LogUtil.e(e,e.getMessage()==null?"加载错误":e.getMessage());
    }

    @Override
    public void onComplete() {

    }
}

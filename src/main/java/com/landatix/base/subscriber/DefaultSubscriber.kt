/*
 * Subscriber with TokenSubscriber's token and network error handling, adding nothing of its own.
 */
package com.landatix.base.subscriber

open class DefaultSubscriber<T> : TokenSubscriber<T>() {

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
    }
}

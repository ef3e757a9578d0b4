package com.landatix.musicalstories;

/**
 * The app's default subscriber for use case results: the base module's DefaultSubscriber under the
 * app's own name (error log, no-network hint, and the way back to login on an invalid token).
 */
public class DefaultSubscriber<T> extends com.landatix.base.subscriber.DefaultSubscriber<T> {
}

/*
 * Gives a lifecycle observer one empty default method per event, so an implementer overrides only
 * the events it needs. Each method receives the owner whose lifecycle emitted the event.
 */
package com.landatix.base.ui.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * 生命周期观察者：每个生命周期事件对应一个方法，默认不做任何事
 */
public interface BaseLifecycleObserver extends LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    default void onCreate(LifecycleOwner owner) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    default void onStart(LifecycleOwner owner) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    default void onResume(LifecycleOwner owner) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    default void onPause(LifecycleOwner owner) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    default void onStop(LifecycleOwner owner) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    default void onDestroy(LifecycleOwner owner) {
    }

    /**
     * The ON_ANY handler runs for every event, so a resume reaches both onResume and onAny.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    default void onAny(LifecycleOwner owner) {
    }
}

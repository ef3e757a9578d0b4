/*
 * Presenter contract with two no-argument hooks, subscribe and unSubscribe, for implementers to
 * fill.
 */
package com.fenmenix.commonlibrary.base;

/**
 * <p>MVP模式中的Presenter基类</p>
 */

public interface BasePresenter {

    void subscribe();

    void unSubscribe();
}

/*
 * Presenter contract with a subscribe call and a matching unSubscribe call.
 */
package com.fenmenix.commonlibrary;

public interface BasePresenter {
    void subscribe();
    void unSubscribe();
}

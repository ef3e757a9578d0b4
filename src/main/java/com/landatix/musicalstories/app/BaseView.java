package com.landatix.musicalstories.app;

import android.content.Context;

/**
 * View side of the app's MVP screens: the states a presenter can put its screen in.
 */
public interface BaseView {

    void showLoading();

    void hideLoading();

    void showRetry();

    void hideRetry();

    void showContent();

    void showEmpty();

    void hideEmpty();

    void showNoNetwork();

    void hideNoNetwork();

    void showError(String message);

    Context context();
}

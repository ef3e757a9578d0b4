package com.landatix.musicalstories.app;

/**
 * Presenter of the app's MVP screens. The screen hands itself in with setView; PresenterFragment
 * passes its lifecycle on through resume, pause and destroy.
 */
public abstract class BasePresenter<V extends BaseView> {

    // Public: screens' presenters also reach it through a cast to BasePresenter from their own
    // packages.
    public V mView;

    public void setView(V view) {
        this.mView = view;
    }

    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
    }
}

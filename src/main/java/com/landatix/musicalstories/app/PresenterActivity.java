package com.landatix.musicalstories.app;

import android.os.Bundle;

/**
 * Host of a screen whose work is done in fragments with presenters. The subclass gets its own
 * dependencies in initializeInjector, which runs before its content is set.
 */
public abstract class PresenterActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeInjector();
    }

    protected abstract void initializeInjector();
}

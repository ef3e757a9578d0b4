/*
 * Empty Dagger module passed to plus() to create the activity subcomponent.
 */
package com.landatix.musicalstories.mvlisten.di.modules;

import dagger.Module;

@Module
public class MvListenActivityModule {
    public MvListenActivityModule() {
    }
}

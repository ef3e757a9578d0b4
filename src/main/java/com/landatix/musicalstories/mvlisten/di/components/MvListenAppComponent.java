/*
 * Application-scoped Dagger root for this feature: it binds the music log and sheet repositories
 * and caches through MvListenAppModule and takes its remaining dependencies from BaseAppComponent.
 */
package com.landatix.musicalstories.mvlisten.di.components;

import com.landatix.base.di.components.BaseAppComponent;
import com.landatix.musicalstories.mvlisten.di.modules.MvListenActivityModule;
import com.landatix.musicalstories.mvlisten.di.modules.MvListenAppModule;
import com.landatix.musicalstories.mvlisten.di.modules.MvListenFragmentModule;
import com.fenmenix.inject.scope.AppScope;

import dagger.Component;

/**
 *该类中引入了父组件的实例化对象，即注入的对象
 */
@AppScope
@Component(
        dependencies = {
                BaseAppComponent.class
        },
        modules = {
                MvListenAppModule.class,
        }
)
public interface MvListenAppComponent {

    // Each call builds a new child graph; the activity and fragment subcomponents inherit the
    // app-scoped instances, so each repository and cache is shared across them.
    MvListenActivityComponent plus(MvListenActivityModule activityModule);
    MvListenFragmentComponent plus(MvListenFragmentModule fragmentModule);
}

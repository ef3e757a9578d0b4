/*
 * Holds one process-wide kit over the application component and hands out child components for
 * activities, fragments, dialogs, content providers and services. Each child is built by passing a
 * new module of the matching kind to the component's plus method. The single instance comes from a
 * lazily loaded holder class.
 */
package com.landatix.musicalstories.di.modulekit;

import com.landatix.base.di.modulekit.BaseModuleKit;
import com.landatix.musicalstories.di.components.AppActivityComponent;
import com.landatix.musicalstories.di.components.AppComponent;
import com.landatix.musicalstories.di.components.AppDialogComponent;
import com.landatix.musicalstories.di.components.AppFragmentComponent;
import com.landatix.musicalstories.di.components.AppProviderComponent;
import com.landatix.musicalstories.di.components.AppServiceComponent;
import com.landatix.musicalstories.di.modules.AppActivityModule;
import com.landatix.musicalstories.di.modules.AppDialogModule;
import com.landatix.musicalstories.di.modules.AppFragmentModule;
import com.landatix.musicalstories.di.modules.AppProviderModule;
import com.landatix.musicalstories.di.modules.AppServiceModule;

public final class  AppModuleKit extends BaseModuleKit<AppComponent> {

    /**
     * Private so that getInstance is the only way to obtain the kit.
     */
    private AppModuleKit() {
    }

    /**
     * Each call passes a fresh AppActivityModule and nothing is cached here, so callers that need
     * to reuse a child must keep what this returns; the four other plus methods follow the same
     * pattern.
     */
    public AppActivityComponent activityPlus() {
        return getComponent().plus(new AppActivityModule());
    }

    public AppFragmentComponent fragmentPlus() {
        return getComponent().plus(new AppFragmentModule());
    }

    public AppDialogComponent dialogPlus() {
        return getComponent().plus(new AppDialogModule());
    }

    public AppProviderComponent providerPlus() {
        return getComponent().plus(new AppProviderModule());
    }

    public AppServiceComponent servicePlus() {
        return getComponent().plus(new AppServiceModule());
    }

    /**
     * The holder class is initialized, and the kit built, only on the first getInstance call; JVM
     * class initialization runs that once even when several threads call at the same time.
     */
    private static class SingletonHolder {
        private static final AppModuleKit ourInstance = new AppModuleKit();
    }

    public static AppModuleKit getInstance() {
        return SingletonHolder.ourInstance;
    }
}

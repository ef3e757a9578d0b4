/*
 * Holds the app-wide BaseAppComponent in a lazily created singleton. It reuses BaseModuleKit's
 * storage: initComponent is called once at startup and getComponent afterwards.
 */
package com.landatix.base.di.modulekit;

import com.landatix.base.di.components.BaseAppComponent;

public final class BaseAppModuleKit extends BaseModuleKit<BaseAppComponent> {

    private BaseAppModuleKit() {

    }

    public static BaseAppModuleKit getInstance() {
        return SingletonHolder.ourInstance;
    }

    private static class SingletonHolder {

        private final static BaseAppModuleKit ourInstance = new BaseAppModuleKit();
    }
}

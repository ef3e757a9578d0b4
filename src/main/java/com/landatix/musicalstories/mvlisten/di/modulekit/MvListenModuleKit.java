/*
 * Single process-wide kit typed to MvListenAppComponent; it gets its handling of that component
 * from BaseModuleKit.
 */
package com.landatix.musicalstories.mvlisten.di.modulekit;

import com.landatix.base.di.modulekit.BaseModuleKit;
import com.landatix.musicalstories.mvlisten.di.components.MvListenAppComponent;

public class MvListenModuleKit extends BaseModuleKit<MvListenAppComponent> {


    private MvListenModuleKit() {
        super();
    }

    public static MvListenModuleKit getInstance() {
        return MvListenModuleKit.SingletonHolder.ourInstance;
    }

    /**
     * Holder idiom: the JVM creates the instance once, on the first getInstance call, without
     * explicit locking.
     */
    private static class SingletonHolder {
        private static final MvListenModuleKit ourInstance = new MvListenModuleKit();
    }
}

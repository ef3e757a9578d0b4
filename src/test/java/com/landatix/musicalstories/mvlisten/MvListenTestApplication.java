package com.landatix.musicalstories.mvlisten;

import android.app.Application;

import com.landatix.base.app.BaseApplicationWrapper;
import com.landatix.base.di.modulekit.BaseAppModuleKit;
import com.landatix.musicalstories.mvlisten.di.components.DaggerMvListenAppComponent;
import com.landatix.musicalstories.mvlisten.di.modulekit.MvListenModuleKit;
import com.landatix.musicalstories.mvlisten.di.modules.MvListenAppModule;

/**
 * The start as the app's App does it for this module: the base start (database, base graph,
 * ARouter, LoadSir), then the module's graph on the base graph, built as App.initModuleApp builds it.
 */
public class MvListenTestApplication extends BaseApplicationWrapper {

    @Override
    public void onCreate() {
        super.onCreate();
        initModuleApp(this);
    }

    @Override
    public void initModuleApp(Application application) {
        MvListenModuleKit.getInstance().initComponent(DaggerMvListenAppComponent.builder()
                .baseAppComponent(BaseAppModuleKit.getInstance().getComponent())
                .mvListenAppModule(new MvListenAppModule())
                .build());
    }

    @Override
    public void initModuleData(Application application) {
    }
}

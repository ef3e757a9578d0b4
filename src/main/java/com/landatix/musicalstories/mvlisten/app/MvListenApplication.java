/*
 * Starts the listening module. After the base wrapper's own start, onCreate builds the module's
 * dependency graph and then runs the module's data step, in that order.
 */
package com.landatix.musicalstories.mvlisten.app;

import android.app.Application;

import com.landatix.base.app.BaseApplicationWrapper;
import com.landatix.base.di.modulekit.BaseAppModuleKit;
import com.landatix.musicalstories.mvlisten.di.components.DaggerMvListenAppComponent;
import com.landatix.musicalstories.mvlisten.di.modulekit.MvListenModuleKit;
import com.landatix.musicalstories.mvlisten.di.modules.MvListenAppModule;

/**
 * The music-listening module's Application (named in ApplicationConfig.moduleApps): the base start,
 * then the module's graph on the base graph.
 */
public class MvListenApplication extends BaseApplicationWrapper {

    @Override
    public void onCreate() {
        // The superclass start runs ahead of the module steps, so the graph below is built from
        // whatever base component BaseAppModuleKit holds once that start is done.
        super.onCreate();
        initModuleApp(this);
        initModuleData(this);
    }

    /**
     * 初始化根组件
     */
    @Override
    public void initModuleApp(Application application) {
        // The module component takes the base component as a dependency, so the base graph's
        // exposed bindings reach the module's injections. The built component is stored in
        // MvListenModuleKit, where later inject calls, such as the dialog's in onAttach, fetch it.
        MvListenModuleKit.getInstance().initComponent(DaggerMvListenAppComponent.builder()
                .baseAppComponent(BaseAppModuleKit.getInstance().getComponent())
                .mvListenAppModule(new MvListenAppModule())
                .build());
    }

    /**
     * 初始化Module下的数据请求
     */
    @Override
    public void initModuleData(Application application) {

    }
}

/*
 * Builds the auth module's Dagger root component when the app process starts and hands it to
 * TPAuthModuleKit, so that screens and providers can later create subcomponents from it. Module
 * data setup runs after the component is stored.
 */
package com.landatix.musicalstories.auth.app

import android.app.Application

import com.landatix.base.app.BaseApplicationWrapper
import com.landatix.base.di.modulekit.BaseAppModuleKit
import com.landatix.musicalstories.auth.di.components.DaggerTPAuthAppComponent
import com.landatix.musicalstories.auth.di.modulekit.TPAuthModuleKit
import com.landatix.musicalstories.auth.di.modules.TPAuthAppModule

class TPAuthApplication : BaseApplicationWrapper() {

    override fun onCreate() {
        super.onCreate()
        // Runs after super.onCreate(), and the component is stored before initModuleData, so any
        // later setup step can already reach TPAuthModuleKit.
        initModuleApp(this)
        initModuleData(this)
    }

    /**
     * 初始化根组件
     * @param application Application
     */
    override fun initModuleApp(application: Application) {
        // The shared base component becomes a dependency of the auth component, so the bindings it
        // exposes can be injected here. The base kit must already hold a component at this point.
        val baseAppComponent = BaseAppModuleKit.getInstance().getComponent()
        val component = DaggerTPAuthAppComponent.builder()
            .baseAppComponent(baseAppComponent)
            .tPAuthAppModule(TPAuthAppModule())
            .build()
        TPAuthModuleKit.instance.initComponent(component)
    }

    /**
     * 初始化Module下的数据请求
     * @param application Application
     */
    override fun initModuleData(application: Application) {

    }
}

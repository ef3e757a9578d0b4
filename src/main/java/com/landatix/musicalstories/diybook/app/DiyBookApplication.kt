/*
 * Application entry for the DIY book module: on create, it builds the module's Dagger component on
 * top of the base component and stores it in DiyBookModuleKit, where the module's screens can
 * obtain it.
 */
package com.landatix.musicalstories.diybook.app

import android.app.Application
import com.landatix.base.app.BaseApplicationWrapper
import com.landatix.base.di.modulekit.BaseAppModuleKit
import com.landatix.musicalstories.diybook.di.components.DaggerDiyBookAppComponent
import com.landatix.musicalstories.diybook.di.components.DiyBookAppComponent
import com.landatix.musicalstories.diybook.di.modulekit.DiyBookModuleKit
import com.landatix.musicalstories.diybook.di.modules.DiyBookAppModule

class DiyBookApplication : BaseApplicationWrapper() {

    override fun onCreate() {
        // Runs the base class setup before this module's component is built.
        super.onCreate()
        initModuleApp(this)
        initModuleData(this)
    }

    override fun initModuleApp(application: Application) {
        // Reads the base component from BaseAppModuleKit rather than creating it, so that
        // component must already be set before this runs.
        val diyBookAppComponent: DiyBookAppComponent =
            DaggerDiyBookAppComponent.builder()
                .baseAppComponent(BaseAppModuleKit.getInstance().component)
                .diyBookAppModule(DiyBookAppModule())
                .build()
        DiyBookModuleKit.getInstance().initComponent(diyBookAppComponent)
    }

    override fun initModuleData(application: Application) {
    }

}

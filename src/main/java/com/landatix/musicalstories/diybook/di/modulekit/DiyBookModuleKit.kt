/*
 * Keeps one shared DiyBookModuleKit and turns the app component it inherits into subcomponents for
 * activities, fragments, dialogs and providers. Each method calls plus on that component with a
 * new empty module, so every call returns a fresh subcomponent.
 */
package com.landatix.musicalstories.diybook.di.modulekit

import com.landatix.base.di.modulekit.BaseModuleKit
import com.landatix.musicalstories.diybook.di.components.DiyBookActivityComponent
import com.landatix.musicalstories.diybook.di.components.DiyBookAppComponent
import com.landatix.musicalstories.diybook.di.components.DiyBookDialogComponent
import com.landatix.musicalstories.diybook.di.components.DiyBookFragmentComponent
import com.landatix.musicalstories.diybook.di.components.DiyBookProviderComponent
import com.landatix.musicalstories.diybook.di.modules.DiyBookActivityModule
import com.landatix.musicalstories.diybook.di.modules.DiyBookDialogModule
import com.landatix.musicalstories.diybook.di.modules.DiyBookFragmentModule
import com.landatix.musicalstories.diybook.di.modules.DiyBookProviderModule

class DiyBookModuleKit :
  BaseModuleKit<DiyBookAppComponent>() {

    /**
     * The holder's property is read once by the companion, so all callers share this single
     * instance.
     */
    private object SingletonHolder {
        val ourInstance = DiyBookModuleKit()
    }

    companion object {
        @JvmField
        val instance: DiyBookModuleKit = SingletonHolder.ourInstance

        fun getInstance(): DiyBookModuleKit = instance
    }


    fun activityPlus(): DiyBookActivityComponent {
        return component.plus(DiyBookActivityModule())
    }

    fun fragmentPlus(): DiyBookFragmentComponent {
        return component.plus(DiyBookFragmentModule())
    }


    fun dialogPlus(): DiyBookDialogComponent {
        return component.plus(DiyBookDialogModule())
    }


    fun providerPlus(): DiyBookProviderComponent {
        return component.plus(DiyBookProviderModule())
    }
}

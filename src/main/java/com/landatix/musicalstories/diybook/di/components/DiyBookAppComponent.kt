/*
 * Root Dagger component of the DIY book module. It builds on BaseAppComponent, using
 * DiyBookAppModule for its own bindings, and spawns one subcomponent for each of activities,
 * fragments, dialogs and providers.
 */
package com.landatix.musicalstories.diybook.di.components

import com.landatix.base.di.components.BaseAppComponent
import com.landatix.musicalstories.diybook.di.modules.DiyBookActivityModule
import com.landatix.musicalstories.diybook.di.modules.DiyBookAppModule
import com.landatix.musicalstories.diybook.di.modules.DiyBookDialogModule
import com.landatix.musicalstories.diybook.di.modules.DiyBookFragmentModule
import com.landatix.musicalstories.diybook.di.modules.DiyBookProviderModule
import com.fenmenix.inject.scope.AppScope
import dagger.Component

/**
 * Only what BaseAppComponent exposes through its methods is reachable from here.
 */
@AppScope
@Component(dependencies = [BaseAppComponent::class], modules = [DiyBookAppModule::class])
interface DiyBookAppComponent {

    /**
     * Each call builds a new activity subcomponent around the module passed in.
     */
    operator fun plus(module: DiyBookActivityModule): DiyBookActivityComponent

    operator fun plus(module: DiyBookFragmentModule): DiyBookFragmentComponent

    operator fun plus(module: DiyBookDialogModule): DiyBookDialogComponent

    operator fun plus(module: DiyBookProviderModule): DiyBookProviderComponent
}

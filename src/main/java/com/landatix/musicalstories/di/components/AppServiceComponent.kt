/*
 * Subcomponent from AppComponent.plus(AppServiceModule) that fills the @Inject members of a
 * ResourceReadLog instance.
 */
package com.landatix.musicalstories.di.components

import com.landatix.musicalstories.di.modules.AppServiceModule

import dagger.Subcomponent

@Subcomponent(modules = [AppServiceModule::class])
interface AppServiceComponent {
    fun inject(service: com.landatix.musicalstories.service.ResourceReadLog)
}

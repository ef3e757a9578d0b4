/*
 * Subcomponent from AppComponent.plus(AppProviderModule) that performs members injection on three
 * provider implementation objects. Each is injected by its exact concrete type rather than by any
 * interface it may implement.
 */
package com.landatix.musicalstories.di.components

import com.landatix.musicalstories.di.modules.AppProviderModule
import com.landatix.musicalstories.provider.BrowsingLogProviderImpl
import com.landatix.musicalstories.provider.PermissionProviderImpl
import com.landatix.musicalstories.provider.ShareLogProviderImpl

import dagger.Subcomponent

@Subcomponent(modules = [AppProviderModule::class])
interface AppProviderComponent {
    fun inject(provider: PermissionProviderImpl)
    fun inject(provider: ShareLogProviderImpl)
    fun inject(provider: BrowsingLogProviderImpl)
}

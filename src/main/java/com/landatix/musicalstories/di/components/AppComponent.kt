/*
 * Root Dagger component that merges AppModule bindings with the provisions exposed by
 * BaseAppComponent. Each plus method takes a module instance and opens a child subcomponent for
 * one kind of Android object, and that child inherits all of these bindings.
 */
package com.landatix.musicalstories.di.components

import com.landatix.base.di.components.BaseAppComponent
import com.landatix.musicalstories.di.modules.AppActivityModule
import com.landatix.musicalstories.di.modules.AppDialogModule
import com.landatix.musicalstories.di.modules.AppFragmentModule
import com.landatix.musicalstories.di.modules.AppModule
import com.landatix.musicalstories.di.modules.AppProviderModule
import com.landatix.musicalstories.di.modules.AppServiceModule
import com.fenmenix.inject.scope.AppScope

import dagger.Component

@AppScope
@Component(
    modules = [
        AppModule::class
    ],
    dependencies = [BaseAppComponent::class]
)
interface AppComponent {
    fun plus(module: AppActivityModule): AppActivityComponent
    fun plus(module: AppFragmentModule): AppFragmentComponent
    fun plus(module: AppDialogModule): AppDialogComponent
    fun plus(module: AppServiceModule): AppServiceComponent
    fun plus(module: AppProviderModule): AppProviderComponent
}

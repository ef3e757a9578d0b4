/*
 * App-scoped root component of the auth module. It depends on BaseAppComponent and binds the
 * repositories and caches declared in TPAuthAppModule. Its three plus methods are subcomponent
 * factories, and each one takes a module instance.
 */
package com.landatix.musicalstories.auth.di.components

import com.landatix.base.di.components.BaseAppComponent
import com.landatix.musicalstories.auth.di.modules.TPAuthActivityModule
import com.landatix.musicalstories.auth.di.modules.TPAuthAppModule
import com.landatix.musicalstories.auth.di.modules.TPAuthFragmentModule
import com.landatix.musicalstories.auth.di.modules.TPAuthProviderModule
import com.fenmenix.inject.scope.AppScope

import dagger.Component

/**
 * AppScope bindings are created once per component instance and shared by every subcomponent made
 * from it.
 */
@AppScope
@Component(dependencies = [BaseAppComponent::class], modules = [TPAuthAppModule::class])
interface TPAuthAppComponent {

    fun plus(module: TPAuthActivityModule): TPAuthActivityComponent

    fun plus(module: TPAuthFragmentModule): TPAuthFragmentComponent

    fun plus(module: TPAuthProviderModule): TPAuthProviderComponent

}

/*
 * Subcomponent that injects the auth module's provider implementations for auth, teacher auth and
 * following. Through it, they receive the app-scoped repositories and caches inherited from
 * TPAuthAppComponent.
 */
package com.landatix.musicalstories.auth.di.components

import com.landatix.musicalstories.auth.di.modules.TPAuthProviderModule
import com.landatix.musicalstories.auth.provider.AuthFollowProviderImpl
import com.landatix.musicalstories.auth.provider.auth.AuthServiceImpl
import com.landatix.musicalstories.auth.provider.auth.TeacherAuthProviderImpl
import com.landatix.musicalstories.auth.provider.follow.FollowProviderImpl

import dagger.Subcomponent

/**
 * Each TPAuthModuleKit.plusProvider call returns a new instance of this component.
 */
@Subcomponent(modules = [TPAuthProviderModule::class])
interface TPAuthProviderComponent {

    fun inject(provider: AuthFollowProviderImpl)

    fun inject(provider: AuthServiceImpl)

    fun inject(provider: TeacherAuthProviderImpl)

    fun inject(provider: FollowProviderImpl)

}

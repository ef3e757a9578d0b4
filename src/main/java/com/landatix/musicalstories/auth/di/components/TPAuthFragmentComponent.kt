/*
 * Fragment-level subcomponent that declares no inject methods, so it fills no fields.
 */
package com.landatix.musicalstories.auth.di.components

import com.landatix.musicalstories.auth.di.modules.TPAuthFragmentModule

import dagger.Subcomponent

@Subcomponent(modules = [TPAuthFragmentModule::class])
interface TPAuthFragmentComponent {

}

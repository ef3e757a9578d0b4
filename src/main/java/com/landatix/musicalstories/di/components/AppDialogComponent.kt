/*
 * Subcomponent, built by AppComponent.plus(AppDialogModule), that fills the @Inject members of
 * RoleRecordCommandDialog.
 */
package com.landatix.musicalstories.di.components

import com.landatix.musicalstories.di.modules.AppDialogModule

import dagger.Subcomponent

@Subcomponent(modules = [AppDialogModule::class])
interface AppDialogComponent {
    fun inject(fragment: com.landatix.musicalstories.ui.rolerecord.command.RoleRecordCommandDialog)
}

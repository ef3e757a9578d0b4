/*
 * Dagger subcomponent that fills injected fields for this module's dialogs, made from
 * DiyBookAppComponent through plus with a DiyBookDialogModule.
 */
package com.landatix.musicalstories.diybook.di.components

import com.landatix.musicalstories.diybook.di.modules.DiyBookDialogModule
import com.landatix.musicalstories.diybook.ui.bgmusic.BookBGMListDialog
import com.landatix.musicalstories.diybook.ui.command.BookCommandDialog
import com.landatix.musicalstories.diybook.ui.share.Share
import dagger.Subcomponent

@Subcomponent(modules = [DiyBookDialogModule::class])
interface DiyBookDialogComponent {

    fun inject(dialog: BookBGMListDialog)

    fun inject(dialog: BookCommandDialog)

    fun inject(dialog: Share)
}

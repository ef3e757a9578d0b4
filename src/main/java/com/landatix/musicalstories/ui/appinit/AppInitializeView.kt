/*
 * Lets the start-up presenter tell its screen to open the main screen.
 */
package com.landatix.musicalstories.ui.appinit

import com.landatix.base.ui.view.BaseView

interface AppInitializeView : BaseView {
    fun navigateMain()
}

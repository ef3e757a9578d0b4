/*
 * View contract that adds book-name rendering to the base make view.
 */
package com.landatix.musicalstories.diybook.ui.create.make.diy

import com.landatix.musicalstories.diybook.ui.create.make.diy.base.BaseMakeView

interface DiyMakeView : BaseMakeView {
    fun renderBookName(name: String)
}

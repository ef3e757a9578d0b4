/*
 * Contract the presenter calls to make the screen load a resolved address.
 */
package com.landatix.musicalstories.diybook.ui.work.browser

import com.landatix.base.ui.view.BaseView

interface WorkBrowserView : BaseView {
    fun renderWorkRule(url : String)
}

/*
 * Contract the presenter uses to read the chosen reason and report success.
 */
package com.landatix.musicalstories.auth.ui.auth.parent.cancel

import com.landatix.base.ui.view.BaseView

interface ParentAuthCancelView : BaseView {
    val cancelReason: Int

    fun authCancelSuccess()
}

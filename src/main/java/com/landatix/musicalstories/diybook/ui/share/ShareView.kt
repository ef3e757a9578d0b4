/*
 * Callbacks the presenter uses to hand back a share code or a failure message.
 */
package com.landatix.musicalstories.diybook.ui.share

import com.landatix.base.ui.view.BaseView

interface ShareView : BaseView {
    fun shareCodeSuccess(shareId: Long, shareCode: String, expiredTime: Long)

    fun shareCodeFailure(msg: String)
}

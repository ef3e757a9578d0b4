/*
 * Callbacks for the share presenter: one pair for posting book parts and one pair for fetching a
 * share code, each success carrying the share details.
 */
package com.landatix.musicalstories.diybook.ui.pp.share

import com.landatix.base.ui.view.BaseView
import com.landatix.library_share.SharePlatformName

interface BookShareView : BaseView {
  fun shareInfoPostSuccess(shareId: Long, shareUrl: String, platformName: SharePlatformName, hasRes: Boolean)

  fun shareInfoPostFailure()

  fun shareCodeSuccess(shareId: Long, shareUrl: String, platformName: SharePlatformName, hasRes: Boolean, shareCode: String, expiredTime: Long)

  fun shareCodeFailure(msg: String?)
}

/*
 * Defines the callbacks a share list screen must provide: showing the list and its count, the
 * results of sharing and removing, and share code requests. It also exposes the current list
 * count.
 */
package com.landatix.musicalstories.ui.share

import com.landatix.base.ui.view.BaseView
import com.landatix.musicalstories.model.ShareModel

interface ShareListView : BaseView {

    fun renderShareList(shareList: MutableList<ShareModel>)

    fun renderShareCount(shareCount: Int)

    fun shareSuccess(shareModel: ShareModel)

    fun shareRemoveSuccess(shareList: List<ShareModel>)

    val shareListCount: Int

    fun shareCodeSuccess(shareId:Long, code: String?, expiredTime: Long, shareCodeType: Int)

    fun shareCodeFailure(msg: String?)

}

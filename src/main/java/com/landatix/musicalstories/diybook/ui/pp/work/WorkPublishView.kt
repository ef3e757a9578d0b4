/*
 * Defines what a work-publishing screen exposes to its logic: the selected part, the publish
 * deadline, and callbacks for valid info, a successful share, and overtime.
 */
package com.landatix.musicalstories.diybook.ui.pp.work

import com.landatix.base.ui.view.BaseView
import com.landatix.musicalstories.diybook.model.BookPartSelectedModel

interface WorkPublishView : BaseView {
    val selectedPart: BookPartSelectedModel
    val isContainerRes: Boolean

    /**
     * 作品允许{发布}的时间
     *
     */
    val publishEndTime: Long
    fun publishInfoValid()
    fun publishSuccess(
        shareId: Long,
        shareUrl: String,
        imagePath: String,
        firstImagePath: String
    )

    fun showOvertimeTips()
}

/*
 * Turns a platform picked in the share dialog into the app's own platform constant and has the
 * owning activity's presenter save a share record built from the held ShareModel plus that
 * platform.
 */
package com.landatix.musicalstories.ui.share

import com.landatix.library_share.SharePlatformName
import com.landatix.musicalstories.constant.SharePlatform
import com.landatix.musicalstories.model.ShareModel
import com.landatix.musicalstories.widget.ShareDialog

class OnItemShareListener(
    private val activity: ShareListActivity,
    private val shareModel: ShareModel,
) : ShareDialog.OnItemClickListener {
    override fun onItemClick(name: SharePlatformName) {
        // Any name other than these four falls back to WE_CHAT.
        val platform = if (name == SharePlatformName.WE_CHAT) SharePlatform.WE_CHAT
        else if (name == SharePlatformName.WE_CHAT_MOMENTS) SharePlatform.WE_CHAT_MOMENT
        else if (name == SharePlatformName.SINA_WEIBO) SharePlatform.SINA_WEI_BO
        else if (name == SharePlatformName.QR_CODE) SharePlatform.QR_CODE
        else SharePlatform.WE_CHAT

        // Every other argument is copied unchanged from shareModel; only the platform comes from
        // the click.
        activity.presenter.saveShareRecord(
            shareModel.contentId,
            shareModel.themeType,
            shareModel.resourceType,
            shareModel.resourceFunction,
            shareModel.title,
            shareModel.img,
            shareModel.url,
            shareModel.desc,
            platform,
            shareModel.shareContentType,
            shareModel.isHasRecord,
            shareModel.shareId
        )
    }
}

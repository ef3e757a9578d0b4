/*
 * Bundles one share's id, title, text, URL and image; both image fields are mutable.
 */
package com.landatix.musicalstories.diybook.ui.share.model

data class ShareParamModel(
    val shareId: Long,
    val shareTitle: String,
    val shareText: String,
    val shareUrl: String,
    var shareImage: String
) {
    var diyBookBgImage: String = ""
}

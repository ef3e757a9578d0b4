/*
 * Immutable record of a liked work: its identity, image, share link, template, publish and like
 * times, and extended info.
 */
package com.landatix.musicalstories.diybook.model.work

import com.landatix.musicalstories.diybook.model.BookTemplateModel

data class WorkLikeModel(
    val recordId: Long,
    val recordName: String,
    val image: String,
    val shareUrl: String,
    val publishTime: Long,
    val template: BookTemplateModel,
    val likedTime: Long,
    val extendInfo: WorkExtendInfoModel
)

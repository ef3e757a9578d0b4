package com.landatix.musicalstories.diybook.model.work

import com.landatix.musicalstories.diybook.model.BookTemplateModel

/**
 * 作品收藏
 */
data class WorkCollectionModel(
  val recordId: Long,
  val recordName: String,
  val image: String,
  val shareUrl: String,
  val publishTime: Long,
  val template: BookTemplateModel,
  val collectedTime: Long,//收藏时间
  val extendInfo: WorkExtendInfoModel
)

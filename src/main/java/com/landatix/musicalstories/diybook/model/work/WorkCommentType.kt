package com.landatix.musicalstories.diybook.model.work

/**
 * 评 ​论​ 内​ 容​ 类 ​别
 *
 * @property value 1(一般评论) 2(发布评论)
 */
enum class WorkCommentType(val value: Int) {

  NORMAL(1),
  PUBLISH(2);

  companion object {
    /**
     * 0 is treated as NORMAL; any other unmatched value makes first() throw.
     */
    fun fromInt(value:Int): WorkCommentType = when(value) {
      0 -> NORMAL
      1 -> NORMAL
      2 -> PUBLISH
      else -> values().first { it.value == value }
    }
  }
}

/*
 * Book kinds keyed by integer code; fromInt throws NoSuchElementException for any unlisted code.
 */
package com.landatix.musicalstories.diybook.model

enum class BookType(val value: Int) {
    DIY(0),         // 原创-
    NEWS(1),       // 班级新闻-
    WORK(2);       //功能模块作品
    companion object {
        fun fromInt(value: Int): BookType =
            values().first { it.value == value }
    }
}

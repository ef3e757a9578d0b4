/*
 * Assigns a numeric value to each kind of shareable content.
 */
package com.landatix.musicalstories.diybook.ui.share

enum class ShareContentType(val value: Int) {
    NORMAL(0),
    DIY_BOOK(1),
    DIY_DYNAMIC(2),
    DIY_WORK(3)
}

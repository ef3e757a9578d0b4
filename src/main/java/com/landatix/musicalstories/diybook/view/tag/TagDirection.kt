/*
 * The side a tag points to; BookTagHelper stores LEFT as 0 and RIGHT as 1.
 */
package com.landatix.musicalstories.diybook.view.tag

enum class TagDirection{
    LEFT,
    RIGHT
}

/*
 * Page orientation of a book template, either horizontal or vertical.
 */
package com.landatix.musicalstories.diybook.model

enum class BookTemplateModel {

    HORIZONTAL,//横版
    VERTICAL,//竖版

}

/*
 * Reads an image file's bounds without decoding its pixels by setting inJustDecodeBounds and
 * returning the filled options, and also exposes this under a Java-friendly name.
 */
package com.landatix.musicalstories.diybook.util

import android.graphics.BitmapFactory
import java.io.File

internal fun File.getJustDecodeBoundsOptions(): BitmapFactory.Options {
    val options = BitmapFactory.Options()
    options.inJustDecodeBounds = true
    BitmapFactory.decodeFile(path, options)
    return options
}

@JvmName("getJustDecodeBoundsOptionsOf")
internal fun getJustDecodeBoundsOptions(file: File): BitmapFactory.Options = file.getJustDecodeBoundsOptions()

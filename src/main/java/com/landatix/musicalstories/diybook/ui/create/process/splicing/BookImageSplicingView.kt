/*
 * Contract the presenter uses to read the selected slot, its bitmap and the host activity from the
 * screen, push edited bitmaps into a slot, and report a saved file.
 */
package com.landatix.musicalstories.diybook.ui.create.process.splicing

import android.app.Activity
import android.graphics.Bitmap
import com.landatix.base.ui.view.BaseView
import java.io.File

interface BookImageSplicingView : BaseView {

    val currentIndex: Int

    val currentBitmap: Bitmap

    val activity: Activity

    fun updateBitmap(index: Int, bitmap: Bitmap)

    fun saveBitmapSuccess(file: File)
}

package com.landatix.musicalstories.diybook.ui.create.process.edit

import android.app.Activity
import android.graphics.Bitmap
import com.landatix.base.ui.view.BaseView
import java.io.File

/**
 * The view of book image edit view
 *
 */
interface BookImageEditView : BaseView {
    /**
     * Get the activity of current view
     * @return [Activity]
     */
    fun getActivity(): Activity

    /**
     * Update bitmap to image view
     */
    fun updateBitmap(bitmap: Bitmap)

    /**
     * Get current bitmap
     */
    fun getCurrentBitmap(): Bitmap

    /**
     * Navigate to crop page
     */
    fun navigateCropUi(path: String)

    /**
     * Navigate splicing page
     */
    fun navigateSplicingUi(firstPath: String, secondPath: String)

    /**
     * Save bitmap success
     */
    fun saveBitmapSuccess(file: File)
}

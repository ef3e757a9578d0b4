/*
 * Lets the user crop a local image to a fixed width:height ratio with uCrop's
 * GestureCropImageView, then returns the result to the caller. onCreate reads the width, height
 * and uri extras, sets up the crop view and overlay, and loads the image with a timestamped JPEG
 * destination in the edit temp cache. Confirm crops and saves the image. CropCallback then
 * finishes with RESULT_OK and uCrop's output extras, or with UCrop.RESULT_ERROR and the throwable.
 * Click subscriptions last until the DESTROY event.
 */
package com.landatix.musicalstories.diybook.ui.create.process.crop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import com.landatix.base.ui.activity.BaseActivity
import com.landatix.musicalstories.diybook.databinding.BookActivityImageCropBinding
import com.landatix.musicalstories.diybook.util.getEditTempCache
import com.jakewharton.rxbinding3.view.clicks
import com.trello.rxlifecycle3.android.ActivityEvent
import com.fenmenix.common.utils.LogUtil
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.callback.BitmapCropCallback
import com.yalantis.ucrop.view.GestureCropImageView
import java.io.File

class BookImageCropActivity : BaseActivity() {
    /**
     * The view is inflated and set as content on first access, which happens in cropOptions during
     * onCreate.
     */
    private val binding by lazy {
        BookActivityImageCropBinding.inflate(layoutInflater).apply {
            setContentView(this.root)
        }
    }
    private var gestureCropImageView: GestureCropImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Width and height must both be positive, because together they give the aspect ratio and
        // the maximum output size.
        val w = intent.getIntExtra("width", 0)
        val h = intent.getIntExtra("height", 0)
        val uri = intent.getStringExtra("uri") ?: ""
        // Must run before setImageUri, because it assigns gestureCropImageView. While that field
        // is still null, the ?. call loads nothing.
        cropOptions(w, h)
        initListener()


        // Naming the file by the current time in milliseconds keeps each crop session's output
        // separate in the temp cache.
        val destination = Uri.fromFile(
            File(
                getEditTempCache(),
                "${System.currentTimeMillis()}.jpg"
            )
        )
        gestureCropImageView?.setImageUri(Uri.fromFile(File(uri)), destination)
    }


    private fun cropOptions(width: Int, height: Int) {
        //裁切区域
        gestureCropImageView = binding.cropView.cropImageView
        gestureCropImageView?.setScaleEnabled(true)
        gestureCropImageView?.setRotateEnabled(false)
        // For example, width 1080 and height 720 give a ratio of 1.5, and the output is capped at
        // 1080×720 pixels.
        gestureCropImageView?.setTargetAspectRatio(width * 1.0f / height)
        gestureCropImageView?.setMaxResultImageSizeX(width)
        gestureCropImageView?.setMaxResultImageSizeY(height)
        //遮罩效果
        binding.cropView.overlayView.apply {
            setFreestyleCropEnabled(false)
            setDimmedColor(Color.parseColor("#8c000000"))
            setCircleDimmedLayer(false)
            setShowCropFrame(true)
            setCropFrameColor(Color.parseColor("#ffffff"))
            setCropFrameStrokeWidth(3)
            setShowCropGrid(true)
            setCropGridRowCount(2)
            setCropGridColumnCount(2)
            setCropGridColor(Color.parseColor("#80ffffff"))
            setCropGridStrokeWidth(2)
        }
    }

    private fun initListener() {
        binding.closeButton.clicks().compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe {
            this@BookImageCropActivity.finish()
        }
        binding.confirmButton.clicks().compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe {
            // Saves the crop as JPEG at quality 90 to the destination given in onCreate; the
            // outcome arrives in CropCallback.
            gestureCropImageView?.cropAndSaveImage(
                Bitmap.CompressFormat.JPEG,
                90,
                CropCallback()
            )
        }
        binding.resetButton.clicks().compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe {
            // Reset zooms back to the smallest scale, then fits the image to the crop bounds
            // without animation. If the view is missing, a scale of 1 is used.
            val minScale: Float = gestureCropImageView?.minScale ?: 1.0f
            gestureCropImageView?.zoomInImage(minScale)
            gestureCropImageView?.setImageToWrapCropBounds(false)
        }
    }

    private inner class CropCallback : BitmapCropCallback {
        override fun onBitmapCropped(
            resultUri: Uri, offsetX: Int, offsetY: Int,
            imageWidth: Int, imageHeight: Int
        ) {
            // Reports the ratio configured in cropOptions, alongside the size and offset that
            // uCrop supplied.
            val aspectRatio = gestureCropImageView!!.targetAspectRatio
            val intent = Intent()
            intent.putExtra(UCrop.EXTRA_OUTPUT_URI, resultUri)
            intent.putExtra(UCrop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, aspectRatio)
            intent.putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, imageWidth)
            intent.putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, imageHeight)
            intent.putExtra(UCrop.EXTRA_OUTPUT_OFFSET_X, offsetX)
            intent.putExtra(UCrop.EXTRA_OUTPUT_OFFSET_Y, offsetY)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        /**
         * Logs the failure, then returns UCrop.RESULT_ERROR with the throwable under
         * UCrop.EXTRA_ERROR so the caller can read it.
         */
        override fun onCropFailure(t: Throwable) {
            LogUtil.e(t, "裁剪出错了" + t.message)
            setResult(
                UCrop.RESULT_ERROR,
                Intent().putExtra(UCrop.EXTRA_ERROR, t)
            )
            finish()
        }
    }


}

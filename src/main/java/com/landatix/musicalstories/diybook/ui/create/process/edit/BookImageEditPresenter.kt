/*
 * Drives the image edit screen: it opens the gallery picker and the crop and splice screens,
 * routes their activity results back by request code, and rotates or flips the bitmap in memory.
 * Decoding a path into a bitmap and writing the current bitmap to a JPEG run on an RxJava io
 * thread, deliver on the main thread and are wrapped in the view's loading dialog. The view holds
 * the only current bitmap: each operation reads getCurrentBitmap and hands a new one to
 * updateBitmap. Results from other screens reach this class only through activityResult. Every
 * subscription goes into one CompositeDisposable that onDestroy clears.
 */
package com.landatix.musicalstories.diybook.ui.create.process.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.lifecycle.LifecycleOwner
import com.landatix.base.ui.presenter.BasePresenter
import com.landatix.base.utils.ContextUtil
import com.landatix.base.utils.getBitmap
import com.landatix.base.utils.saveBitmap
import com.landatix.musicalstories.diybook.util.getEditTempCache
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.fenmenix.common.utils.LogUtil
import com.yalantis.ucrop.UCrop
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject

/**
 * The presenter of book image edit view
 *
 */
class BookImageEditPresenter @Inject
constructor() : BasePresenter<BookImageEditView>() {

    private val disposables = CompositeDisposable()

    /**
     * Load bitmap of image path
     * @param path [String] image path
     */
    fun loadBitmap(path: String) {
        // Each terminal callback hides the dialog, so it also closes when the path decodes to
        // nothing and only onComplete fires.
        view.showLoadingDialog("")

        ContextUtil.getInstance().context.let {
            // On success, onNext shows the bitmap and onComplete then hides the dialog again. On
            // error, only the dialog closes and the current bitmap stays.
            val disposable = loadBitmapObservable(it, path).subscribe({
                view.hideLoadingDialog()
                view.updateBitmap(it)
            }, {
                view.hideLoadingDialog()
            }, {
                view.hideLoadingDialog()
            })
            disposables.add(disposable)
        }
    }

    /**
     * Splicing image button clicked
     */
    fun splicingImage() {
        imageSelector(SPLICING_CHOOSE_IMAGE_REQUEST_CODE)
    }

    /**
     * Splicing image callback
     */
    private fun splicing(data: Intent) {
        // The first picked path becomes the second image. An empty selection returns without
        // showing any dialog.
        val path = getSelectedImagePath(data)
        if (!path.isNullOrEmpty()) {
            view.showLoadingDialog("")

            val destFile = File(getEditTempCache(), "${System.currentTimeMillis()}.jpg")
            // The current bitmap is written to a temp file first, so the splicing screen receives
            // two file paths.
            val disposable = saveBitmapObservable(view.getCurrentBitmap(), destFile).subscribe({

                view.hideLoadingDialog()
                // Runs only if the write succeeded. A failed write reaches onComplete without
                // onNext and just closes the dialog.
                view.navigateSplicingUi(it.path, path)
            }, {
                view.hideLoadingDialog()
                LogUtil.e(it, it.message ?: "")
            }, {
                view.hideLoadingDialog()
            })

            disposables.add(disposable)
        }
    }

    /**
     * Splicing image
     */
    private fun splicingResult(data: Intent) {
        // The splicing result is read from the "path" extra. If it is absent, nothing is reloaded.
        data.getStringExtra("path")?.let {
            loadBitmap(it)
        }
    }

    /**
     * Replace image button clicked
     */
    fun replaceImage() {
        imageSelector(REPLACE_REQUEST_CODE)
    }

    /**
     * Replace image
     */
    private fun replaceResult(data: Intent) {
        // Decodes the newly picked image into the view, which replaces the bitmap holding earlier
        // edits.
        getSelectedImagePath(data)?.let {
            loadBitmap(it)
        }
    }

    /**
     * Crop
     */
    fun cropImage() {
        view.showLoadingDialog("")

        // The file is named by the current millisecond time and placed in the edit temp cache.
        val destFile = File(getEditTempCache(), "${System.currentTimeMillis()}.jpg")
        val disposable = saveBitmapObservable(view.getCurrentBitmap(), destFile)
            .subscribe({

                view.hideLoadingDialog()
                view.navigateCropUi(destFile.path)
            }, {
                view.hideLoadingDialog()
            }, {
                view.hideLoadingDialog()
            })

        disposables.add(disposable)
    }

    /**
     * Crop
     */
    private fun cropResult(data: Intent) {
        // UCrop returns a Uri, and its path is decoded like any other local image path.
        UCrop.getOutput(data)?.let { resultUri ->
            loadBitmap(resultUri.path!!)
        }
    }

    /**
     * rotate
     */
    fun rotateImage(degrees: Float) {
        val matrix = Matrix()
        // Runs synchronously on the calling thread. createBitmap sizes the result to the rotated
        // bounds, so a 400x300 bitmap rotated by 90 becomes 300x400. The filter flag smooths
        // rotations that are not right angles.
        matrix.postRotate(degrees)

        view.getCurrentBitmap().let { bitmap ->
            val rotated = Bitmap.createBitmap(bitmap,
                0,
                0,
                bitmap.width,
                bitmap.height,
                matrix,
                true)

            view.updateBitmap(rotated)
        }
    }

    /**
     * Horizontal flip
     */
    fun horizontalFlip() {
        //水平镜像
        val matrix = Matrix()
        // Scaling x by -1 mirrors left to right. createBitmap moves the result back into positive
        // coordinates, so the width and height stay the same.
        matrix.postScale(-1f, 1f)

        view.getCurrentBitmap().let { bitmap ->
            val flipImage = Bitmap.createBitmap(bitmap,
                0,
                0,
                bitmap.width,
                bitmap.height,
                matrix,
                true)
            view.updateBitmap(flipImage)
        }
    }

    /**
     * Vertical flip
     */
    fun verticalFile() {
        //垂直镜像
        val matrix = Matrix()
        // Scaling y by -1 mirrors top to bottom, in the same way as horizontalFlip.
        matrix.postScale(1f, -1f)

        view.getCurrentBitmap().let { bitmap ->
            val flipImage = Bitmap.createBitmap(bitmap,
                0,
                0,
                bitmap.width,
                bitmap.height,
                matrix,
                true)
            view.updateBitmap(flipImage)
        }
    }

    /**
     * Save bitmap
     */
    fun saveBitmap() {
        view.showLoadingDialog("")

        // Unlike the crop and splice temp files, this file goes to the external cache directory.
        val destFile = File(ContextUtil.getInstance().context.externalCacheDir,
            "${System.currentTimeMillis()}.jpg")

        val disposable = saveBitmapObservable(view.getCurrentBitmap(), destFile).subscribe({
            view.hideLoadingDialog()

            // Called only when the write succeeds. On failure the dialog closes and the view gets
            // no callback.
            view.saveBitmapSuccess(it)
        }, {
            view.hideLoadingDialog()
        }, {
            view.hideLoadingDialog()
        })

        disposables.add(disposable)
    }

    /**
     * 处理接收到的activity result
     */
    fun activityResult(requestCode: Int, resultCode: Int, data: Intent) {

        // Results that are not RESULT_OK are ignored for every request code, and unlisted codes do
        // nothing.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {

                //图片拼接开始,选择页面返回
                SPLICING_CHOOSE_IMAGE_REQUEST_CODE -> {
                    splicing(data)
                }

                //图片拼接,结果
                SPLICING_REQUEST_CODE -> {
                    splicingResult(data)
                }

                // 图片替换
                REPLACE_REQUEST_CODE -> {
                    replaceResult(data)
                }

                //图片裁剪,结果
                CROP_REQUEST_CODE -> {
                    cropResult(data)
                }
            }
        }
    }

    /**
     * 选择图片的保存路径
     */
    private fun getSelectedImagePath(data: Intent): String? {
        val selectList = PictureSelector.obtainMultipleResult(data)

        if (selectList != null && selectList.isNotEmpty()) {
            // Only the first entry is used because the picker runs in single mode, and the
            // compressed copy's path is taken.
            return selectList[0].compressPath
        }
        return null
    }

    /**
     * 选择图片
     */
    private fun imageSelector(requestCode: Int) {
        // The request code given here returns to activityResult, which tells a replace (200) apart
        // from the start of a splice (100).
        PictureSelector.create(view.getActivity())
            .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
            .isCamera(true)
            .selectionMode(PictureConfig.SINGLE)// 是否单选
            .previewImage(true)// 是否可预览图片
            .enableCrop(false)// 是否裁剪
            .compress(true)// 是否压缩
            .minimumCompressSize(100)// 小于100kb的图片不压缩
            .forResult(requestCode)
    }

    private fun loadBitmapObservable(context: Context, path: String) =
        Flowable.create<Bitmap>({
            // A null decode emits nothing and only completes, so a subscriber sees no value and
            // must treat that case as a failure.
            val bitmap = getBitmap(path)

            if (bitmap != null) {
                it.onNext(bitmap)
            }

            it.onComplete()
        }, BackpressureStrategy.BUFFER)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Save bitmap to file
     */
    private fun saveBitmapObservable(bitmap: Bitmap, destFile: File): Flowable<File> {
        // The boolean from saveBitmap decides whether the file is emitted. Either way the stream
        // then completes.
        return Flowable.create<File>({ emitter ->

            if (bitmap.saveBitmap(destFile)) {
                emitter.onNext(destFile)
            }
            emitter.onComplete()
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)

        // clear disposes pending loads and saves so their callbacks cannot reach a destroyed view.
        if (!disposables.isDisposed) {
            disposables.clear()
        }
    }

    companion object {
        /**
         * 100 and 101 are the picker step and the result step of splicing. Replace and crop each
         * have their own code, so activityResult can route every result.
         */
        const val SPLICING_CHOOSE_IMAGE_REQUEST_CODE = 100
        const val SPLICING_REQUEST_CODE = 101
        const val REPLACE_REQUEST_CODE = 200
        const val CROP_REQUEST_CODE = 300
    }
}

/*
 * Performs the image edits for the splicing screen on whichever image the view reports as
 * selected. Rotate and flip build a new bitmap synchronously on the calling thread. Load, save and
 * the pre-crop save run on the IO scheduler and report back on the main thread, and each shows a
 * loading dialog that success, error and completion all hide. Replace and crop launch external
 * activities whose results come back through activityResult, which loads the returned file into
 * the selected slot. All background subscriptions go into one composite that is cleared on
 * destroy.
 */
package com.landatix.musicalstories.diybook.ui.create.process.splicing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import com.landatix.base.ui.presenter.BasePresenter
import com.landatix.base.utils.ContextUtil
import com.landatix.base.utils.getBitmap
import com.landatix.base.utils.saveBitmap
import com.landatix.musicalstories.diybook.util.getEditTempCache
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.yalantis.ucrop.UCrop
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject

class BookImageSplicingPresenter @Inject constructor() :
    BasePresenter<BookImageSplicingView>() {

    /**
     * Collects every load and save subscription so onDestroy can cancel those still running before
     * they reach the view.
     */
    private val disposables = CompositeDisposable()

    companion object {
        // Request codes that activityResult uses to tell a picker result from a crop result.
        const val REPLACE_REQUEST_CODE = 100
        const val CROP_REQUEST_CODE = 200
    }

    fun replaceImage() {
        // Opens a single-image gallery with the camera allowed and compression on. The result
        // arrives through the activity's onActivityResult with REPLACE_REQUEST_CODE.
        PictureSelector.create(view.activity)
            .openGallery(PictureMimeType.ofImage())
            .isCamera(true)
            .selectionMode(PictureConfig.SINGLE)
            .previewImage(true)
            .enableCrop(false)
            .compress(true)
            .minimumCompressSize(100)
            .forResult(REPLACE_REQUEST_CODE)
    }

    /**
     * 裁剪
     */
    fun cropImage() {
        view.showLoadingDialog("")
        val bitmap = view.currentBitmap

        // Cropping works on files, so the selected bitmap is first written to a JPEG named with
        // the current milliseconds in the edit temp cache.
        val file = File(getEditTempCache(), System.currentTimeMillis().toString() + ".jpg")
        val disposable = bitmap.saveBitmapObservable(file)
            .subscribe({ path ->
                view.hideLoadingDialog()
                // Reached only when the write succeeded. A failed write just completes, which
                // hides the dialog without starting a crop.
                crop(path.path)
            }, {
                view.hideLoadingDialog()

            }, {
                view.hideLoadingDialog()
            })

        disposables.add(disposable)
    }

    private fun crop(path: String) {
        //本地图片的Uri
        val sourceUri = Uri.fromFile(File(path))

        //裁剪后图片保存路径
        val destinationFile = File(getEditTempCache(), System.currentTimeMillis().toString() + ".jpg")
        // The crop output goes to a second timestamped file, and UCrop reports it back in the
        // result Intent.
        val destinationUri = Uri.fromFile(destinationFile)
        val options = UCrop.Options()
        val uCrop = UCrop.of(sourceUri, destinationUri).withOptions(options)
        // Started from the view's activity so that the result is delivered to that activity's
        // onActivityResult.
        uCrop.start(view.activity, CROP_REQUEST_CODE)
    }

    /**
     * 旋转
     */
    fun rotateImage(degrees: Float) {
        //设置旋转参数
        val matrix = Matrix()
        // Example: a 400x300 image rotated 90 degrees comes out 300x400, because createBitmap
        // sizes the result to the transformed bounds.
        matrix.postRotate(degrees)
        val bitmap = view.currentBitmap
        //生成新bitmap
        val newBitmap = Bitmap.createBitmap(
            bitmap,
            0,
            0,
            bitmap.width,
            bitmap.height,
            matrix,
            true
        )

        // The index is read after the new bitmap is built, and that slot is replaced with it.
        val index = view.currentIndex
        view.updateBitmap(index, newBitmap)
    }

    /**
     * 水平翻转
     */
    fun horizontalFlip() {
        val matrix = Matrix()
        // Scaling x by -1 mirrors left to right. createBitmap shifts the mirrored bounds back to
        // start at zero, so the size stays the same.
        matrix.postScale(-1f, 1f)
        val bitmap = view.currentBitmap

        //生成新bitmap
        val newBitmap = Bitmap.createBitmap(
            bitmap,
            0,
            0,
            bitmap.width,
            bitmap.height,
            matrix,
            true
        )

        val index = view.currentIndex
        view.updateBitmap(index, newBitmap)
    }

    /**
     * 垂直翻转
     */
    fun verticalFile() {
        val matrix = Matrix()
        // Same as horizontalFlip but with y negated, which mirrors top to bottom.
        matrix.postScale(1f, -1f)
        val bitmap = view.currentBitmap

        //生成新bitmap
        val newBitmap = Bitmap.createBitmap(
            bitmap,
            0,
            0,
            bitmap.width,
            bitmap.height,
            matrix,
            true
        )

        val index = view.currentIndex
        view.updateBitmap(index, newBitmap)
    }

    /**
     * Writes the spliced bitmap to a new temp file. saveBitmapSuccess is called only if the write
     * reported success.
     */
    fun saveBitmap(bitmap: Bitmap) {
        view.showLoadingDialog("")

        val file = File(getEditTempCache(), System.currentTimeMillis().toString() + ".jpg")
        val disposable = bitmap.saveBitmapObservable(file)
            .subscribe({ path ->
                view.hideLoadingDialog()
                view.saveBitmapSuccess(path)
            }, {
                view.hideLoadingDialog()

            }, {
                view.hideLoadingDialog()
            })

        disposables.add(disposable)
    }

    /**
     * 加载图片
     */
    fun loadBitmap(index: Int, path: String) {
        view.showLoadingDialog("")
        // Uses the app-wide context held by ContextUtil; the !! throws if none has been set.
        val context: Context = ContextUtil.getInstance().getContext()!!
        val disposable = context.loadBitmapObservable(path)
            .subscribe({ bitmap ->
                view.hideLoadingDialog()
                view.updateBitmap(index, bitmap)
            }, {
                view.hideLoadingDialog()

            }, {
                view.hideLoadingDialog()
            })

        disposables.add(disposable)
    }

    private fun Context.loadBitmapObservable(path: String): Flowable<Bitmap> =
        Flowable.create<Bitmap>({
            // When getBitmap returns null, nothing is emitted, so the slot keeps its previous
            // image.
            getBitmap(path)?.let { bitmap ->
                it.onNext(bitmap)
            }
            // Completion always follows, and it is what hides the loading dialog when no bitmap
            // was emitted.
            it.onComplete()
        }, BackpressureStrategy.BUFFER)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    private fun Bitmap.saveBitmapObservable(file: File): Flowable<File> =
        Flowable.create<File>({
            // Emits the file only when saveBitmap returns true, then completes either way.
            if (this.saveBitmap(file)) {
                it.onNext(file)
            }
            it.onComplete()
        }, BackpressureStrategy.BUFFER)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        if (!disposables.isDisposed) {
            // Clearing disposes pending loads and saves, so their callbacks do not run against a
            // destroyed view.
            disposables.clear()
        }
    }

    /**
     * 获取相册或拍照的图片
     *
     * @param data Intent
     * @return 图片地址
     */
    private fun getSelectedImagePath(data: Intent): String? {
        val selectList = PictureSelector.obtainMultipleResult(data)
        if (selectList != null && selectList.isNotEmpty()) {
            // Single selection mode means only the first entry matters. Its compressed path is
            // used, and that path may be null.
            return selectList[0].compressPath
        }
        return null
    }

    fun activityResult(requestCode: Int, resultCode: Int, data: Intent) {
        // Cancelled results are ignored. For a picker or crop result, the new file is loaded into
        // whichever slot is selected when the result arrives.
        if (resultCode == Activity.RESULT_OK) {

            when (requestCode) {
                REPLACE_REQUEST_CODE -> {
                    val path = getSelectedImagePath(data)
                    if (path != null) {
                        loadBitmap(view.currentIndex, path)
                    }
                }
                CROP_REQUEST_CODE -> {
                    val cropResultUri = UCrop.getOutput(data)
                    if (cropResultUri != null) {
                        // UCrop returns the file Uri set as the destination in crop, so its path
                        // is a local file path that getBitmap can read.
                        loadBitmap(view.currentIndex, cropResultUri.path!!)
                    }
                }
            }
        }
    }
}

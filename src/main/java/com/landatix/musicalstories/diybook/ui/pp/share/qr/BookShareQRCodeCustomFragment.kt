/*
 * Shows a background image with a QR code sticker over it, built from the share content, and saves
 * the composed picture as a JPEG in DCIM/Camera. newInstance stores the share values in the
 * arguments, and onCreate reads them back. onViewCreated sets up a matrix listener that keeps
 * imageRectF as the visible image bounds and hands it to the sticker view, loads the background
 * and requests the QR bitmap. saveImage checks the sticker's border before save crops the rendered
 * layout to imageRectF off the main thread. Every Rx subscription goes into one
 * CompositeDisposable, which is cleared in onDestroyView.
 */
package com.landatix.musicalstories.diybook.ui.pp.share.qr

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.RectF
import android.media.MediaScannerConnection
import android.os.Bundle
import android.os.Environment
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.landatix.base.ui.fragment.BaseStateFragment
import com.landatix.base.utils.saveBitmap
import com.landatix.base.utils.toastShort
import com.landatix.base.utils.viewToBitmap
import com.landatix.base.utils.FragmentBindingDelegateRef
import com.landatix.base.utils.loadImageNoneCacheDisk
import com.landatix.musicalstories.diybook.R
import com.landatix.musicalstories.diybook.databinding.BookFragmentShareCustomQrcodeBinding
import com.landatix.musicalstories.diybook.ui.dialog.BookShareBgDialog
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.fenmenix.common.utils.EncryptUtil
import com.fenmenix.common.utils.FileUtil
import com.fenmenix.common.utils.LogUtil

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.File

import kotlin.math.max
import kotlin.math.min

@Suppress("PrivatePropertyName")
class BookShareQRCodeCustomFragment : BaseStateFragment() {

    companion object {
        private const val ARG_CONTENT = "shareContent"
        private const val ARG_BOOK_NAME = "shareBookName"
        private const val ARG_BG_IMAGE = "shareBgImage"

        /**
         * Puts all three values in the arguments bundle; a null value is stored as null and read
         * back as null in onCreate.
         */
        fun newInstance(
            shareContent: String?,
            shareName: String?,
            shareBgImage: String?
        ): BookShareQRCodeCustomFragment {
            val fragment = BookShareQRCodeCustomFragment()
            val bundle = Bundle()
            bundle.putString(ARG_CONTENT, shareContent)
            bundle.putString(ARG_BOOK_NAME, shareName)
            bundle.putString(ARG_BG_IMAGE, shareBgImage)
            fragment.arguments = bundle

            return fragment
        }
    }


    private val binding by FragmentBindingDelegateRef(BookFragmentShareCustomQrcodeBinding::class.java)
    private val disposables = CompositeDisposable()
    /**
     * Holds the on-screen part of the background image in view coordinates, and save uses it as
     * the crop rectangle; it stays empty until the first matrix change.
     */
    private var imageRectF = RectF()

    private var shareContent: String? = null
    private var shareName: String? = null
    private var shareBgImage: String? = null

    override fun layoutId(): Int = R.layout.book_fragment_share_custom_qrcode

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, all three share fields stay null.
        arguments?.let {
            shareContent = it.getString(ARG_CONTENT)
            shareName = it.getString(ARG_BOOK_NAME)
            shareBgImage = it.getString(ARG_BG_IMAGE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clamps the image bounds to the view, e.g. left -50 and right 1200 in a 1080-wide view
        // become left 0 and right 1080.
        binding.bgImageView.setOnMatrixChangeListener {
            imageRectF.set(
                /* left = */ max(it.left, 0f),
                /* top =  */ max(it.top, 0f),
                /* right = */ min(it.right, binding.bgImageView.measuredWidth.toFloat()),
                /* bottom = */ min(it.bottom, binding.bgImageView.measuredHeight.toFloat())
            )

            // Passes the same clipped rectangle to the sticker view on each matrix change.
            binding.stickerView?.let {
                it.setViewRect(imageRectF)
            }
        }

        loadBgImage(shareBgImage)

        // On success the bitmap is added as a sticker; on error a toast and a log entry report it.
        // The subscription is kept so onDestroyView can dispose it.
        GenerateQRCodeHelper(mContext)
            .qrCodeBitmap(shareContent)
            .subscribe({
                createQRCodeSuccess(it)
            }, {
                createQRCodeFailure(it)
            }).let {
                disposables.add(it)
            }

    }

    private fun createQRCodeSuccess(bitmap: Bitmap) {
        binding.stickerView.addSticker(bitmap)
    }

    private fun createQRCodeFailure(throwable: Throwable) {
        // Used when the throwable carries no message.
        val message = throwable.message ?: "创建二维码失败"
        mContext.toastShort(message)
        LogUtil.e(throwable, message)
    }

    private fun loadBgImage(imagePath: String?) {
        binding.bgImageView.loadImageNoneCacheDisk(mContext, imagePath)
    }

    /**
     * 弹出框返回顺序
     * 0=相册
     * 1=默认
     */
    fun replaceBgImage() {
        val dialog = BookShareBgDialog()
        // Position 0 opens the gallery, 1 reloads the image from the arguments, and any other
        // position loads the path the dialog supplies.
        dialog.setItemClickListener { position, imagePath ->
            when (position) {
                0 -> imageSelector()
                1 -> loadBgImage(shareBgImage)
                else -> loadBgImage(imagePath)
            }
        }
        dialog.show(childFragmentManager, "shareQrCodeBg")
    }

    private fun imageSelector() {
        // Single-image picker with a camera option, compression and no cropping; the result
        // arrives in onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .isCamera(true)
            .selectionMode(PictureConfig.SINGLE)
            .previewImage(true)
            .enableCrop(false)
            .compress(true)
            .minimumCompressSize(100)
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            PictureConfig.CHOOSE_REQUEST -> if (resultCode == AppCompatActivity.RESULT_OK) {
                // Takes the first entry's compressPath; on a null or empty list imagePath stays
                // null and loadBgImage is still called with null.
                val locas = PictureSelector.obtainMultipleResult(data)
                var imagePath: String? = null
                if (!locas.isNullOrEmpty()) {
                    imagePath = locas[0].compressPath
                }
                loadBgImage(imagePath)
            }
            else -> {
            }
        }
    }

    fun saveImage() {
        // When the sticker view reports out of border for 0, a warning dialog is shown and nothing
        // is saved.
        if (binding.stickerView.isOutViewBorder(0)) {
            AlertDialog.Builder(mContext)
                .setTitle("提示")
                .setMessage("图片中的二维码保存后无法识别，请重新调整")
                .setPositiveButton("确定", null)
                .show()
        } else {
            save()
        }
    }

    private fun save() {
        showLoadingDialog("保存中")

        Flowable.create<File>({
            // The name is the prefix plus the MD5 of the share content plus ".jpg", so the same
            // content always maps to the same file and a second save writes to that path again.
            val fileName = StringBuilder().append("ywyl_c_")
                .append(EncryptUtil.encryptMD5ToString(shareContent)).append(".jpg").toString()

            // Makes sure DCIM/Camera exists before the file inside it is built.
            FileUtil.createOrExistsDir(
                File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera/")
            )

            val file = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                "Camera/$fileName"
            )

            // Runs before the layout is rendered, so the capture shows the sticker view as it is
            // after this call.
            binding.stickerView.cleanFocus()

            // Crops the rendered layout to imageRectF, e.g. (0, 120, 1080, 1560) gives x 0, y 120,
            // width 1080, height 1440.
            val src = binding.layoutContent.viewToBitmap()
            Bitmap.createBitmap(
                src,
                /* x = */ imageRectF.left.toInt(),
                /* y = */ imageRectF.top.toInt(),
                /* width = */ imageRectF.width().toInt(),
                /* height = */ imageRectF.height().toInt()
            ).saveBitmap(file)

            // Emits the single saved file and completes; an exception thrown in this block reaches
            // the error callback instead.
            it.onNext(file)
            it.onComplete()
        }, BackpressureStrategy.BUFFER)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Asks the media scanner to index the new file so gallery apps can list it.
                MediaScannerConnection.scanFile(
                    /* context = */ mContext,
                    /* paths = */ arrayOf(it.path),
                    /* mimeTypes = */ null,
                    /* callback = */ null
                )
                hideLoadingDialog()
                mContext.toastShort("保存成功")
            }, {
                hideLoadingDialog()
                mContext.toastShort("保存失败")
                LogUtil.e(it, it.message ?: "保存失败")
            })
            .let {
                disposables.add(it)
            }
    }

    /**
     * No injection setup is needed here.
     */
    override fun generateInjector() {
        //empty
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the listener and disposes pending subscriptions, so their callbacks do not reach
        // the binding after the view is gone.
        binding.bgImageView.setOnMatrixChangeListener(null)
        disposables.clear()
    }
}

/*
 * Shows a share card for a book with its name, the current user's nickname, the app name and a QR
 * code that encodes the share content. onCreate reads the arguments set by newInstance, and
 * onViewCreated fills the view and asks GenerateQRCodeHelper for the QR bitmap, which arrives on
 * the main thread. saveImage draws the card layout into a JPEG under DCIM/Camera on an IO thread,
 * then asks the media scanner to index the file. All subscriptions go into one CompositeDisposable
 * that is cleared when the view is destroyed.
 */
package com.landatix.musicalstories.diybook.ui.pp.share.qr

import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Bundle
import android.os.Environment
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.landatix.base.provider.user.UserProvider
import com.landatix.base.ui.fragment.BaseStateFragment
import com.landatix.base.utils.saveBitmap
import com.landatix.base.utils.toastShort
import com.landatix.base.utils.viewToBitmap
import com.landatix.base.utils.FragmentBindingDelegateRef
import com.landatix.musicalstories.diybook.R
import com.landatix.musicalstories.diybook.databinding.BookFragmentShareNormalQrcodeBinding
import com.fenmenix.common.utils.EncryptUtil
import com.fenmenix.common.utils.FileUtil
import com.fenmenix.common.utils.LogUtil

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.File

class BookShareQRCodeNormalFragment : BaseStateFragment(){

    private val disposables = CompositeDisposable()
    private var shareContent: String? = null
    private var shareName: String? = null

    companion object {
        private const val ARG_CONTENT = "shareContent"
        private const val ARG_BOOK_NAME = "shareBookName"
        /**
         * Both values travel in the arguments bundle, which the framework restores when it
         * recreates the fragment, so onCreate can read them back. Either value may be null.
         */
        fun newInstance(shareContent:String?,shareName:String?) : BookShareQRCodeNormalFragment {
            return BookShareQRCodeNormalFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_CONTENT, shareContent)
                    putString(ARG_BOOK_NAME, shareName)
                }
            }
        }
    }

    private val binding: BookFragmentShareNormalQrcodeBinding by FragmentBindingDelegateRef(BookFragmentShareNormalQrcodeBinding::class.java)
    override fun layoutId(): Int {
       return R.layout.book_fragment_share_normal_qrcode
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            shareContent = getString(ARG_CONTENT)
            shareName = getString(ARG_BOOK_NAME)
        }
    }

    override fun generateInjector() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Looks up the user provider by its route path. The cast requires that route to resolve to
        // a UserProvider.
        val userProvider = ARouter.getInstance().build("/user/userProvider").navigation() as UserProvider
        binding.tvBookName.text = shareName
        binding.tvNickname.text = userProvider.getUser().nickname
        binding.tvAppName.text = getString(R.string.app_name) + "APP"
        // If shareContent is null or empty, the helper completes without emitting, so the image
        // view stays unset and no error toast appears.
        disposables.add(GenerateQRCodeHelper(mContext).qrCodeBitmap(shareContent).subscribe(::createQRCodeSuccess, ::createQRCodeFailure))
    }

    private fun createQRCodeSuccess(bitmap: Bitmap) {
        binding.ivQrCodeImage.setImageBitmap(bitmap)
    }

    private fun createQRCodeFailure(throwable: Throwable) {
        // Uses a fixed fallback text when the throwable carries no message.
        val errMsg = throwable.message ?: "创建二维码失败"
        mContext.toastShort(errMsg)
        LogUtil.e(throwable, errMsg)
    }

    fun saveImage() {
        showLoadingDialog("保存中")
        disposables.add(Flowable.create({ emitter: FlowableEmitter<File> ->
            val shareContentKey: String? = EncryptUtil.encryptMD5ToString(shareContent)
            val fileName = "ywyl_n_$shareContentKey.jpg"

            // Creates DCIM/Camera if it does not exist yet, because the bitmap is written into it
            // on the next steps.
            FileUtil.createOrExistsDir(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera/"))
            val shareFile = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera/$fileName")

            // Captures the card layout as it is currently drawn, including the QR image if it has
            // already been set.
            val viewBitmap = binding.layoutContent.viewToBitmap()
            viewBitmap.saveBitmap(shareFile)
            emitter.onNext(shareFile)
            emitter.onComplete()
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ shareFile ->
                    // let the gallery pick up the saved image
                    MediaScannerConnection.scanFile(mContext, arrayOf<String>(shareFile.path), null, null)
                    // The success path and the error path both hide the loading dialog that was
                    // opened at the start.
                    hideLoadingDialog()
                    mContext.toastShort("保存成功")
                }) { throwable ->
                    hideLoadingDialog()
                    mContext.toastShort("保存失败")
                    val errMsg = throwable.message ?: "保存失败"
                    LogUtil.e(throwable, errMsg)
                })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear, unlike dispose, leaves the container usable, so a recreated view can still add
        // new subscriptions to it.
        disposables.clear()
    }
}

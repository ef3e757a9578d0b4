/*
 * Shows a bottom-anchored, non-cancelable dialog of share platforms and carries out the chosen
 * share. A platform tap either uses the ShareParamModel given to showShare(param) at once, or
 * hands the platform and a Callback to the caller, who supplies the parameters later. Copy, QR
 * code and teaching-software taps are handled here. WeChat and Moments taps first check that the
 * client is installed. Other platforms get a ShareData built on an io thread, with a 100x100 copy
 * of the image saved to cache, and it is handed to ShareManager on the main thread. Share codes
 * are requested through the presenter, and the answer returns through shareCodeSuccess or
 * shareCodeFailure. Every share path reads shareParam, so the parameters must be set before that
 * read or it throws.
 */
package com.landatix.musicalstories.diybook.ui.share

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager.LayoutParams
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.launcher.ARouter
import com.landatix.base.ui.dialog.BaseMvpDialogFragment
import com.landatix.base.utils.getBitmapFixedSize
import com.landatix.base.utils.saveBitmap
import com.landatix.base.utils.toastShort
import com.landatix.library_share.ShareData
import com.landatix.library_share.ShareManager
import com.landatix.library_share.SharePlatformName
import com.landatix.musicalstories.diybook.R
import com.landatix.musicalstories.diybook.di.modulekit.DiyBookModuleKit
import com.landatix.musicalstories.diybook.ui.pp.share.BookShareCodeDialog
import com.landatix.musicalstories.diybook.ui.share.model.ShareParamModel
import com.landatix.musicalstories.diybook.ui.share.view.SharePlatformView
import com.trello.rxlifecycle3.android.FragmentEvent
import com.fenmenix.common.utils.FileUtil
import com.fenmenix.common.utils.LogUtil
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File

/**
 * The constructor is private, so instances come only from Builder.build().
 */
class Share private constructor(builder: Builder) : BaseMvpDialogFragment<SharePresenter>(),
    ShareView {

    private val builder: Builder
    private val manager: FragmentManager
    /**
     * The Int comes from the Builder, 0 by default, and is passed unchanged to
     * SharePlatformView.setData.
     */
    private val platform: Int
    private val contentType: ShareContentType
    private val cancelClickListener: (() -> Unit)?

    private var shareParamModel: ShareParamModel? = null
    /**
     * Throws a NullPointerException if read before showShare(param) or Callback.share has stored a
     * model.
     */
    private val shareParam: ShareParamModel
        get() = shareParamModel!!

    /**
     * A non-null value selects the deferred mode, where the caller provides the parameters after
     * each tap.
     */
    private var listener: ((SharePlatformName, Callback) -> Unit)? = null
    private var sharePlatformView: SharePlatformView? = null

    init {
        this.builder = builder
        this.manager = builder.fragmentManager
        this.platform = builder.platform
        this.contentType = builder.contentType
        this.cancelClickListener = builder.cancelClickListener
    }

    override fun generateInjector() {
        DiyBookModuleKit.instance.dialogPlus().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Back presses and outside touches do not close the dialog. This class dismisses it from
        // the view's cancel button.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(false)
        isCancelable = false

        sharePlatformView = SharePlatformView(mContext)
        return sharePlatformView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharePlatformView?.setData(platform)
        sharePlatformView?.itemClickListener = { sharePlatformClick(it) }
        // The dialog is dismissed first, then the Builder's cancel callback runs.
        sharePlatformView?.cancelClickListener = { dismiss(); cancelClickListener?.invoke() }
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart, once the dialog window exists. The window sits at the bottom, spans
        // the full width, wraps its height and has a transparent background.
        dialog?.window?.attributes?.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        dialog?.window?.attributes?.windowAnimations = R.style.BaseAppTheme_BottomDialogAnimation
        dialog?.window?.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    private fun sharePlatformClick(platform: SharePlatformName) {
        if (listener == null) {
            share(platform)
        } else {
            listener?.invoke(platform, object : Callback {
                override fun share(param: ShareParamModel) {
                    // The stored model stays for later taps, which then read the last value the
                    // caller supplied.
                    shareParamModel = param
                    this@Share.share(platform)
                }
            })
        }
    }

    private fun copy() {
        val systemService = context?.getSystemService(Context.CLIPBOARD_SERVICE)

        val clipboardManager = systemService as? ClipboardManager
        clipboardManager?.setPrimaryClip(ClipData.newPlainText("content", shareParam.shareUrl))

        context?.toastShort("已复制到粘贴板")
    }

    private fun qrCode() {
        // DIY book and work content opens the book QR route with the URL, title and background.
        // Any other type opens the generic QR route with the URL only and suppresses the
        // transition animation.
        when (contentType) {
            ShareContentType.DIY_BOOK, ShareContentType.DIY_WORK -> {
                ARouter.getInstance()
                    .build("/book/share/qrCode")
                    .withString("shareContent", shareParam.shareUrl)
                    .withString("name", shareParam.shareTitle)
                    .withString("bgImage", shareParam.diyBookBgImage)
                    .navigation()
            }
            else -> {
                ARouter.getInstance()
                    .build("/share/qr")
                    .withString("barCodeContent", shareParam.shareUrl)
                    .navigation()

                activity?.overridePendingTransition(0, 0)
            }
        }
    }

    private fun shareCode() {
        // No result here; the presenter answers through shareCodeSuccess or shareCodeFailure.
        presenter!!.getShareCode(shareParam.shareId)
    }

    private fun share(platform: SharePlatformName) {
        // Local actions are matched first and return, so they never need a client check or
        // ShareData.
        if (platform == SharePlatformName.COPY) {
            copy()
            return
        }
        if (platform == SharePlatformName.QR_CODE) {
            qrCode()
            return
        }
        if (platform == SharePlatformName.TEACHING_SOFTWARE) {
            shareCode()
            return
        }


        // WeChat and Moments each check their own client and stop with a toast if it is missing.
        if (platform == SharePlatformName.WE_CHAT
            && !ShareManager
                .getInstance()
                .isClientValid(SharePlatformName.WE_CHAT)) {
            Toast
                .makeText(mContext, "没有发现微信客户端，请先安装微信客户端", Toast.LENGTH_SHORT)
                .show()
            return
        }


        if (platform == SharePlatformName.WE_CHAT_MOMENTS
            && !ShareManager
                .getInstance()
                .isClientValid(SharePlatformName.WE_CHAT_MOMENTS)) {
            Toast
                .makeText(mContext, "没有发现微信客户端，请先安装微信客户端", Toast.LENGTH_SHORT)
                .show()
            return
        }


        // Building the data decodes and writes an image, so it runs on an io thread.
        // bindUntilEvent stops delivery once the view is destroyed. On an error, the exception
        // message, or a fallback text, is logged and shown.
        Flowable
            .create(FlowableOnSubscribe<ShareData> { emitter ->
                emitter.onNext(generateShareData())
                emitter.onComplete()
            }, BackpressureStrategy.BUFFER)
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                ShareManager.getInstance().share(platform, it)
            }, Consumer {
                val message = it.message ?: "分享失败"
                LogUtil.e(it, message)
                context?.toastShort(message)
            })
    }

    private fun generateShareData(): ShareData {
        val shareData = ShareData()
        shareData.title = shareParam.shareTitle
        shareData.text = shareParam.shareText
        shareData.url = shareParam.shareUrl
        shareData.imgUrl = compressFixedSizeImg()
        return shareData
    }

    private fun compressFixedSizeImg(): String? {
        // Every share overwrites the same externalCacheDir/image/share.jpg.
        val imgDir = File(context?.externalCacheDir, "image")
        FileUtil.createOrExistsDir(imgDir)
        val imgFile = File(imgDir, "share.jpg")
        val imgWidth = 100
        val imgHeight = 100
        val bitmapFixedSize = getBitmapFixedSize(shareParam.shareImage,
            imgWidth, imgHeight)
        // Returns null when resizing or saving fails, which leaves ShareData.imgUrl null.
        return if (bitmapFixedSize != null && bitmapFixedSize.saveBitmap(imgFile)) {
            imgFile.path
        } else null
    }

    /**
     * The parameters are stored before showing, so any platform tap can read shareParam.
     */
    fun showShare(param: ShareParamModel) {
        shareParamModel = param
        show(manager, "sharePlatformDialog")
    }

    /**
     * Shows the dialog without parameters; each tap waits for the caller to invoke the Callback.
     */
    fun showShare(listener: (SharePlatformName, Callback) -> Unit) {
        show(manager, "sharePlatformDialog")
        this.listener = listener
    }

    override fun shareCodeSuccess(shareId: Long,
                                  shareCode: String,
                                  expiredTime: Long) {
        // The retrieve handler requests a code again for the shareId of this call.
        BookShareCodeDialog
            .newInstance(shareId, shareCode, expiredTime, 5, false)
            .apply {
                setOnRetrieveListener(object : BookShareCodeDialog.OnRetrieveListener {
                    override fun onRetrieve(id: Long) {
                        presenter!!.getRetrieveShareCode(shareId)
                    }
                })
            }
            .showShareCode(childFragmentManager)
    }

    override fun shareCodeFailure(msg: String) {
        showAlertToast(msg)
    }

    /**
     * The caller of showShare(listener) calls share() with the parameters, which stores them and
     * runs the chosen platform.
     */
    interface Callback {
        fun share(param: ShareParamModel)
    }

    /**
     * Holds the FragmentManager used by show(), the platform Int (default 0), the content type
     * (default NORMAL) and the optional cancel callback.
     */
    class Builder {
        val fragmentManager: FragmentManager
        var platform: Int = 0
        var contentType: ShareContentType = ShareContentType.NORMAL
        var cancelClickListener: (() -> Unit)? = null

        constructor(fragmentManager: FragmentManager) {
            this.fragmentManager = fragmentManager
        }

        fun build(): Share {
            return Share(this)
        }
    }
}

/*
 * Shares a book, or a combination of books, using the parts picked in an embedded part fragment,
 * to one of several platforms. A button click reads the fragment's selected parts and resource
 * types and passes them to the presenter. The presenter answers through the view callbacks, which
 * branch by platform into a share-code request, a QR-code screen, or an image share through
 * ShareManager. Each of these branches ends in presenter.saveShareRecord. Share clicks do nothing
 * until the fragment has been added, and the background-music binding taken in onCreate is
 * released on back press or destroy.
 */
package com.landatix.musicalstories.diybook.ui.pp.share

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import cn.jzvd.Jzvd
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.landatix.base.ui.activity.BaseMvpActivity
import com.landatix.base.utils.saveBitmap
import com.landatix.base.utils.toastShort
import com.landatix.base.utils.ContextUtil
import com.landatix.library_share.ShareData
import com.landatix.library_share.ShareManager
import com.landatix.library_share.SharePlatformName
import com.landatix.musicalstories.diybook.R
import com.landatix.musicalstories.diybook.databinding.BookActivityShareBinding
import com.landatix.musicalstories.diybook.di.modulekit.DiyBookModuleKit
import com.landatix.musicalstories.diybook.model.book.BookModel
import com.landatix.musicalstories.diybook.ui.bgmusic.service.BgMusicManager
import com.landatix.musicalstories.diybook.ui.pp.part.BookPartFragment
import java.io.File

class BookShareActivity : BaseMvpActivity<BookSharePresenter>(), BookShareView {

    // Inflating the binding also sets it as the content view
    private val binding: BookActivityShareBinding by lazy {
        BookActivityShareBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    /**
     * Set only by bindPartFragment. Until then shareClick returns early, but the result callbacks
     * read it without a check, so they rely on a share that began from a click.
     */
    private lateinit var bookPartFragment: BookPartFragment

    /**
     * Filled from the intent's "book" extra by the autowired injector. bindPartFragment and every
     * saveShareRecord call dereference it with !!, so a launch without that extra fails there.
     */
    var book: BookModel? = null

    override fun generateInjector() {
        DiyBookModuleKit.getInstance().activityPlus().inject(this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(binding.toolbar)
        binding.toolbar.setTitle(book?.name)

        initListener()
        // The part fragment is added only once the background-music service is running. The bind
        // token is kept so that back press or destroy can unbind and stop the service.
        if (BgMusicManager.getInstance().isRunningService()){
            bindPartFragment()
        }else{
            bgmToken = BgMusicManager.getInstance().bindToService(this) {
                bindPartFragment()
            }
        }
    }


    private fun initListener(){
        binding.sharePcButton.setOnClickListener {
            shareClick(SharePlatformName.TEACHING_SOFTWARE)
        }
        binding.shareWeiChatButton.setOnClickListener {
            // The two chat platforms first check that their client is installed and show a toast
            // instead of sharing if it is missing. The other three buttons go straight to
            // shareClick.
            if (!ShareManager.getInstance().isClientValid(SharePlatformName.WE_CHAT)){
                Toast.makeText(this, "没有发现微信客户端，请先安装微信客户端", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            shareClick(SharePlatformName.WE_CHAT)
        }
        binding.shareQrButton.setOnClickListener {
            shareClick(SharePlatformName.QR_CODE)
        }
        binding.shareMomentsButton.setOnClickListener {
            if (!ShareManager.getInstance().isClientValid(SharePlatformName.WE_CHAT_MOMENTS)){
                Toast.makeText(this, "没有发现微信客户端，请先安装微信客户端", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            shareClick(SharePlatformName.WE_CHAT_MOMENTS)
        }
        binding.shareSinaButton.setOnClickListener {
            shareClick(SharePlatformName.SINA_WEIBO)
        }

    }

    private fun bindPartFragment(){
        bookPartFragment = BookPartFragment.newInstance(book!!, true)
        addFragment(binding.fragmentContainer.id, bookPartFragment)
    }

    /**
     * Returns silently while the fragment is not yet added, which happens while the service is
     * still binding. After that, the fragment's isCombination flag picks the multi-book path or
     * the single-book path.
     */
    private fun shareClick(shareBtnPlatform: SharePlatformName){
        if (!::bookPartFragment.isInitialized){
            return
        }
        if (bookPartFragment.isCombination){
            combinationShare(shareBtnPlatform)
        }else{
            normalShare(shareBtnPlatform)
        }
    }

    private fun combinationShare(shareBtnPlatform: SharePlatformName){
        val conditionList = bookPartFragment.selectedPartList
        // Each entry of selectedPartList belongs to one book, and one empty entry refuses the
        // whole share. For example, part counts [2, 0] stop with a toast.
        if (conditionList.any { it.size <= 0 }){
            toastShort("每个绘本都要选择一个要分享的片段")
            return
        }
        val combinationModel = bookPartFragment.combinationModel
        // A missing title becomes an empty name. Book ids are collected in list order, and each id
        // must be non-null.
        val name = combinationModel?.title?:""
        val bookList = arrayListOf<Long>()
        bookPartFragment.combinationModel?.list?.forEach {
            bookList.add(it.book.id!!) //组合书数据不为空
        }

        val selectedPartList = bookPartFragment.selectedPartList
        val resTypeList = bookPartFragment.containerRes

        presenter.shareCombination(name, bookList, selectedPartList, resTypeList, shareBtnPlatform)

    }

    private fun normalShare(shareBtnPlatform: SharePlatformName){
        // Single-book mode uses only index 0 of both selectedPartList and containerRes. An empty
        // selection stops with a toast, and a null book sends nothing.
        val conditionModel = bookPartFragment.selectedPartList[0]
        if (conditionModel.size == 0){
            toastShort("先选择一个要分享的片段")
            return
        }
        book?.let {
            presenter.share(it.id!!, conditionModel, bookPartFragment.containerRes[0], shareBtnPlatform)
        }
    }


    override fun shareInfoPostSuccess(
        shareId: Long,
        shareUrl: String,
        platformName: SharePlatformName,
        hasRes: Boolean
    ) {
        // Teaching software needs a share code from the server first, and QR code opens a local
        // screen. Every other platform loads a cover image and goes through ShareManager.
        when (platformName) {
            SharePlatformName.TEACHING_SOFTWARE -> {
                //如果点击的是“教学软件分享”，需要向接口申请数字码
                presenter.getShareCode(shareId, shareUrl, platformName, hasRes)
            }
            SharePlatformName.QR_CODE -> { //生成二维码图片
                generateBarCode(shareId, shareUrl, platformName, hasRes)
            }
            else -> {
                otherShare(shareId, shareUrl, platformName, hasRes)
            }
        }
    }

    override fun shareInfoPostFailure() {
        toastShort("分享信息上传失败")
    }

    override fun shareCodeSuccess(
        shareId: Long,
        shareUrl: String,
        platformName: SharePlatformName,
        hasRes: Boolean,
        shareCode: String,
        expiredTime: Long
    ) {
        // The dialog's retrieve action asks the presenter again, using the same share arguments.
        // The record is saved as soon as the dialog is shown, not after the user acts on it.
        val dialog = BookShareCodeDialog.newInstance(shareId, shareCode, expiredTime, 5, false)
        dialog.setOnRetrieveListener(object : BookShareCodeDialog.OnRetrieveListener {
            override fun onRetrieve(id: Long) {
                presenter.getRetrieveShareCode(shareId, shareUrl, platformName, hasRes)
            }
        })
        dialog.showShareCode(supportFragmentManager)
        // The recorded title is the combination title in combination mode and the fragment's book
        // name otherwise. A null title is stored as an empty string. generateBarCode and share
        // pick their title the same way.
        val title = if (bookPartFragment.isCombination){
            bookPartFragment.combinationModel?.title
        }else{
            bookPartFragment.bookDetailModel.book.name
        }
        presenter.saveShareRecord(book!!, shareId, shareUrl, title?:"", platformName, hasRes)
    }

    override fun shareCodeFailure(msg: String?) {
        AlertDialog.Builder(this)
            .setTitle("提示")
            .setMessage(msg?:"")
            .setCancelable(false)
            .setPositiveButton("确定", null)
            .create()
            .show()
    }

    private fun generateBarCode(
        shareId: Long,
        shareUrl: String,
        platformName: SharePlatformName,
        hasRes: Boolean
    ) {
        val title = if (bookPartFragment.isCombination){
            bookPartFragment.combinationModel?.title
        }else{
            bookPartFragment.bookDetailModel.book.name
        }

        // The background image path is <book dir>/phone/1.jpg. Whether that file exists is not
        // checked here.
        val imgPath = book!!.run {
            val mobileDir = dir + File.separator + "phone"
            File(mobileDir, "1.jpg").path
        }
        // Navigation does not wait for a result, so the record is saved right after the QR screen
        // starts, whatever happens there.
        ARouter.getInstance()
            .build("/book/share/qrCode")
            .withString("shareContent", shareUrl)
            .withString("name", title)
            .withString("bgImage", imgPath)
            .navigation()
        presenter.saveShareRecord(book!!, shareId, shareUrl, title?:"", platformName, hasRes)
    }

    private fun otherShare(
        shareId: Long,
        shareUrl: String,
        platformName: SharePlatformName,
        hasRes: Boolean
    ){
        // The bitmap is written to share.jpg in the external cache dir and then shared by its
        // path, so each share overwrites the same file. If loading fails, only a toast is shown
        // and no record is saved.
        val target = object : SimpleTarget<Bitmap>(){
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val imgFile = File(externalCacheDir, "share.jpg")
                resource.saveBitmap(imgFile)

                share(shareId, shareUrl, imgFile.path, platformName, hasRes)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                toastShort("分享图片加载失败")
            }
        }
        // Uses the first page's image of the fragment's book, so a book with no pages throws here.
        val img = bookPartFragment.bookDetailModel.pages[0].image.img
        Glide.with(ContextUtil.getInstance().context).asBitmap().load(img).into(target)
    }

    private fun share(
        shareId: Long,
        shareUrl: String,
        shareImg: String,
        platformName: SharePlatformName,
        hasRes: Boolean
    ) {
        val title = if (bookPartFragment.isCombination){
            bookPartFragment.combinationModel?.title
        }else{
            bookPartFragment.bookDetailModel.book.name
        }

        val shareData = ShareData().apply {
            this.title = title
            // Which description string is used depends on hasRes, as passed in from the
            // presenter's post result.
            this.text = getString(if (hasRes) R.string.book_share_has_res_desc else R.string.book_share_desc)
            this.imgUrl = shareImg
            this.url = shareUrl
        }
        ShareManager.getInstance().share(platformName, shareData)
        presenter.saveShareRecord(book!!, shareId, shareUrl, title?:"", platformName, hasRes)
    }

    /**
     * Non-null only when onCreate had to bind. If the service was already running, nothing is
     * held, and leaving this screen does not stop it.
     */
    private var bgmToken: BgMusicManager.Token? = null

    private fun stopBgMusicService(token: BgMusicManager.Token){
        BgMusicManager.getInstance().clearMusicPlayerListener()
        BgMusicManager.getInstance().unBindFromService(token)
        BgMusicManager.getInstance().stopService(this)
    }

    override fun onBackPressed() {
        // When the video player consumes the back press, the screen stays and the music service is
        // kept.
        if (Jzvd.backPress()) {
            return
        }
        bgmToken?.let { stopBgMusicService(it) }
        bgmToken = null
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Clearing the token after stopping keeps onBackPressed followed by onDestroy from
        // unbinding twice.
        bgmToken?.let { stopBgMusicService(it) }
        bgmToken = null
        super.onDestroy()
    }
}

/*
 * Lets the user publish a book work, or submit it when the book has a positive recordId. The user
 * picks a part in an embedded BookPartFragment and, when publishing, an end time. The fragment is
 * added only once the background music service is already running or has been bound, and the
 * publish button does nothing until then. A publish click hands the book to WorkPublishPresenter,
 * which reads the selected part, the resource flag and the end time back through this activity's
 * view getters. The presenter then calls publishInfoValid, showOvertimeTips or publishSuccess;
 * confirming a dialog calls presenter.publish, and success leads to a share sheet or to the work
 * detail route.
 */
package com.landatix.musicalstories.diybook.ui.pp.work

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import cn.jzvd.Jzvd
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.landatix.base.ui.activity.ActivityManager
import com.landatix.base.ui.activity.BaseMvpActivity
import com.landatix.musicalstories.diybook.R
import com.landatix.musicalstories.diybook.databinding.BookActivityWorkPublishBinding
import com.landatix.musicalstories.diybook.di.modulekit.DiyBookModuleKit
import com.landatix.musicalstories.diybook.model.BookPartSelectedModel
import com.landatix.musicalstories.diybook.model.book.BookModel
import com.landatix.musicalstories.diybook.ui.bgmusic.service.BgMusicManager
import com.landatix.musicalstories.diybook.ui.detail.book.BookDetailActivity
import com.landatix.musicalstories.diybook.ui.dialog.PublishTimeDialog
import com.landatix.musicalstories.diybook.ui.pagelist.BookPageListActivity
import com.landatix.musicalstories.diybook.ui.play.BookPlayActivity
import com.landatix.musicalstories.diybook.ui.pp.part.BookPartFragment
import com.landatix.musicalstories.diybook.ui.share.Share
import com.landatix.musicalstories.diybook.ui.share.ShareContentType
import com.landatix.musicalstories.diybook.ui.share.model.ShareParamModel
import com.landatix.musicalstories.diybook.util.formatDate
import com.jakewharton.rxbinding3.view.clicks
import com.trello.rxlifecycle3.android.ActivityEvent
import com.fenmenix.common.utils.LogUtil
import java.util.concurrent.TimeUnit

class WorkPublishActivity : BaseMvpActivity<WorkPublishPresenter>(), WorkPublishView {

    /**
     * Filled from the launching intent's "book" extra during injection, and read through
     * requireBook from onCreate onward.
     */
    @Autowired
    @JvmField
    var book: BookModel? = null

    /**
     * Set only in bindPartFragment. selectedPart and isContainerRes read it, so they throw until
     * the fragment has been added.
     */
    private lateinit var bookPartFragment: BookPartFragment

    /**截止时间（毫秒）**/
    private var endTime: Long = 0

    /**
     * Throws a NullPointerException if no book was injected.
     */
    private val requireBook: BookModel
        get() = this.book!!
    /**
     * A positive recordId marks a child submission. It hides the end-time controls, relabels the
     * button, changes the confirm text and flips isParentRoleWatchWork when navigating.
     */
    private val isChildWork: Boolean
        get() = requireBook.recordId > 0

    //----------------------------------Variable 本地变量----------------------------------
    /**后台播放token**/
    private var bgmToken: BgMusicManager.Token? = null
    /**
     * The first access inflates the layout and calls setContentView, so the setupToolbar call in
     * onCreate is what installs the layout.
     */
    private val binding: BookActivityWorkPublishBinding by lazy {
        BookActivityWorkPublishBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    //region ---------------------------------生命周期-------------------------------

    override fun generateInjector() {
        DiyBookModuleKit.getInstance().activityPlus().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(binding.toolbar)
        binding.toolbar.title = requireBook.name
        // For child works the time setting is hidden, so endTime stays 0 and publishEndTime is 0.
        // The presenter runs its end-time checks only when recordId is 0.
        binding.publishSection.visibility = if (!isChildWork) View.VISIBLE else View.GONE
        binding.settingTime.visibility = if (!isChildWork)View.VISIBLE else View.GONE
        binding.lineTime.visibility = if (isChildWork) View.GONE else View.VISIBLE
        binding.btnPublish.text = if (isChildWork)"提交" else "发布"
        initListener()
        // If the service is already running, the fragment is added at once and bgmToken stays
        // null. In that case onDestroy and onBackPressed leave that service running.
        if (BgMusicManager.getInstance().isRunningService()) {
            bindPartFragment()
        } else {
            // Otherwise the fragment is added from the bind callback. The token is kept so the
            // service can be unbound and stopped when leaving.
            bgmToken = BgMusicManager.getInstance().bindToService(this@WorkPublishActivity) {
                bindPartFragment()
            }
        }
    }

    override fun onDestroy() {
        bgmToken?.let { stopBgMusicService(it) }
        bgmToken = null
        super.onDestroy()
    }

    //endregion -------------------------------生命周期-------------------------------

    //---------------------------------点击事件---------------------------------
    private fun initListener() {
        // throttleFirst drops repeat clicks within 500 ms, and bindUntilEvent ends the
        // subscription when the activity is destroyed.
        binding.settingTime.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe {
                    // The chosen time arrives in milliseconds. It is stored in endTime and shown
                    // in the time row.
                    val dialog = PublishTimeDialog {
                        this.endTime = it
                        binding.settingTime.setContent(formatDate("yyyy年MM月dd日 HH:mm", this.endTime))
                    }
                   dialog.title = "截止时间"
                   // 最短 12 小时
                   dialog.minDelayTime = 43200000L
                   // 默认 14 天
                   dialog.defaultDelayTime = 1209600000L
                   dialog.show(supportFragmentManager)
                }

        binding.btnPublish.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe {
                    // Ignored until the part fragment is added, as the getters below read it.
                    if (!::bookPartFragment.isInitialized) return@subscribe
                    presenter.checkPublishValid(requireBook)
                }
    }

    private fun bindPartFragment() {
        bookPartFragment = BookPartFragment.newInstance(book!!, false)
        addFragment(binding.fragmentContainer.id, bookPartFragment)
    }

    /**停止后台播放service**/
    private fun stopBgMusicService(token: BgMusicManager.Token) {
        // Clears the player listener, then unbinds with the token, then stops the service.
        BgMusicManager.getInstance().clearMusicPlayerListener()
        BgMusicManager.getInstance().unBindFromService(token)
        BgMusicManager.getInstance().stopService(this@WorkPublishActivity)
    }

    //region ---------------------------------继承接口-------------------------------

    override fun onBackPressed() {
        // When the video player handles the back press, the activity stays open and the music
        // service is left alone.
        if (Jzvd.backPress()) {
            return
        }
        bgmToken?.run { stopBgMusicService(this) }
        // Clearing the token stops onDestroy from unbinding and stopping a second time.
        bgmToken = null
        super.onBackPressed()
    }

    /**
     * Only the first selected part is used. The list must be non-empty or this throws.
     */
    override val selectedPart: BookPartSelectedModel
        get() = bookPartFragment.selectedPartList[0]

    override val isContainerRes: Boolean
        get() = bookPartFragment.containerRes[0]

    /**
     * Converts milliseconds to seconds for the presenter, which compares the result with the
     * current time in seconds. For example, an endTime of 90000 ms gives 90.
     */
    override val publishEndTime: Long
        get() = this.endTime / 1000

    /**
     * Called once validation passes. Confirming publishes with isCheckedParentEndTime set to true.
     */
    override fun publishInfoValid() {
        val publishTips = if (isChildWork) "提交后不可修改哦" else "发布后截止时间不可修改哦"
        AlertDialog.Builder(this@WorkPublishActivity)
                .setTitle("提示")
                .setMessage(publishTips)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定") { dialog: DialogInterface, which: Int ->
                    presenter.publish(requireBook, true)
                }.setCancelable(false).create().show()
    }

    /**
     * Shown after a WorkTimeoutException. Confirming resends the publish with
     * isCheckedParentEndTime set to false.
     */
    override fun showOvertimeTips() {
        AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("由于活动已结束，提交后将作为延时提交处理,是否继续提交")
                .setNegativeButton("否", null)
                .setPositiveButton("是") { dialog: DialogInterface, which: Int ->
                    presenter.publish(requireBook, false)
                }.setCancelable(false).create().show()
    }

    /**
     * A child submission goes straight to the detail page after the dialog. A publish opens the
     * share sheet with the returned id, URL and images.
     */
    override fun publishSuccess(shareId: Long, shareUrl: String, imagePath: String, firstImagePath: String) {
        if(isChildWork) {
            AlertDialog.Builder(this@WorkPublishActivity)
                    .setTitle("提示")
                    .setMessage("提交成功")
                    .setPositiveButton("确定") { _: DialogInterface, _: Int ->
                        navigateDetail(shareId)
                    }.setCancelable(false).create().show()
        }else {
            AlertDialog.Builder(this@WorkPublishActivity)
                    .setTitle("提示")
                    .setMessage("上传成功,发送给谁？")
                    .setPositiveButton("下一步") { _: DialogInterface, _: Int ->
                        showSharePlatform(shareId, shareUrl, imagePath, firstImagePath)
                    }.setCancelable(false).create().show()
        }
    }

    /**
     * description: 打开分享平台
     * @param shareId 分享id
     * @param shareUrl 分享url
     * @param imagePath 分享图片
     * @param firstImagePath 绘本的第一张图片
     */
    private fun showSharePlatform(shareId: Long, shareUrl: String, imagePath: String, firstImagePath: String) {
        val shareParamModel = ShareParamModel(
                shareId,
                requireBook.name,
                getString(R.string.book_share_work_text, requireBook.name),
                shareUrl,
                imagePath
        )
        // The book's first image is passed to the share model separately from the share image.
        shareParamModel.diyBookBgImage = firstImagePath
        LogUtil.i(shareParamModel.toString())

        Share.Builder(supportFragmentManager).apply {
            platform = 17
            contentType = ShareContentType.DIY_WORK
            // Cancelling the share sheet still opens the work detail page for the new share id.
            cancelClickListener = { navigateDetail(shareId) }
        }.build().showShare(shareParamModel)
    }

    /**
     * description: 跳转到作品详情页
     *
     * @param workId 作品id
     */
    private fun navigateDetail(workId: Long) {
        // Asks ActivityManager to finish these three book activities, then opens the work detail
        // route with workId and finishes this activity.
        ActivityManager.getInstance().finishActivity(BookDetailActivity::class.java)
        ActivityManager.getInstance().finishActivity(BookPageListActivity::class.java)
        ActivityManager.getInstance().finishActivity(BookPlayActivity::class.java)
        ARouter.getInstance()
                .build("/book/workDetail")
                .withLong("workId", workId)
                .withBoolean("isParentRoleWatchWork", !isChildWork)
                .navigation()
        finish()
    }
}

/*
 * Previews a single book or a combination of books and lets the user choose the department,
 * publish time and audience before posting it as news. The public fields are filled from the
 * launching intent by the companion injector, and onCreate relies on them to pick the normal or
 * combination layout. presenter.initialize() runs only once the background music service is
 * available; the presenter then answers through renderView with the teacher's auth list. On
 * publish, the presenter reads the user's choices back through the NewsPublishView getters. A
 * music service bound here is unbound and stopped on back or destroy.
 */
package com.landatix.musicalstories.diybook.ui.pp.news.publish

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import cn.jzvd.Jzvd
import com.alibaba.android.arouter.launcher.ARouter
import com.landatix.base.model.auth.teacher.TeacherAuthModel
import com.landatix.base.ui.activity.BaseMvpActivity
import com.landatix.musicalstories.diybook.R
import com.landatix.musicalstories.diybook.databinding.BookNewsPublishActivityBinding
import com.landatix.musicalstories.diybook.di.modulekit.DiyBookModuleKit
import com.landatix.musicalstories.diybook.model.BookPartSelectedModel
import com.landatix.musicalstories.diybook.model.BookType
import com.landatix.musicalstories.diybook.model.CombinationModel
import com.landatix.musicalstories.diybook.model.book.BookDetailModel
import com.landatix.musicalstories.diybook.ui.bgmusic.service.BgMusicManager
import com.landatix.musicalstories.diybook.ui.dialog.PublishDeptDialog
import com.landatix.musicalstories.diybook.ui.dialog.PublishTimeDialog
import com.landatix.musicalstories.diybook.ui.dialog.PublishUserTypeDialog
import com.landatix.musicalstories.diybook.util.formatDate
import com.jakewharton.rxbinding3.view.clicks
import com.trello.rxlifecycle3.android.ActivityEvent

class NewsPublishActivity : BaseMvpActivity<NewsPublishPresenter>(), NewsPublishView {

    @JvmField
    var bookDetailModel: BookDetailModel? = null

    @JvmField
    var combinationModel: CombinationModel? = null

    @JvmField
    var isCombination: Boolean = false

    @JvmField
    var selectedPartList: List<BookPartSelectedModel>? = null

    @JvmField
    var isContainerResList: List<Boolean>? = null

    /**
     * The first access inflates the layout and also installs it as the content view, so the first
     * use in onCreate (setupToolbar) sets up the screen.
     */
    private val binding: BookNewsPublishActivityBinding by lazy {
        BookNewsPublishActivityBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    /**
     * Milliseconds as returned by PublishTimeDialog; it stays 0 until a time is chosen.
     */
    private var publishTime: Long = 0 //发布时间
    private var publishUserType: Int = 1 //发布对象,1全部
    /**
     * Index into authList; it starts at 0, so renderView first shows the first department.
     */
    private var publishDeptPosition: Int = 0

    val authList = mutableListOf<TeacherAuthModel>()
    private var bgmToken: BgMusicManager.Token? = null

    override fun generateInjector() {
        DiyBookModuleKit.getInstance().activityPlus().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(binding.toolbar as Toolbar)
        // In combination mode the title comes from the combination, otherwise bookDetailModel must
        // be non-null.
        binding.toolbar.title = if (isCombination) combinationModel?.title else bookDetailModel!!.book.name
        initListener()
        if (isCombination) {
            initCombination()
        } else {
            initNormal()
        }

        // bgmToken is only set when this activity did the binding, so only then is the service
        // stopped later; in both branches initialize() runs once the service is usable.
        if (BgMusicManager.getInstance().isRunningService()) {
            presenter.initialize()
        } else {
            bgmToken = BgMusicManager.getInstance().bindToService(this) {
                presenter.initialize()
            }
        }

    }

    override fun onPause() {
        super.onPause()
        binding.bookMediaPartView.pauseBgMusic()
        Jzvd.releaseAllVideos()
    }

    /**
     * The listener is cleared first, then the binding is released with its token, then the service
     * is stopped.
     */
    private fun stopBgMusicService(token: BgMusicManager.Token) {
        BgMusicManager.getInstance().clearMusicPlayerListener()
        BgMusicManager.getInstance().unBindFromService(token)
        BgMusicManager.getInstance().stopService(this)
    }

    override fun onBackPressed() {
        // A true result means the video player consumed the press, so the activity stays open.
        if (Jzvd.backPress()) {
            return
        }
        bgmToken?.let { stopBgMusicService(it) }
        // Cleared so that onDestroy does not stop the service a second time.
        bgmToken = null
        super.onBackPressed()
    }

    override fun onDestroy() {
        binding.bookMediaPartView.setBgMusic(bookDetailModel?.bookBgMusic)
        bgmToken?.let { stopBgMusicService(it) }
        bgmToken = null
        super.onDestroy()
    }

    private fun initNormal() {
        binding.bookCombinationView.visibility = View.GONE
        // The normal mode previews the first selected part, so selectedPartList must have at least
        // one entry.
        binding.bookMediaPartView.setMenuData(
            selectedPartList!![0],
            bookDetailModel!!.pages,
            bookDetailModel!!.book.template
        )
    }

    private fun initCombination() {
        binding.bookCombinationView.visibility = View.VISIBLE
        // Position of the current book in the combination; selectedPartList and the combination
        // list are indexed by the same position.
        val selectedPart =
            combinationModel?.list?.indexOfFirst { it.book == bookDetailModel!!.book } ?: 0

        // The combination strip is shown read-only here and only switches the preview.
        binding.bookCombinationView.canEdit = false
        binding.bookCombinationView.setData(combinationModel!!, selectedPart)

        binding.bookMediaPartView.setMenuData(
            selectedPartList!![selectedPart],
            combinationModel!!.list[selectedPart].pages,
            combinationModel!!.list[selectedPart].book.template
        )
    }

    //选择发布部门
    internal fun setPublishDept(position: Int) {
        // position must be a valid index into authList.
        publishDeptPosition = position
        binding.settingDept.setContent(authList[position].dept.name)
    }

    //选择发布对象
    internal fun setPublishUserType(type: Int, name: String) {
        publishUserType = type
        binding.settingObject.setContent(name)
    }

    private fun initListener() {
        //选中小单品
        binding.bookCombinationView.setCombinationListener {
            // selectedIndex indexes both combinationModel.list and selectedPartList, so both lists
            // must line up.
            selected { selectedIndex ->
                val model = combinationModel!!.list[selectedIndex]
                //更新预览部分数据
                binding.bookMediaPartView.setMenuData(
                    selectedPartList!![selectedIndex],
                    model.pages,
                    model.book.template
                )
                binding.bookMediaPartView.setBgMusic(model.bookBgMusic)
            }
        }

        //发布部门
        binding.settingDept.clicks().compose(this.bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe {
                val dialog = PublishDeptDialog(authList) {
                    setPublishDept(it)
                }
                dialog.show(supportFragmentManager, "deptDialog")
            }

        //发布时间
        binding.settingTime.clicks().compose(this.bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe {
                val dialog = PublishTimeDialog {
                    publishTime = it
                    // The label shows the chosen time formatted with the pattern given here.
                    binding.settingTime.setContent(formatDate("yyyy年MM月dd日 HH:mm", publishTime))
                }
                dialog.title = "发布时间"
                // 60 * 60 * 1000 = 3,600,000 ms, so both the earliest and the default time are one
                // hour ahead.
                dialog.minDelayTime = 60 * 60 * 1000L //最少一个小时后
                dialog.defaultDelayTime = 60 * 60 * 1000L //默认一个小时后
                dialog.show(supportFragmentManager)
            }

        //发布对象
        binding.settingObject.clicks().compose(this.bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe {
                val dialog = PublishUserTypeDialog { type, name ->
                    setPublishUserType(type, name)
                }
                dialog.show(supportFragmentManager, "userTypeDialog")
            }
        //上一步
        binding.btnPrevious.clicks().compose(this.bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe {
                // This reuses the back handling, so the music service is also stopped.
                onBackPressed()
            }
        //发布
        binding.btnPublish.clicks().compose(this.bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe {
                // The presenter pulls department, time, audience and parts through the getters
                // below.
                presenter.postNews(bookDetailModel!!, combinationModel, isCombination)
            }
    }

    /**
     * Called by the presenter; it replaces the list, then reapplies the stored department position
     * and audience type, with the label always set to the "all" string.
     */
    override fun renderView(list: MutableList<TeacherAuthModel>) {
        authList.clear()
        authList.addAll(list)
        setPublishDept(publishDeptPosition)
        setPublishUserType(publishUserType, getString(R.string.book_user_type_all))
        binding.bookMediaPartView.setBgMusic(bookDetailModel?.bookBgMusic)
    }

    override fun getSelectedPart(): List<BookPartSelectedModel> {
        return selectedPartList!!
    }

    override fun isContainerRes(): List<Boolean> {
        return isContainerResList!!
    }

    override fun getPublishDept(): TeacherAuthModel {
        return authList[publishDeptPosition]
    }

    /**
     * Converts to seconds, e.g. 3,600,000 ms becomes 3,600; an unset time gives 0.
     */
    override fun getPublishTime(): Long {
        return publishTime / 1000
    }

    override fun getPublishUserType(): Int {
        return publishUserType
    }

    override fun newsPublishSuccess() {
        AlertDialog.Builder(this).setTitle("提示").setMessage("发布成功")
            .setPositiveButton("确定") { _, _ ->
                navigateNewsList()
            }
            .setCancelable(false)
            .create().show()
    }

    private fun navigateNewsList() {
        // Opens the book list with the news type; CLEAR_TOP removes activities above an existing
        // list screen.
        ARouter.getInstance().build("/book/list").withInt("bookType", BookType.NEWS.value)
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .navigation()
    }
}

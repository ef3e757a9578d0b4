/*
 * Shows a book's part-selection fragment for a news post and forwards the chosen parts to the
 * publish screen. If the background-music service is already running, onCreate adds the fragment
 * at once. Otherwise it binds to the service first and adds the fragment from the bind callback,
 * keeping the returned token. Only that kept token makes back or destroy stop the service. The
 * Next button reads the fragment's current selection and passes it to the publish route.
 */
package com.landatix.musicalstories.diybook.ui.pp.news.part

import android.os.Bundle
import cn.jzvd.Jzvd
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.landatix.base.ui.activity.BaseActivity
import com.landatix.base.utils.toastShort
import com.landatix.musicalstories.diybook.databinding.BookActivityDynamicPartBinding
import com.landatix.musicalstories.diybook.model.book.BookModel
import com.landatix.musicalstories.diybook.ui.bgmusic.service.BgMusicManager
import com.landatix.musicalstories.diybook.ui.pp.part.BookPartFragment
import com.jakewharton.rxbinding3.view.clicks
import com.trello.rxlifecycle3.android.ActivityEvent

class NewsPartActivity : BaseActivity() {

    private lateinit var bookPartFragment: BookPartFragment

    @JvmField
    @Autowired(name = "book")
    var book: BookModel? = null

    /**
     * The first access inflates the layout and sets it as the content view; setupToolbar in
     * onCreate is that first access, so the layout is in place before anything else uses it.
     */
    private val binding:BookActivityDynamicPartBinding by lazy { BookActivityDynamicPartBinding.inflate(layoutInflater).also { setContentView(it.root) } }

    /**
     * Set only when this screen bound to the service itself, and nulled after stopping, so the
     * service is stopped at most once across back press and destroy.
     */
    private var bgmToken: BgMusicManager.Token? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(binding.toolbar)
        binding.toolbar.title = book?.name
        initListener()
        if (BgMusicManager.getInstance().isRunningService()) {
            bindPartFragment()
        } else {
            bgmToken = BgMusicManager.getInstance().bindToService(this) {
                bindPartFragment()
            }
        }
    }

    private fun bindPartFragment() {
        // Requires book to be non-null by now, or the !! throws.
        bookPartFragment = BookPartFragment.newInstance(book!!, true)
        addFragment(binding.fragmentContainer.id, bookPartFragment)
    }

    /**
     * Clears the player listener before unbinding and stopping, so no callback reaches this screen
     * during shutdown.
     */
    private fun stopBgMusicService(token: BgMusicManager.Token) {
        BgMusicManager.getInstance().clearMusicPlayerListener()
        BgMusicManager.getInstance().unBindFromService(token)
        BgMusicManager.getInstance().stopService(this)
    }

    override fun onBackPressed() {
        // When the video player consumes the back press, music keeps playing and the screen stays
        // open.
        if (Jzvd.backPress()) return
        bgmToken?.let { stopBgMusicService(it) }
        bgmToken = null
        super.onBackPressed()
    }

    override fun onDestroy() {
        bgmToken?.let { stopBgMusicService(it) }
        bgmToken = null
        super.onDestroy()
    }

    private fun initListener() {
        binding.btnNext.clicks().compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe {
            // Ignored until the part fragment is added, as the reads below need it.
            if (!::bookPartFragment.isInitialized) return@subscribe
            if (!bookPartFragment.hasSelectedPart()) {
                toastShort("先选择一个要发布的片段")
                return@subscribe
            }
            ARouter.getInstance().build("/book/newsPublish")
                .withParcelable("bookDetail", bookPartFragment.bookDetailModel)
                .withParcelable("combination", bookPartFragment.combinationModel)
                .withBoolean("isCombination", bookPartFragment.isCombination)
                .withObject("selectedPart", bookPartFragment.selectedPartList)
                .withObject("isContainerResList", bookPartFragment.containerRes)
                .navigation()
        }

    }

}

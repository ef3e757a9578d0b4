/*
 * Shows the detail screen for one book: it hosts a BookDetailFragment for bookId and adds it only
 * once the background-music service is running, binding to the service first if needed. The
 * fragment hands back the loaded book and pages through initializeDetailSuccess, which stores them
 * and decides which toolbar buttons appear. Button clicks then send the stored book to publish or
 * share screens through ARouter, some behind transformer chains. When this activity did the
 * binding, it keeps a token and shuts the service down on back or destroy, whichever comes first.
 */
package com.landatix.musicalstories.diybook.ui.detail.book

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.landatix.base.transformer.AuthRoleTransformer
import com.landatix.base.transformer.AuthTransformer
import com.landatix.base.transformer.ModuleStateTransformer
import com.landatix.base.ui.activity.BaseActivity
import com.landatix.musicalstories.diybook.databinding.BookActivityDetailBinding
import com.landatix.musicalstories.diybook.model.BookType
import com.landatix.musicalstories.diybook.model.book.BookModel
import com.landatix.musicalstories.diybook.model.book.BookPageModel
import com.landatix.musicalstories.diybook.ui.bgmusic.service.BgMusicManager
import com.jakewharton.rxbinding3.view.clicks
import com.trello.rxlifecycle3.android.ActivityEvent
import io.reactivex.Flowable

class BookDetailActivity :
    BaseActivity(),
    BookDetailFragment.OnInitDetailInfoListener {
    private val binding by lazy {
        BookActivityDetailBinding.inflate(layoutInflater)
    }

    /**
     * Non-null only while this activity owns the service binding; it is cleared after stopping so
     * the teardown runs at most once.
     */
    private var bgmToken: BgMusicManager.Token? = null

    /**
     * A plain public field so the ARouter injector can assign it; it stays 0 unless the launching
     * intent carries "bookId".
     */
    @JvmField
    var bookId: Long = 0

    private var bookModel: BookModel? = null
    private var bookPages: List<BookPageModel>? = null

    /**
     * True when recordId is positive; reads bookModel with !!, so it needs initializeDetailSuccess
     * to have run first.
     */
    val isChildBook: Boolean
        get() = bookModel!!.recordId > 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initializeListener()
        // With the service already running the fragment is added at once; otherwise it is added
        // from the bind callback.
        if (BgMusicManager.getInstance().isRunningService()) {
            bindFragment()
        } else {
            // Keeping the token means this activity bound the service itself and is responsible
            // for stopping it on back or when destroyed.
            bgmToken = BgMusicManager.getInstance().bindToService(this) { bindFragment() }
        }
    }

    private fun bindFragment() {
        addFragment(
            binding.fragmentContainer.id,
            BookDetailFragment.newInstance(bookId)
        )
    }

    override fun onBackPressed() {
        // Clearing the token here makes the later onDestroy skip a second stop.
        if (bgmToken != null) {
            stopBgMusicService(bgmToken!!)
            bgmToken = null
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        bgmToken?.let { stopBgMusicService(it) }
        bgmToken = null
        super.onDestroy()
    }

    @SuppressLint("CheckResult")
    private fun initializeListener() {
        // Each button stream is disposed at DESTROY through bindUntilEvent.
        binding.btnBack
            .clicks()
            .compose(
                bindUntilEvent(
                    ActivityEvent.DESTROY
                )
            )
            .subscribe { onBackPressed() }

        binding.btnRight
            .clicks()
            .compose(
                bindUntilEvent(
                    ActivityEvent.DESTROY
                )
            )
            .subscribe {
                // For a NEWS book the stream passes ModuleStateTransformer(10) and then
                // AuthRoleTransformer(1), and navigation runs only if a value comes out the end.
                if (bookModel!!.type === BookType.NEWS) {
                    Flowable.just<Boolean?>(true).compose<Boolean?>(
                        ModuleStateTransformer<Boolean?>(10)
                    )
                        .compose<Boolean?>(AuthRoleTransformer<Boolean?>(1))
                        .subscribe {
                            ARouter
                                .getInstance()
                                .build("/book/newsPublishPart")
                                .withParcelable("book", bookModel)
                                .navigation()
                        }
                } else if (bookModel!!.type === BookType.WORK) {
                    // A WORK book with recordId above 0 opens workPublish directly; one with
                    // recordId 0 goes through the gated chain first.
                    if (isChildBook) {
                        ARouter
                            .getInstance()
                            .build("/book/workPublish")
                            .withParcelable("book", bookModel)
                            .navigation()
                    } else {
                        Flowable.just<Boolean?>(true).compose<Boolean?>(
                            ModuleStateTransformer<Boolean?>(13)
                        )
                            .compose<Boolean?>(AuthRoleTransformer<Boolean?>(2))
                            .subscribe {
                                ARouter
                                    .getInstance()
                                    .build("/book/workPublish")
                                    .withParcelable("book", bookModel)
                                    .navigation()
                            }
                    }
                }
            }

        binding.btnShare
            .clicks()
            .compose(
                bindUntilEvent(
                    ActivityEvent.DESTROY
                )
            )
            .subscribe {
                // Sharing likewise navigates only when the value survives both transformers.
                Flowable.just<Boolean?>(true).compose<Boolean?>(
                    ModuleStateTransformer<Boolean?>(4)
                )
                    .compose<Boolean?>(AuthTransformer<Boolean?>(true))
                    .subscribe {
                        ARouter
                            .getInstance()
                            .build("/book/share")
                            .withParcelable("book", bookModel)
                            .navigation()
                    }
            }
    }

    override fun initializeDetailSuccess(
        book: BookModel,
        bookPages: List<BookPageModel>
    ) {
        bookModel = book
        this.bookPages = bookPages
        binding.tvTitle.text = book.name
        // The right button shows only for NEWS or WORK and share only for DIY, so a DIY book shows
        // share and hides the right button.
        binding.btnRight.visibility =
            if (book.type == BookType.NEWS || book.type == BookType.WORK) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.btnShare.visibility =
            if (book.type == BookType.DIY) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    /**
     * Clears the player listener before unbinding with the token, and only then stops the service.
     */
    private fun stopBgMusicService(token: BgMusicManager.Token) {
        BgMusicManager.getInstance().clearMusicPlayerListener()
        BgMusicManager.getInstance().unBindFromService(token)
        BgMusicManager.getInstance().stopService(this)
    }
}

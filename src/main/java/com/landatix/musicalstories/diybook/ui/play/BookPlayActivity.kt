/*
 * A screen at route "/book/play" shows an injected book and its page list. It shows the title and
 * a count of pages that have resources, and lists those pages, each selection feeding the media
 * view. The share and publish buttons navigate onward only after a Flowable passes module-state
 * and auth transformers. Resume applies the current background music. Pause stops it and releases
 * videos, and back presses go first to the video player.
 */
package com.landatix.musicalstories.diybook.ui.play

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cn.jzvd.Jzvd

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.landatix.base.transformer.AuthRoleTransformer
import com.landatix.base.transformer.AuthTransformer
import com.landatix.base.transformer.ModuleStateTransformer
import com.landatix.base.ui.activity.BaseActivity
import com.landatix.musicalstories.diybook.databinding.BookActivityPlayBinding
import com.landatix.musicalstories.diybook.model.BookType
import com.landatix.musicalstories.diybook.model.book.BookModel
import com.landatix.musicalstories.diybook.model.book.BookPageModel
import com.landatix.musicalstories.diybook.ui.bgmusic.service.BgMusicManager
import com.landatix.musicalstories.diybook.ui.pp.part.BookPartAdapter

import io.reactivex.Flowable

@Route(path = "/book/play")
class BookPlayActivity : BaseActivity() {

    @JvmField
    var book: BookModel? = null

    /**
     * Throws NullPointerException if no "bookPages" extra was supplied, and onCreate reads it
     * unconditionally.
     */
    private val pages: ArrayList<BookPageModel>
        get() = bookPages!!

    @JvmField
    var bookPages: ArrayList<BookPageModel>? = null

    // Inflates the binding reflectively and sets it as the content view on first access
    private val binding by lazy {
        val binding = BookActivityPlayBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as BookActivityPlayBinding
        // The content view is set here, on first access, which happens at the first binding read
        // in onCreate.
        setContentView(binding.root)
        binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvTitle.text = this.book?.name
        // Publish shows only for NEWS or WORK books, and share only for DIY. INVISIBLE keeps the
        // button's space in the layout, and a null book hides both.
        binding.btnPublish.visibility =
            if (this.book?.type == BookType.NEWS || this.book?.type == BookType.WORK)
                View.VISIBLE else View.INVISIBLE

        binding.btnShare.visibility =
            if (this.book?.type == BookType.DIY) View.VISIBLE else View.INVISIBLE
        initListener()
        initRecyclerView()


        // Counts pages with a non-empty res, so 5 pages with 3 resources display as "3/5".
        val resCount = pages.count { !it.res.isNullOrEmpty() }
        val pageCount = pages.size
        binding.tvCount.text = String.format("%d/%d", resCount, pageCount)
    }

    private fun initListener() {
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }

        binding.btnShare.setOnClickListener {
            // The share screen opens only if the value gets through both transformers to the
            // subscriber.
            Flowable.just(true).compose(ModuleStateTransformer(4L))
                    .compose(AuthTransformer(true))
                    .subscribe {
                        ARouter.getInstance().build("/book/share")
                                .withParcelable("book", book)
                                .navigation()
                    }
        }
        binding.btnPublish.setOnClickListener {
            // The button is clickable only when visible, which requires a non-null NEWS or WORK
            // book, so these assertions hold.
            if (book!!.type == BookType.NEWS) {
                Flowable.just(true)
                        .compose(ModuleStateTransformer(10L))
                        .compose(AuthRoleTransformer(1))
                        .subscribe {
                            ARouter.getInstance().build("/book/newsPublishPart")
                                    .withParcelable("book", book)
                                    .navigation()
                        }
            } else if (book!!.type == BookType.WORK) {

                // A positive recordId opens the publish screen directly, skipping the module-state
                // and role checks.
                if (book!!.recordId > 0) {
                    ARouter.getInstance().build("/book/workPublish")
                            .withParcelable("book", book)
                            .navigation()
                } else {
                    Flowable.just(true)
                            .compose(ModuleStateTransformer(13L))
                            .compose(AuthRoleTransformer(2))
                            .subscribe {
                                ARouter.getInstance().build("/book/workPublish")
                                        .withParcelable("book", book)
                                        .navigation()
                            }
                }
            }
        }
    }

    private fun initRecyclerView() {
        val adapter = BookPartAdapter(this)
        // Each selected position is passed along with the full page list and the book's template.
        adapter.setOnSelectedListener { position ->
            binding.bookMediaPartView.setMenuData(position, pages, book!!.template)
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        // Only pages with a non-empty res are listed, the same set counted in the title's
        // numerator.
        val res = pages.filter { !it.res.isNullOrEmpty() }.toList()
        adapter.setPageData(res.toMutableList(), true)
    }


    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, so the view picks up music changed elsewhere in the shared
        // manager.
        binding.bookMediaPartView.setBgMusic(BgMusicManager.getInstance().getCurrentMusic())
    }

    override fun onPause() {
        super.onPause()
        binding.bookMediaPartView.pauseBgMusic()
        // Releases every player video when the screen loses focus, not just the visible one.
        Jzvd.releaseAllVideos()
    }


    override fun onBackPressed() {
        // When the video player consumes the press, such as leaving fullscreen, the activity stays
        // open.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }
}

/*
 * Shows one book for editing and sends each edit to the presenter. onCreate reads the book id from
 * the arguments, and every onResume asks the presenter to load that book. The presenter answers
 * through renderBook, which stores the book, its pages and optional background music and fills the
 * views. Clicks on the page, resource, text and music views open dialogs or routed screens. The
 * presenter's success callbacks then change the page the player view is showing and refresh the
 * matching views. Anything that reads book or bookPages needs renderBook to have run first,
 * because those getters assert non-null.
 */
package com.landatix.musicalstories.diybook.ui.detail.book

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.landatix.base.transformer.AuthTransformer
import com.landatix.base.ui.fragment.BaseMvpFragment
import com.landatix.base.utils.FragmentBindingDelegateRef
import com.landatix.musicalstories.diybook.R
import com.landatix.musicalstories.diybook.databinding.BookFragmentDetailBinding
import com.landatix.musicalstories.diybook.di.modulekit.DiyBookModuleKit
import com.landatix.musicalstories.diybook.model.BookType
import com.landatix.musicalstories.diybook.model.book.BookBgMusicModel
import com.landatix.musicalstories.diybook.model.book.BookModel
import com.landatix.musicalstories.diybook.model.book.BookPageModel
import com.landatix.musicalstories.diybook.model.book.BookResModel
import com.landatix.musicalstories.diybook.model.book.BookTextModel
import com.landatix.musicalstories.diybook.ui.bgmusic.BookBGMListDialog
import com.landatix.musicalstories.diybook.ui.bgmusic.service.BgMusicManager
import com.landatix.musicalstories.diybook.ui.dialog.EditBookSubtitleTextDialog
import com.jakewharton.rxbinding3.view.clicks
import com.trello.rxlifecycle3.android.FragmentEvent
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit

class BookDetailFragment : BaseMvpFragment<BookDetailPresenter>(), BookDetailView {
    private val binding: BookFragmentDetailBinding by FragmentBindingDelegateRef(BookFragmentDetailBinding::class.java)
    private var _book: BookModel? = null
    /**
     * Non-null view of the loaded book; reading it before renderBook has stored a value throws.
     */
    private val book: BookModel get() = _book!!
    private var _bookPages: List<BookPageModel>? = null
    private val bookPages: List<BookPageModel> get() = _bookPages!!
    private var _bookBgMusic: BookBgMusicModel? = null
    /**
     * Nullable because a book may have no background music; removeBgMusicSuccess sets it back to
     * null.
     */
    private val bookBgMusic: BookBgMusicModel? get() = _bookBgMusic



    /**
     * Index of the page the player view shows. Every edit callback below uses it to pick the page
     * to change, so an edit lands on whatever page is showing when the result arrives.
     */
    private val currentPosition: Int get() = binding.layoutContent.bookPlayerView.getCurrentPosition()
    private val currentBookPage get() = bookPages[currentPosition]

    companion object {
        private const val ARG_BOOK_ID = "bookId"

        /**
         * Puts the book id into the arguments; onCreate reads it back and falls back to 0 when it
         * is absent.
         */
        fun newInstance(bookId: Long): BookDetailFragment {
            return BookDetailFragment().apply {
                val bundle = Bundle()
                bundle.putLong(ARG_BOOK_ID, bookId)
                arguments = bundle
            }
        }
    }

    private var bookId: Long = 0L

    private var detailInfoListener: OnInitDetailInfoListener? = null

    override fun generateInjector() {
        DiyBookModuleKit.getInstance().fragmentPlus().inject(this)
    }


    override fun layoutId(): Int {
        return R.layout.book_fragment_detail
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The as? cast leaves the listener null when the host doesn't implement the interface, and
        // renderBook then skips the notification.
        detailInfoListener = context as? OnInitDetailInfoListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bookId = arguments?.getLong(ARG_BOOK_ID, 0L) ?: 0L
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeStateView(view, null)
        initListener()
    }

    private fun initListener() {
        // The subscription ends at DESTROY_VIEW, so it doesn't outlive the binding. The pages are
        // copied into an ArrayList because withParcelableArrayList takes one.
        binding.layoutPreview.clicks().compose(bindUntilEvent<Unit>(FragmentEvent.DESTROY_VIEW))
            .subscribe {
                ARouter.getInstance()
                    .build("/book/play")
                    .withParcelable("book", book)
                    .withParcelableArrayList("bookPages", ArrayList(bookPages))
                    .navigation()
            }


        binding.layoutContent.bookPlayerView.setTextButtonClickListener(
            addListener = ::textAddClick,
            deleteListener = ::textDeleteClick,
            showHideListener = ::textShowHideClick
        )

        // On each page change, the resource strip and the caption are rebuilt for the newly
        // selected page.
        binding.layoutContent.bookPlayerView.setPageSelectedListener {
            binding.layoutContent.bookResView.setResData(it.res)
            updatePageText(it)
        }


        binding.layoutContent.bookResView.setViewType(0)
        binding.layoutContent.bookResView.setResClickListener(
            addListener = ::resAddClick,
            removeListener = ::resRemoveClick,
            itemListener = ::resItemClick
        )


        // Long-pressing the caption opens the same text editor as the player's add-text button,
        // for the current page.
        binding.layoutContent.tvPageText.setOnLongClickListener {
            textAddClick(currentBookPage)
            true
        }

        binding.layoutContent.ivTextDelete.setOnClickListener {
            textDeleteClick(currentBookPage)
        }


        binding.layoutContent.bookBgMusicView.setListener(
            addClickListener = ::addBgMusicClick,
            removeClickListener = ::removeBgMusicClick
        )


        // throttleFirst drops repeat taps within 500 ms, so a burst of taps opens a single comment
        // browser.
        binding.workRuleButton.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .compose(bindUntilEvent<Unit>(FragmentEvent.DESTROY_VIEW))
            .subscribe {
                ARouter.getInstance()
                    .build("/book/workCommentBrowser")
                    .withLong("workRecordId", book.recordId)
                    .navigation()
            }
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the book is fetched again and renderBook runs again each time
        // the fragment returns to the foreground.
        presenter.initialize(bookId)
    }

    override fun onPause() {
        super.onPause()
        // Pauses the background music in the view whenever the fragment leaves the foreground.
        binding.layoutContent.bookBgMusicView.pause()
    }

    private fun addBgMusicClick() {
        // For a book whose recordId is 0 or less, the stream goes through AuthTransformer(true)
        // before the dialog opens; otherwise it emits at once.
        Flowable.just(true).let { flowable ->
            if (book.recordId <= 0) {
                flowable.compose(AuthTransformer(true))
            } else {
                flowable
            }
        }.subscribe {
            BookBGMListDialog().apply {
                onAddClick = {
                    presenter.addBgMusic(book.id!!, it)
                }
            }.show(childFragmentManager, "bgMusicList")
        }
    }

    private fun removeBgMusicClick() {
        showDeleteAlert("确认删除当前的背景音乐吗？") {
            // Removes the track BgMusicManager reports as current rather than bookBgMusic; nothing
            // is sent when it returns null.
            BgMusicManager.getInstance().getCurrentMusic()?.let {
                presenter.removeBgMusic(it)
            }
        }
    }

    private fun resAddClick() {
        Flowable.just(true).let { flowable ->
            if (book.recordId <= 0) {
                flowable.compose(AuthTransformer(true))
            } else {
                flowable
            }
        }.subscribe {
            // LogisticsCenter.completion resolves the postcard into its target class and extras.
            // Launching through resSelectedLaunch, instead of navigation(), brings the picker's
            // result back to this fragment.
            val postcard = ARouter.getInstance().build("/book/resourcePicker")
                .withParcelable("book", book)
                .withParcelable("bookPage", currentBookPage)
            LogisticsCenter.completion(postcard)
            resSelectedLaunch.launch(Intent(mContext, postcard.destination).putExtras(postcard.extras))
        }
    }

    private fun resRemoveClick(bookRes: BookResModel) {
        showDeleteAlert("确认删除当前的文件吗？") {
            presenter.removeRes(bookRes)
        }
    }

    private fun resItemClick(bookRes: BookResModel) {
        ARouter.getInstance()
            .build("/book/preview")
            .withParcelable("book", book)
            .withParcelable("bookBgMusic", bookBgMusic)
            .withParcelableArrayList("bookPages", ArrayList(bookPages))
            .withInt("position", currentPosition)
            .navigation()
    }

    private fun textAddClick(bookPage: BookPageModel) {
        // The editor starts with the page's existing text, if any, and saves the result under that
        // page's number; saveTextSuccess then applies the returned text to the page currently
        // showing.
        EditBookSubtitleTextDialog(bookPage.text?.text) {
            presenter.saveText(book.id!!, bookPage.pageNumber, it)
        }.also {
            it.maxLength = 200
            it.show(childFragmentManager)
        }
    }

    private fun textDeleteClick(bookPage: BookPageModel) {
        showDeleteAlert("确认删除当前的文本吗？") {
            // A page without text sends nothing to the presenter.
            presenter.removeText(bookPage.text ?: return@showDeleteAlert)
        }
    }

    private fun textShowHideClick(isShowText: Boolean) {
        binding.layoutContent.tvPageText.visibility = if (isShowText) View.VISIBLE else View.GONE
        binding.layoutContent.ivTextDelete.visibility =
            if (isShowText) View.VISIBLE else View.GONE
    }


    /**
     * Shared confirm dialog: the action runs only from the positive button, and the negative
     * button just dismisses.
     */
    private fun showDeleteAlert(message: String, click: () -> Unit) {
        AlertDialog.Builder(mContext)
            .setTitle("提示")
            .setMessage(message)
            .setNegativeButton("取消",null)
            .setPositiveButton("删除") { _, _ ->
                click.invoke()
            }
            .show()
    }

    override fun renderBook(
        book: BookModel,
        pages: List<BookPageModel>,
        bookBgMusic: BookBgMusicModel?
    ) {
        _book = book
        _bookPages = pages
        this._bookBgMusic = bookBgMusic
        // The floating view shows only for a WORK book with a positive recordId; for example, a
        // WORK book with recordId 0 keeps it hidden.
        binding.dragFloatView.visibility =

            if (book.type == BookType.WORK && book.recordId > 0) View.VISIBLE else View.GONE

        binding.layoutContent.bookPlayerView.setPages(book.template, pages)

        //背景音乐
        binding.layoutContent.bookBgMusicView.setMusic(bookBgMusic)

        previewButtonEnable()

        // The host is notified after the views are filled. The browsing log is saved on every
        // render, and so on every resume.
        detailInfoListener?.initializeDetailSuccess(book,bookPages)
        presenter.saveBrowsingLog(book)

    }



    private fun previewButtonEnable() {
        // Counts pages with a non-empty resource list; for example, pages with res null, [] and
        // [x] give 1, so preview is enabled.
        val resCount = bookPages.count { !it.res.isNullOrEmpty() }
        binding.layoutPreview.isEnabled = resCount > 0
    }



    override fun saveResSuccess(bookRes: BookResModel) {
        // A page with null res gets a new list first, so the added resource is kept on the model.
        // The view is updated separately, and then the preview screen opens.
        currentBookPage.res = (currentBookPage.res ?: arrayListOf())
            .apply {
                add(bookRes)
            }
      binding.layoutContent.bookResView.addResData(bookRes)
        resItemClick(bookRes)
    }

    override fun removeResSuccess(bookRes: BookResModel) {
        // Removes the resource from the model and the view, then recounts, which disables preview
        // when the last resource in the book is gone.
        currentBookPage.res?.remove(bookRes)
        binding.layoutContent.bookResView.removeResData(bookRes)
        previewButtonEnable()
    }

    override fun saveTextSuccess(bookText: BookTextModel) {
        currentBookPage.text = bookText
        // Turns text display on so the new caption is visible even if the player had hidden text,
        // then redraws the page.
        binding.layoutContent.bookPlayerView.setShowText(true)
        binding.layoutContent.bookPlayerView.updatePageUI()
        updatePageText(currentBookPage)
    }


    private fun updatePageText(bookPage: BookPageModel) {
        val bookText = bookPage.text
        // The caption and its delete icon show only when the page has non-empty text and the
        // player's text toggle is on.
        val isShowText = !bookText?.text.isNullOrEmpty()
        binding.layoutContent.tvPageText.isVisible =
            isShowText && binding.layoutContent.bookPlayerView.isShowText()
        binding.layoutContent.tvPageText.text = bookText?.text

        binding.layoutContent.ivTextDelete.isVisible =
            isShowText && binding.layoutContent.bookPlayerView.isShowText()
    }

    override fun removeTextSuccess(bookText: BookTextModel) {
        // Clears the text on the model before the redraw, so the caption and delete icon are
        // hidden for this page.
        currentBookPage.text = null
        binding.layoutContent.bookPlayerView.updatePageUI()
        updatePageText(currentBookPage)
    }

    override fun saveBgMusicSuccess(bookBgMusic: BookBgMusicModel) {
        this._bookBgMusic = bookBgMusic
        binding.layoutContent.bookBgMusicView.setMusic(bookBgMusic)
    }

    override fun removeBgMusicSuccess(bookBgMusic: BookBgMusicModel) {
        this._bookBgMusic = null
        binding.layoutContent.bookBgMusicView.setMusic(null)
    }


    /**
     * Registered as a property initializer, so it is set up while the fragment is constructed,
     * before it is created, as registerForActivityResult requires.
     */
    private val resSelectedLaunch =  registerForActivityResult(
       ActivityResultContracts.StartActivityForResult()
   ){
       if(it.resultCode == Activity.RESULT_OK){
           // A missing resType becomes 0, and a result without resPath is ignored; a null book id
           // is sent as 0.
           val resType = it.data?.getIntExtra("resType", 0) ?: 0
           val resPath = it.data?.getStringExtra("resPath")
           resPath?.let {
               presenter?.saveRes(book.id ?: 0L, currentBookPage.pageNumber, resPath, resType)
           }
       }
   }

    /**
     * Called on the host each time renderBook runs, with the freshly loaded book and pages.
     */
    interface OnInitDetailInfoListener {
        fun initializeDetailSuccess(book: BookModel, bookPages: List<BookPageModel>)
    }
}

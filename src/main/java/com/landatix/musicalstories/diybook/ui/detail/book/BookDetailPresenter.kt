/*
 * Drives a book detail screen. It loads a book with its pages and background music, and it adds or
 * removes page resources, page texts and background music through injected use cases, reporting
 * each outcome to BookDetailView. Each public action first shows a loading view or dialog, then
 * starts a use case with a DefaultSubscriber. On success the domain result is mapped to a UI model
 * and passed to the matching view callback; on error the dialog is hidden, a toast shows the
 * throwable's message or a fixed fallback, and the error is logged. The mappers convert in both
 * directions: UI models to domain objects for requests, and domain results back to models.
 * saveBrowsingLog separately records a history entry through a provider looked up with ARouter.
 */
package com.landatix.musicalstories.diybook.ui.detail.book

import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.landatix.base.model.BrowsingLogModel
import com.landatix.base.provider.BrowsingLogProvider
import com.landatix.base.subscriber.DefaultSubscriber
import com.landatix.base.ui.presenter.BasePresenter
import com.landatix.domain.entity.bean.diybook.book.BookBgMusic
import com.landatix.domain.entity.bean.diybook.book.BookDetailBusiness
import com.landatix.domain.entity.bean.diybook.book.BookRes
import com.landatix.domain.entity.bean.diybook.book.BookText
import com.landatix.domain.interactor.diybook.book.GetBookDetailUseCase
import com.landatix.domain.interactor.diybook.book.bgmusic.CreateBookBgMusicUseCase
import com.landatix.domain.interactor.diybook.book.bgmusic.RemoveBookBgMusicUseCase
import com.landatix.domain.interactor.diybook.book.res.CreateBookResUseCase
import com.landatix.domain.interactor.diybook.book.res.RemoveBookResUseCase
import com.landatix.domain.interactor.diybook.book.text.CreateBookTextUseCase
import com.landatix.domain.interactor.diybook.book.text.RemoveBookTextUseCase
import com.landatix.musicalstories.diybook.mapper.book.BookBgMusicDataMapper
import com.landatix.musicalstories.diybook.mapper.book.BookDataMapper
import com.landatix.musicalstories.diybook.mapper.book.BookPageDataMapper
import com.landatix.musicalstories.diybook.mapper.book.BookResDataMapper
import com.landatix.musicalstories.diybook.mapper.book.BookTextDataMapper
import com.landatix.musicalstories.diybook.model.BookType
import com.landatix.musicalstories.diybook.model.book.BookBgMusicModel
import com.landatix.musicalstories.diybook.model.book.BookModel
import com.landatix.musicalstories.diybook.model.book.BookResModel
import com.landatix.musicalstories.diybook.model.book.BookTextModel
import com.landatix.musicalstories.diybook.util.getMediaDuration
import com.fenmenix.common.utils.FileUtil
import com.fenmenix.common.utils.LogUtil
import java.io.File
import javax.inject.Inject

/**
 * Keeps no state beyond the injected use cases and mappers. Every method reads view from
 * BasePresenter, so the presenter needs a view before any public method is called.
 */
class BookDetailPresenter @Inject constructor(
    private val bookDetailUseCase: GetBookDetailUseCase,
    private val bookResUseCase: CreateBookResUseCase,
    private val removeResUseCase: RemoveBookResUseCase,
    private val bookTextUseCase: CreateBookTextUseCase,
    private val removeTextUseCase: RemoveBookTextUseCase,
    private val bookBgMusicUseCase: CreateBookBgMusicUseCase,
    private val removeBgMusicUseCase: RemoveBookBgMusicUseCase,
    private val bookMapper: BookDataMapper,
    private val bookPageMapper: BookPageDataMapper,
    private val bookResMapper: BookResDataMapper,
    private val bookTextMapper: BookTextDataMapper,
    private val bookBgMusicMapper: BookBgMusicDataMapper
) : BasePresenter<BookDetailView>() {

    /**
     * Calls super first and then disposes all seven use cases together, so requests still in
     * flight are released along with the lifecycle owner.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        bookDetailUseCase.dispose()
        bookResUseCase.dispose()
        removeResUseCase.dispose()
        bookTextUseCase.dispose()
        removeTextUseCase.dispose()
        bookBgMusicUseCase.dispose()
        removeBgMusicUseCase.dispose()
    }

    /**
     * Uses the full-screen loading view rather than the dialog that edits use. Only a non-null
     * BookDetailBusiness reaches bookDetailSuccess; an error goes to bookDetailError.
     */
    fun initialize(bookId: Long) {
        view.showLoadingView()
        bookDetailUseCase.execute(object : DefaultSubscriber<BookDetailBusiness>() {
            override fun onNext(business: BookDetailBusiness?) {
                super.onNext(business)
                business?.let { bookDetailSuccess(it) }

            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                bookDetailError(throwable)
            }
        }, GetBookDetailUseCase.Params.forParams(bookId))
    }

    /**
     * Maps the book, the pages and the background music separately. The music may map to null, and
     * renderBook takes a nullable music model. showContent runs before renderBook.
     */
    private fun bookDetailSuccess(business: BookDetailBusiness) {
        val bookDetail = bookMapper.transform(business.book)
        val bookPages = bookPageMapper.transform(business.pages)
        val bookMusic = bookBgMusicMapper.transform(business.bgMusic)
        view.showContent()
        view.renderBook(bookDetail, bookPages, bookMusic)
    }

    private fun bookDetailError(throwable: Throwable) {
        view.showErrorView()
        // The fixed text is logged only when the throwable carries no message.
        LogUtil.e(throwable, throwable.message ?: "加载book详情失败")
    }

    /**
     * Builds a new resource model from the local file at path. It has no id yet, the given type, a
     * duration from getMediaDuration, a size from FileUtil and the current time. The model is
     * mapped to the domain type and attached to page bookPageNumber of bookId.
     */
    fun saveRes(bookId: Long, bookPageNumber: Int, path: String, type: Int) {
        view.showLoadingDialog("保存中...")
        val bookRes = BookResModel(
            null,
            path,
            type,
            path.getMediaDuration(),
            FileUtil.getFileLength(File(path)),
            System.currentTimeMillis()
        )
        bookResUseCase.execute(object : DefaultSubscriber<BookRes>() {
            override fun onNext(diyBookRes: BookRes?) {
                super.onNext(diyBookRes)
                diyBookRes?.let { resSaveSuccess(it) }
            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                resSaveError(throwable)
            }
        }, CreateBookResUseCase.Params.forParams(bookId, bookPageNumber, bookResMapper.transform(bookRes)))
    }

    /**
     * The view gets the resource returned by the use case, mapped back to a model, not the model
     * built in saveRes. The dialog is hidden after the view is updated.
     */
    private fun resSaveSuccess(diyBookRes: BookRes) {
        view.saveResSuccess(bookResMapper.transform(diyBookRes))
        view.hideLoadingDialog()
    }

    /**
     * Like every error handler here, this hides the dialog before the toast, and the toasted text
     * is also the text that is logged.
     */
    private fun resSaveError(throwable: Throwable) {
        view.hideLoadingDialog()
        val message = throwable.message ?: "保存资源失败"
        view.showAlertToast(message)
        LogUtil.e(throwable, message)
    }

    /**
     * bookRes.id must be non-null, because !! throws before the use case starts. The Boolean
     * result is never inspected: any onNext counts as success, and the view gets back the same
     * model that was passed in.
     */
    fun removeRes(bookRes: BookResModel) {
        view.showLoadingDialog("删除中...")
        removeResUseCase.execute(object : DefaultSubscriber<Boolean>() {
            override fun onNext(result: Boolean?) {
                super.onNext(result)
                resRemoveSuccess(bookRes)
            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                resRemoveError(throwable)
            }
        }, RemoveBookResUseCase.Params.forParams(bookRes.id!!))
    }

    private fun resRemoveSuccess(bookRes: BookResModel) {
        view.removeResSuccess(bookRes)
        view.hideLoadingDialog()
    }

    private fun resRemoveError(throwable: Throwable) {
        view.hideLoadingDialog()
        val message = throwable.message ?: "删除资源失败"
        view.showAlertToast(message)
        LogUtil.e(throwable, message)
    }

    /**
     * Sends the raw text string; unlike saveRes, no model is built or mapped for the request.
     */
    fun saveText(bookId: Long, bookPageNumber: Int, text: String) {
        view.showLoadingDialog("保存中...")
        bookTextUseCase.execute(object : DefaultSubscriber<BookText>() {
            override fun onNext(diyBookText: BookText?) {
                super.onNext(diyBookText)
                diyBookText?.let { textSaveSuccess(it) }
            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                textSaveError(throwable)
            }
        }, CreateBookTextUseCase.Params.forParams(bookId, bookPageNumber, text))
    }

    private fun textSaveSuccess(diyBookText: BookText) {
        view.saveTextSuccess(bookTextMapper.transform(diyBookText))
        view.hideLoadingDialog()
    }

    private fun textSaveError(throwable: Throwable) {
        view.hideLoadingDialog()
        val message = throwable.message ?: "保存描述失败"
        view.showAlertToast(message)
        LogUtil.e(throwable, message)
    }

    /**
     * As in removeRes, the result value is ignored, and the original bookText is handed back to
     * the view on success.
     */
    fun removeText(bookText: BookTextModel) {
        view.showLoadingDialog("删除中...")
        removeTextUseCase.execute(object : DefaultSubscriber<Boolean>() {
            override fun onNext(result: Boolean?) {
                super.onNext(result)
                textRemoveSuccess(bookText)
            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                textRemoveError(throwable)
            }
        }, RemoveBookTextUseCase.Params.forParams(bookText.id))
    }

    private fun textRemoveSuccess(bookText: BookTextModel) {
        view.removeTextSuccess(bookText)
        view.hideLoadingDialog()
    }

    private fun textRemoveError(throwable: Throwable) {
        view.hideLoadingDialog()
        val message = throwable.message ?: "删除描述失败"
        view.showAlertToast(message)
        LogUtil.e(throwable, message)
    }

    /**
     * The music is mapped to the domain type and linked to bookId only, with no page number.
     */
    fun addBgMusic(bookId: Long, music: BookBgMusicModel) {
        view.showLoadingDialog("保存中...")
        bookBgMusicUseCase.execute(object : DefaultSubscriber<BookBgMusic>() {
            override fun onNext(diyBookBgMusic: BookBgMusic?) {
                super.onNext(diyBookBgMusic)
                diyBookBgMusic?.let { bgMusicSaveSuccess(it) }
            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                bgMusicSaveError(throwable)
            }
        }, CreateBookBgMusicUseCase.Params.forParams(bookId, bookBgMusicMapper.transform(music)))
    }

    /**
     * The mapper's result is nullable here. When it is null, saveBgMusicSuccess is skipped but the
     * dialog is still hidden.
     */
    private fun bgMusicSaveSuccess(diyBookBgMusic: BookBgMusic) {
        bookBgMusicMapper.transform(diyBookBgMusic)?.run { view.saveBgMusicSuccess(this) }
        view.hideLoadingDialog()
    }

    private fun bgMusicSaveError(throwable: Throwable) {
        view.hideLoadingDialog()
        val message = throwable.message ?: "保存背景音乐失败"
        view.showAlertToast(message)
        LogUtil.e(throwable, message)
    }

    /**
     * music.id must be non-null; !! throws before the request starts, as in removeRes.
     */
    fun removeBgMusic(music: BookBgMusicModel) {
        view.showLoadingDialog("删除中...")
        removeBgMusicUseCase.execute(object : DefaultSubscriber<Boolean>() {
            override fun onNext(result: Boolean?) {
                super.onNext(result)
                bgMusicRemoveSuccess(music)
            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                bgMusicRemoveError(throwable)
            }
        }, RemoveBookBgMusicUseCase.Params.forParams(music.id!!))
    }

    private fun bgMusicRemoveSuccess(music: BookBgMusicModel) {
        view.removeBgMusicSuccess(music)
        view.hideLoadingDialog()
    }

    private fun bgMusicRemoveError(throwable: Throwable) {
        view.hideLoadingDialog()
        val message = throwable.message ?: "删除背景音乐失败"
        view.showAlertToast(message)
        LogUtil.e(throwable, message)
    }

    /**
     * Derives two codes from book.type. NEWS gives historyType 3 and functionId 10, WORK gives 4
     * and 13, and any other type gives 1 and 4. functionId is converted to Long for the model.
     */
    fun saveBrowsingLog(book: BookModel) {
        val historyType = when(book.type) {
            BookType.NEWS -> 3
            BookType.WORK -> 4
            else -> 1
        }
        val functionId = when(book.type) {
            BookType.NEWS -> 10
            BookType.WORK -> 13
            else -> 4
        }.toLong()
        // The provider is looked up by route on every call. The cast throws if navigation returns
        // null or a different type.
        val bookProvider = ARouter.getInstance().build("/log/browsingLogProvider").navigation() as BrowsingLogProvider
        // Only historyType, contentId, thumbnail, name and functionId come from the book; every
        // other field is a fixed value. No loading UI or error handling surrounds this call.
        bookProvider.addBrowsingLog(BrowsingLogModel().apply {
            this.historyType = historyType
            themeId = 0L
            contentId = book.id!!
            // The thumbnail is a path under the book's dir; for example, dir "/a/b" gives
            // "/a/b/phone/1.jpg".
            thumbnail = book.dir + "/phone/1.jpg"
            name = book.name
            themeType = -1
            resourceType = -1
            resourceFunction = -1
            demoUrl = ""
            isFree = true
            this.functionId = functionId
            resConnId = 0L
        })

    }
}

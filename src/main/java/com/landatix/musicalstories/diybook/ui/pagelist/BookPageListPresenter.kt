/*
 * Saves and deletes a book page's media resources and text, and a book's background music, for a
 * BookPageListView. Each public method shows a loading dialog, builds params for one use case and
 * executes it with its own inner subscriber. That subscriber maps the result back to a UI model,
 * calls the matching view callback, and hides the dialog on completion or error. Row operations
 * carry the RecyclerView.ViewHolder through to the callback, so the view gets back the item that
 * started them.
 */
package com.landatix.musicalstories.diybook.ui.pagelist

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.landatix.base.subscriber.DefaultSubscriber
import com.landatix.base.ui.presenter.BasePresenter
import com.landatix.domain.entity.bean.diybook.book.BookBgMusic
import com.landatix.domain.entity.bean.diybook.book.BookRes
import com.landatix.domain.entity.bean.diybook.book.BookText
import com.landatix.domain.interactor.diybook.book.bgmusic.CreateBookBgMusicUseCase
import com.landatix.domain.interactor.diybook.book.bgmusic.RemoveBookBgMusicUseCase
import com.landatix.domain.interactor.diybook.book.res.CreateBookResUseCase
import com.landatix.domain.interactor.diybook.book.res.RemoveBookResUseCase
import com.landatix.domain.interactor.diybook.book.text.CreateBookTextUseCase
import com.landatix.domain.interactor.diybook.book.text.RemoveBookTextUseCase
import com.landatix.musicalstories.diybook.mapper.book.BookBgMusicDataMapper
import com.landatix.musicalstories.diybook.mapper.book.BookResDataMapper
import com.landatix.musicalstories.diybook.mapper.book.BookTextDataMapper
import com.landatix.musicalstories.diybook.model.book.BookBgMusicModel
import com.landatix.musicalstories.diybook.model.book.BookResModel
import com.landatix.musicalstories.diybook.model.book.BookTextModel
import com.landatix.musicalstories.diybook.util.getMediaDuration
import com.fenmenix.common.utils.FileUtil

import java.io.File

import javax.inject.Inject

/**
 * Each create/remove pair shares one mapper. It turns UI models into domain entities on the way in
 * and turns results back into models on the way out.
 */
class BookPageListPresenter @Inject constructor(
    private val bookResUseCase: CreateBookResUseCase,
    private val removeResUseCase: RemoveBookResUseCase,
    private val bookResMapper: BookResDataMapper,

    private val bookTextUseCase: CreateBookTextUseCase,
    private val removeTextUseCase: RemoveBookTextUseCase,
    private val bookTextMapper: BookTextDataMapper,

    private val bookBgMusicUseCase: CreateBookBgMusicUseCase,
    private val removeBgMusicUseCase: RemoveBookBgMusicUseCase,
    private val bookBgMusicMapper: BookBgMusicDataMapper
) : BasePresenter<BookPageListView>() {

    /**
     * Duration and file length are read from the file at path before anything is sent, so the file
     * must already be there. The type value is passed through unchanged.
     */
    fun saveRes(holder: RecyclerView.ViewHolder, bookId: Long, bookPageNumber: Int, path: String, type: Int) {
        getView().showLoadingDialog("保存中...")
        val duration = getMediaDuration(path)
        val size = FileUtil.getFileLength(File(path))
        // The id is null because the record is not stored yet, and the date is the current time in
        // milliseconds. The stored result reaches the view only through saveResSuccess.
        val model = BookResModel(
            id = null,
            path = path,
            type = type,
            duration = duration,
            size = size,
            date = System.currentTimeMillis()
        )
        val params = CreateBookResUseCase.Params.forParams(bookId, bookPageNumber, bookResMapper.transform(model))
        bookResUseCase.execute(BookResSubscriber(holder), params)
    }

    /**
     * bookRes.id must be non-null, or the !! throws NullPointerException. The subscriber keeps
     * this same instance and hands it back unchanged to removeResSuccess.
     */
    fun removeRes(holder: RecyclerView.ViewHolder, bookRes: BookResModel) {
        getView().showLoadingDialog("删除中...")
        val params = RemoveBookResUseCase.Params.forParams(bookRes.id!!)
        removeResUseCase.execute(RemoveResSubscriber(holder, bookRes), params)
    }

    /**
     * Unlike saveRes, no model or mapper is used on the way in. The raw text goes straight into
     * the params, and only the result is mapped.
     */
    fun saveText(
        holder: RecyclerView.ViewHolder, bookId: Long, bookPageNumber: Int, text: String
    ) {
        getView().showLoadingDialog("保存中...")
        val params = CreateBookTextUseCase.Params.forParams(bookId, bookPageNumber, text)
        bookTextUseCase.execute(BookTextSubscriber(holder), params)
    }

    fun removeText(holder: RecyclerView.ViewHolder, bookText: BookTextModel) {
        getView().showLoadingDialog("删除中...")
        val params = RemoveBookTextUseCase.Params.forParams(bookText.id)
        removeTextUseCase.execute(RemoveTextSubscriber(holder, bookText), params)
    }

    /**
     * No holder or page number is taken, because the music is attached to the book itself. The
     * result goes to saveBgMusicSuccess.
     */
    fun addBgMusic(bookId: Long, music: BookBgMusicModel) {
        getView().showLoadingDialog("保存中...")
        val params = CreateBookBgMusicUseCase.Params.forParams(bookId, bookBgMusicMapper.transform(music))
        bookBgMusicUseCase.execute(BgMusicSubscriber(), params)
    }

    /**
     * This transform can yield null. In that case the view gets no success callback, but the
     * subscriber still hides the dialog.
     */
    private fun handleBgMusicSaveSuccess(diyBookBgMusic: BookBgMusic) {
        bookBgMusicMapper.transform(diyBookBgMusic)?.let { model ->
            getView().saveBgMusicSuccess(model)
        }
    }

    /**
     * music.id must be non-null, or the !! throws NullPointerException before the use case runs.
     */
    fun removeBgMusic(music: BookBgMusicModel) {
        getView().showLoadingDialog("删除中...")
        val params = RemoveBookBgMusicUseCase.Params.forParams(music.id!!)
        removeBgMusicUseCase.execute(RemoveBgMusicSubscriber(music), params)
    }

    /**
     * super.onDestroy runs first, then all six use cases are disposed. The subscribers are inner
     * classes that hold this presenter and call getView(), so pending work must not outlive it.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        this.bookResUseCase.dispose()
        this.removeResUseCase.dispose()

        this.bookTextUseCase.dispose()
        this.removeTextUseCase.dispose()

        this.bookBgMusicUseCase.dispose()
        this.removeBgMusicUseCase.dispose()
    }

    /**
     * The subscribers are inner classes so they can reach getView() and the presenter's mappers.
     * This one holds the ViewHolder captured when the save started.
     */
    private inner class BookResSubscriber(val holder: RecyclerView.ViewHolder) :
        DefaultSubscriber<BookRes>() {

        /**
         * A null result is skipped, so saveResSuccess is not called, but onComplete still hides
         * the dialog.
         */
        override fun onNext(diyBookRes: BookRes?) {
            super.onNext(diyBookRes)
            diyBookRes?.let {
                getView().saveResSuccess(holder, bookResMapper.transform(diyBookRes))
            }
        }

        /**
         * The dialog is hidden in both onComplete and onError, so it closes however the stream
         * ends.
         */
        override fun onComplete() {
            super.onComplete()
            getView().hideLoadingDialog()
        }

        override fun onError(throwable: Throwable) {
            super.onError(throwable)
            getView().hideLoadingDialog()
        }
    }

    private inner class RemoveResSubscriber(val holder: RecyclerView.ViewHolder, val bookRes: BookResModel) :
        DefaultSubscriber<Boolean>() {

        /**
         * The Boolean is not inspected. Any onNext reports the removal with the model captured at
         * construction.
         */
        override fun onNext(t: Boolean?) {
            super.onNext(t)
            getView().removeResSuccess(holder, bookRes)
        }

        override fun onComplete() {
            super.onComplete()
            getView().hideLoadingDialog()
        }

        override fun onError(throwable: Throwable) {
            super.onError(throwable)
            getView().hideLoadingDialog()
        }
    }

    /**
     * This has the same shape as BookResSubscriber, but text results are mapped by bookTextMapper.
     */
    private inner class BookTextSubscriber(val holder: RecyclerView.ViewHolder) :
        DefaultSubscriber<BookText>() {

        override fun onNext(diyBookText: BookText?) {
            super.onNext(diyBookText)
            diyBookText?.let {
                getView().saveTextSuccess(holder, bookTextMapper.transform(diyBookText))
            }
        }

        override fun onComplete() {
            super.onComplete()
            getView().hideLoadingDialog()
        }

        override fun onError(throwable: Throwable) {
            super.onError(throwable)
            getView().hideLoadingDialog()
        }
    }

    /**
     * Like RemoveResSubscriber, this reports the captured text model on any onNext.
     */
    private inner class RemoveTextSubscriber(
        val holder: RecyclerView.ViewHolder,
        val bookText: BookTextModel
    ) :
        DefaultSubscriber<Boolean>() {

        override fun onNext(t: Boolean?) {
            super.onNext(t)
            getView().removeTextSuccess(holder, bookText)
        }

        override fun onComplete() {
            super.onComplete()
            getView().hideLoadingDialog()
        }

        override fun onError(throwable: Throwable) {
            super.onError(throwable)
            getView().hideLoadingDialog()
        }
    }

    private inner class BgMusicSubscriber : DefaultSubscriber<BookBgMusic>() {

        /**
         * A non-null result is passed to handleBgMusicSaveSuccess, which can still drop it if
         * mapping returns null.
         */
        override fun onNext(diyBookBgMusic: BookBgMusic?) {
            super.onNext(diyBookBgMusic)
            diyBookBgMusic?.let {
                handleBgMusicSaveSuccess(diyBookBgMusic)
            }
        }

        override fun onComplete() {
            super.onComplete()
            getView().hideLoadingDialog()
        }

        override fun onError(throwable: Throwable) {
            super.onError(throwable)
            getView().hideLoadingDialog()
        }
    }

    private inner class RemoveBgMusicSubscriber(
        val music: BookBgMusicModel
    ) :
        DefaultSubscriber<Boolean>() {

        /**
         * No holder is involved here. The captured music model is reported whatever Boolean
         * arrives.
         */
        override fun onNext(t: Boolean?) {
            super.onNext(t)
            getView().removeBgMusicSuccess(music)
        }

        override fun onComplete() {
            super.onComplete()
            getView().hideLoadingDialog()
        }

        override fun onError(throwable: Throwable) {
            super.onError(throwable)
            getView().hideLoadingDialog()
        }
    }
}

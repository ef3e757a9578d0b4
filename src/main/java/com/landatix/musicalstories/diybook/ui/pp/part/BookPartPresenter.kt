/*
 * Loads one book's details and a count of books of a type, and pushes the results to a
 * BookPartView. initialize shows the loading view and then runs the detail use case. On success,
 * the pages and background music are mapped to UI models, and the view is switched to content and
 * handed them. getBookCount runs on its own use case, and its subscriber passes the count straight
 * to the view. Errors from either request are logged. Both use cases are disposed when the
 * lifecycle owner is destroyed.
 */
package com.landatix.musicalstories.diybook.ui.pp.part

import androidx.lifecycle.LifecycleOwner
import com.landatix.base.subscriber.DefaultSubscriber
import com.landatix.base.ui.presenter.BasePresenter
import com.landatix.domain.entity.bean.diybook.book.BookDetailBusiness
import com.landatix.domain.interactor.diybook.book.GetBookCountUseCase
import com.landatix.domain.interactor.diybook.book.GetBookDetailUseCase
import com.landatix.musicalstories.diybook.mapper.book.BookBgMusicDataMapper
import com.landatix.musicalstories.diybook.mapper.book.BookPageDataMapper
import com.landatix.musicalstories.diybook.model.BookType
import com.landatix.musicalstories.diybook.model.book.BookBgMusicModel
import com.landatix.musicalstories.diybook.model.book.BookPageModel
import com.fenmenix.common.utils.LogUtil
import javax.inject.Inject

class BookPartPresenter @Inject constructor(
        private val bookCountUseCase: GetBookCountUseCase,
        private val bookDetailUseCase: GetBookDetailUseCase,
        private val bookPageMapper: BookPageDataMapper,
        private val bookBgMusicMapper: BookBgMusicDataMapper
) : BasePresenter<BookPartView>() {

    fun initialize(bookId: Long) {
        // The loading view is shown first. Only a non-null detail result later calls showContent,
        // so a null emission or an error has no path here that hides it.
        view.showLoadingView()
        val params = GetBookDetailUseCase.Params.forParams(bookId)
        bookDetailUseCase.execute(BookDetailSubscriber(), params)
    }

    private fun bookDetailSuccess(bookDetail: BookDetailBusiness) {
        val pages: List<BookPageModel> = bookPageMapper.transform(bookDetail.pages)
        // The mapped background music may be null, which is why renderBook takes a nullable model.
        val bgMusic: BookBgMusicModel? = bookBgMusicMapper.transform(bookDetail.bgMusic)
        // The content is shown before it is rendered, so the view switches away from loading and
        // then fills in the pages.
        view.showContent()
        view.renderBook(pages, bgMusic)
    }

    fun getBookCount(bookType: BookType) {
        val params = GetBookCountUseCase.Params.forParams(bookType.value)
        bookCountUseCase.execute(BookCountSubscriber(), params)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Both use cases are disposed after the base class's own onDestroy has run.
        bookCountUseCase.dispose()
        bookDetailUseCase.dispose()
    }

    private inner class BookCountSubscriber : DefaultSubscriber<Long>() {

        override fun onNext(t: Long?) {
            super.onNext(t)
            // A null count is rendered as 0 rather than being skipped.
            view.renderBookCount(t ?: 0)
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            LogUtil.e(e, e.message ?: "")
        }
    }

    private inner class BookDetailSubscriber : DefaultSubscriber<BookDetailBusiness>() {

        override fun onNext(t: BookDetailBusiness?) {
            super.onNext(t)
            // A null detail is ignored, so the view keeps whatever it was showing, which is the
            // loading view from initialize.
            t?.apply { bookDetailSuccess(this) }
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            LogUtil.e(e, e.message ?: "")
        }
    }
}

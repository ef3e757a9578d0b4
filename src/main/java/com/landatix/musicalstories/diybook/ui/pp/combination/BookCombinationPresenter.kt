/*
 * Drives the book-combination screen: initialize loads a list of books of one type into the view,
 * and save fetches the details of chosen books and hands them back as a named combination. Each
 * request goes to a use case together with an inner subscriber, and the subscriber's callbacks
 * call back into the presenter to update the view. The list path switches the view between
 * loading, empty, content and error states. The save path wraps its request in a loading dialog.
 * onDestroy disposes both use cases.
 */
package com.landatix.musicalstories.diybook.ui.pp.combination

import androidx.lifecycle.LifecycleOwner
import com.landatix.base.subscriber.DefaultSubscriber
import com.landatix.base.ui.presenter.BasePresenter
import com.landatix.domain.entity.bean.diybook.book.Book
import com.landatix.domain.entity.bean.diybook.book.BookDetailBusiness
import com.landatix.domain.entity.bean.diybook.book.BookListBusiness
import com.landatix.domain.interactor.diybook.book.GetBookCombinationDetailUseCase
import com.landatix.domain.interactor.diybook.book.GetBookListUseCase
import com.landatix.musicalstories.diybook.mapper.book.BookBgMusicDataMapper
import com.landatix.musicalstories.diybook.mapper.book.BookDataMapper
import com.landatix.musicalstories.diybook.mapper.book.BookPageDataMapper
import com.landatix.musicalstories.diybook.model.BookType
import com.landatix.musicalstories.diybook.model.CombinationModel
import com.landatix.musicalstories.diybook.model.book.BookDetailModel
import com.landatix.musicalstories.diybook.model.book.BookModel
import javax.inject.Inject

class BookCombinationPresenter @Inject constructor(
    private val bookListUseCase: GetBookListUseCase,
    private val bookCombinationDetailUseCase: GetBookCombinationDetailUseCase,
    private val bookDataMapper: BookDataMapper,
    private val bookPageDataMapper: BookPageDataMapper,
    private val bookBgMusicDataMapper: BookBgMusicDataMapper
) : BasePresenter<BookCombinationView>() {

    /**
     * The type's value is the only parameter sent, and the loading view stays up until
     * ListSubscriber reports a result.
     */
    fun initialize(bookType: BookType) {
        view.showLoadingView()
        bookListUseCase.execute(
            ListSubscriber(),
            GetBookListUseCase.Params.forParams(bookType.value)
        )
    }


    /**
     * Maps books to BookModel only when there is something to show; an empty list switches to the
     * empty view instead of rendering no rows.
     */
    private fun showListInView(diyBookList: List<Book>) {
        if (diyBookList.isEmpty()) {
            view.showEmptyView()
        } else {
            view.showContent()
            view.renderBookList(bookDataMapper.transform(diyBookList))
        }
    }

    /**
     * The combination name is not sent with the request; CombinationSubscriber keeps it and pairs
     * it with the fetched details.
     */
    fun save(combinationName: String, books: List<BookModel>) {
        view.showLoadingDialog("")
        // Ids keep the order of books, so detail lookups follow the order the user chose; an empty
        // list still sends a request with no ids.
        val ids = MutableList(books.size) {
            books[it].id
        }
        bookCombinationDetailUseCase.execute(
            CombinationSubscriber(combinationName),
            GetBookCombinationDetailUseCase.Params.forParams(ids)
        )
    }

    /**
     * The dialog is hidden before combinationComplete is called, so the view receives the result
     * with no dialog showing.
     */
    private fun combinationSuccess(combinationName: String, list: List<BookDetailBusiness>) {
        view.hideLoadingDialog()
        view.combinationComplete(CombinationModel(combinationName, transform(list)))
    }

    /**
     * Keeps the input order, one BookDetailModel per business item.
     */
    private fun transform(list: List<BookDetailBusiness>): MutableList<BookDetailModel> {
        return list.map(this::transform).toMutableList()
    }

    /**
     * Each part of a detail goes through its own mapper: the book, its background music and its
     * pages.
     */
    private fun transform(business: BookDetailBusiness): BookDetailModel{
        val book = bookDataMapper.transform(business.book)
        val bgMusic = bookBgMusicDataMapper.transform(business.bgMusic)
        val bookPage = bookPageDataMapper.transform(business.pages)
        return BookDetailModel(book, bgMusic, bookPage)
    }

    /**
     * Both use cases are disposed here, so a request still pending when the screen is destroyed
     * does not reach the view through these subscribers.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        bookListUseCase.dispose()
        bookCombinationDetailUseCase.dispose()
    }


    /**
     * Inner class, so its callbacks can reach view and showListInView.
     */
    private inner class ListSubscriber : DefaultSubscriber<BookListBusiness>() {

        override fun onNext(bussiness: BookListBusiness?) {
            super.onNext(bussiness)
            // A null result or null books does nothing, which leaves the loading view showing.
            bussiness?.books?.let {
                showListInView(it)
            }
        }

        /**
         * Any failure while loading the list shows the error view.
         */
        override fun onError(throwable: Throwable) {
            super.onError(throwable)
            view.showErrorView()
        }

    }

    /**
     * Carries the name from save to combinationSuccess, because the use case returns only the
     * details.
     */
    private inner class CombinationSubscriber(private val combinationName: String) :
        DefaultSubscriber<List<BookDetailBusiness>>() {

        override fun onNext(list: List<BookDetailBusiness>?) {
            super.onNext(list)
            // A null list skips combinationSuccess, so the loading dialog stays open.
            list?.let {
                combinationSuccess(combinationName, it)
            }
        }

        /**
         * A failure only closes the dialog; the view is not told the save failed.
         */
        override fun onError(throwable: Throwable) {
            super.onError(throwable)
            view.hideLoadingDialog()
        }
    }

}

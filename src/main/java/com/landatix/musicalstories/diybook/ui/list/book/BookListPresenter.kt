/*
 * Drives a book list screen: it loads the books of one type, removes or copies a single book, and
 * reports each outcome to a BookListView. Each public method first shows a loading view or dialog,
 * then hands an anonymous DefaultSubscriber to a use case. That subscriber routes onNext or
 * onError to a private success or error handler, which updates the view. The three use cases are
 * disposed when the lifecycle owner is destroyed.
 */
package com.landatix.musicalstories.diybook.ui.list.book

import androidx.lifecycle.LifecycleOwner
import com.landatix.base.subscriber.DefaultSubscriber
import com.landatix.base.ui.presenter.BasePresenter
import com.landatix.domain.entity.bean.diybook.book.BookListBusiness
import com.landatix.domain.entity.bean.diybook.book.BookPage
import com.landatix.domain.interactor.diybook.book.CopyBookUseCase
import com.landatix.domain.interactor.diybook.book.GetBookListUseCase
import com.landatix.domain.interactor.diybook.book.RemoveBookUseCase
import com.landatix.musicalstories.diybook.mapper.book.BookDataMapper
import com.landatix.musicalstories.diybook.mapper.book.BookPageDataMapper
import com.landatix.musicalstories.diybook.model.BookType
import com.landatix.musicalstories.diybook.model.book.BookModel
import com.fenmenix.common.utils.LogUtil
import javax.inject.Inject

class BookListPresenter @Inject constructor(
    private val getBookListUseCase: GetBookListUseCase,
    private val removeBookUseCase: RemoveBookUseCase,
    private val copyBookUseCase: CopyBookUseCase,
    private val bookModelDataMapper: BookDataMapper,
    private val bookPageModelMapper: BookPageDataMapper
) : BasePresenter<BookListView>() {

    /**
     * bookType.value is the only parameter passed to the use case; a null result from onNext is
     * skipped rather than forwarded to the success handler.
     */
    fun initialize(bookType: BookType) {
        view.showLoadingView()
        val mBookSubscriber = object : DefaultSubscriber<BookListBusiness?>() {
            override fun onNext(t: BookListBusiness?) {
                super.onNext(t)
                t?.let { onBookListSuccess(it) }
            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                onBookListError(throwable)
            }
        }
        getBookListUseCase.execute(mBookSubscriber, GetBookListUseCase.Params.forParams(bookType.value))
    }

    private fun onBookListSuccess(bookListBusiness: BookListBusiness) {
        // The count is rendered before the empty check, so an empty result still shows a count of
        // 0 beside the empty view.
        view.renderBookCount(bookListBusiness.books.size)
        if (bookListBusiness.books.isNullOrEmpty()) {
            view.showEmptyView()
        } else {
            view.showContent()
            // Only the books are mapped to BookModel; existMediaBookIds is passed through
            // unchanged.
            view.renderBookList(
                this.bookModelDataMapper.transform(bookListBusiness.books),
                bookListBusiness.existMediaBookIds
            )
        }
    }


    private fun onBookListError(e: Throwable) {
        view.showErrorView()
        LogUtil.e(e, e.message ?: "获取book列表失败")
    }

    /**
     * Requires book.id to be non-null, since the !! at the execute call throws otherwise.
     */
    fun removeBook(book: BookModel) {
        view.showLoadingDialog("删除中...")
        val mBookSubscriber = object : DefaultSubscriber<Boolean?>() {
            override fun onNext(t: Boolean?) {
                super.onNext(t)
                // The emitted Boolean is not inspected, so any emission is handled as a successful
                // removal.
                onRemoveBookSuccess(book)
            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                onRemoveBookError(throwable)
            }
        }
        removeBookUseCase.execute(mBookSubscriber, RemoveBookUseCase.Params.forParams(book.id!!))
    }

    private fun onRemoveBookSuccess(book: BookModel) {
        view.hideLoadingDialog()
        view.bookRemoveSuccess(book)
        // The count is read back from the view after bookRemoveSuccess, so it reflects the list
        // without the removed book: for example, removing the last of 1 book gives 0, which then
        // shows the empty view.
        view.renderBookCount(view.getListBookCount())
        if (view.getListBookCount() <= 0) view.showEmptyView()
    }

    /**
     * On failure the list is left as it was; only the dialog is closed and the error logged.
     */
    private fun onRemoveBookError(e: Throwable) {
        view.hideLoadingDialog()
        LogUtil.e(e, e.message ?: "删除book失败")
    }

    fun copyBook(book: BookModel) {
        view.showLoadingDialog("正在复制...")
        val mBookSubscriber = object : DefaultSubscriber<List<BookPage>?>() {
            override fun onNext(diyBookList: List<BookPage>?) {
                super.onNext(diyBookList)
                diyBookList?.let {
                    onCopyBookSuccess(book, it)
                }
            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                onCopyBookError(throwable)
            }
        }
        copyBookUseCase.execute(mBookSubscriber, CopyBookUseCase.Params.forParams(book.id!!))
    }

    /**
     * The copied pages are mapped to page models and handed to the view together with the source
     * book.
     */
    private fun onCopyBookSuccess(book: BookModel, diyBookList: List<BookPage>) {
        view.hideLoadingDialog()
        view.bookCopySuccess(book, this.bookPageModelMapper.transform(diyBookList))
    }

    private fun onCopyBookError(e: Throwable) {
        view.hideLoadingDialog()
        LogUtil.e(e, e.message ?: "复制book失败")
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        getBookListUseCase.dispose()
        removeBookUseCase.dispose()
        copyBookUseCase.dispose()
    }

}

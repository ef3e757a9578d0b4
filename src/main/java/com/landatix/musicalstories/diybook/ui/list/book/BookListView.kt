/*
 * Lists the calls BookListPresenter makes on its screen: rendering the count and list, reporting
 * copy and removal results, and reading back how many books are currently listed.
 */
package com.landatix.musicalstories.diybook.ui.list.book

import com.landatix.base.ui.view.BaseView
import com.landatix.musicalstories.diybook.model.book.BookModel
import com.landatix.musicalstories.diybook.model.book.BookPageModel

interface BookListView : BaseView {
    fun renderBookCount(count: Int)

    fun renderBookList(books: List<BookModel>, existMediaBookIds: List<Long>)

    fun bookCopySuccess(book: BookModel, bookPages: List<BookPageModel>)

    fun bookRemoveSuccess(book: BookModel)

    fun getListBookCount(): Int
}

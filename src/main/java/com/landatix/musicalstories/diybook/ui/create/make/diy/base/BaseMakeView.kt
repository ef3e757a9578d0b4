/*
 * Screen contract the presenter reads the cover path, front page and ordered inner pages from, and
 * tells once the book has been saved.
 */
package com.landatix.musicalstories.diybook.ui.create.make.diy.base

import com.landatix.base.ui.view.BaseView
import com.landatix.musicalstories.diybook.model.book.BookModel
import com.landatix.musicalstories.diybook.model.book.BookPageModel

interface BaseMakeView : BaseView {

    val makeBookCoverPath: String?

    val makeBookFront: BookPageModel

    val makeBookPages: List<BookPageModel>

    fun saveBookSuccess(book: BookModel)

}

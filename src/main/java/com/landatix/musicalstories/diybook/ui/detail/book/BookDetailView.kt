/*
 * Declares the screen callbacks that BookDetailPresenter calls: one to render the loaded book and
 * one for each successful save or removal of a resource, text or background music.
 */
package com.landatix.musicalstories.diybook.ui.detail.book

import com.landatix.base.ui.view.BaseView
import com.landatix.musicalstories.diybook.model.book.BookBgMusicModel
import com.landatix.musicalstories.diybook.model.book.BookModel
import com.landatix.musicalstories.diybook.model.book.BookPageModel
import com.landatix.musicalstories.diybook.model.book.BookResModel
import com.landatix.musicalstories.diybook.model.book.BookTextModel

interface BookDetailView : BaseView {
    /**
     * bookBgMusic is null when the presenter's mapper produced no music model for the book.
     */
    fun renderBook(book: BookModel, pages: List<BookPageModel>, bookBgMusic: BookBgMusicModel?)
    fun saveResSuccess(bookRes: BookResModel)
    fun removeResSuccess(bookRes: BookResModel)
    fun saveTextSuccess(bookText: BookTextModel)
    fun removeTextSuccess(bookText: BookTextModel)
    fun saveBgMusicSuccess(bookBgMusic: BookBgMusicModel)
    fun removeBgMusicSuccess(bookBgMusic: BookBgMusicModel)
}

/*
 * The presenter drives this view contract: it receives mapped pages, optional background music,
 * and a book count.
 */
package com.landatix.musicalstories.diybook.ui.pp.part

import com.landatix.base.ui.view.BaseView
import com.landatix.musicalstories.diybook.model.book.BookBgMusicModel
import com.landatix.musicalstories.diybook.model.book.BookPageModel

interface BookPartView : BaseView {

    fun renderBook(pages: List<BookPageModel>, bookBgMusic: BookBgMusicModel?)

    fun renderBookCount(count: Long)
}

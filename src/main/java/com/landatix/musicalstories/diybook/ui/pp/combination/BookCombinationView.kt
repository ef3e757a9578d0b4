/*
 * Callbacks the combination presenter uses to give the screen a mapped book list and a finished
 * combination.
 */
package com.landatix.musicalstories.diybook.ui.pp.combination

import com.landatix.base.ui.view.BaseView
import com.landatix.musicalstories.diybook.model.CombinationModel
import com.landatix.musicalstories.diybook.model.book.BookModel

interface BookCombinationView : BaseView {

    fun renderBookList(books: List<BookModel>)

    fun combinationComplete(combination: CombinationModel)

}

/*
 * Callbacks through which BookPageListPresenter reports finished saves and removals. The row-level
 * callbacks receive the ViewHolder that started the request.
 */
package com.landatix.musicalstories.diybook.ui.pagelist

import androidx.recyclerview.widget.RecyclerView

import com.landatix.base.ui.view.BaseView
import com.landatix.musicalstories.diybook.model.book.BookBgMusicModel
import com.landatix.musicalstories.diybook.model.book.BookResModel
import com.landatix.musicalstories.diybook.model.book.BookTextModel

interface BookPageListView : BaseView {

    /**
     * Removal callbacks get back the model the caller passed in. Save callbacks get a model mapped
     * from the stored result.
     */
    fun saveResSuccess(holder: RecyclerView.ViewHolder, bookRes: BookResModel)
    fun removeResSuccess(holder: RecyclerView.ViewHolder, bookRes: BookResModel)

    fun saveTextSuccess(holder: RecyclerView.ViewHolder, bookText: BookTextModel)
    fun removeTextSuccess(holder: RecyclerView.ViewHolder, bookText: BookTextModel)

    fun saveBgMusicSuccess(bookBgMusic: BookBgMusicModel)
    fun removeBgMusicSuccess(bookBgMusic: BookBgMusicModel)

}

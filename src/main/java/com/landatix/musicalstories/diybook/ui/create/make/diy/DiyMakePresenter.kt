/*
 * Gives the make screen a book name and, for WORK books, a saved thumbnail. initialize shows a
 * caller-supplied name right away. Without one, it asks GetBookCountUseCase how many books of that
 * type exist, and InitSubscriber turns that count into a numbered default name or shows the error
 * view. handleExtendInfo adds the thumbnail step to the base presenter's hook, and onDestroy
 * disposes the count request.
 */
package com.landatix.musicalstories.diybook.ui.create.make.diy

import androidx.lifecycle.LifecycleOwner

import com.landatix.base.subscriber.DefaultSubscriber
import com.landatix.base.utils.ContextUtil
import com.landatix.base.utils.getBitmapFixedSize
import com.landatix.base.utils.recycleBitmap
import com.landatix.base.utils.saveBitmap
import com.landatix.domain.interactor.diybook.book.CreateBookUseCase
import com.landatix.domain.interactor.diybook.book.GetBookCountUseCase
import com.landatix.domain.interactor.diybook.book.tag.CreateBookTagUseCase
import com.landatix.musicalstories.diybook.R
import com.landatix.musicalstories.diybook.mapper.book.BookDataMapper
import com.landatix.musicalstories.diybook.mapper.book.BookTagDataMapper
import com.landatix.musicalstories.diybook.model.BookType
import com.landatix.musicalstories.diybook.model.book.BookModel
import com.landatix.musicalstories.diybook.ui.create.make.diy.base.BaseMakePresenter
import com.fenmenix.common.utils.FileUtil

import java.io.File

import javax.inject.Inject

class DiyMakePresenter
@Inject
constructor(createBookUseCase: CreateBookUseCase,
            createBookTagUseCase: CreateBookTagUseCase,
            private val bookCountUseCase: GetBookCountUseCase,
            bookModelDataMapper: BookDataMapper,
            bookTagModelDataMapper: BookTagDataMapper)
    : BaseMakePresenter<DiyMakeView>(createBookUseCase, createBookTagUseCase, bookModelDataMapper, bookTagModelDataMapper) {


    fun initialize(bookType: BookType, bookRecordName: String) {

        // isBlank is also true for an empty string, so only names with a non-whitespace character
        // skip the count lookup; "   " takes the default-name path.
        if (bookRecordName.isNotEmpty() && !bookRecordName.isBlank()) {
            view.showContent()
            view.renderBookName(bookRecordName)
            return
        }


        // No name yet: count existing books of this type to build a default one
        val type: Int
        // The use case takes the type as an integer: DIY is 0, NEWS is 1 and WORK is 2.
        when (bookType) {
            BookType.DIY -> type = 0
            BookType.NEWS -> type = 1
            BookType.WORK -> type = 2
        }

        bookCountUseCase.execute(InitSubscriber(bookType), GetBookCountUseCase.Params.forParams(type))
    }


    // Declared inner so its callbacks can reach the presenter's view.
    private inner class InitSubscriber(private val bookType: BookType) : DefaultSubscriber<Long>() {

        override fun onNext(aLong: Long?) {
            super.onNext(aLong)

            val bookName: String
            val context = ContextUtil.getInstance().context

            when (bookType) {
                // The next number is count + 1, padded to at least two digits: 4 existing books
                // give "05", and 123 give "124". A null count throws here because of !!.
                BookType.DIY -> bookName = String.format("我的%s%02d", context.getString(R.string.book_diy), aLong!! + 1)
                BookType.NEWS -> bookName = String.format("%s发布%02d", context.getString(R.string.book_news), aLong!! + 1)
                BookType.WORK -> bookName = String.format("%s%02d", context.getString(R.string.book_work), aLong!! + 1)
            }


            view.showContent()
            view.renderBookName(bookName)
        }

        /**
         * On failure no name is rendered, only the error view.
         */
        override fun onError(e: Throwable) {
            super.onError(e)
            view.showErrorView()
        }
    }

    override fun handleExtendInfo(book: BookModel) {
        super.handleExtendInfo(book)
        if (book.type === BookType.WORK) {
            saveThumbnail(book)
        }
    }

    // Creates the thumbnail folder under the book dir even when phone/1.jpg yields no bitmap. In
    // that case no file is written.
    private fun saveThumbnail(book: BookModel) {
        val thumbnailPath = book.dir + File.separator + "thumbnail"
        FileUtil.createOrExistsDir(thumbnailPath)
        val bitmap = getBitmapFixedSize(book.dir + File.separator + "phone/1.jpg", 325, 243)
        if (bitmap != null) {
            bitmap.saveBitmap(File(thumbnailPath, "thumbnail_1.jpg"))
        }
        // The bitmap is recycled right after saving because nothing else in this method uses it.
        if (bitmap != null) {
            bitmap.recycleBitmap()
        }
    }

    // Disposes the count request that initialize may have started, on top of the base presenter's
    // cleanup.
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        bookCountUseCase.dispose()
    }
}

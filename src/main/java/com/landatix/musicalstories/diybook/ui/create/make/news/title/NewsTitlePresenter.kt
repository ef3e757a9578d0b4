/*
 * Supplies a default name for a new book and writes its two thumbnail images when the book is
 * saved. A non-blank name passed to initialize is shown as is; otherwise the presenter asks
 * GetBookCountUseCase how many books of that type exist, and InitSubscriber formats the next
 * number into a name and sends it to the view. handleExtendInfo overrides the base presenter's
 * hook: it saves the view's two bitmaps into a thumbnail folder inside the book's directory. The
 * count query is disposed in onDestroy.
 */
package com.landatix.musicalstories.diybook.ui.create.make.news.title

import androidx.lifecycle.LifecycleOwner
import com.landatix.base.subscriber.DefaultSubscriber
import com.landatix.base.utils.ContextUtil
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

class NewsTitlePresenter @Inject constructor(
    createBookUseCase: CreateBookUseCase,
    createBookTagUseCase: CreateBookTagUseCase,
    private val bookCountUseCase: GetBookCountUseCase,
    bookModelDataMapper: BookDataMapper,
    bookTagModelDataMapper: BookTagDataMapper,
) : BaseMakePresenter<NewsTitleView>(
    createBookUseCase,
    createBookTagUseCase,
    bookModelDataMapper,
    bookTagModelDataMapper
) {

    fun initialize(bookType: BookType, bookRecordName: String) {
        // A name made only of whitespace counts as missing, so a new name is generated instead.
        if (bookRecordName.isNotEmpty() && !bookRecordName.isBlank()) {
            this.view.showContent()
            this.view.renderBookName(bookRecordName)
        } else {
            // The when has no else branch, so adding a BookType value will not compile until it is
            // given a code here.
            val type = when (bookType) {
                BookType.DIY -> 0
                BookType.NEWS -> 1
                BookType.WORK -> 2
            }
            // The count arrives in InitSubscriber.onNext, which shows the content only at that
            // point.
            bookCountUseCase.execute(InitSubscriber(bookType),GetBookCountUseCase.Params.forParams(type))
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Releases the count query together with the base presenter's resources.
        bookCountUseCase.dispose()
    }

    /**
     * Writes the big bitmap to thumbnail_1.jpg and the small one to thumbnail_2.jpg under
     * <book.dir>/thumbnail. Each bitmap is recycled right after saving, so the view must hand out
     * bitmaps it will not draw again.
     */
    override fun handleExtendInfo(book: BookModel) {
        val dir = book.dir + File.separator + "thumbnail"
        // The folder is created first so that saving into it does not fail.
        FileUtil.createOrExistsDir(dir)
        val bitmap1 = view.getThumbnailBigBitmap()
        bitmap1.saveBitmap(File(dir, "thumbnail_1.jpg"))
        bitmap1.recycleBitmap()

        val bitmap2 = view.getThumbnailSmallBitmap()
        bitmap2.saveBitmap(File(dir, "thumbnail_2.jpg"))
        bitmap2.recycleBitmap()
    }

    /**
     * Holds the requested type so onNext can choose the right name pattern.
     */
    private inner class InitSubscriber(private val bookType: BookType) :
        DefaultSubscriber<Long>() {
        override fun onNext(number: Long?) {
            super.onNext(number)
            // The next number is the count plus one, padded to at least two digits: a count of 4
            // gives "05", and a count of 123 gives "124". A null count throws at the !! operator.
            val bookName = when (bookType) {
                BookType.DIY -> String.format(
                    "我的%s%02d", ContextUtil.getInstance().context.getString(R.string.book_diy),
                    (number!! + 1)
                )
                BookType.NEWS -> String.format(
                    "%s发布%02d", ContextUtil.getInstance().context.getString(R.string.book_news),
                    (number!! + 1)
                )
                BookType.WORK -> String.format(
                    "%s%02d", ContextUtil.getInstance().context.getString(R.string.book_work),
                    (number!! + 1)
                )
            }
            this@NewsTitlePresenter.view.showContent()
            this@NewsTitlePresenter.view.renderBookName(bookName)
        }

        /**
         * A failed count shows the error view instead of a name.
         */
        override fun onError(exception: Throwable) {
            super.onError(exception)
            this@NewsTitlePresenter.view.showErrorView()
        }
    }
}

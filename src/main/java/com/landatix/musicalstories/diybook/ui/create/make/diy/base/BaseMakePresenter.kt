/*
 * Saves a handmade book in three chained asynchronous steps, and each step starts only from the
 * success callback of the one before it. First a book record is created from the given name, type
 * and template. Next the tags of the front page and the inner pages are stored, keyed by page
 * number. Last, on an IO thread, each page is drawn as a watermarked image into the phone and pc
 * folders and the source images are copied into the original folder. The page data comes from the
 * view at the tag step and again on the IO thread. An error in the create or tag step hides the
 * loading dialog.
 */
package com.landatix.musicalstories.diybook.ui.create.make.diy.base

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.landatix.base.provider.user.UserProvider
import com.landatix.base.subscriber.DefaultSubscriber
import com.landatix.base.ui.presenter.BasePresenter
import com.landatix.base.utils.ContextUtil
import com.landatix.base.utils.getBitmap
import com.landatix.base.utils.getCircleBitmap
import com.landatix.base.utils.recycleBitmap
import com.landatix.base.utils.saveBitmap
import com.landatix.base.utils.viewToBitmap
import com.landatix.domain.entity.bean.diybook.book.Book
import com.landatix.domain.entity.bean.diybook.book.BookTag
import com.landatix.domain.interactor.diybook.book.CreateBookUseCase
import com.landatix.domain.interactor.diybook.book.tag.CreateBookTagUseCase
import com.landatix.musicalstories.diybook.R
import com.landatix.musicalstories.diybook.mapper.book.BookDataMapper
import com.landatix.musicalstories.diybook.mapper.book.BookTagDataMapper
import com.landatix.musicalstories.diybook.model.BookTemplateModel
import com.landatix.musicalstories.diybook.model.BookType
import com.landatix.musicalstories.diybook.model.book.BookModel
import com.landatix.musicalstories.diybook.model.book.BookPageModel
import com.landatix.musicalstories.diybook.util.contractBookImageRatio
import com.fenmenix.common.utils.FileUtil
import com.fenmenix.common.utils.LogUtil
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject

open class BaseMakePresenter<V : BaseMakeView> @Inject constructor(
    private val createBookUseCase: CreateBookUseCase,
    private val createBookTagUseCase: CreateBookTagUseCase,
    private val bookModelDataMapper: BookDataMapper,
    private val bookTagModelDataMapper: BookTagDataMapper
) : BasePresenter<V>() {

    /**
     * Keeps the page-saving subscription so that onDestroy can dispose it; each call to
     * saveBookPages replaces it.
     */
    private var saveBookPagesDisposable: Disposable? = null


    /**
     * Starting point of the chain: shows the loading dialog and runs the create use case, whose
     * result comes back through CreateBookSubscriber.
     */
    fun saveBook(
        bookRecordId: Long,
        name: String,
        type: BookType,
        template: BookTemplateModel,
        subtitle: String? = null
    ) {
        view.showLoadingDialog("保存中...")
        val params = CreateBookUseCase.Params.forParams(
            generateDiyBook(
                bookRecordId,
                name,
                type,
                template,
                subtitle
            )
        )
        createBookUseCase.execute(CreateBookSubscriber(), params)
    }

    private fun generateDiyBook(
        bookRecordId: Long,
        name: String,
        type: BookType,
        template: BookTemplateModel,
        subtitle: String?
    ): Book {
        // Each book gets its own folder under the app's external "diyBook/books" folder, named by
        // the current time in milliseconds, so saves made at different milliseconds do not share a
        // folder.
        val dir: String =
            File(ContextUtil.getInstance().context.getExternalFilesDir("diyBook/books"),
                System.currentTimeMillis().toString()).path
        // The id starts as null; saveBookTags later reads book.id with !!, so it relies on the
        // book returned from the create step carrying an id.
        return bookModelDataMapper.transform(
            BookModel(
                id = null,
                recordId = bookRecordId,
                name = name,
                subtitle = subtitle,
                type = type,
                dir = dir,
                template = template,
                date = System.currentTimeMillis()
            )
        )
    }

    /**
     * Turns the created Book back into a BookModel and hands it to the tag step.
     */
    private inner class CreateBookSubscriber : DefaultSubscriber<Book>() {

        override fun onNext(book: Book) {
            super.onNext(book)
            saveBookTags(bookModelDataMapper.transform(book))
        }

        override fun onError(throwable: Throwable) {
            super.onError(throwable)
            view.hideLoadingDialog()
        }
    }

    /**
     * Map keys are page numbers that match the image file names written by saveImage: the front
     * page is 1 and the page at list index i is i + 2. For example, with three pages where only
     * the second has tags, the map holds 1 (if the front page has tags) and 3. Pages without tags
     * add no entry but still advance imageIndex, so the numbering stays in line. The LinkedHashMap
     * keeps the keys in ascending insertion order.
     */
    private fun saveBookTags(book: BookModel) {
        val bookTags = LinkedHashMap<Int, List<BookTag>>()

        val bookFront = view.makeBookFront
        if (!bookFront.tags.isNullOrEmpty()) {
            bookTags[1] = bookTagModelDataMapper.transformDiyBookTag(bookFront.tags)
        }

        val makePageList = view.makeBookPages
        var imageIndex = 0
        for (i in makePageList.indices) {
            if (!makePageList[i].tags.isNullOrEmpty()) {
                val tagList = bookTagModelDataMapper.transformDiyBookTag(makePageList[i].tags)
                bookTags[imageIndex + 2] = tagList
            }
            imageIndex++
        }

        // The !! throws if the created book has no id.
        val params = CreateBookTagUseCase.Params.forParams(book.id!!, bookTags)
        createBookTagUseCase.execute(object : DefaultSubscriber<Boolean>() {
            // Moves on to saving pages whatever Boolean the tag use case emits.
            override fun onNext(t: Boolean) {
                super.onNext(t)
                saveBookPages(book)
            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                view.hideLoadingDialog()
            }
        }, params)
    }


    private fun saveBookPages(book: BookModel) {
        // saveImage and handleExtendInfo run inside subscribe on Schedulers.io(). An exception
        // from either goes to the error consumer, which hides the dialog and logs; success hides
        // the dialog and reports the book. There is no observeOn, so both consumers run on that IO
        // thread.
        saveBookPagesDisposable = Flowable.create(object : FlowableOnSubscribe<Boolean> {
            @Throws(Exception::class)
            override fun subscribe(e: FlowableEmitter<Boolean>) {
                val flag: Boolean = saveImage(
                    book,
                    view.makeBookCoverPath,
                    view.makeBookFront,
                    view.makeBookPages
                )
                // Runs after every image is written and before success is emitted, so a subclass
                // sees the finished folder.
                handleExtendInfo(book)
                e.onNext(flag)
                e.onComplete()
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io())
            .subscribe(object : Consumer<Boolean> {
                override fun accept(t: Boolean) {
                    view.hideLoadingDialog()
                    view.saveBookSuccess(book)
                }
            }, object : Consumer<Throwable> {
                override fun accept(t: Throwable) {
                    view.hideLoadingDialog()
                    LogUtil.e(t, t.message ?: "")
                }
            })
    }

    /**
     * Hook for subclasses that does nothing by default; it is called on the IO thread, and
     * anything it throws ends the chain in the error consumer.
     */
    open fun handleExtendInfo(book: BookModel) {}

    private fun saveImage(
        book: BookModel,
        coverImagePath: String?,
        coverPage: BookPageModel,
        pages: List<BookPageModel>?
    ): Boolean {
        // Sets up the folder layout under book.dir: original, phone, pc and thumbnail subfolders.
        val originalDir = book.dir + File.separator + "original"
        FileUtil.createOrExistsDir(originalDir)
        val phoneDir = book.dir + File.separator + "phone"
        FileUtil.createOrExistsDir(phoneDir)
        val pcDir = book.dir + File.separator + "pc"
        FileUtil.createOrExistsDir(pcDir)
        val thumbnailDir = book.dir + File.separator + "thumbnail"
        FileUtil.createOrExistsDir(thumbnailDir)
        // ratio[0] and ratio[1] serve directly as the pixel width and height for every rendered
        // page, and the phone and pc copies get the same size.
        val ratio: Array<Int> =
            contractBookImageRatio(ContextUtil.getInstance().context, book.template)
        val width = ratio[0]
        val height = ratio[1]
        var imageIndex = 0
        // A null or empty cover path picks the layout without a cover image; either way the front
        // page becomes 1.jpg in both phone and pc.
        if (coverImagePath.isNullOrEmpty()) {
            saveNotCoverBitmap(
                book,
                coverPage,
                File(phoneDir, "1.jpg"),
                width,
                height
            )
            saveNotCoverBitmap(
                book,
                coverPage,
                File(pcDir, "1.jpg"),
                width,
                height
            )
        } else {
            saveCoverBitmap(
                book,
                coverImagePath,
                coverPage,
                File(phoneDir, "1.jpg"),
                width,
                height
            )
            saveCoverBitmap(
                book,
                coverImagePath,
                coverPage,
                File(pcDir, "1.jpg"),
                width,
                height
            )
        }
        saveOriginalBitmap(coverPage, originalDir, 1)
        // imageIndex goes up before use, so the first page is saved as 2.jpg; two pages give 2.jpg
        // and 3.jpg, matching the tag keys from saveBookTags.
        pages?.forEach {
            imageIndex++
            savePageBitmap(it, File(phoneDir, "${imageIndex + 1}.jpg"), width, height)
            savePageBitmap(it, File(pcDir, "${imageIndex + 1}.jpg"), width, height)
            saveOriginalBitmap(it, originalDir, imageIndex + 1)
        }
        return true
    }

    /**
     * Copies the page's source image unchanged. The name is the page number, a dot and the
     * extension that FileUtil reads from the source path, so the original format is kept.
     */
    private fun saveOriginalBitmap(it: BookPageModel, originalDir: String, imageIndex: Int) {
        val originalPath =
            originalDir + File.separator + imageIndex + "." + FileUtil.getFileExtension(it.image.img)
        FileUtil.copyFile(it.image.img, originalPath)
    }

    /**
     * Builds the front page without a cover image by inflating a layout off-screen. It fills in
     * the page image, book name and app name plus "APP", and, when a user is found, the round
     * avatar and nickname. It then renders the view to a bitmap at the given size and writes it to
     * file.
     */
    private fun saveNotCoverBitmap(
        book: BookModel,
        page: BookPageModel,
        file: File,
        width: Int,
        height: Int
    ) {
        val context = ContextUtil.getInstance().context
        val view = LayoutInflater.from(context)
            .inflate(R.layout.book_page_watermark_not_cover_view, null, false)
        // The user provider is found by router path. The safe cast gives null if nothing matching
        // is registered, and then the avatar and name views keep their layout defaults.
        val user = (ARouter.getInstance().build("/user/userProvider")
            .navigation() as? UserProvider)?.getUser()
        view.findViewById<ImageView>(R.id.iv_image).setImageBitmap(getBitmap(page.image.img))
        view.findViewById<TextView>(R.id.tv_bookName).text = book.name
        view.findViewById<TextView>(R.id.tv_appName).text = context.getString(R.string.app_name) + "APP"
        user?.let {
            // If the avatar cannot be loaded as a round bitmap, the default avatar drawable is
            // shown.
            val userAvatarBitmap: Bitmap? = getCircleBitmap(it.avatar)
            if (userAvatarBitmap == null) {
                view.findViewById<ImageView>(R.id.iv_userAvatar)
                    .setImageResource(R.drawable.base_default_useravatar)
            } else {
                view.findViewById<ImageView>(R.id.iv_userAvatar).setImageBitmap(userAvatarBitmap)
            }

            view.findViewById<TextView>(R.id.tv_userName).text = it.nickname
        }
        // The view is never attached to a window, so it has no size until measured and laid out.
        // EXACTLY forces the template's width and height.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap = view.viewToBitmap()
        bitmap.saveBitmap(file)
        // The bitmap is recycled right after writing, since a new one is made for every image in
        // every folder.
        bitmap.recycleBitmap()
    }

    /**
     * Same steps as saveNotCoverBitmap, but with the cover layout, which also draws the image at
     * coverImagePath in iv_coverImage.
     */
    private fun saveCoverBitmap(
        book: BookModel,
        coverImagePath: String,
        page: BookPageModel,
        file: File,
        width: Int,
        height: Int
    ) {
        val context = ContextUtil.getInstance().context
        val view = LayoutInflater.from(context)
            .inflate(R.layout.book_page_watermark_cover_view, null, false)
        val user = (ARouter.getInstance().build("/user/userProvider")
            .navigation() as? UserProvider)?.getUser()
        view.findViewById<ImageView>(R.id.iv_image).setImageBitmap(getBitmap(page.image.img))
        view.findViewById<ImageView>(R.id.iv_coverImage).setImageBitmap(getBitmap(coverImagePath))
        view.findViewById<TextView>(R.id.tv_bookName).text = book.name
        view.findViewById<TextView>(R.id.tv_appName).text = context.getString(R.string.app_name) + "APP"
        user?.let {
            val userAvatarBitmap: Bitmap? = getCircleBitmap(it.avatar)
            if (userAvatarBitmap == null) {
                view.findViewById<ImageView>(R.id.iv_userAvatar)
                    .setImageResource(R.drawable.base_default_useravatar)
            } else {
                view.findViewById<ImageView>(R.id.iv_userAvatar).setImageBitmap(userAvatarBitmap)
            }

            view.findViewById<TextView>(R.id.tv_userName).text = it.nickname
        }
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap = view.viewToBitmap()
        bitmap.saveBitmap(file)
        bitmap.recycleBitmap()
    }

    /**
     * Draws an inner page with its image, app name and user details. Unlike the front page, it
     * carries no book name.
     */
    private fun savePageBitmap(page: BookPageModel, file: File, width: Int, height: Int) {
        val context = ContextUtil.getInstance().context
        val view = LayoutInflater.from(context)
            .inflate(R.layout.book_page_watermark_page_view, null, false)

        val user = (ARouter.getInstance().build("/user/userProvider")
            .navigation() as? UserProvider)?.getUser()
        view.findViewById<ImageView>(R.id.iv_image).setImageBitmap(getBitmap(page.image.img))
        view.findViewById<TextView>(R.id.tv_appName).text = context.getString(R.string.app_name) + "APP"

        user?.let {
            val userAvatarBitmap: Bitmap? = getCircleBitmap(it.avatar)
            if (userAvatarBitmap == null) {
                view.findViewById<ImageView>(R.id.iv_userAvatar)
                    .setImageResource(R.drawable.base_default_useravatar)
            } else {
                view.findViewById<ImageView>(R.id.iv_userAvatar).setImageBitmap(userAvatarBitmap)
            }

            view.findViewById<TextView>(R.id.tv_userName).text = it.nickname
        }

        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap = view.viewToBitmap()
        bitmap.saveBitmap(file)

        bitmap.recycleBitmap()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Disposing ends any pending create, tag or page-saving subscription when the owner is destroyed.
        createBookUseCase.dispose()
        createBookTagUseCase.dispose()
        saveBookPagesDisposable?.dispose()
    }
}

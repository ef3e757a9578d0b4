/*
 * Finishes the title screen of a news-type book. It shows two thumbnails cropped from the front
 * page image, plus a title and subtitle that are edited in dialogs, and hands saving to
 * NewsTitlePresenter. Launch data arrives in the @JvmField fields from Intent extras through
 * ARouter autowiring. Tapping a thumbnail starts a UCrop crop, and its result returns through
 * onActivityResult and replaces that thumbnail's path. The presenter reads the name, bitmaps,
 * cover path and pages back through the NewsTitleView overrides. On success, the activity routes
 * to /book/transition and closes itself and BookMakeActivity.
 */
package com.landatix.musicalstories.diybook.ui.create.make.news.title

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.landatix.base.ui.activity.ActivityManager
import com.landatix.base.ui.activity.BaseMvpActivity
import com.landatix.base.utils.loadImageNoneCacheDisk
import com.landatix.base.utils.toastShort
import com.landatix.base.utils.viewToBitmap
import com.landatix.musicalstories.diybook.databinding.BookActivityNewsMakeTitleBinding
import com.landatix.musicalstories.diybook.di.modulekit.DiyBookModuleKit
import com.landatix.musicalstories.diybook.model.BookTemplateModel
import com.landatix.musicalstories.diybook.model.BookType
import com.landatix.musicalstories.diybook.model.book.BookModel
import com.landatix.musicalstories.diybook.model.book.BookPageModel
import com.landatix.musicalstories.diybook.ui.create.make.BookMakeActivity
import com.landatix.musicalstories.diybook.ui.dialog.EditBookSubtitleTextDialog
import com.landatix.musicalstories.diybook.util.getEditTempCache
import com.fenmenix.common.utils.LogUtil
import com.yalantis.ucrop.UCrop
import java.io.File

class NewsTitleActivity : BaseMvpActivity<NewsTitlePresenter>(), NewsTitleView {

    @JvmField
    var bookRecordName: String = ""

    @JvmField
    var template: BookTemplateModel = BookTemplateModel.HORIZONTAL

    @JvmField
    var bookCoverPath: String? = null

    @JvmField
    var bookFrontPage: BookPageModel? = null

    @JvmField
    var bookPages: ArrayList<BookPageModel>? = null

    /**
     * Inflating also calls setContentView. The first access, in initializeListener during
     * onCreate, is what puts the layout on screen.
     */
    private val binding by lazy {
        BookActivityNewsMakeTitleBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    /**
     * Assigning a path also loads it into ivImage1 through loadImageNoneCacheDisk. The empty
     * initial value does not run the setter, so nothing is loaded until onCreate assigns a path.
     */
    private var bigThumbnail: String = ""
        set(value) {
            field = value
            binding.ivImage1.loadImageNoneCacheDisk(this, value)
        }

    private var smallThumbnail: String = ""
        set(value) {
            field = value
            binding.ivImage2.loadImageNoneCacheDisk(this, value)
        }

    
    override fun generateInjector() {
        DiyBookModuleKit.getInstance().activityPlus().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeListener()

        // Both thumbnails start as the same front page image, and each is later cropped to its own
        // ratio. A null page or image gives an empty path.
        bigThumbnail = bookFrontPage?.image?.img ?: ""
        smallThumbnail = bookFrontPage?.image?.img ?: ""

        presenter.initialize(BookType.NEWS, bookRecordName)
    }

    private fun initializeListener() {
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        //大图点击裁剪
        binding.ivImage1.setOnClickListener {
            // 355:160 is the large thumbnail's aspect ratio. Each crop starts again from the
            // original front page image, not from the previous crop.
            cropImage(bookFrontPage?.image?.img ?: "", 355F, 160F, CROP_IMAGE1)
        }

        //小图点击裁剪
        binding.ivImage2.setOnClickListener {
            // The small thumbnail is cropped at 80:60. Its own request code lets onActivityResult
            // update ivImage2 rather than ivImage1.
            cropImage(bookFrontPage?.image?.img ?: "", 80F, 60F, CROP_IMAGE2)
        }

        //修改的同时，同步修改此处的标题
        binding.tvDynamicTitle1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Mirrors every change of the first title into tvDynamicTitle2. Both renderBookName
            // and the edit dialog therefore update the second copy too.
            override fun afterTextChanged(s: Editable?) {
                binding.tvDynamicTitle2.text = s?.toString()
            }

        })

        //修改动态信息标题
        binding.tvDynamicTitle1.setOnClickListener {
            // The dialog opens with the current title and writes the result back to
            // tvDynamicTitle1, where the watcher above copies it on. A maxLength of 50 is given to
            // the dialog for the title.
            EditBookSubtitleTextDialog(binding.tvDynamicTitle1.text.toString()) { s ->
                binding.tvDynamicTitle1.text = s
            }.apply {
                maxLength = 50
                show(supportFragmentManager)
            }
        }

        //副标题为空时显示提示
        binding.tvDynamicSubtitle1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                binding.tvDynamicSubtitleHint.visibility = if (s.isNullOrEmpty()) View.VISIBLE else View.GONE
            }

        })

        //修改动态信息副标题
        binding.tvDynamicSubtitle1.setOnClickListener {
            EditBookSubtitleTextDialog(binding.tvDynamicSubtitle1.text.toString()) { s ->
                binding.tvDynamicSubtitle1.text = s
            }.apply {
                // The subtitle gets a larger limit of 80 than the title's 50.
                maxLength = 80
                show(supportFragmentManager)
            }
        }


        //保存
        binding.saveButton.setOnClickListener {
            // Only the title is trimmed. A title of "   " is rejected, but a subtitle of "   "
            // passes and is saved as typed.
            if (binding.tvDynamicTitle1.text?.toString()?.trim().isNullOrEmpty()) {
                toastShort("动态信息标题不能为空")
            } else if (binding.tvDynamicSubtitle1.text?.toString().isNullOrEmpty()) {
                toastShort("动态信息副标题不能为空")
            } else {
                save()
            }
        }

    }

    /**
     * Asks for confirmation because the images cannot be changed after saving. Only the positive
     * button calls presenter.saveBook, and setCancelable(false) stops Back or an outside tap from
     * closing the dialog.
     */
    private fun save() {
        AlertDialog.Builder(this)
            .setTitle("提示")
            .setMessage("确认后，图片将不能添加和修改")
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { dialog, which ->
                presenter.saveBook(0, binding.tvDynamicTitle1.text.toString(), BookType.NEWS, template, binding.tvDynamicSubtitle1.text?.toString())
            }
            .setCancelable(false)
            .create().show()
    }

    /**
     * 图片截取
     */
    private fun cropImage(path: String, width: Float, height: Float, requestCode: Int) {
        val sourceUri = Uri.fromFile(File(path))
        // Each crop writes to a new millisecond-timestamped JPEG in the edit temp cache, so
        // repeated crops go to separate files.
        val destinationUri = Uri.fromFile(File(getEditTempCache(), "${System.currentTimeMillis()}.jpg"))
        UCrop.of(sourceUri, destinationUri)
            .withAspectRatio(width, height)
            .withOptions(UCrop.Options().apply { setHideBottomControls(true) })
            .start(this, requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled crop, or one with no data, keeps the previous thumbnail. A missing output
        // URI sets the path to "". Request codes other than the two crop codes are ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            val path = UCrop.getOutput(data)?.path ?: ""
            when (requestCode) {
                CROP_IMAGE1 -> bigThumbnail = path
                CROP_IMAGE2 -> smallThumbnail = path
            }
        }
    }

    override fun renderBookName(name: String) {
        binding.tvDynamicTitle1.text = name
    }

    override fun getThumbnailBigBitmap(): Bitmap {
        // The presenter gets a Bitmap made from the ImageView itself through viewToBitmap, so it
        // receives the image as displayed rather than the file.
        return binding.ivImage1.viewToBitmap()
    }

    override fun getThumbnailSmallBitmap(): Bitmap {
        return binding.ivImage2.viewToBitmap()
    }

    override val makeBookCoverPath: String? get() {
        return bookCoverPath
    }

    override val makeBookFront: BookPageModel get() {
        // Requires the bookFrontPage extra. If it was absent, the non-null assertion throws
        // NullPointerException when the presenter reads this.
        return bookFrontPage!!
    }

    override val makeBookPages: ArrayList<BookPageModel> get() {
        // Likewise requires the "pages" extra to have been present.
        return bookPages!!
    }

    override fun saveBookSuccess(book: BookModel) {
        LogUtil.i("动态book保存成功:$book")

        // Opens the transition screen with the saved book, then closes BookMakeActivity through
        // ActivityManager and finishes this activity.
        ARouter.getInstance()
            .build("/book/transition")
            .withParcelable("book", book)
            .navigation()
        ActivityManager.getInstance().finishActivity(BookMakeActivity::class.java)
        finish()
    }

    companion object {
        /**
         * These request codes are distinct so that onActivityResult routes each crop to its own
         * thumbnail.
         */
        const val CROP_IMAGE1 = 100
        const val CROP_IMAGE2 = 101
    }
}

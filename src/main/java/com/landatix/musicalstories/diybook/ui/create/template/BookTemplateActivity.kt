/*
 * Lets the user pick a page template and then photos, and hands both to the book-making screen.
 * onCreate lists the templates for the injected bookType. A tap on a template stores it and opens
 * a multi-select gallery. The picked images come back through onActivityResult and are turned into
 * pages with their measured sizes. Those pages, the template and the injected record fields are
 * sent to the "/book/make" route, and then this activity closes. bookTemplate is set before the
 * gallery opens because it is only read later, when the result arrives.
 */
package com.landatix.musicalstories.diybook.ui.create.template

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.landatix.base.ui.activity.BaseStateActivity
import com.landatix.musicalstories.diybook.databinding.BookActivityTemplateBinding
import com.landatix.musicalstories.diybook.di.modulekit.DiyBookModuleKit
import com.landatix.musicalstories.diybook.model.BookTemplateModel
import com.landatix.musicalstories.diybook.model.BookType
import com.landatix.musicalstories.diybook.model.book.BookImageModel
import com.landatix.musicalstories.diybook.model.book.BookPageModel
import com.landatix.musicalstories.diybook.util.getJustDecodeBoundsOptions
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType

import java.io.File

class BookTemplateActivity : BaseStateActivity() {

    /**
     * Inflation and setContentView both happen on first access, which is the setupToolbar call in
     * onCreate.
     */
    private val binding: BookActivityTemplateBinding by lazy {
        BookActivityTemplateBinding.inflate(layoutInflater).apply { setContentView(root) }
    }

    @JvmField
    @Autowired
    var bookRecordId: Long = 0L

    @JvmField
    @Autowired
    var bookRecordName: String? = null

    /**
     * Decides which set of template images the adapter shows, and is passed on unchanged to the
     * next screen.
     */
    @JvmField
    @Autowired
    var bookType: BookType = BookType.DIY

    /**
     * Caps how many images can be picked, and so how many pages are created.
     */
    private val maxPageCount: Int = 16

    /**
     * Starts as HORIZONTAL, but every template tap overwrites it before the gallery opens, so the
     * value sent on is the last template tapped.
     */
    private var bookTemplate: BookTemplateModel = BookTemplateModel.HORIZONTAL

    override fun generateInjector() {
        DiyBookModuleKit.getInstance().activityPlus().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar(binding.toolbar)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The callback stores the chosen template first and only then opens the gallery.
        binding.recyclerView.adapter = BookTemplateAdapter(this, bookType) {bookTemplate = it
            selectImage()}
    }

    /**
     * Multi-select is capped at maxPageCount and compression is on, which is why
     * imageSelectedResult reads compressPath.
     */
    private fun selectImage() {
        // The request code must match the check in onActivityResult.
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
            .isCamera(true) //显示拍照按钮
            .selectionMode(PictureConfig.MULTIPLE) //多选
            .previewImage(true) // 是否可预览图片
            .enableCrop(false) // 是否裁剪
            .compress(true) // 是否压缩
            .minimumCompressSize(100)
            .maxSelectNum(maxPageCount)
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }


    /**
     * 选择图片返回结果
     */
    private fun imageSelectedResult(data: Intent) {
        // When no result list is returned, nothing happens and this screen stays open; otherwise
        // each picked item becomes one page, in selection order.
        PictureSelector.obtainMultipleResult(data)?.let {
                val pages = arrayListOf<BookPageModel>()
                it.forEach {media->

                    val options = File(media.compressPath).getJustDecodeBoundsOptions()
                    // Only the image part of the page is filled; the numeric field is 0 and the
                    // other three fields are null.
                    pages.add(
                        BookPageModel(
                            0,
                            BookImageModel(media.compressPath,
                                options.outWidth.toFloat(),
                                options.outHeight.toFloat()),
                            null,
                            null,
                            null
                        ))
                }

                // The extra keys match this activity's own field names, so the next screen
                // receives the same record id, name and type, plus the template and pages.
                ARouter.getInstance().build("/book/make")
                    .withLong("bookRecordId", bookRecordId)
                    .withString("bookRecordName", bookRecordName)
                    .withSerializable("bookType", bookType)
                    .withSerializable("template", bookTemplate)
                    .withParcelableArrayList("pages",pages)
                    .navigation()
                // Finishing here means going back from the make screen does not return to template
                // selection.
                finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks, other request codes and a null data intent all leave the screen as it
        // is.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK) {
            data?.let { imageSelectedResult(it) }
        }
    }
}

/*
 * Edits one book page's image. The presenter loads the page's bitmap, and the activity shows it
 * together with the page's tags. Toolbar operations either call presenter transforms or open the
 * splice and crop screens for a result, and those results go back to the presenter. Presenter
 * callbacks replace the shown bitmap, and a successful save returns the updated page and its
 * number to the caller.
 */
package com.landatix.musicalstories.diybook.ui.create.process.edit

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.landatix.base.ui.activity.BaseMvpActivity
import com.landatix.base.utils.toastShort
import com.landatix.musicalstories.diybook.R
import com.landatix.musicalstories.diybook.databinding.BookActivityEditImageBinding
import com.landatix.musicalstories.diybook.di.modulekit.DiyBookModuleKit
import com.landatix.musicalstories.diybook.model.BookTemplateModel
import com.landatix.musicalstories.diybook.model.ImageOperation
import com.landatix.musicalstories.diybook.model.book.BookImageModel
import com.landatix.musicalstories.diybook.model.book.BookPageModel
import com.landatix.musicalstories.diybook.model.book.BookTagModel
import com.landatix.musicalstories.diybook.ui.create.process.crop.BookImageCropActivity
import com.landatix.musicalstories.diybook.ui.create.process.splicing.BookImageSplicingActivity
import com.landatix.musicalstories.diybook.ui.dialog.EditBookTagDialog
import com.landatix.musicalstories.diybook.util.contractBookImageRatio
import com.landatix.musicalstories.diybook.util.getJustDecodeBoundsOptions
import com.jakewharton.rxbinding3.view.clicks
import com.trello.rxlifecycle3.android.ActivityEvent
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarX
import java.io.File
import java.util.concurrent.TimeUnit

class BookImageEditActivity : BaseMvpActivity<BookImageEditPresenter>(),
	BookImageEditView {
	/**
	 * Read from the intent extra "bookPageNumber". It titles the screen and is sent back with
	 * splice and save results.
	 */
	@Autowired(name = "bookPageNumber")
	@JvmField
	var pageNumber: Int = 0
	/**
	 * Treated as required: getPage asserts non-null, so a launch without a "page" extra crashes on
	 * first use.
	 */
	@Autowired(name = "page")
	@JvmField
	var bookPage: BookPageModel? = null
	@Autowired(name = "bookTemplate")
	@JvmField
	var bookTemplate: BookTemplateModel = BookTemplateModel.HORIZONTAL
	/**
	 * Set only in updateBitmap; getCurrentBitmap throws if the presenter reads it before the first
	 * load.
	 */
	private lateinit var currentBitmap: Bitmap
	// Inflated via the binding's static inflate method, then set as the content view
	private val binding: BookActivityEditImageBinding by lazy {
		(BookActivityEditImageBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
			.invoke(null, layoutInflater) as BookActivityEditImageBinding).apply {
			setContentView(root)
		}
	}

	private fun getPage(): BookPageModel = bookPage!!

	override fun onCreate(savedInstanceState: Bundle?) {
		// Injection runs first because onCreate ends by calling the presenter.
		DiyBookModuleKit.instance.activityPlus().inject(this)
		super.onCreate(savedInstanceState)
		UltimateBarX.with(this).transparent().applyStatusBar()
		// Pads the header views so they sit below the now-transparent status bar.
		UltimateBarX.addStatusBarTopPadding(binding.btnBack)
		UltimateBarX.addStatusBarTopPadding(binding.tvTitle)
		UltimateBarX.addStatusBarTopPadding(binding.btnSave)
		binding.tvTitle.text = getString(R.string.book_page_number, pageNumber)
		initListener()
		initOption()
		binding.bookImageView.setTags(getPage().tags)
		presenter.loadBitmap(getPage().image.img)
	}

	private fun initOption() {
		binding.bookImageOption.layoutManager =
			LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
		binding.bookImageOption.adapter = BookImageEditOptionAdapter(
			this, bookTemplate
		).apply {
			setItemClickListener { imageOperation ->
				when (imageOperation) {
					ImageOperation.SPLICE -> presenter.splicingImage()
					ImageOperation.REPLACE -> presenter.replaceImage()
					ImageOperation.CLIP -> presenter.cropImage()
					ImageOperation.TAG -> {
						val count = binding.bookImageView.getTags().size
						// Each existing tag shifts the default position down and right by 0.1: no
						// tags gives (0.5, 0.5), three tags give (0.8, 0.8).
						addTag(0.5f + 0.1f * count, 0.5f + 0.1f * count)
					}
					ImageOperation.ROTATE -> presenter.rotateImage(90f)
					ImageOperation.FLIP_H -> presenter.horizontalFlip()
					ImageOperation.FLIP_V -> presenter.verticalFile()
					else -> {
					}
				}
			}
		}
	}

	private fun initListener() {
		binding.btnBack.clicks().compose(
			bindUntilEvent(
				ActivityEvent.DESTROY
			)
		).subscribe {
			finish()
		}

		// throttleFirst drops repeat taps within 500 ms, so a double tap starts only one save.
		binding.btnSave.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
			.compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe {
				presenter.saveBitmap()
			}

		// The tap's x and y go to addTag as its percentX and percentY.
		binding.bookImageView.setSingleClickListener { x, y ->
			addTag(x, y)
		}

		// Reopens the tag dialog prefilled with the tag's text and rewrites that tag when the
		// dialog confirms.
		binding.bookImageView.setEditTextListener { item ->
			val dialog = EditBookTagDialog(item.content.toString())
			dialog.setAddListener {
				item.setTagText(it)
			}
			dialog.show(supportFragmentManager, "addTag")
		}
	}

	private fun addTag(percentX: Float, percentY: Float) {
		// Caps a page at five tags; further attempts only show a toast.
		if (binding.bookImageView.getTags().size >= 5) {
			toastShort("最多允许添加5个标签")
			return
		}
		val dialog = EditBookTagDialog(null)
		dialog.setAddListener {
			// Tags at or left of the horizontal middle get direction 1, the rest 0; for example, x
			// = 0.5 gives 1 and x = 0.6 gives 0.
			var left = if (percentX <= 0.5f) true else false
			binding.bookImageView.addTag(
				BookTagModel(
					percentX,
					percentY, it, if (left) 1 else 0
				)
			)
		}
		dialog.show(supportFragmentManager, "addTag")
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Results without data are not forwarded, so a cancelled child screen leaves the image
		// unchanged.
		data?.run {
			presenter.activityResult(requestCode, resultCode, data)
		}
	}

	override fun updateBitmap(bitmap: Bitmap) {
		currentBitmap = bitmap
		binding.bookImageView.setImage(bitmap)
	}

	override fun navigateSplicingUi(firstPath: String, secondPath: String) {
		val intent = Intent(this, BookImageSplicingActivity::class.java).putExtra(
			"pageNumber", pageNumber
		).putExtra("url0", firstPath).putExtra("url1", secondPath)
		startActivityForResult(intent, BookImageEditPresenter.SPLICING_REQUEST_CODE)
	}

	override fun navigateCropUi(path: String) {
		// The crop screen receives the template's target width and height, taken from indices 0
		// and 1 of the returned pair.
		val widthHeight = contractBookImageRatio(this, bookTemplate)
		val intent = Intent(this, BookImageCropActivity::class.java).putExtra(
			"width", widthHeight[0]
		).putExtra("height", widthHeight[1]).putExtra(
			"uri", path
		)
		startActivityForResult(intent, BookImageEditPresenter.CROP_REQUEST_CODE)
	}

	override fun saveBitmapSuccess(file: File) {
		// Only the bounds are decoded, which records the saved image's pixel size without loading
		// the bitmap.
		val options = getJustDecodeBoundsOptions(file)
		// Modifies the injected page object in place, then returns it as the "page" result.
		var page = getPage().apply {
			image = BookImageModel(file.path, options.outWidth.toFloat(), options.outHeight.toFloat())
			tags = binding.bookImageView.getTags().toMutableList()
		}
		val intent = Intent().putExtra("page", page).putExtra("pageNumber", pageNumber)
		setResult(Activity.RESULT_OK, intent)
		finish()
	}

	override fun getActivity(): BookImageEditActivity {
		return this
	}


	override fun getCurrentBitmap(): Bitmap = currentBitmap
}

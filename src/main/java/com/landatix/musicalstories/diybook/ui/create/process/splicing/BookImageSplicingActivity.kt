/*
 * Hosts a screen that shows two page images in a splicing view and lets the user edit whichever
 * one is selected. Edit-option taps and the Next button go to the presenter, which reads the
 * selected slot and bitmap back through this view's properties and pushes results into the
 * splicing view with setImage. A successful save returns the file path to the calling screen and
 * closes this one.
 */
package com.landatix.musicalstories.diybook.ui.create.process.splicing

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landatix.base.ui.activity.BaseMvpActivity
import com.landatix.musicalstories.diybook.R
import com.landatix.musicalstories.diybook.databinding.BookActivityImageSplicingBinding
import com.landatix.musicalstories.diybook.di.modulekit.DiyBookModuleKit
import com.landatix.musicalstories.diybook.model.ImageOperation
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarX
import java.io.File

class BookImageSplicingActivity : BaseMvpActivity<BookImageSplicingPresenter>(),
    BookImageSplicingView {

    /**
     * Lazy, so the layout is inflated and set as content on first access, which happens in
     * onCreate after super.onCreate; later accesses reuse the same binding.
     */
    private val binding by lazy {
        BookActivityImageSplicingBinding.inflate(layoutInflater).apply {
            setContentView(this.root)
        }
    }

    override val activity: BookImageSplicingActivity
        get() = this

    /**
     * The splicing view decides which of the two slots is selected, and the presenter reads this
     * index and currentBitmap whenever an edit starts or a picker or crop result returns.
     */
    override val currentIndex: Int
        get() = binding.bookSplicingView.getCurrentIndex()

    override val currentBitmap: Bitmap
        get() = binding.bookSplicingView.getCurrentImage()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the presenter field is set before the base
        // class and the rest of this method use it.
        DiyBookModuleKit.getInstance().activityPlus().inject(this)
        super.onCreate(savedInstanceState)
        val operator = UltimateBarX.with(this).transparent()
        operator.applyStatusBar()
        operator.applyNavigationBar()

        // The status and navigation bars are made transparent, so these top controls get padding
        // equal to the status bar height to stay below it.
        UltimateBarX.addStatusBarTopPadding(binding.btnBack)
        UltimateBarX.addStatusBarTopPadding(binding.tvTitle)
        UltimateBarX.addStatusBarTopPadding(binding.btnNext)

        val pageNumber = intent.getIntExtra("pageNumber", 0)
        val url0 = intent.getStringExtra("url0")
        val url1 = intent.getStringExtra("url1")

        // Only non-empty extras are kept, so if url0 is missing, url1 becomes element 0.
        val imagePaths: MutableList<String> = ArrayList()
        if (!url0.isNullOrEmpty()) {
            imagePaths.add(url0)
        }

        if (!url1.isNullOrEmpty()) {
            imagePaths.add(url1)
        }

        binding.tvTitle.text = getString(R.string.book_page_number, pageNumber)

        initEditOption()
        initListener()

        // Both loads run in the background, and each fills its own slot when it finishes, in
        // either order.
        presenter.loadBitmap(index = 0, path = imagePaths[0])
        presenter.loadBitmap(index = 1, path = imagePaths[1])

    }

    private fun initEditOption() {
        binding.editOption.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.editOption.adapter = ImageSplicingEditOptionAdapter(this).apply {
            // Each operation acts on the selected image. Rotation is always a quarter turn
            // clockwise, and operations without a branch do nothing.
            setItemClickListener { operation ->
                when (operation) {
                    ImageOperation.CLIP -> presenter.cropImage()
                    ImageOperation.ROTATE -> presenter.rotateImage(90f)
                    ImageOperation.FLIP_H -> presenter.horizontalFlip()
                    ImageOperation.FLIP_V -> presenter.verticalFile()
                    ImageOperation.REPLACE -> presenter.replaceImage()
                    else -> {

                    }
                }
            }
        }
    }

    private fun initListener() {
        binding.btnBack.setOnClickListener {
            finish()
        }

        binding.ibSwapButton.setOnClickListener {
            binding.bookSplicingView.swap()
        }

        // The presenter writes the combined bitmap from the splicing view to a temp file and then
        // calls saveBitmapSuccess.
        binding.btnNext.setOnClickListener {
            presenter.saveBitmap(binding.bookSplicingView.getSplicingBitmap())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results without data are dropped, so the presenter only sees picker and crop results
        // that carry an Intent.
        if (data != null) {
            presenter.activityResult(requestCode, resultCode, data)
        }
    }

    override fun updateBitmap(index: Int, bitmap: Bitmap) {
        binding.bookSplicingView.setImage(index, bitmap)
    }

    /**
     * Hands the saved file's path back to the calling screen under the extra key path.
     */
    override fun saveBitmapSuccess(file: File) {
        val result = Intent()
        result.putExtra("path", file.path)
        setResult(RESULT_OK, result)
        finish()
    }
}

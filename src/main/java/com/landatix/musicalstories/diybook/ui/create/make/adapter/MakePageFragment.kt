/*
 * Shows a DIY book's pages in a grid whose items can be dragged. The user can add pages from
 * gallery or camera images and can open an image-editing screen for a tapped page. Arguments
 * packed by newInstance are read in onCreate, and then onViewCreated builds the adapter from the
 * template, attaches drag handling and loads the pages. Two request codes route activity results
 * back: picked images become new pages, and edited results overwrite the image and tags of an
 * existing page. The pages, showUserGuide and scrollTop members rely on lateinit state set in
 * onViewCreated, so they work only after the view exists.
 */
package com.landatix.musicalstories.diybook.ui.create.make.adapter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.binioter.guideview.Guide
import com.binioter.guideview.GuideBuilder
import com.landatix.base.ui.fragment.BaseStateFragment
import com.landatix.base.utils.FragmentBindingDelegateRef
import com.landatix.musicalstories.diybook.R
import com.landatix.musicalstories.diybook.databinding.BookFragmentMakePageBinding
import com.landatix.musicalstories.diybook.model.BookTemplateModel
import com.landatix.musicalstories.diybook.model.book.BookImageModel
import com.landatix.musicalstories.diybook.model.book.BookPageModel
import com.landatix.musicalstories.diybook.ui.create.make.adapter.itemtouch.MakePageItemTouchCallback
import com.landatix.musicalstories.diybook.ui.create.make.adapter.itemtouch.MakePageLongTouchListener
import com.landatix.musicalstories.diybook.ui.create.make.guide.GuideComponent1
import com.landatix.musicalstories.diybook.util.contractBookImageRatio
import com.landatix.musicalstories.diybook.util.getJustDecodeBoundsOptions
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.fenmenix.common.utils.LogUtil
import java.io.File

class MakePageFragment : BaseStateFragment() {

    companion object {

        /**
         * The same keys are written by newInstance and read back in onCreate.
         */
        private const val ARG_BOOK_TEMPLATE = "bookTemplate"
        private const val ARG_BOOK_PAGES = "bookPages"

        /**
         * These request codes tell onActivityResult which screen returned.
         */
        private const val CHOOSE_PAGE_REQUEST_CODE = 101
        private const val PROCESS_PAGE_REQUEST_CODE = 102
        fun newInstance(
            template: BookTemplateModel,
            bookPages: List<BookPageModel>
        ): MakePageFragment {
            val fragment = MakePageFragment()
            val args = Bundle()
            args.putSerializable(ARG_BOOK_TEMPLATE, template)
            // The pages are copied into an ArrayList because putParcelableArrayList requires that
            // type.
            args.putParcelableArrayList(ARG_BOOK_PAGES, ArrayList(bookPages))
            fragment.arguments = args
            return fragment
        }
    }

    private val binding: BookFragmentMakePageBinding by FragmentBindingDelegateRef(
        BookFragmentMakePageBinding::class.java
    )

    private lateinit var bookTemplate: BookTemplateModel
    private lateinit var bookPages: MutableList<BookPageModel>

    private lateinit var bookMakeAdapter: MakePageAdapter
    private lateinit var layoutManager: GridLayoutManager

    /**
     * This reads the adapter's list, which reflects drags and additions, not the bookPages field.
     * Reading it before onViewCreated throws, since the adapter is lateinit.
     */
    val pages: List<BookPageModel>
        get() = bookMakeAdapter.bookPages

    override fun layoutId(): Int = R.layout.book_fragment_make_page

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both fields are assigned only when arguments exist, so the fragment must be built
        // through newInstance before onViewCreated reads them.
        arguments?.let {
            // A missing or differently typed template falls back to HORIZONTAL.
            bookTemplate =
                it.getSerializable(ARG_BOOK_TEMPLATE) as? BookTemplateModel
                    ?: BookTemplateModel.HORIZONTAL
            bookPages =
                it.getParcelableArrayList(ARG_BOOK_PAGES) ?: mutableListOf()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val (contentWidth, contentHeight) = contractBookImageRatio(mContext, bookTemplate)
        bookMakeAdapter = MakePageAdapter(
            mContext,
            contentWidth,
            contentHeight
        )
        // The long-touch listener receives the same helper, recycler view and adapter that the
        // drag callback works with.
        val callback = MakePageItemTouchCallback(bookMakeAdapter)
        val itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(binding.pagesRecyclerView)
        binding.pagesRecyclerView.addOnItemTouchListener(
            MakePageLongTouchListener(
                itemTouchHelper,
                binding.pagesRecyclerView,
                bookMakeAdapter
            )
        )
        // The horizontal template gets 2 columns and every other template gets 3.
        val spanCount: Int = if (bookTemplate == BookTemplateModel.HORIZONTAL) 2 else 3
        layoutManager = GridLayoutManager(context, spanCount)
        binding.pagesRecyclerView.layoutManager = layoutManager
        binding.pagesRecyclerView.adapter = bookMakeAdapter
        // Pages are handed over only after the adapter is attached to the recycler view.
        bookMakeAdapter.setBookPageCollection(bookPages)
        // Listeners are set last because initListener dereferences the adapter.
        initListener()
    }

    private fun initListener() {
        bookMakeAdapter.setAddClickListener {
            // The picker limit is the number of free slots. For example, a maxCount of 20 with 15
            // pages allows 5 more images.
            val maxCount = bookMakeAdapter.maxCount - bookMakeAdapter.bookPages.size
            // The picker allows multiple images and the camera, does not crop, and compresses
            // images. Its result arrives under CHOOSE_PAGE_REQUEST_CODE.
            PictureSelector.create(this@MakePageFragment)
                .openGallery(PictureMimeType.ofImage())
                .isCamera(true)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .enableCrop(false)
                .compress(true)
                .minimumCompressSize(100)
                .maxSelectNum(maxCount)
                .forResult(CHOOSE_PAGE_REQUEST_CODE)
        }
        // The route is resolved by hand and started with the fragment's startActivityForResult, so
        // the edited page comes back to onActivityResult here.
        bookMakeAdapter.setItemClickListener { bookPageModel, position ->
            val postcard = ARouter.getInstance().build("/book/process/image")
                .withSerializable("bookTemplate", bookTemplate)
                .withParcelable("page", bookPageModel)
                .withInt("bookPageNumber", position)
            // completion fills in the postcard's destination class and extras, which the next
            // lines read.
            LogisticsCenter.completion(postcard)
            val context = mContext
            val destination = postcard.destination
            val newIntent = Intent(context, destination)
            newIntent.putExtras(postcard.extras)
            startActivityForResult(
                newIntent,
                PROCESS_PAGE_REQUEST_CODE
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or data-less results are ignored, and unknown request codes fall through.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                CHOOSE_PAGE_REQUEST_CODE -> {
                    handleAddResult(data)
                }
                PROCESS_PAGE_REQUEST_CODE -> {
                    handleEditImageResult(data)
                }
            }
        }
    }

    private fun handleEditImageResult(data: Intent) {
        val bookPageModel = data.getParcelableExtra<BookPageModel?>("page")
        // A missing page number defaults to 0.
        val position = data.getIntExtra("pageNumber", 0)
        if (bookPageModel != null) {
            // The returned page number is offset by 2 from the list index
            bookMakeAdapter.bookPages[position - 2].image = bookPageModel.image
            bookMakeAdapter.bookPages[position - 2].tags = bookPageModel.tags
            // For example, a returned pageNumber of 5 updates and redraws list index 3.
            bookMakeAdapter.notifyItemChanged(position - 2)
        }
    }

    private fun handleAddResult(data: Intent) {
        // Each picked result becomes a page built from its compressed path. A null result list
        // adds nothing.
        val mutableList = PictureSelector.obtainMultipleResult(data)?.map { res ->
            val path = res.compressPath
            // The image size comes from the options' outWidth and outHeight.
            val options = getJustDecodeBoundsOptions(File(path))
            val bookImage = BookImageModel(
                path,
                options.outWidth.toFloat(),
                options.outHeight.toFloat()
            )
            // New pages start with 0 and null for the remaining fields.
            BookPageModel(0, bookImage, null, null, null)
        }?.toMutableList()
        if (mutableList != null) {
            bookMakeAdapter.addBookPageCollection(mutableList)
        }
    }

    fun showUserGuide() {
        LogUtil.i("item:" + binding.pagesRecyclerView.findViewHolderForAdapterPosition(0))
        // The guide appears only if the first item's view holder is currently laid out; otherwise
        // the call does nothing.
        binding.pagesRecyclerView.findViewHolderForAdapterPosition(0)?.let {
            // guide is declared first so the component's callback can dismiss it once it has been
            // created.
            var guide: Guide? = null
            guide = GuideBuilder()
                .setTargetView(it.itemView)
                .setAlpha(150)
                .setOutsideTouchable(false)
                .setAutoDismiss(false)
                .addComponent(GuideComponent1 {
                    guide?.dismiss()
                })
                .createGuide()
            // The fragment must be attached to an activity, or this cast fails.
            guide.show(activity as Activity)
        }
    }

    fun scrollTop() {
        binding.pagesRecyclerView.scrollToPosition(0)
    }
}

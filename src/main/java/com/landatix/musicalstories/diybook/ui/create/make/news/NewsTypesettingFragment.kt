/*
 * Shows and edits a book's front page, and hands the remaining pages to a child MakePageFragment
 * that edits them. The arguments supply a record name, a template and a page list. The first page
 * becomes the front page and the rest go to the child. The front card is sized to the template's
 * image ratio, and that ratio is also the standard for the image size checks. Tapping the front
 * image opens an image-processing screen whose result updates the front page. nextClick validates
 * the pages and image sizes, may ask for confirmation, then routes everything to the title screen.
 */
package com.landatix.musicalstories.diybook.ui.create.make.news

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.landatix.base.ui.fragment.BaseFragment
import com.landatix.base.utils.FragmentBindingDelegateRef
import com.landatix.base.utils.loadImageNoneCacheDisk
import com.landatix.base.utils.toastShort
import com.landatix.musicalstories.diybook.R
import com.landatix.musicalstories.diybook.databinding.BookFragmentDynamicMakeBinding
import com.landatix.musicalstories.diybook.model.BookTemplateModel
import com.landatix.musicalstories.diybook.model.book.BookPageModel
import com.landatix.musicalstories.diybook.ui.create.make.adapter.MakePageFragment
import com.landatix.musicalstories.diybook.util.contractBookImageRatio
import com.landatix.musicalstories.diybook.util.isLegalBookImageSize
import com.google.android.material.appbar.AppBarLayout
import com.fenmenix.common.utils.LogUtil

class NewsTypesettingFragment : BaseFragment() {

    private val binding: BookFragmentDynamicMakeBinding by FragmentBindingDelegateRef(
        BookFragmentDynamicMakeBinding::class.java
    )

    override fun layoutId(): Int = R.layout.book_fragment_dynamic_make

    private var bookRecordName: String = ""
    private var bookTemplate: BookTemplateModel = BookTemplateModel.HORIZONTAL
    /**
     * Pages after the first; they reach the child only when a new child is created, so later edits
     * live in the child's own pages list, not here.
     */
    private val bookPages: MutableList<BookPageModel> = ArrayList()
    /**
     * Stays null when no page list was passed, which turns the front tap and loadBookFront into
     * no-ops.
     */
    private var bookFrontPage: BookPageModel? = null
    private var bookCoverPath: String? = null

    private var makePageFragment: MakePageFragment? = null

    /**
     * Width and height ratio terms, still zeros until onViewCreated fills them, so
     * isLegalImageSize gives meaningful results only after that.
     */
    private var sizeRadio = arrayOf(0, 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            bookRecordName = getString(ARG_BOOK_RECORD_NAME, "") ?: ""
            // newInstance always stores a template, and this non-null cast expects it to be
            // present.
            bookTemplate = getSerializable(ARG_BOOK_TEMPLATE) as BookTemplateModel
            val pageModels = getParcelableArrayList<BookPageModel>(ARG_BOOK_PAGES)
            bookFrontPage = pageModels?.let {
                // The list must be non-empty; a list of 5 pages gives 1 front page and 4 inner
                // pages.
                val front = it[0]
                bookPages.addAll(it.subList(1, it.size))
                front
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        sizeRadio = contractBookImageRatio(mContext, bookTemplate)
        LogUtil.i("屏幕宽高：${sizeRadio[0]},${sizeRadio[1]}")

        binding.layoutFront.run {
            val frontPageView = layoutHeader
            ConstraintSet().run {
                clone(frontPageView)
                // A ratio of [3, 4] yields "w,3:4", so ConstraintLayout derives the card's width
                // from its height.
                setDimensionRatio(cardView2.id, "w,${sizeRadio[0]}:${sizeRadio[1]}")
                applyTo(frontPageView)
            }
        }

        loadBookFront()
        initListener()

        //初始化内页
        makePageFragment = childFragmentManager
            .findFragmentById(binding.fragmentMakePageContainer.id) as? MakePageFragment
        if (makePageFragment == null) {
            makePageFragment = MakePageFragment.newInstance(bookTemplate, bookPages)
            val transaction = childFragmentManager.beginTransaction()
            transaction.add(binding.fragmentMakePageContainer.id, makePageFragment!!)
            transaction.commit()
        }
    }

    private fun initListener() {
        binding.layoutFront.run {
            frontImageView.setOnClickListener {
                bookFrontPage?.run {
                    val cardPathPostcard = ARouter.getInstance()
                        .build("/book/process/image")
                        .withSerializable("bookTemplate", bookTemplate)
                        .withParcelable("page", bookFrontPage)
                        .withInt("bookPageNumber", 1)
                    // Resolves the route's destination class so a plain Intent can be launched
                    // through frontEditLaunch, which brings the edited page back here.
                    LogisticsCenter.completion(cardPathPostcard)
                    frontEditLaunch.launch(
                        Intent(
                            mContext, cardPathPostcard.destination
                        ).putExtras(cardPathPostcard.getExtras())
                    )
                }
            }
            coverPickerButton.setOnClickListener {
                bookCoverPickerView.run {
                    visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
                }
            }
            bookCoverPickerView.setCoverItemClickListener {
                // A null or empty selection clears the cover and hides its preview.
                if (it.isNullOrEmpty()) {
                    bookCoverPath = null
                    ivCoverImage.visibility = View.GONE
                } else {
                    bookCoverPath = when (bookTemplate) {
                        BookTemplateModel.HORIZONTAL -> "file:///android_asset/book/cover/h/"
                        else -> "file:///android_asset/book/cover/v/"
                    } + it
                    ivCoverImage.visibility = View.VISIBLE
                    ivCoverImage.loadImageNoneCacheDisk(mContext, bookCoverPath, 0)
                }
            }
        }
    }


    fun showUserGuide() {
        binding.layoutFront.run {
            bookCoverPickerView.visibility = View.GONE
        }
        makePageFragment?.scrollTop()
        val params = binding.appBarLayout.layoutParams
        // Without an AppBarLayout.Behavior nothing happens, and the child's guide is not shown
        // either.
        val behavior = (params as CoordinatorLayout.LayoutParams).behavior as? AppBarLayout.Behavior
        behavior?.let {
            // Expands the app bar without animation; the post then defers the guide until after
            // the resulting layout pass, so the guide uses the expanded positions.
            if (it.topAndBottomOffset != 0) {
                it.topAndBottomOffset = 0
                binding.appBarLayout.setExpanded(true, false)
            }
            binding.appBarLayout.post {
                makePageFragment?.showUserGuide()
            }
        }
    }

    fun nextClick() {
        // With no child, pages is null and takes the same toast branch as an empty list.
        makePageFragment?.pages.let { pages ->
            when {
                pages.isNullOrEmpty() -> {
                    mContext.toastShort("啊哦，DIY绘本的内容不能少于 2 张哦")
                }
                // With oversized images, navigation continues only if the user presses the
                // positive button.
                existErrorImageSize() -> {
                    showSaveSizeErrorAlert {
                        intoXunDaImageMake()
                    }
                }
                else -> {
                    intoXunDaImageMake()
                }
            }
        }
    }

    private fun intoXunDaImageMake() {
        // Sends the child's current pages, not bookPages, so inner-page edits are included.
        ARouter.getInstance().build("/book/newsMakeTitle")
            .withString("bookRecordName", bookRecordName)
            .withSerializable("template", bookTemplate)
            .withString("bookCoverPath", bookCoverPath)
            .withParcelable("bookFrontPage", bookFrontPage)
            .withSerializable("pages", arrayListOf(*(makePageFragment?.pages?.toTypedArray()
                ?: emptyArray()))).navigation()
    }


    private fun showSaveSizeErrorAlert(click: () -> Unit) {
        val message = "继续保存，! 相关图片将会被拉伸处理，确认保存吗？"
        val builder = SpannableString(message)
        // Only the marker character is coloured red.
        val index = message.indexOf("!")
        val colorSpan = ForegroundColorSpan(Color.RED)
        builder.setSpan(colorSpan, index, index + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        AlertDialog.Builder(mContext).setTitle("提示")
            .setMessage(builder).setNegativeButton("不保存", null)
            .setPositiveButton("保存") { _, _ ->
                click()
            }.create().show()
    }

    private fun existErrorImageSize(): Boolean = when {
        // Requires a front page; a null front page throws here.
        !isLegalImageSize(bookFrontPage!!) -> true
        // A missing child counts as a size error.
        makePageFragment?.pages?.any { !isLegalImageSize(it) } ?: true -> true
        else -> false
    }

    private fun loadBookFront() {
        bookFrontPage?.run {
            // Reloads the image and toggles the size hint, so it must run again after any
            // front-page change.
            binding.layoutFront.frontImageView.loadImageNoneCacheDisk(mContext, image.img)
            binding.layoutFront.layoutSizeErrorHint.visibility =
                if (isLegalImageSize(this)) View.GONE else View.VISIBLE
        }
        // The hint text is styled even when there is no front page.
        binding.layoutFront.run {
            val hint = getString(R.string.book_make_size_error_hint)
            val builder = SpannableString(hint)
            val index = hint.indexOf("！")
            val colorSpan = ForegroundColorSpan(Color.RED)
            builder.setSpan(colorSpan, index, index + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            layoutSizeErrorHint.text = builder
        }
    }

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the fragment is started, as the Activity Result API requires.
     */
    private val frontEditLaunch: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Cancelling leaves the front page unchanged.
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.getParcelableExtra<BookPageModel>("page")?.let { p ->
                    bookFrontPage?.run {
                        image = p.image
                        tags = p.tags
                    }
                    loadBookFront()
                }
            }
        }

    /**
     * Checks the image's width and height against the current template ratio terms.
     */
    private fun isLegalImageSize(localImage: BookPageModel) = isLegalBookImageSize(
        localImage.image.width, localImage.image.height, sizeRadio[0], sizeRadio[1]
    )

    companion object {

        private const val ARG_BOOK_RECORD_NAME = "bookRecordName"
        private const val ARG_BOOK_TEMPLATE = "bookTemplate"
        private const val ARG_BOOK_PAGES = "bookPages"

        // The pages list must put the front page first, because onCreate splits it at index 0.
        fun newInstance(
            bookRecordName: String?,
            template: BookTemplateModel, pages: ArrayList<BookPageModel>
        ): NewsTypesettingFragment {
            val fragment = NewsTypesettingFragment()
            val bundle = Bundle()
            // A null name falls back to "" when onCreate reads it with a default.
            bundle.putString(ARG_BOOK_RECORD_NAME, bookRecordName)
            bundle.putSerializable(ARG_BOOK_TEMPLATE, template)
            bundle.putParcelableArrayList(ARG_BOOK_PAGES, pages)
            fragment.arguments = bundle
            return fragment
        }

    }

}

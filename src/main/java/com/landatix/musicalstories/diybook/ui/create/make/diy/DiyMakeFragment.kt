/*
 * Runs the editing screen for a DIY or WORK picture book: arguments give a template, a book type,
 * a record id and name and a page list whose first entry becomes the front cover. When the view is
 * created it sizes the cover card to the template's image ratio, loads the front page, wires the
 * click handlers and attaches a child MakePageFragment that edits the other pages. On a first
 * visit it shows a guide over the name field, then hands the guide on to the page fragment. Saving
 * checks the name, then the pages, then the image sizes, confirms with a dialog and calls the
 * presenter. The presenter reads the results back through the makeBook properties.
 */
package com.landatix.musicalstories.diybook.ui.create.make.diy

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.binioter.guideview.Guide
import com.binioter.guideview.GuideBuilder
import com.landatix.base.ui.fragment.BaseMvpFragment
import com.landatix.base.utils.FragmentBindingDelegateRef
import com.landatix.base.utils.loadImageNoneCacheDisk
import com.landatix.base.utils.toastShort
import com.landatix.musicalstories.diybook.R
import com.landatix.musicalstories.diybook.databinding.BookFragmentDiyMakeBinding
import com.landatix.musicalstories.diybook.di.modulekit.DiyBookModuleKit
import com.landatix.musicalstories.diybook.model.BookTemplateModel
import com.landatix.musicalstories.diybook.model.BookType
import com.landatix.musicalstories.diybook.model.book.BookModel
import com.landatix.musicalstories.diybook.model.book.BookPageModel
import com.landatix.musicalstories.diybook.ui.create.make.adapter.MakePageFragment
import com.landatix.musicalstories.diybook.ui.create.make.guide.GuideComponent0
import com.landatix.musicalstories.diybook.util.contractBookImageRatio
import com.landatix.musicalstories.diybook.util.isLegalBookImageSize
import com.google.android.material.appbar.AppBarLayout
import com.jakewharton.rxbinding2.view.RxView
import com.trello.rxlifecycle3.android.FragmentEvent
import com.fenmenix.common.utils.LogUtil
import java.util.concurrent.TimeUnit

/**
 * The presenter is injected in onAttach and receives the book type and name at the end of
 * onViewCreated.
 */
class DiyMakeFragment : BaseMvpFragment<DiyMakePresenter>(), DiyMakeView {
    companion object {
        private const val ARG_BOOK_RECORD_ID = "bookRecordId"
        private const val ARG_BOOK_RECORD_NAME = "bookRecordName"
        private const val ARG_BOOK_TEMPLATE = "bookTemplate"
        private const val ARG_BOOK_PAGES = "bookPages"
        private const val ARG_BOOK_TYPE = "bookType"

        /**
         * The pages list must hold the front page as its first entry, because onCreate removes
         * index 0 as the front and passes the rest to the page editor.
         */
        fun newInstance(
            bookRecordId: Long,
            bookRecordName: String?,
            template: BookTemplateModel,
            pages: ArrayList<BookPageModel>,
            bookType: BookType
        ): DiyMakeFragment {
            val fragment = DiyMakeFragment()
            val args = Bundle()
            args.putLong(ARG_BOOK_RECORD_ID, bookRecordId)
            args.putString(ARG_BOOK_RECORD_NAME, bookRecordName)
            args.putSerializable(ARG_BOOK_TEMPLATE, template)
            args.putParcelableArrayList(ARG_BOOK_PAGES, pages)
            args.putSerializable(ARG_BOOK_TYPE, bookType)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The binding is resolved through the base library's delegate, so it is only read from
     * onViewCreated onward.
     */
    private val binding: BookFragmentDiyMakeBinding by FragmentBindingDelegateRef(
        BookFragmentDiyMakeBinding::class.java
    )

    private var bookRecordId: Long = 0
    private var bookRecordName: String = ""
    /**
     * Template and type defaults hold only until onCreate, which overwrites both from the
     * arguments.
     */
    private var bookTemplate: BookTemplateModel = BookTemplateModel.HORIZONTAL
    private var bookType: BookType = BookType.DIY

    /**
     * Stays null when no page list was passed, and the front-image click and loadBookFront then do
     * nothing. existErrorImageSize and makeBookFront require it to be set.
     */
    private var bookFrontPage: BookPageModel? = null
    private val bookPages: MutableList<BookPageModel> = mutableListOf()

    private var bookCoverPath: String? = null
    /**
     * Width and height ratio of a book image for the current template. It stays 0,0 until
     * onViewCreated fills it, so size checks must not run before then.
     */
    private var sizeRadio: Array<Int> = arrayOf(0, 0)
    private var makePageFragment: MakePageFragment? = null

    override fun layoutId(): Int {
        return R.layout.book_fragment_diy_make
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so the presenter already exists when the base
        // class sets the fragment up.
        DiyBookModuleKit.getInstance().fragmentPlus().inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            bookRecordId = getLong(ARG_BOOK_RECORD_ID, 0)
            bookRecordName = getString(ARG_BOOK_RECORD_NAME, "") ?: ""
            // Both serializable arguments are cast as non-null, so building the fragment without
            // newInstance throws here.
            bookTemplate = getSerializable(ARG_BOOK_TEMPLATE) as BookTemplateModel
            bookType = getSerializable(ARG_BOOK_TYPE) as BookType

            val pages = this.getParcelableArrayList<BookPageModel>(ARG_BOOK_PAGES)?.toMutableList()
            // An empty list throws on removeAt(0). A missing list leaves the front page null and
            // bookPages empty.
            bookFrontPage = pages?.removeAt(0)
            pages?.apply {
                this@DiyMakeFragment.bookPages.addAll(this)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Computed before loadBookFront so the front-page size hint is checked against the real
        // ratio and not 0,0.
        sizeRadio = contractBookImageRatio(mContext, bookTemplate)
        LogUtil.i("屏幕宽高：${sizeRadio[0]},${sizeRadio[1]}")

        val layoutHeader = binding.layoutFront.layoutHeader
        val constraintSet = ConstraintSet()
        constraintSet.clone(layoutHeader)
        // The "w," prefix tells ConstraintLayout to derive the card's width from its height. A
        // ratio of 16 and 9 gives "w,16:9".
        constraintSet.setDimensionRatio(
            binding.layoutFront.cardView2.id,
            "w," + sizeRadio[0].toString() + ":" + sizeRadio[1].toString()
        )
        constraintSet.applyTo(layoutHeader)

        loadBookFront()
        initListener()


        // After recreation the child fragment is restored by the child manager, so it is looked up
        // first and only added when absent; otherwise a second copy would be stacked in the
        // container.
        makePageFragment = childFragmentManager.findFragmentById(binding.fragmentMakePageContainer.id) as? MakePageFragment
        if (makePageFragment == null) {
            makePageFragment = MakePageFragment.newInstance(bookTemplate, bookPages)
            childFragmentManager.beginTransaction()
                .add(binding.fragmentMakePageContainer.id, makePageFragment!!).commit()
        }

        // The floating view appears only for a WORK book that already has a saved record id.
        binding.dragFloatView.visibility =
            if (bookType == BookType.WORK && bookRecordId > 0) View.VISIBLE else View.GONE

        val layoutEditNameGuide = binding.layoutFront.layoutEditNameGuide
        // Posted so the guide targets the name-field area only after it has been laid out and has
        // a size.
        layoutEditNameGuide.post {
            //是否第一次进入创建书本界面
            val sharedPreferences = mContext.getSharedPreferences("diyBook", Context.MODE_PRIVATE)
            // The preference defaults to true, so the first visit shows the guide, and the flag is
            // then written false so it never shows again.
            val isFirstCreateBook = sharedPreferences.getBoolean("isFirstCreateBook", true)
            if (isFirstCreateBook) {
                showUserGuide()

                //只显示一次
                val editor = sharedPreferences.edit()
                editor.putBoolean("isFirstCreateBook", false)
                editor.apply()
            }
        }

        presenter.initialize(bookType, bookRecordName)
    }

    private fun initListener() {
        // throttleFirst drops extra taps within 500 ms so one burst opens the browser only once.
        // The subscription ends with the view.
        RxView.clicks(binding.workRuleButton)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe {
                ARouter.getInstance().build("/book/workCommentBrowser")
                    .withLong("workRecordId", bookRecordId)
                    .navigation()
            }
        RxView.clicks(binding.layoutFront.frontImageView)
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe {
                bookFrontPage?.apply {
                    // The postcard is completed to resolve its destination Activity class, so a
                    // plain Intent can go through the result launcher and return the edited page.
                    // The front page is always page number 1.
                    val postcard = ARouter.getInstance().build("/book/process/image")
                        .withSerializable("bookTemplate", bookTemplate)
                        .withParcelable("page", bookFrontPage)
                        .withInt("bookPageNumber", 1)
                    LogisticsCenter.completion(postcard)

                    frontEditLaunch.launch(
                        Intent(
                            mContext,
                            postcard.destination
                        ).putExtras(postcard.extras)
                    )
                }
            }

        // Each tap toggles the cover picker panel between shown and hidden.
        RxView.clicks(binding.layoutFront.coverPickerButton)
            .subscribe {
                val bookCoverPickerView = binding.layoutFront.bookCoverPickerView
                bookCoverPickerView.visibility =
                    if (bookCoverPickerView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }

        binding.layoutFront.bookCoverPickerView.setCoverItemClickListener {
            if (it.isNullOrEmpty()) {
                bookCoverPath = null
                binding.layoutFront.ivCoverImage.visibility = View.GONE
            } else {
                bookCoverPath = if (bookTemplate == BookTemplateModel.HORIZONTAL) {
                    "file:///android_asset/book/cover/h/$it"
                } else {
                    "file:///android_asset/book/cover/v/$it"
                }

                binding.layoutFront.ivCoverImage.visibility = View.VISIBLE
                binding.layoutFront.ivCoverImage.loadImageNoneCacheDisk(mContext, bookCoverPath, 0)
            }
        }
    }

    /**
     * Clears everything that could cover or shift the guide target before measuring it: the
     * picker, the keyboard, field focus and the page list's scroll position.
     */
    fun showUserGuide() {
        //隐藏封面选择器面板
        binding.layoutFront.bookCoverPickerView.visibility = View.GONE
        //隐藏软键盘
        val imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.layoutFront.editBookName.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        //移除书本名称输入框焦点
        binding.layoutFront.editBookName.clearFocus()
        //书页列表滚动到顶部
        makePageFragment?.scrollTop()

        //获取外部guideview控件需要内部控件全部显示，返回顶部面板
        val layoutParams: CoordinatorLayout.LayoutParams = binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        val behavior: AppBarLayout.Behavior? = layoutParams.behavior as? AppBarLayout.Behavior
        // With no AppBarLayout.Behavior on the bar, no guide is shown at all.
        if (behavior != null) {
            //参数0代表完全展开
            if (behavior.topAndBottomOffset != 0) {
                // Both the offset and setExpanded are set, without animation, so the header is
                // fully open in one step before the posted guide reads the target's position.
                behavior.topAndBottomOffset = 0
                binding.appBarLayout.setExpanded(true, false)
            }
            binding.appBarLayout.post {
                // Declared before assignment so the component's close callback can reach the built
                // guide and dismiss it, since auto-dismiss is off and outside touches are ignored.
                var guide: Guide? = null
                guide = GuideBuilder()
                    .setTargetView(binding.layoutFront.layoutEditNameGuide)
                    .setAlpha(0x96)
                    .setOutsideTouchable(false)
                    .setAutoDismiss(false)
                    .addComponent(GuideComponent0(bookType) {
                        //关闭此弹窗
                        guide?.dismiss()
                    })
                    .setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
                        override fun onShown() {}

                        override fun onDismiss() {
                            // The page fragment's guide starts only when this guide is dismissed,
                            // so the two guides run one after the other.
                            makePageFragment?.showUserGuide()
                        }
                    })
                    .createGuide()
                guide?.show(activity)
            }
        }
    }

    /**
     * Validation order: a blank name shows a type-specific toast, then a null or empty page list
     * shows a toast, then size errors choose between the stretch warning and the normal
     * confirmation. Types other than DIY and WORK get no toast.
     */
    fun saveClick() {
        val bookName = binding.layoutFront.editBookName.text?.toString()
        if (!bookName.isNullOrBlank()) {
            // 书页数据不能为空
            if (makePageFragment?.pages.isNullOrEmpty()) {
                if (bookType == BookType.DIY) {
                    mContext.toastShort("啊哦，DIY绘本的内容不能少于 2 张哦")
                } else if (bookType == BookType.WORK) {
                    mContext.toastShort("啊哦，一起做的内容不能少于 2 张哦")
                }
            } else {
                //是否存在尺寸不符的图片
                if (existErrorImageSize()) {
                    // Confirming the stretch warning saves directly, without the second
                    // confirmation dialog that save() shows.
                    showSaveSizeErrorAlert {
                        presenter?.saveBook(bookRecordId, bookName, bookType, bookTemplate)
                    }
                } else {
                    save()
                }
            }
        } else {
            if (bookType == BookType.DIY) {
                mContext.toastShort("绘本名称不能为空")
            } else if (bookType == BookType.WORK) {
                mContext.toastShort("一起做名称不能为空")
            }
        }
    }

    /**
     * The dialog cannot be cancelled by back or an outside tap, so the user must pick a button.
     */
    private fun save() {
        AlertDialog.Builder(mContext)
            .setTitle("提示")
            .setMessage("确认后，图片将不能添加和修改")
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ ->
                val bookName = binding.layoutFront.editBookName.text?.toString()
                presenter?.saveBook(bookRecordId, bookName!!, bookType, bookTemplate)
            }
            .setCancelable(false)
            .create()
            .show()
    }

    private fun showSaveSizeErrorAlert(callback: () -> Unit) {
        // The first "!" in the message is colored red to draw the eye to the warning.
        val message =
            SpannableString("继续保存，! 相关图片将会被拉伸处理，所有图片将不能添加和修改")
        message.setSpan(
            ForegroundColorSpan(Color.RED),
            message.indexOf("!"),
            message.indexOf("!") + 1,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )

        AlertDialog.Builder(mContext)
            .setTitle("提示")
            .setMessage(message)
            .setNegativeButton("不保存", null)
            .setPositiveButton("保存") { _, _ ->
                callback()
            }
            .create()
            .show()
    }

    /**
     * 是否存在尺寸不符的图片
     */
    private fun existErrorImageSize(): Boolean {
        // The front page is checked first and must exist. Each remaining page is then checked in
        // order, stopping at the first bad one, and a missing page list also counts as an error.
        return if (!isLegalImageSize(bookFrontPage!!)) {
            true
        } else {
            makePageFragment?.pages?.let { pages ->
                for (item in pages) {
                    if (!isLegalImageSize(item)) {
                        return true
                    }
                }
                false
            } ?: true
        }
    }

    private fun loadBookFront() {
        bookFrontPage?.apply {
            // Loading bypasses the disk cache, so an image edited under the same path is shown
            // fresh.
            binding.layoutFront.frontImageView.loadImageNoneCacheDisk(
                mContext,
                image.img
            )
            //图片尺寸不符合规格错误提示
            binding.layoutFront.layoutSizeErrorHint.visibility =
                if (!isLegalImageSize(bookFrontPage!!)) View.VISIBLE else View.GONE
        }

        // The string resource must contain the full-width "！", because its index decides which
        // single character turns red.
        binding.layoutFront.layoutSizeErrorHint.text =
            SpannableString(getString(R.string.book_make_size_error_hint)).apply {
                this.setSpan(
                    ForegroundColorSpan(Color.RED),
                    this.indexOf("！"),
                    this.indexOf("！") + 1,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
    }

    private fun isLegalImageSize(page: BookPageModel): Boolean {
        // Legality is delegated with the image's pixel size and the template ratio computed in
        // onViewCreated.
        return isLegalBookImageSize(
            page.image.width, page.image.height,
            sizeRadio[0], sizeRadio[1]
        )
    }

    /**
     * Called by the presenter to fill the name field.
     */
    override fun renderBookName(name: String) {
        binding.layoutFront.editBookName.setText(name)
    }

    override val makeBookCoverPath: String? get() {
        return bookCoverPath
    }

    override val makeBookFront: BookPageModel get() {
        // Throws if no front page was passed in the arguments.
        return bookFrontPage!!
    }

    override val makeBookPages: List<BookPageModel> get() {
        // Throws when the page fragment or its page list is null. saveClick only reaches a save
        // after checking the list is not empty.
        return makePageFragment?.pages!!
    }

    override fun saveBookSuccess(book: BookModel) {
        LogUtil.i("book保存成功:${book}")
        ARouter.getInstance().build("/book/transition")
            .withParcelable("book", book)
            .navigation()
        // The editing screen closes after the transition screen is launched with the saved book.
        finish()
    }

    /**
     * Registered during construction because the Activity Result API requires registration before
     * the fragment is created. Only an OK result that carries a page changes anything.
     */
    private val frontEditLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { intent ->
                val page = intent.getParcelableExtra<BookPageModel>("page")
                page?.let {
                    // Only the image and tags are copied into the existing front page object, so
                    // its other fields stay as they were. loadBookFront then refreshes the picture
                    // and the size hint.
                    bookFrontPage?.apply {
                        image = it.image
                        tags = it.tags
                    }
                    loadBookFront()
                }
            }
        }
    }
}

/*
 * A FrameLayout that pages through book pages in a ViewPager2 and adds a page counter, previous
 * and next buttons, a text overlay toggle and a fullscreen mode. setPages fills the shared
 * mBookPages list and reattaches the inner adapter, which reads that same list. Each page
 * selection notifies the host and refreshes the counter, buttons and text overlay through
 * updatePagerInfo. Fullscreen moves the inflated player subview out of this layout into the
 * activity's content view and back, changing orientation and the status bar on the way. The host
 * supplies the text callbacks and decides what add, delete and show/hide mean.
 */
package com.landatix.musicalstories.diybook.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.TintContextWrapper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.landatix.base.utils.inflaterLayout
import com.landatix.musicalstories.diybook.R
import com.landatix.musicalstories.diybook.model.BookTemplateModel
import com.landatix.musicalstories.diybook.model.book.BookPageModel
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarX

class BookPlayView : FrameLayout {

    private lateinit var mPlayerView: View
    private lateinit var mViewPager: ViewPager2
    private lateinit var mBookTextView: TextView
    private lateinit var mBookTextDeleteView: ImageView
    private lateinit var mTextPageNumber: TextView
    private lateinit var mPreButton: ImageButton
    private lateinit var mNextButton: ImageButton
    private lateinit var mTextButton: ImageView
    private lateinit var mFullscreenButton: ImageButton

    /**
     * The same id finds the player inside this layout at setup and, during fullscreen, inside the
     * activity's content view.
     */
    private val mBookPlayerId = R.id.bookPlayer

    /**
     * The adapter reads mBookPages directly, so the list must hold the pages before the adapter is
     * attached or reattached.
     */
    private val mAdapter: PagerAdapter = PagerAdapter(context)

    /**
     * The text overlay can only be shown while this is true; updateText hides it otherwise.
     */
    private var mIsFullscreen = false
    /**
     * The user's show/hide choice for page text; it is flipped by the text button and read by both
     * updateTextButtonIcon and updateText.
     */
    private var mIsShowText = true

    private var mBookTemplate = BookTemplateModel.VERTICAL
    private var mPageSelectedListener: ((BookPageModel) -> Unit)? = null

    private var mTextAddClickListener: ((BookPageModel) -> Unit)? = null
    private var mTextDeleteClickListener: ((BookPageModel) -> Unit)? = null
    private var mTextShowHideClickListener: ((Boolean) -> Unit)? = null

    /**
     * Backing list shared with PagerAdapter; setPages replaces its whole content.
     */
    private val mBookPages = mutableListOf<BookPageModel>()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        // The other two constructors delegate here, so every construction path inflates the layout
        // and wires the listeners.
        initView()
    }

    fun setPageSelectedListener(listener: (BookPageModel) -> Unit) {
        mPageSelectedListener = listener
    }

    fun setTextButtonClickListener(
        addListener: (BookPageModel) -> Unit,
        deleteListener: (BookPageModel) -> Unit,
        showHideListener: (Boolean) -> Unit
    ) {
        mTextAddClickListener = addListener
        mTextDeleteClickListener = deleteListener
        mTextShowHideClickListener = showHideListener
    }

    private fun initView() {
        // Attaching to this layout (true) is what lets the findViewById calls below find the
        // children.
        context.inflaterLayout(R.layout.book_view_book_play, this, true)

        mPlayerView = findViewById(mBookPlayerId)

        mViewPager = findViewById(R.id.viewPager)
        mBookTextView = findViewById(R.id.tv_bookText)
        mBookTextDeleteView = findViewById(R.id.iv_bookTextDelete)
        mTextPageNumber = findViewById(R.id.iv_pageNumber)
        mFullscreenButton = findViewById(R.id.iv_fullscreenButton)
        mPreButton = findViewById(R.id.iv_pagePreButton)
        mNextButton = findViewById(R.id.iv_pageNextButton)
        mTextButton = findViewById(R.id.iv_addTextButton)

        // The position comes from the adapter, whose count is mBookPages.size, so indexing the
        // list here stays in range.
        mViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mPageSelectedListener?.invoke(mBookPages[position])
                updatePagerInfo(position)
            }
        })
        mViewPager.adapter = mAdapter

        mPreButton.setOnClickListener { prePage() }
        mNextButton.setOnClickListener { nextPage() }
        mFullscreenButton.setOnClickListener { toggleFullscreen() }
        mTextButton.setOnClickListener { textButtonClick() }
        // Returning true consumes the long click after reporting the current page to the add
        // listener.
        mBookTextView.setOnLongClickListener {
            mTextAddClickListener?.invoke(mBookPages[getCurrentPosition()])
            true
        }
        mBookTextDeleteView.setOnClickListener {
            mTextDeleteClickListener?.invoke(mBookPages[getCurrentPosition()])
        }
    }

    fun getCurrentPosition() = mViewPager.currentItem
    fun isShowText() = mIsShowText
    /**
     * Only stores the flag; the icon and overlay change on the next updatePageUI call or page
     * change.
     */
    fun setShowText(isShowHide: Boolean) {
        mIsShowText = isShowHide
    }

    fun setPages(bookTemplate: BookTemplateModel, list: List<BookPageModel>?) {
        this.mBookTemplate = bookTemplate
        this.mBookPages.clear()
        list?.let { this.mBookPages.addAll(it) }
        // Setting the adapter again makes the pager rebuild its pages from the refilled list
        // instead of keeping views bound to the old models.
        mViewPager.setAdapter(mAdapter)
    }

    /**
     * Lets the host refresh the counter, icons and overlay after it edits a page's text or calls
     * setShowText.
     */
    fun updatePageUI() {
        updatePagerInfo(getCurrentPosition())
    }

    /**
     * Example: at position 0 of 5 pages the counter reads "1/5", the previous button is hidden and
     * next shows the next image; at position 4 it reads "5/5" and next shows the first-page image
     * because nextPage wraps to 0.
     */
    private fun updatePagerInfo(position: Int) {
        val size = mAdapter.itemCount
        mTextPageNumber.text = "${position + 1}/$size"
        mPreButton.visibility = if (position == 0) View.INVISIBLE else View.VISIBLE
        mNextButton.setImageResource(
            if (position == (size - 1)) {
                R.drawable.book_page_button_first
            } else {
                R.drawable.book_page_button_next
            }
        )
        updateTextButtonIcon(position)
        updateText(position)
    }

    /**
     * Three icon states: add when the page has no text, otherwise selected or unselected according
     * to mIsShowText.
     */
    private fun updateTextButtonIcon(position: Int) {
        if (mBookPages[position].text?.text.isNullOrEmpty()) {
            mTextButton.setImageResource(R.drawable.book_page_button_text_add)
        } else {
            if (mIsShowText) {
                mTextButton.setImageResource(R.drawable.book_page_button_text_selected)
            } else {
                mTextButton.setImageResource(R.drawable.book_page_button_text_unselected)
            }
        }
    }

    /**
     * The overlay shows only when fullscreen, the page has non-empty text and mIsShowText is true;
     * in every other case both the text and its delete button are GONE.
     */
    private fun updateText(position: Int) {
        if (mIsFullscreen.not()) {
            mBookTextView.visibility = GONE
            mBookTextDeleteView.visibility = GONE
            return
        }
        val pageModel = mBookPages[position]
        if (pageModel.text?.text.isNullOrEmpty()) {
            mBookTextView.visibility = GONE
            mBookTextDeleteView.visibility = GONE
        } else {
            if (mIsShowText) {
                mBookTextView.visibility = VISIBLE
                mBookTextDeleteView.visibility = VISIBLE
                mBookTextView.text = pageModel.text?.text.orEmpty()
            } else {
                mBookTextView.visibility = GONE
                mBookTextDeleteView.visibility = GONE
            }
        }
        // The text is set even while hidden, so it is already current when the overlay is shown
        // later.
        mBookTextView.text = pageModel.text?.text.orEmpty()
    }

    /**
     * The flag is flipped before the page is checked, so it also toggles on a page without text;
     * that page then goes to the add listener, while a page with text reports the new flag to the
     * show/hide listener.
     */
    private fun textButtonClick() {
        val position = mViewPager.currentItem
        mIsShowText = !mIsShowText
        updateTextButtonIcon(position)
        updateText(position)

        if (mBookPages[position].text?.text.isNullOrEmpty()) {
            mTextAddClickListener?.invoke(mBookPages[position])
        } else {
            mTextShowHideClickListener?.invoke(mIsShowText)
        }
    }

    /**
     * Does nothing on the first page, where updatePagerInfo also hides this button.
     */
    private fun prePage() {
        val currentItem = mViewPager.currentItem
        if (currentItem > 0) {
            mViewPager.setCurrentItem(currentItem - 1)
        }
    }

    /**
     * Wraps to the first page: with 5 pages at index 4, 4 + 1 >= 5 gives 0.
     */
    private fun nextPage() {
        val nextItem =
            if (mViewPager.currentItem + 1 >= mAdapter.itemCount) 0 else mViewPager.currentItem + 1
        mViewPager.setCurrentItem(nextItem)
    }

    private fun toggleFullscreen() {
        if (mIsFullscreen) {
            exitFullscreen()
        } else {
            enterFullscreen()
        }
    }

    /**
     * Applies only when the hosting activity is a FragmentActivity; it makes the status bar
     * transparent.
     */
    private fun hideStatusBar() {
        (context.scanForActivity() as? FragmentActivity)?.let { activity ->
            UltimateBarX
                .with(activity)
                .transparent()
                .applyStatusBar()
        }
    }

    /**
     * Restores a black status bar that the window content fits below, again only for a
     * FragmentActivity.
     */
    private fun showStatusBar() {
        (context.scanForActivity() as? FragmentActivity)?.let { activity ->
            UltimateBarX
                .with(activity)
                .color(Color.BLACK)
                .fitWindow(true)
                .applyStatusBar()
        }
    }

    /**
     * From KitKat on, immersive sticky is added so the bars stay hidden after a swipe reveals them
     * briefly.
     */
    private fun hideSystemUI() {
        val flags = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT -> {
                SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        SYSTEM_UI_FLAG_FULLSCREEN or
                        SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            }
            else -> SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    SYSTEM_UI_FLAG_FULLSCREEN
        }
        context.scanForActivity()?.window?.decorView?.systemUiVisibility = flags
    }

    private fun showSystemUI() {
        context.scanForActivity()?.window?.decorView?.systemUiVisibility = SYSTEM_UI_FLAG_VISIBLE
    }

    /**
     * A view with the player id already in the content view is detached first, then mPlayerView
     * leaves this layout and fills the content view with MATCH_PARENT (-1) in both directions.
     */
    private fun enterFullscreen() {
        val contentView = getParentViewGroup()

        var localPlayerView = contentView?.findViewById<View>(mBookPlayerId)
        if (localPlayerView != null) {
            contentView?.removeView(localPlayerView)
        }

        removeView(mPlayerView)
        contentView?.addView(mPlayerView, LayoutParams(-1, -1))
        mFullscreenButton.setImageResource(R.drawable.book_fullscreen_exit_button)
        mIsFullscreen = true
        updateText(getCurrentPosition())

        // Only the horizontal template forces landscape; vertical books keep the current
        // orientation.
        if (BookTemplateModel.HORIZONTAL == mBookTemplate) {
            context.scanForActivity()?.requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        hideStatusBar()
    }

    /**
     * Moves the player back as the last child of this layout with default layout params;
     * orientation returns to portrait for every template.
     */
    private fun exitFullscreen() {
        val contentView = getParentViewGroup()
        contentView?.findViewById<View>(mBookPlayerId)?.let {
            contentView.removeView(it)
            addView(it)
        }
        mFullscreenButton.setImageResource(R.drawable.book_fullscreen_enter_button)
        mIsFullscreen = false
        updateText(getCurrentPosition())

        context.scanForActivity()?.requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        showStatusBar()
    }

    /**
     * android.R.id.content is the activity's content root, the container that fullscreen mode
     * draws into.
     */
    private fun getParentViewGroup(): ViewGroup? {
        return context.scanForActivity()?.findViewById<ViewGroup>(android.R.id.content)
    }

    /**
     * Unwraps ContextWrapper layers until an Activity is found and returns null when the chain
     * ends without one.
     */
    private fun Context?.scanForActivity(): Activity? {
        return when (this) {
            is Activity -> this
            is TintContextWrapper -> this.baseContext.scanForActivity()
            is ContextWrapper -> this.baseContext.scanForActivity()
            else -> null
        }
    }

    /**
     * Inner class, so it reads the outer mBookPages; context inside it resolves to the adapter's
     * constructor parameter.
     */
    private inner class PagerAdapter(context: Context) :
        RecyclerView.Adapter<PagerAdapter.PagerViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagerViewHolder {
            val inflater = context.inflaterLayout(
                R.layout.book_view_book_play_page, parent, false
            )
            return PagerViewHolder(inflater)
        }

        override fun getItemCount(): Int {
            return mBookPages.size
        }

        override fun onBindViewHolder(holder: PagerViewHolder, position: Int) {
            // Each holder's BookPageView gets the page model at its position.
            holder.mBookPageView.setPage(mBookPages[position])
        }

        inner class PagerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val mBookPageView: BookPageView = itemView.findViewById(R.id.bookPageView)
        }
    }
}

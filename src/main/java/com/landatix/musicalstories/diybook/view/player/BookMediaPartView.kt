/*
 * Plays a user-selected sequence of book pages and their media inside a JzvdStd video player,
 * shows each page's text, and drives a background-music button. setMenuData copies the pages and
 * the selection, sorts the selection, and shows the first entry. selectedPage then maps a list
 * position to a page number and a resource index. It either sets up the player with that
 * resource's path or releases playback and shows the page alone. The field currentPosition is
 * shared by the menu highlight, the text toggle and completion handling, which advances item by
 * item until the last.
 */
package com.landatix.musicalstories.diybook.view.player

import android.animation.ObjectAnimator
import android.content.Context
import android.content.pm.ActivityInfo
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.JZUtils
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd
import com.landatix.base.utils.inflaterLayout
import com.landatix.musicalstories.diybook.R
import com.landatix.musicalstories.diybook.model.BookPartSelectedModel
import com.landatix.musicalstories.diybook.model.BookTemplateModel
import com.landatix.musicalstories.diybook.model.book.BookBgMusicModel
import com.landatix.musicalstories.diybook.model.book.BookPageModel
import com.landatix.musicalstories.diybook.model.book.BookResModel
import com.landatix.musicalstories.diybook.ui.bgmusic.service.BgMusicListener
import com.landatix.musicalstories.diybook.ui.bgmusic.service.BgMusicManager
import com.landatix.musicalstories.diybook.view.BookPageView

class BookMediaPartView : JzvdStd, BgMusicListener {
    /**
     * Left empty because only onMusicState is used to keep the button's spin animation in step
     * with the music manager.
     */
    override fun onMusicInfo(music: BookBgMusicModel) {}

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)


    /**
     * init looks up each of its ids with findViewById after super.init, so this layout must
     * contain all of those ids.
     */
    override fun getLayoutId(): Int {
        return R.layout.book_view_share_jz_layout_standard
    }

    private lateinit var toggleTextVisibleButton: ImageView

    private lateinit var bgMusicButton: ImageView

    private lateinit var menuRecyclerView: RecyclerView

    private lateinit var menuTitle: TextView

    private lateinit var menuContainerLayout: View

    private lateinit var bookPageView: BookPageView

    private lateinit var bookTextView: TextView


    /**
     * Pages are looked up by their pageNumber, not by their index in this list.
     */
    private var bookPageList: MutableList<BookPageModel> = arrayListOf()

    /**
     * Each position maps to a page number and a resource index through getPageNumberAt and
     * getResPositionAt. A negative resource index marks an entry with no media.
     */
    private var selectedPart: BookPartSelectedModel = BookPartSelectedModel()

    /**
     * Stays -1 until selectedPage succeeds with a non-empty selection. The adapter uses it for the
     * highlight, toggleTextVisible for the page lookup, and the completion handlers to decide
     * whether a next item exists.
     */
    private var currentPosition: Int = -1

    private lateinit var menuAdapter: MenuAdapter

    /**
     * Empty while the current page has no resource, so isVideo returns false in that case.
     */
    private var currentUrl: String = ""

    override fun init(context: Context?) {
        super.init(context)

        toggleTextVisibleButton = findViewById(R.id.iv_toggleTextButton)

        bgMusicButton = findViewById(R.id.iv_bgMusic)

        menuTitle = findViewById(R.id.tv_menuCount)
        menuRecyclerView = findViewById(R.id.mediaRecyclerView)
        menuContainerLayout = findViewById(R.id.layout_playMenu)

        bookPageView = findViewById(R.id.bookPageView)

        bookTextView = findViewById(R.id.tv_bookText)

        toggleTextVisibleButton.setOnClickListener {
            toggleTextVisible()
        }
        // Starts selected, so page text is shown by default. updateTextView shows text only while
        // this flag is set.
        toggleTextVisibleButton.isSelected = true

        // A static setting, so it applies to every Jzvd player in the process, not only this view.
        Jzvd.SAVE_PROGRESS = false

        menuAdapter = MenuAdapter()

        menuRecyclerView.layoutManager = GridLayoutManager(context, 2)

        menuRecyclerView.adapter = menuAdapter
    }

    /**
     * Must run after init, because it uses the lateinit views. It ends with selectedPage(0,
     * false), so the first entry is shown but not started.
     */
    fun setMenuData(selectedSet: BookPartSelectedModel, bookPages: List<BookPageModel>, template: BookTemplateModel) {
        bookPageList.clear()
        bookPageList.addAll(bookPages)

        selectedPart.clear()
        selectedPart.putAll(selectedSet)
        selectedPart.sort()

        // This is also a static value shared by all players. The vertical template gives portrait
        // fullscreen; every other template gives sensor landscape.
        Jzvd.FULLSCREEN_ORIENTATION =
            if (template == BookTemplateModel.VERTICAL) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE

        // The count shown here is selectedPart.size, the same value the adapter reports as its
        // item count.
        val title = String.format("已选列表（%d）", selectedPart.size)

        menuTitle.text = title
        menuAdapter.notifyDataSetChanged()

        selectedPage(0, false)
    }

    /**
     * With an empty selection it falls back to page 1 with no resource, so only that page shows.
     * If no loaded page has the resolved number, nothing changes. Example: an entry mapping to
     * page 5 with resource 0 sets up res[0].path, and clicks start when isPlay is true.
     */
    fun selectedPage(position: Int, isPlay: Boolean) {
        val pageNum = if (selectedPart.size == 0) 1 else selectedPart.getPageNumberAt(position)

        val resPos = if (selectedPart.size == 0) -1 else selectedPart.getResPositionAt(position)

        val bookPage = bookPageList.firstOrNull { it.pageNumber == pageNum }

        if (bookPage != null) {
            bookPageView.setZoomable(true)
            if (resPos < 0) {
                updateNotResView(bookPage)
            } else {
                // A non-negative resource index must point into this page's non-null res list. The
                // !! and the index access throw otherwise.
                updateHasResView(bookPage, bookPage.res!![resPos])
                if (isPlay) {
                    // Clicking the library's start button runs the same start path as a user tap.
                    startButton.performClick()
                }
            }

            updateTextView(bookPage)

            //播放列表不为空，修改当前位置选项样式
            if (selectedPart.size > 0) {
                // Updated only for a non-empty selection, so an empty selection leaves it at -1.
                currentPosition = position
                menuAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Text is hidden either when the toggle is off or when the page has no text object.
     */
    private fun updateTextView(page: BookPageModel) {
        if (toggleTextVisibleButton.isSelected && page.text != null) {
            val title = page.text
            bookTextView.text = title?.text
            bookTextView.visibility = View.VISIBLE
        } else {
            bookTextView.visibility = View.GONE
        }
    }

    /**
     * Keeps the current screen mode, so moving to the next item while in fullscreen stays in
     * fullscreen.
     */
    private fun updateHasResView(bookPage: BookPageModel, bookRes: BookResModel) {
        currentUrl = bookRes.path
        bookPageView.visibility = View.VISIBLE
        bookPageView.setPage(bookPage)
        if (screen == Jzvd.SCREEN_FULLSCREEN) {
            setUp(currentUrl, "", Jzvd.SCREEN_FULLSCREEN)
        } else {
            setUp(currentUrl, "", Jzvd.SCREEN_NORMAL)
        }
    }

    /**
     * Leaves fullscreen before releasing all videos, then clears currentUrl and hides the start
     * button. The page view alone remains visible.
     */
    private fun updateNotResView(bookPage: BookPageModel) {
        if (screen == Jzvd.SCREEN_FULLSCREEN) {
            Jzvd.backPress()
        }
        Jzvd.releaseAllVideos()
        currentUrl = ""
        startButton.visibility = View.GONE
        bookPageView.visibility = View.VISIBLE
        bookPageView.setPage(bookPage)
    }

    private fun toggleTextVisible() {
        toggleTextVisibleButton.isSelected = !toggleTextVisibleButton.isSelected

        // Re-resolves the current page the same way selectedPage does, with page 1 as the fallback
        // for an empty selection.
        val pageNum = if (selectedPart.size == 0) 1 else selectedPart.getPageNumberAt(currentPosition)

        bookPageList.find { it.pageNumber == pageNum }?.let {
            updateTextView(it)
        }
    }

    /**
     * 播放器完成播放状态
     */
    override fun onCompletion() {
        //如果当前不是选择列表中的最后一项，播放下一个
        if (currentPosition < menuAdapter.itemCount - 1) {
            // Not the last item, so this runs the teardown steps itself and then calls
            // onStateAutoComplete, which advances to the next item instead of ending playback.
            // The finished item is released first, as the next one starts on a new media player.
            Runtime.getRuntime().gc()
            cancelProgressTimer()
            dismissBrightnessDialog()
            dismissProgressDialog()
            dismissVolumeDialog()
            mediaInterface.release()
            JZUtils.scanForActivity(context).window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            JZUtils.saveProgress(context, jzDataSource.currentUrl, 0)
            onStateAutoComplete()
        } else {
            //选择的是最后一项，走正常逻辑
            super.onCompletion()
        }
    }

    /**
     * super runs first to apply the completion state. Then the next entry is selected with
     * autoplay. Example: with 3 items, position 1 advances to 2; at position 2 the check 2 < 2
     * fails and playback stops there.
     */
    override fun onStateAutoComplete() {
        super.onStateAutoComplete()

        //如果当前不是选择列表中的最后一项，播放下一个
        if (currentPosition < menuAdapter.itemCount - 1) {
            selectedPage(currentPosition + 1, true)
        }
    }

    /**
     * Zoom is turned off while media plays; changeUiToComplete turns it back on.
     */
    override fun startVideo() {
        super.startVideo()
        bookPageView.setZoomable(false)
        bookPageView.showTag()
    }

    override fun changeUiToNormal() {
        super.changeUiToNormal()
        setControlsVisible(View.VISIBLE, View.VISIBLE)
    }

    override fun changeUiToPreparing() {
        super.changeUiToPreparing()
        setControlsVisible(View.INVISIBLE,View.VISIBLE)
    }

    override fun changeUIToPreparingPlaying() {
        super.changeUIToPreparingPlaying()
        // For mp4 sources the page view is hidden so the video surface shows. For other media the
        // page stays visible as the picture.
        setControlsVisible(View.VISIBLE, if(isVideo())View.INVISIBLE else View.VISIBLE)
    }

    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        setControlsVisible(View.VISIBLE, if(isVideo())View.INVISIBLE else View.VISIBLE)
    }

    override fun changeUiToPlayingClear() {
        super.changeUiToPlayingClear()
        setControlsVisible(View.INVISIBLE, if(isVideo())View.INVISIBLE else View.VISIBLE)
    }

    override fun changeUiToPauseShow() {
        super.changeUiToPauseShow()
        setControlsVisible(View.VISIBLE, if(isVideo())View.INVISIBLE else View.VISIBLE)
    }

    override fun changeUiToPauseClear() {
        super.changeUiToPauseClear()
        setControlsVisible(View.INVISIBLE, if(isVideo())View.INVISIBLE else View.VISIBLE)
    }

    override fun changeUiToComplete() {
        super.changeUiToComplete()

        setControlsVisible(View.VISIBLE, View.VISIBLE)
        bookPageView.setZoomable(true)
    }

    override fun changeUiToError() {
        super.changeUiToError()

        setControlsVisible(View.INVISIBLE, View.VISIBLE)
    }

    /**
     * After super hides the controls, the menu is hidden as well, except in the normal, error and
     * auto-complete states, where it stays. post queues the change on the view's UI thread.
     */
    override fun dissmissControlView() {
        super.dissmissControlView()
        if (state != STATE_NORMAL
                && state != STATE_ERROR
                && state != STATE_AUTO_COMPLETE) {
            post {
                menuContainerLayout.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * The first argument sets the menu's visibility and the second sets the book page's
     * visibility.
     */
    private fun setControlsVisible(menuLayout: Int, pageLayout: Int) {
        menuContainerLayout.visibility = menuLayout
        bookPageView.visibility = pageLayout
    }

    private fun isVideo(): Boolean {
        // Case-insensitive suffix check: "a.MP4" is true, while "a.mp3" and "" are false.
        return currentUrl.endsWith("mp4", true)
    }

    /**
     * Always pauses the current music and resets the icon first. null disables the button.
     * Otherwise the icon's spin is synced to the manager's playing state before the music is
     * added. The click listener is set in both cases.
     */
    fun setBgMusic(bookBgMusic: BookBgMusicModel?) {

        if (bookBgMusic == null){
            BgMusicManager.getInstance().pause()
            bgMusicButton.isEnabled = false
            bgMusicButton.rotation = 0f
            bgMusicButton.setImageResource(R.drawable.book_bgmusic_not_icon)
        }
        else {
            BgMusicManager.getInstance().pause()
            bgMusicButton.isEnabled = true
            bgMusicButton.rotation = 0f
            bgMusicButton.setImageResource(R.drawable.book_bgmusic_has_media_icon)
            if (BgMusicManager.getInstance().isPlaying()){
                startPlayAnim()
            }else{
                pausePlayAnim()
            }
            BgMusicManager.getInstance().addMusic(bookBgMusic, false)
        }
        bgMusicButton.setOnClickListener {
            BgMusicManager.getInstance().playOrPause()
        }
    }

    /**
     * Resets the icon angle but leaves the animator itself as it is.
     */
    fun pauseBgMusic(){
        BgMusicManager.getInstance().pause()
        bgMusicButton.rotation = 0f
    }

    /**
     * Created lazily on first start. The saved play time lets the spin resume from the same angle.
     */
    private var imgPlayIconAnimator: ObjectAnimator? = null
    private var imgPlayIconAnimatorCurrentTime: Long = 0L

    private fun startPlayAnim() {
        if (imgPlayIconAnimator == null) {
            // One full turn every 3000 ms, at a linear rate, restarting forever.
            imgPlayIconAnimator = ObjectAnimator.ofFloat(bgMusicButton, "rotation", 0F, 360F)
            imgPlayIconAnimator?.duration = 3000
            imgPlayIconAnimator?.repeatMode = ObjectAnimator.RESTART
            imgPlayIconAnimator?.repeatCount = ObjectAnimator.INFINITE
            imgPlayIconAnimator?.interpolator = LinearInterpolator()
        }
        imgPlayIconAnimator?.currentPlayTime = imgPlayIconAnimatorCurrentTime
        imgPlayIconAnimator?.start()
    }

    private fun pausePlayAnim() {
        // Saves 0 when no animator has been created yet.
        imgPlayIconAnimatorCurrentTime = imgPlayIconAnimator?.currentPlayTime ?: 0L
        imgPlayIconAnimator?.cancel()

    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The listener is registered only while the view is attached, so onMusicState stops being
        // called after detach.
        BgMusicManager.getInstance().addMusicPlayerListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        BgMusicManager.getInstance().removeMusicPlayerListener(this)
    }

    override fun onMusicState(state: Int) {
        // The state argument is ignored; the manager's isPlaying decides whether to spin or pause.
        if (BgMusicManager.getInstance().isPlaying()){
            startPlayAnim()
        }else{
            pausePlayAnim()
        }
    }


    /**
     * One row per selected entry, read directly from selectedPart and currentPosition. It is
     * refreshed with notifyDataSetChanged whenever either one changes.
     */
    inner class MenuAdapter : RecyclerView.Adapter<MenuAdapter.MenuViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
            val itemView = context.inflaterLayout(R.layout.book_media_menu_recycler_item, parent, false)
            val holder = MenuViewHolder(itemView)

            holder.itemView.setOnClickListener {
                // Reads layoutPosition at click time, so a recycled holder reports its current
                // row.
                selectedPage(holder.layoutPosition, true)
            }
            return holder
        }

        override fun getItemCount(): Int {
            return selectedPart.size
        }

        override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
            holder.textPart.text = context.getString(R.string.book_page_number, selectedPart.getPageNumberAt(position))
            holder.textPart.isSelected = currentPosition == position
            // The marker is shown only for entries that carry a resource.
            holder.imgResMarker.visibility = if (selectedPart.getResPositionAt(position) < 0) View.GONE else View.VISIBLE
        }

        inner class MenuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val textPart: TextView = itemView.findViewById(R.id.tv_part)
            val imgResMarker: ImageView = itemView.findViewById(R.id.iv_file_marker)
        }
    }
}

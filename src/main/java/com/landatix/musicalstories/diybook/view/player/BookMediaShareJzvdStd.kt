/*
 * Shows a book's chosen pages one at a time inside a JzvdStd player, with a two-column menu of
 * (page number, resource index) entries that the user can tap. Selecting an entry finds the page,
 * shows it in the BookPageView and refreshes its caption. If the entry has a resource, that path
 * is set up for playback; if not, all players are released. setMenuData must run before
 * selectedPage or toggleTextVisible, because both read menuList and bookPageList, and each
 * completed item advances to the next entry. While attached to a window it also listens to
 * BgMusicManager and spins the background-music button whenever music is playing.
 */
package com.landatix.musicalstories.diybook.view.player

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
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
import com.landatix.musicalstories.diybook.model.BookTemplateModel
import com.landatix.musicalstories.diybook.model.book.BookBgMusicModel
import com.landatix.musicalstories.diybook.model.book.BookPageModel
import com.landatix.musicalstories.diybook.model.book.BookResModel
import com.landatix.musicalstories.diybook.ui.bgmusic.service.BgMusicListener
import com.landatix.musicalstories.diybook.ui.bgmusic.service.BgMusicManager
import com.landatix.musicalstories.diybook.view.BookPageView

class BookMediaShareJzvdStd : JzvdStd, BgMusicListener {
    private lateinit var menuAdapter: MenuAdapter

    /**
     * Menu index of the highlighted entry; it stays -1 until an entry of a non-empty menu is
     * selected, and MenuAdapter compares it with each row position.
     */
    private var currentPosition = -1
    private lateinit var menuTitle: TextView
    private lateinit var menuRecyclerView: RecyclerView
    private lateinit var menuContainerLayout: View
    private lateinit var toggleTextVisibleButton: ImageView
    private lateinit var bgMusicButton: ImageView

    private lateinit var bookPageView: BookPageView
    private lateinit var bookTextView: TextView

    /**
     * Play time saved by pausePlayAnim, so the next startPlayAnim carries on the spin from the
     * same point instead of restarting at 0°.
     */
    private var imgPlayIconAnimatorCurrentTime: Long = 0

    private var bookPageList: MutableList<BookPageModel> = mutableListOf()

    /**
     * Each pair is (page number, index into that page's res list); a negative index marks a page
     * with no playable resource.
     */
    private var menuList: MutableList<Pair<Int, Int>> = mutableListOf()


    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getLayoutId(): Int {
        return R.layout.book_view_share_jz_layout_standard
    }

    /**
     * Path of the resource last passed to setUp, or empty when the shown page has none; isVideo
     * reads it to choose which controls stay visible.
     */
    private var currentUrl: String = ""

    override fun init(context: Context) {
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
        // The text toggle starts selected, so captions are shown until the user turns them off.
        toggleTextVisibleButton.isSelected = true

        initMenu()

        // Set on the Jzvd class rather than on this instance, so progress saving is turned off for
        // every player.
        Jzvd.SAVE_PROGRESS = false
    }

    private fun initMenu() {
        menuAdapter = MenuAdapter()
        // Two columns, so the menu entries are laid out in pairs.
        menuRecyclerView.layoutManager = GridLayoutManager(menuRecyclerView.context, 2)
        menuRecyclerView.adapter = menuAdapter
    }

    fun setMenuData(
        selectedSet: List< Pair<Int, Int> >,
        bookPages: List<BookPageModel>,
        template: BookTemplateModel
    ) {
        // Copies are taken, so later changes to the caller's lists do not reach the menu.
        this.bookPageList.clear()
        this.bookPageList.addAll(bookPages)

        this.menuList.clear()
        this.menuList.addAll(selectedSet)

        if(this.menuList.size > 1) {
            // Entries are ordered by page number, for example [(3,0),(1,-1)] becomes
            // [(1,-1),(3,0)]; sortBy is stable, so entries for the same page keep their given
            // order.
            this.menuList.sortBy { it.first }
        }

        //FULLSCREEN_ORIENTATION
        Jzvd.FULLSCREEN_ORIENTATION = if(template == BookTemplateModel.VERTICAL) {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        else {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }

        this.menuTitle.text = "已选列表（" + this.menuList.size + "）"

        this.menuAdapter.notifyDataSetChanged()
        // The first entry is shown without starting playback; with an empty menu this falls back
        // to page 1.
        this.selectedPage(0, false)
    }

    /**
     * With an empty menu, page 1 is shown as a page without a resource and currentPosition is left
     * unchanged. If no page in bookPageList has the wanted number, nothing changes at all.
     * Otherwise position must be a valid index into menuList.
     */
    fun selectedPage(position: Int, isPlay: Boolean) {
        val pageNumber = if(this.menuList.isEmpty()) { 1 } else { this.menuList[position].first }
        val resIndex = if(this.menuList.isEmpty()) { -1 } else { this.menuList[position].second }

        this.bookPageList.firstOrNull { it.pageNumber == pageNumber }?.let {
            this.bookPageView.setZoomable(true)

            if(resIndex < 0) {
                updateNotResView(it)
            }
            else {
                // A non-negative index requires the page's res list to be present and to contain
                // that index.
                val resList = it.res!!

                updateHasResView(it, resList[resIndex])

                if(isPlay) {
                    // Playback is started as if the user had tapped the start button, so it takes
                    // the player's normal start path.
                    this.startButton.performClick()
                }
            }

            updateTextView(it)

            if (!this.menuList.isEmpty()) {
                this.currentPosition = position
                // Rebinding every row moves the highlight to the new position.
                this.menuAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun updateTextView(page: BookPageModel) {
        // The caption is shown only while the toggle is selected and the page has a text object.
        if(this.toggleTextVisibleButton.isSelected && page.text != null) {
            this.bookTextView.setText(page.text?.text)
            this.bookTextView.visibility = View.VISIBLE
        }
        else {
            this.bookTextView.visibility = View.GONE
        }
    }

    private fun updateHasResView(page: BookPageModel, bookRes: BookResModel) {
        currentUrl = bookRes.path
        this.bookPageView.visibility = View.VISIBLE
        this.bookPageView.setPage(page)

        // Reusing the current screen mode keeps a fullscreen player in fullscreen when moving to
        // the next entry.
        if(screen == Jzvd.SCREEN_FULLSCREEN) {
            setUp(currentUrl, "", Jzvd.SCREEN_FULLSCREEN)
        }
        else {
            setUp(currentUrl, "", Jzvd.SCREEN_NORMAL)
        }
    }

    private fun updateNotResView(page: BookPageModel) {
        // Fullscreen is left first, then every player is released, and the start button is hidden
        // because there is nothing to play.
        if(screen == Jzvd.SCREEN_FULLSCREEN) {
            Jzvd.backPress()
        }
        Jzvd.releaseAllVideos()
        currentUrl = ""
        startButton.visibility = View.GONE
        this.bookPageView.visibility = View.VISIBLE
        this.bookPageView.setPage(page)
    }

    private fun toggleTextVisible() {
        this.toggleTextVisibleButton.isSelected = !this.toggleTextVisibleButton.isSelected

        // Re-reads the current entry's page so updateTextView can apply the new toggle state to
        // the caption that is shown.
        val pageNumber = if(this.menuList.isEmpty()) {
            1
        } else {
            this.menuList[this.currentPosition].first
        }

        this.bookPageList.firstOrNull { it.pageNumber == pageNumber }?.let {
            updateTextView(it)
        }
    }

    inner class MenuAdapter : RecyclerView.Adapter<MenuAdapter.MenuViewHolder>() {

        inner class MenuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val textPart: TextView = itemView.findViewById(R.id.tv_part)
            val imgResMarker: ImageView = itemView.findViewById(R.id.iv_file_marker)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {

            //inflate一个view
            val holder = context.inflaterLayout(R.layout.book_media_menu_recycler_item, parent, false).let {
                MenuViewHolder(it)
            }
            //绑定的点击事件
            holder.itemView.setOnClickListener {
                // layoutPosition is read at click time, so it matches the row as currently laid
                // out even if the holder has been rebound.
                selectedPage(holder.layoutPosition, true)
            }

            return holder
        }

        override fun getItemCount(): Int {
            return menuList.size
        }

        override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
            holder.textPart.text = context.getString(R.string.book_page_number, menuList[position].first)
            holder.textPart.isSelected = currentPosition == position

            // The resource marker appears only for entries that have a resource index.
            if(menuList[position].second < 0) {
                holder.imgResMarker.visibility = View.GONE
            } else {
                holder.imgResMarker.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Before the last item, this runs the completion cleanup itself, releasing the finished item,
     * and then calls onStateAutoComplete, which selects and starts the next item. The last item
     * takes the normal completion path.
     */
    override fun onCompletion() {
        //非最后一项时, 释放当前播放并切换到下一个
        if(this.currentPosition < this.menuAdapter.itemCount - 1) {
            Runtime.getRuntime().gc()
            cancelProgressTimer()
            dismissBrightnessDialog()
            dismissProgressDialog()
            dismissVolumeDialog()
            mediaInterface.release()
            // The context must resolve to an Activity, otherwise the !! throws.
            JZUtils.scanForActivity(context)!!.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            // Progress for the finished URL is stored as 0, so that item is not resumed partway.
            JZUtils.saveProgress(context, jzDataSource.getCurrentUrl(), 0)
            onStateAutoComplete()
        }
        else {
            // The last entry takes the player's own completion handling, and playback stops there.
            super.onCompletion()
        }
    }

    override fun onStateAutoComplete() {
        // The parent's completion state is applied before moving on; at the last entry the check
        // below fails and nothing else is selected.
        super.onStateAutoComplete()

        //非最后一项时, 自动播放下一个
        if(this.currentPosition < this.menuAdapter.itemCount - 1) {
            selectedPage(currentPosition + 1, true)
        }
    }

    override fun startVideo() {
        super.startVideo()
        // Zooming is locked while media plays; changeUiToComplete unlocks it again.
        this.bookPageView.setZoomable(false)
        this.bookPageView.showTag()
    }

    override fun changeUiToNormal() {
        super.changeUiToNormal()
        setControlsVisible(View.VISIBLE, View.VISIBLE)
    }

    override fun changeUiToPreparing() {
        super.changeUiToPreparing()
        setControlsVisible(View.INVISIBLE, View.VISIBLE)
    }

    override fun changeUIToPreparingPlaying() {
        super.changeUIToPreparingPlaying()
        // The first argument sets the menu's visibility and the second the page view's. During
        // video playback the page view is hidden so the video surface can be seen, while other
        // resources keep the page visible.
        setControlsVisible(View.VISIBLE, if (isVideo()) View.INVISIBLE else View.VISIBLE)
    }

    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        setControlsVisible(View.VISIBLE, if (isVideo()) View.INVISIBLE else View.VISIBLE)
    }

    override fun changeUiToPlayingClear() {
        super.changeUiToPlayingClear()
        setControlsVisible(View.INVISIBLE, if (isVideo()) View.INVISIBLE else View.VISIBLE)
    }

    override fun changeUiToPauseShow() {
        super.changeUiToPauseShow()
        setControlsVisible(View.VISIBLE, if (isVideo()) View.INVISIBLE else View.VISIBLE)
    }

    override fun changeUiToPauseClear() {
        super.changeUiToPauseClear()
        setControlsVisible(View.INVISIBLE, if (isVideo()) View.INVISIBLE else View.VISIBLE)
    }

    override fun changeUiToComplete() {
        super.changeUiToComplete()
        setControlsVisible(View.VISIBLE, View.VISIBLE)
        this.bookPageView.setZoomable(true)
    }

    override fun changeUiToError() {
        super.changeUiToError()
        setControlsVisible(View.INVISIBLE, View.VISIBLE)
    }

    override fun dissmissControlView() {
        super.dissmissControlView()

        // The menu is hidden only while media is preparing, playing or paused. In the idle, error
        // and completed states it stays visible so the user can still pick an entry.
        if(this.state != Jzvd.STATE_NORMAL
            && this.state != Jzvd.STATE_ERROR
            && this.state != Jzvd.STATE_AUTO_COMPLETE) {

            // Posting queues the change until after the current call has finished, so it comes
            // after the visibility updates made by super.
            post {
                menuContainerLayout.visibility = View.INVISIBLE
            }
        }
    }

    private fun setControlsVisible(menu: Int, page: Int) {
        this.menuContainerLayout.visibility = menu
        this.bookPageView.visibility = page
    }

    private fun isVideo(): Boolean {
        // The check ignores case, so "a.MP4" counts as video and "a.mp3" does not.
        return this.currentUrl.endsWith("mp4", true)
    }
    
    private var imgPlayIconAnimator: ObjectAnimator?  = null

    /**
     * Both branches pause the current music and reset the button angle. Null disables the button
     * and shows the no-music icon. Otherwise the animation follows the manager's current playing
     * state before the music is added. The click listener is replaced on every call; it only
     * toggles playback, and the button's spin follows through onMusicState.
     */
    fun setBgMusic(bookBgMusic: BookBgMusicModel?) {
        if(bookBgMusic == null) {
            BgMusicManager.getInstance().pause()

            this.bgMusicButton.isEnabled = false
            this.bgMusicButton.rotation = 0f
            this.bgMusicButton.setImageResource(R.drawable.book_bgmusic_not_icon)
        } else {
            BgMusicManager.getInstance().pause()

            this.bgMusicButton.isEnabled = true
            this.bgMusicButton.rotation = 0f
            this.bgMusicButton.setImageResource(R.drawable.book_bgmusic_has_media_icon)

            if(BgMusicManager.getInstance().isPlaying()) {
                startPlayAnim()
            } else{
                pausePlayAnim()
            }

            BgMusicManager.getInstance().addMusic(bookBgMusic, false)
        }

        this.bgMusicButton.setOnClickListener {
            BgMusicManager.getInstance().playOrPause()
        }
    }

    fun pauseBgMusic() {
        BgMusicManager.getInstance().pause()
        // Only the angle is reset here; the animator is left to onMusicState.
        this.bgMusicButton.rotation = 0f
    }

    private fun startPlayAnim() {
        if(imgPlayIconAnimator == null) {
            // Created once: a 3-second linear full turn that repeats without end.
            imgPlayIconAnimator = ObjectAnimator.ofFloat(this.bgMusicButton, "rotation", 0f, 360f).apply {
                duration = 3000
                repeatMode = ValueAnimator.RESTART
                repeatCount = ValueAnimator.INFINITE
                interpolator = LinearInterpolator()
            }
        }

        // Before starting, the animator is given the play time saved by pausePlayAnim.
        imgPlayIconAnimator?.currentPlayTime = imgPlayIconAnimatorCurrentTime
        imgPlayIconAnimator?.start()
    }

    private fun pausePlayAnim() {
        // Falls back to 0 when no animator has been created yet.
        imgPlayIconAnimatorCurrentTime = imgPlayIconAnimator?.currentPlayTime ?:0
        imgPlayIconAnimator?.cancel()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The listener is registered only while attached, so music callbacks never reach a
        // detached view; onDetachedFromWindow removes it.
        BgMusicManager.getInstance().addMusicPlayerListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        BgMusicManager.getInstance().removeMusicPlayerListener(this)
    }

    override fun onMusicState(state: Int) {
        // The state argument is ignored, and the manager is asked directly whether music is
        // playing.
        if(BgMusicManager.getInstance().isPlaying()) {
            startPlayAnim()
        }
        else {
            pausePlayAnim()
        }
    }

    /**
     * Changes to track info do not affect this view.
     */
    override fun onMusicInfo(music: BookBgMusicModel) {
    }
}

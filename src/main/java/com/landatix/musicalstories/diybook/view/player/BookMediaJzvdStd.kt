/*
 * A player that uses its own layout with a BookPageView in it. The page set through
 * setBookPageView stays visible for audio. For a URL ending in "mp4", it is hidden once playback
 * is being prepared and shown again on completion. Jzvd.SAVE_PROGRESS and FULLSCREEN_ORIENTATION
 * are static, so every player follows what this class sets last. Completion is passed on to the
 * OnMediaListener.
 */
package com.landatix.musicalstories.diybook.view.player

import android.content.Context
import android.content.pm.ActivityInfo
import android.util.AttributeSet
import android.view.View
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd
import com.landatix.musicalstories.diybook.R
import com.landatix.musicalstories.diybook.model.BookTemplateModel
import com.landatix.musicalstories.diybook.model.book.BookPageModel
import com.landatix.musicalstories.diybook.view.BookPageView

/**
 * Plays the media of one book page inside its row of the page list, with the page shown behind
 * audio; video hides the page while it plays.
 */
class BookMediaJzvdStd : JzvdStd {

    interface OnMediaListener {
        fun onAutoComplete()
    }

    private lateinit var bookPageView: BookPageView
    private var onMediaListener: OnMediaListener? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getLayoutId(): Int {
        return R.layout.book_view_media_jz_layout_standard
    }

    override fun init(context: Context) {
        super.init(context)
        // Works because super.init has already inflated the layout from getLayoutId.
        bookPageView = findViewById(R.id.bookPageView)
        // Set on every init and shared by all Jzvd players.
        Jzvd.SAVE_PROGRESS = false
    }

    fun setBookMediaTemplate(template: BookTemplateModel) {
        // A vertical template goes full screen in portrait; every other template goes full screen
        // in sensor landscape.
        Jzvd.FULLSCREEN_ORIENTATION = if (template == BookTemplateModel.VERTICAL) {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }
    }

    fun setOnMediaListener(listener: OnMediaListener) {
        onMediaListener = listener
    }

    fun setBookPageView(page: BookPageModel) {
        bookPageView.setPage(page)
        bookPageView.visibility = View.VISIBLE
    }

    override fun onStateAutoComplete() {
        super.onStateAutoComplete()
        onMediaListener?.onAutoComplete()
    }

    override fun startVideo() {
        super.startVideo()
        // Zoom is switched off once playback starts, and nothing here switches it back on.
        bookPageView.setZoomable(false)
    }

    override fun changeUIToPreparingPlaying() {
        super.changeUIToPreparingPlaying()
        // Example: ".../a.MP4" matches, ignoring case, and hides the page; ".../a.mp3" keeps it
        // shown.
        bookPageView.visibility = if (isVideo()) View.INVISIBLE else View.VISIBLE
    }

    override fun changeUiToComplete() {
        super.changeUiToComplete()
        bookPageView.visibility = View.VISIBLE
    }

    private fun isVideo(): Boolean {
        // A missing data source or URL counts as not video.
        return jzDataSource?.getCurrentUrl()?.toString()?.endsWith("mp4", true) == true
    }
}

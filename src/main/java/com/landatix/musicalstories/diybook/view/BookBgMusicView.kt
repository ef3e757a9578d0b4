/*
 * Shows a book's background music slot as either an add button or a music row with a name and a
 * rotating play icon, and setMusic switches between the two. Clicks on add and delete go to
 * lambdas the caller supplies. Tapping the music row, and the pause method, act on the
 * BgMusicManager singleton directly. The view listens to that manager only while it is attached to
 * a window, and each onMusicState callback starts or pauses the icon rotation based on the
 * manager's isPlaying, so the animation follows playback rather than clicks.
 */
package com.landatix.musicalstories.diybook.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.landatix.base.utils.inflaterLayout
import com.landatix.musicalstories.diybook.R
import com.landatix.musicalstories.diybook.model.book.BookBgMusicModel
import com.landatix.musicalstories.diybook.ui.bgmusic.service.BgMusicListener
import com.landatix.musicalstories.diybook.ui.bgmusic.service.BgMusicManager
import com.fenmenix.common.widget.textview.MarqueeTextView

/**
 * 绘本背景音乐显示
 */
class BookBgMusicView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), BgMusicListener {

    /**
     * setMusic shows these two alternately, one VISIBLE and the other INVISIBLE, so the slot keeps
     * its size.
     */
    private lateinit var layoutAdd: View
    private lateinit var layoutMusic: View
    private lateinit var imgPlayIcon: ImageView
    private lateinit var textMusicName: MarqueeTextView

    /**
     * Null until setListener is called, so add and delete clicks before that do nothing.
     */
    private var addClickListener: (() -> Unit)? = null
    private var removeClickListener: (() -> Unit)? = null

    init {
        initView()
    }

    private fun initView() {
        context.inflaterLayout(R.layout.book_view_bg_music, this, true)
        layoutAdd = findViewById(R.id.layout_add)
        layoutMusic = findViewById(R.id.layout_music)
        imgPlayIcon = findViewById(R.id.bg_musicPlayIcon)
        textMusicName = findViewById(R.id.bg_musicName)

        layoutAdd.setOnClickListener {
            addClickListener?.invoke()
        }
        findViewById<View>(R.id.iv_deleteBgMusic).setOnClickListener {
            removeClickListener?.invoke()
        }
        // Toggling happens in the manager; the icon changes only when the manager reports back
        // through onMusicState.
        findViewById<View>(R.id.layout_music).setOnClickListener {
            BgMusicManager.getInstance().playOrPause()
        }
    }

    fun setListener(addClickListener: () -> Unit, removeClickListener: () -> Unit) {
        this.addClickListener = addClickListener
        this.removeClickListener = removeClickListener
    }

    fun setMusic(music: BookBgMusicModel?) {
        if (music == null) {
            // 如果参数为空， 则不显示， 并停止播放
            layoutAdd.visibility = View.VISIBLE
            layoutMusic.visibility = View.INVISIBLE
            pausePlayAnim()
            // The angle is reset here, but a later startPlayAnim seeks to the saved play time, so
            // the icon resumes from its earlier angle.
            imgPlayIcon.rotation = 0f
            BgMusicManager.getInstance().removeCurrentMusic()
        } else {
            // 否则显示音乐名称
            layoutAdd.visibility = View.INVISIBLE
            layoutMusic.visibility = View.VISIBLE
            textMusicName.text = music.name
            imgPlayIcon.rotation = 0f

            // The animation is chosen from the manager's state before addMusic runs, so it
            // reflects whatever was playing before this music is handed over.
            if (BgMusicManager.getInstance().isPlaying()) {
                startPlayAnim()
            } else {
                pausePlayAnim()
            }

            BgMusicManager.getInstance().addMusic(music, false)
        }
    }

    /**
     * Only the angle is reset here; the animator is not cancelled by this method.
     */
    fun pause() {
        BgMusicManager.getInstance().pause()
        imgPlayIcon.rotation = 0f
    }

    /**
     * Adding the listener on attach and removing it on detach means the manager calls this view
     * only while it is in a window.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        BgMusicManager.getInstance().addMusicPlayerListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        BgMusicManager.getInstance().removeMusicPlayerListener(this)
    }

    // 播放icon旋转动画
    private var imgPlayIconAnimator: ObjectAnimator? = null
    /**
     * Play time saved at the last pause. For example, 750 ms into the 3000 ms cycle resumes at 750
     * / 3000 × 360 = 90 degrees.
     */
    private var imgPlayIconAnimatorCurrentTime = 0L
    private fun startPlayAnim() {
        // The animator is created once on first use and reused, so the saved play time applies to
        // the same instance.
        if (imgPlayIconAnimator == null) {
            imgPlayIconAnimator =
                ObjectAnimator.ofFloat(imgPlayIcon, "rotation", 0f, 360f).apply {
                    duration = 3000
                    repeatMode = ValueAnimator.RESTART
                    repeatCount = ValueAnimator.INFINITE
                    interpolator = LinearInterpolator()
                }
        }
        imgPlayIconAnimator?.currentPlayTime = imgPlayIconAnimatorCurrentTime
        imgPlayIconAnimator?.start()
    }

    private fun pausePlayAnim() {
        // If no animator exists yet, the saved time becomes 0.
        imgPlayIconAnimatorCurrentTime = imgPlayIconAnimator?.currentPlayTime ?: 0L
        imgPlayIconAnimator?.cancel()
    }

    override fun onMusicState(state: Int) {
        // The state argument is ignored; whether to animate is read from the manager instead.
        if (BgMusicManager.getInstance().isPlaying()) {
            startPlayAnim()
        } else {
            pausePlayAnim()
        }
    }

    override fun onMusicInfo(music: BookBgMusicModel) {

    }
}

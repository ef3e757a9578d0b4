/*
 * Inflates a small card that shows one media item's kind, length and date, and fills it in through
 * setMediaPath. The shorter constructors delegate to the three-argument one, so views are always
 * looked up once after inflation and the lateinit fields are set before setMediaPath can run.
 */
package com.landatix.musicalstories.diybook.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.landatix.base.utils.inflaterLayout
import com.landatix.base.utils.loadVideoFrame
import com.landatix.musicalstories.diybook.R
import com.landatix.musicalstories.diybook.util.formatMediaTime
import com.landatix.musicalstories.diybook.util.formatDate

class BookMediaView : FrameLayout {
    private lateinit var mediaLabel: TextView
    private lateinit var mLayoutMediaImage: View
    private lateinit var mVideoIcon: View
    private lateinit var mAudioIcon: View
    private lateinit var mVideoFrame: ImageView
    private lateinit var mTextDuration: TextView

    private lateinit var mTextDate: TextView


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Inflates into this view with attach set to true, so the findViewById calls below search
        // the inflated children.
        context.inflaterLayout(R.layout.book_view_meida, this, true)

        mLayoutMediaImage = findViewById(R.id.layout_mediaImage)
        mAudioIcon = findViewById(R.id.iv_audioIcon)
        mVideoIcon = findViewById(R.id.layout_videoIcon)
        mVideoFrame = findViewById(R.id.iv_videoFrame)
        mediaLabel = findViewById(R.id.tv_mediaLabel)
        mTextDuration = findViewById(R.id.tv_duration)
        mTextDate = findViewById(R.id.tv_mediaDate)
    }

    fun setMediaPath(path: String, duration: Long, date: Long) {
        // Only a path ending in mp3, ignoring case, is treated as audio. Every other path,
        // including an empty one, takes the video branch and has a frame loaded from it.
        if (path.endsWith("mp3", true)) {
            mediaLabel.text = "音频"
            mLayoutMediaImage.setBackgroundColor(Color.parseColor("#87c6fa"))
            mAudioIcon.setVisibility(View.VISIBLE)
            mVideoIcon.setVisibility(View.GONE)
        } else {
            mediaLabel.text = "视频"
            mLayoutMediaImage.setBackgroundColor(Color.parseColor("#f5cb79"))
            mAudioIcon.setVisibility(View.GONE)
            mVideoIcon.setVisibility(View.VISIBLE)

            // The frame is loaded from the same path, so the caller must pass a location that
            // loadVideoFrame can read.
            mVideoFrame.loadVideoFrame(context, path)


        }
        // Duration and date are filled in for both kinds, and the date uses the year-month-day
        // pattern.
        mTextDuration.text = duration.formatMediaTime()
        mTextDate.text = formatDate("yyyy-MM-dd", date)
    }
}

/*
 * Draws a five-star rating as a row of 24dp image views created in each constructor, all starting
 * in the off state. setWorkScore truncates a float score to whole stars, and setProgress fills
 * that many from the left with one tinted on drawable, choosing the tint by the filled count, and
 * resets the remaining stars to off.
 */
package com.landatix.musicalstories.diybook.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.landatix.base.utils.dp
import com.landatix.base.utils.getColorCompat
import com.landatix.musicalstories.diybook.R

class WorkScoreBar : LinearLayout {
    constructor(context: Context?) : super(context) {
        // Clears any existing children so the row holds exactly five stars once construction ends.
        removeAllViews()
        for (i in 0..4) {
            val iv = ImageView(context)
            iv.layoutParams =
                LayoutParams(24.dp.toInt(), 24.dp.toInt())
            iv.setImageResource(R.drawable.book_rating_off)
            addView(iv)
        }
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        removeAllViews()
        for (i in 0..4) {
            val iv = ImageView(context)
            iv.layoutParams =
                LayoutParams(24.dp.toInt(), 24.dp.toInt())
            iv.setImageResource(R.drawable.book_rating_off)
            addView(iv)
        }
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        removeAllViews()
        for (i in 0..4) {
            val iv = ImageView(context)
            iv.layoutParams =
                LayoutParams(24.dp.toInt(), 24.dp.toInt())
            iv.setImageResource(R.drawable.book_rating_off)
            addView(iv)
        }
    }

    /**
     * toInt truncates toward zero: 3.9 gives three stars and -0.5 gives none.
     */
    fun setWorkScore(score: Float) {
        setProgress(score.toInt())
    }

    private fun setProgress(progress: Int) {
        var value = progress
        // Negative counts are clamped to 0, which turns every star off.
        if (progress < 0) value = 0
        // Tint bands by filled count: 0 to 2 share one color, while 3, 4 and 5 or more each get
        // their own.
        val tintColor: Int = if (value < 0) {
            context.getColorCompat(R.color.book_color_work_score_lt_0)
        } else if (value <= 2) {
            context.getColorCompat(R.color.book_color_work_score_lt_2)
        } else if (value <= 3) {
            context.getColorCompat(R.color.book_color_work_score_lt_3)
        } else if (value <= 4) {
            context.getColorCompat(R.color.book_color_work_score_lt_4)
        } else {
            context.getColorCompat(R.color.book_color_work_score_lt_5)
        }
        val no = R.drawable.book_rating_off
        val yesDrawable =
            ResourcesCompat.getDrawable(resources, R.drawable.book_rating_on, null)
        // mutate gives this wrapper its own state so tinting it leaves the on drawable unchanged
        // elsewhere; this one instance is shared by all filled stars.
        val wrappedDrawable =
            DrawableCompat.wrap(yesDrawable!!).mutate()
        DrawableCompat.setTint(wrappedDrawable, tintColor)
        for (i in 0 until value) {
            (getChildAt(i) as ImageView).setImageDrawable(wrappedDrawable)
        }
        // Stars after the filled ones go back to off, so a lower score set after a higher one
        // clears the extra stars.
        for (i in value until childCount) {
            (getChildAt(i) as ImageView).setImageResource(no)
        }
    }


}
